// Stand-in for libsec's shared EGL context: a handle with no context behind it (GL calls under
// Robolectric need none).
package libsec;

import android.view.Surface;

import com.peldebex.sec.nativeInterface.NativeSharedContext;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.atomic.AtomicLong;

@Implements(NativeSharedContext.class)
public class ShadowNativeSharedContext {
    private static final AtomicLong sHandles = new AtomicLong();

    @Implementation
    protected long nativeCreateSharedContext(int width, int height) {
        return sHandles.incrementAndGet();
    }

    @Implementation
    protected void nativeMakeCurrent(long nativeAddress) {
    }

    @Implementation
    protected void nativeRelease(long nativeAddress) {
    }

    @Implementation
    protected boolean nativeSetWindowSurface(long nativeAddress, Surface surface) {
        return surface != null;
    }

    @Implementation
    protected void nativeSwapBuffer(long nativeAddress) {
    }
}
