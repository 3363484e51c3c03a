// Stand-in for libsec's player events: the native players they would reach don't exist, so the
// events end here.
package libsec;

import com.peldebex.sec.nativeInterface.NativeMediaPlayerCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeMediaPlayerCallback.class)
public class ShadowNativeMediaPlayerCallback {
    @Implementation
    protected static void nativeOnComplete(long nativePtr) {
    }

    @Implementation
    protected static void nativeOnError(long nativePtr, int errorCode, String reason) {
    }

    @Implementation
    protected static void nativeOnPrepared(long nativePtr) {
    }
}
