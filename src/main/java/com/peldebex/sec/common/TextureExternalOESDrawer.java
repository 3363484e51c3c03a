/*
 * Draws a texture bound to the external OES target, which ordinary sampler2D shaders cannot read.
 * The class supplies a shader pair that samples through samplerExternalOES and passes that target
 * to the inherited two-argument drawTexture. create compiles the pair and returns a ready drawer
 * or null.
 */
package com.peldebex.sec.common;

import android.opengl.GLES11Ext;

public class TextureExternalOESDrawer extends TextureDrawer {
    /**
     * Maps the clip-space quad corner to a texture coordinate. For example, vPosition (1,1) with
     * an identity rotation and flipScale (1,-1) gives (0.5,0.5), then (0.5,-0.5), then (1,0) after
     * adding 0.5.
     */
    protected final static String external_vshDrawer =
            "attribute vec2 vPosition;\n" +
                    "varying vec2 texCoord;\n" +
                    "uniform mat2 rotation;\n" +
                    "uniform vec2 flipScale;\n" +
                    "void main()\n" +
                    "{\n" +
                    "gl_Position = vec4(vPosition, 0.0, 1.0);\n" +
                    "texCoord = flipScale * (vPosition / 2.0 * rotation) + 0.5;\n" +
                    "}";

    /**
     * The extension directive must stay first in the shader, or samplerExternalOES will not
     * compile.
     */
    protected final static String external_fshDrawer =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision highp float;\n" +
                    "varying vec2 texCoord;\n" +
                    "uniform samplerExternalOES inputImageTexture;\n" +
                    "void main()\n" +
                    "{\n" +
                    "gl_FragColor = texture2D(inputImageTexture, texCoord);\n" +
                    "}";

    public static TextureExternalOESDrawer create() {
        TextureExternalOESDrawer textureDrawer = new TextureExternalOESDrawer();
        // On a failed init the half-built drawer is released and null is returned, so callers must
        // check for null.
        if (!textureDrawer.init(external_vshDrawer, external_fshDrawer)) {
            textureDrawer.release();
            textureDrawer = null;
        }
        return textureDrawer;
    }

    @Override
    public void drawTexture(int texture) {
        drawTexture(texture, GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
    }
}
