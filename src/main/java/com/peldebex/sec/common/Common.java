package com.peldebex.sec.common;

import android.graphics.Bitmap;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Texture helpers. Every method must run on a thread with a current GL context.
 */
public class Common {
    public static class TextureInfo {
        public int name;
        public int width;
        public int height;
    }

    private static int genTexture(int target) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(target, textures[0]);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return textures[0];
    }

    /**
     * An RGBA texture of the given size with undefined content, as a render target.
     */
    public static int genBlankTexture(int width, int height) {
        int texture = genTexture(GLES20.GL_TEXTURE_2D);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        return texture;
    }

    /**
     * An external OES texture, for a SurfaceTexture fed by the camera or a decoder.
     */
    public static int genSurfaceTextureID() {
        return genTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
    }

    public static int genTextureWithBitmap(Bitmap bitmap) {
        int texture = genTexture(GLES20.GL_TEXTURE_2D);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        return texture;
    }

    /**
     * Reads the texture back through a temporary framebuffer. The previous framebuffer binding is
     * restored.
     */
    public static Bitmap grabBitmapWithTexture(int texture, int width, int height) {
        int[] lastFbo = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, lastFbo, 0);
        FrameBuffer frameBuffer = new FrameBuffer();
        frameBuffer.bindTexture(texture);
        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        frameBuffer.release();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, lastFbo[0]);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        buffer.rewind();
        bitmap.copyPixelsFromBuffer(buffer);
        return bitmap;
    }
}
