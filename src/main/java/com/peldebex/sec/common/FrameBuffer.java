package com.peldebex.sec.common;

import android.opengl.GLES20;
import android.util.Log;

/**
 * A framebuffer object that renders into one texture at a time.
 */
public class FrameBuffer {
    private int mFramebufferID;

    public FrameBuffer() {
        int[] framebuffers = new int[1];
        GLES20.glGenFramebuffers(1, framebuffers, 0);
        mFramebufferID = framebuffers[0];
    }

    public void bind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFramebufferID);
    }

    /**
     * Binds the framebuffer and attaches the texture as its colour target.
     */
    public void bindTexture(int texture) {
        bind();
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, texture, 0);
        if (GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER) != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            Log.e("SEC", "FrameBuffer: incomplete framebuffer for texture " + texture);
        }
    }

    public void release() {
        if (mFramebufferID != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{mFramebufferID}, 0);
            mFramebufferID = 0;
        }
    }
}
