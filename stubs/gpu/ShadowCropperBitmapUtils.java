// Stand-in for the GPU's answer to the cropper's texture-size query: BitmapUtils asks EGL10 for the
// largest pbuffer of each config, and EGL (javax.microedition.khronos.egl) is loaded outside
// Robolectric's sandbox, where its native library is missing; the GPU here answers 4096 px a side
// (a common phone GPU's texture limit).
package gpu;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.canhub.cropper.BitmapUtils", isInAndroidSdk = false)
public class ShadowCropperBitmapUtils {
    private static final int MAX_TEXTURE_SIZE = 4096;

    @Implementation
    protected int getMaxTextureSize() {
        return MAX_TEXTURE_SIZE;
    }
}
