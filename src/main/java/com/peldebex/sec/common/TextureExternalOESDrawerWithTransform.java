/*
 * Draws an external OES texture like its parent but applies an extra 4x4 matrix to each texture
 * coordinate. The matrix goes into a "transform" uniform whose location is looked up once in init.
 * It starts as identity and can be replaced later with setTransform.
 */
package com.peldebex.sec.common;

import android.opengl.GLES20;
import android.util.Log;

public class TextureExternalOESDrawerWithTransform extends TextureExternalOESDrawer {
    /**
     * The 2D coordinate is widened to (x, y, 0, 1) so that a 4x4 matrix can both scale and
     * translate it. Only .xy is kept.
     */
    protected final static String vshDrawDefault =
            "attribute vec2 vPosition;\n" +
                    "varying vec2 texCoord;\n" +
                    "uniform mat4 transform;\n" +
                    "uniform mat2 rotation;\n" +
                    "uniform vec2 flipScale;\n" +
                    "void main()\n" +
                    "{\n" +
                    "gl_Position = vec4(vPosition, 0.0, 1.0);\n" +
                    "vec2 coord = flipScale * (vPosition / 2.0 * rotation) + 0.5;\n" +
                    "texCoord = (transform * vec4(coord, 0.0, 1.0)).xy;\n" +
                    "}";

    /**
     * Stays -1 until init has found the uniform.
     */
    protected int mTransformLoc = -1;

    public static TextureExternalOESDrawerWithTransform create() {
        TextureExternalOESDrawerWithTransform textureDrawer = new TextureExternalOESDrawerWithTransform();
        if (!textureDrawer.init(vshDrawDefault, external_fshDrawer)) {
            Log.e("sec", "TextureDrawer create failed!");
            textureDrawer.release();
            textureDrawer = null;
        }
        return textureDrawer;
    }

    @Override
    public boolean init(String vshader, String fshader) {
        // mProgram is only usable after the parent init succeeds, so this check must come before
        // any uniform work.
        if (!super.init(vshader, fshader)) {
            return false;
        }
        mProgram.bind();
        mTransformLoc = mProgram.getUniformLoc("transform");
        // Starting with identity makes texCoord equal the untransformed coordinate until a caller
        // supplies a matrix.
        setTransform(new float[]{
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f
        });
        return true;
    }

    /**
     * Expects at least 16 floats in column-major order, since transpose is false. The program is
     * bound first because glUniform writes to the current program, and it is left bound
     * afterwards.
     */
    public void setTransform(float[] transform) {
        mProgram.bind();
        GLES20.glUniformMatrix4fv(mTransformLoc, 1, false, transform, 0);
    }
}
