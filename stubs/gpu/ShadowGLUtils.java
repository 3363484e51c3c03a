// Stand-in for the GPU upload behind GLUtils.texImage2D: the bound texture keeps the bitmap's
// picture (see ShadowGLES20).
package gpu;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GLUtils.class)
public class ShadowGLUtils {
    @Implementation
    protected static int native_texImage2D(int target, int level, int internalformat, Bitmap bitmap, int type,
                                           int border) {
        ShadowGLES20.upload(target, bitmap);
        return 0;
    }
}
