// Stand-in for the GPU behind GLES20: a texture keeps the picture uploaded to it, a framebuffer the
// texture attached to it, and glReadPixels reads that picture back, scaled to the size read.
package gpu;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

@Implements(GLES20.class)
public class ShadowGLES20 extends org.robolectric.shadows.ShadowGLES20 {
    private static final Map<Integer, Bitmap> sPictures = new HashMap<>();
    private static final Map<Integer, Integer> sAttachments = new HashMap<>();
    private static int sBoundTexture;
    private static int sBoundFramebuffer;

    /**
     * The picture (ARGB_8888) of the texture bound to GL_TEXTURE_2D.
     */
    static synchronized void upload(int target, Bitmap picture) {
        if (target == GLES20.GL_TEXTURE_2D) {
            sPictures.put(sBoundTexture, picture.copy(Bitmap.Config.ARGB_8888, false));
        }
    }

    @Implementation
    protected static synchronized void glBindTexture(int target, int texture) {
        if (target == GLES20.GL_TEXTURE_2D) {
            sBoundTexture = texture;
        }
    }

    /**
     * Pixel data isn't kept: a texture defined this way is blank.
     */
    @Implementation
    protected static synchronized void glTexImage2D(int target, int level, int internalformat, int width,
                                                    int height, int border, int format, int type, Buffer pixels) {
        if (target == GLES20.GL_TEXTURE_2D) {
            sPictures.remove(sBoundTexture);
        }
    }

    @Implementation
    protected static synchronized void glDeleteTextures(int n, int[] textures, int offset) {
        for (int i = 0; i < n; i++) {
            sPictures.remove(textures[offset + i]);
        }
    }

    @Implementation
    protected static synchronized void glBindFramebuffer(int target, int framebuffer) {
        sBoundFramebuffer = framebuffer;
    }

    @Implementation
    protected static synchronized void glFramebufferTexture2D(int target, int attachment, int textarget,
                                                              int texture, int level) {
        sAttachments.put(sBoundFramebuffer, texture);
    }

    @Implementation
    protected static synchronized void glDeleteFramebuffers(int n, int[] framebuffers, int offset) {
        for (int i = 0; i < n; i++) {
            sAttachments.remove(framebuffers[offset + i]);
        }
    }

    /**
     * RGBA bytes of the bound framebuffer's picture drawn at width x height; nothing is written
     * when it has none.
     */
    @Implementation
    protected static synchronized void glReadPixels(int x, int y, int width, int height, int format, int type,
                                                    Buffer pixels) {
        Integer texture = sAttachments.get(sBoundFramebuffer);
        Bitmap picture = texture == null ? null : sPictures.get(texture);
        if (picture != null) {
            Bitmap.createScaledBitmap(picture, width, height, true).copyPixelsToBuffer(((ByteBuffer) pixels).duplicate());
        }
    }
}
