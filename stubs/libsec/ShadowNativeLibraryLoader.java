// Stand-in for libsec/libffmpeg loading (no .so here): loading is a no-op, and the asset manager
// and class loader the native side would keep are not needed by the Java stand-ins.
package libsec;

import com.peldebex.sec.nativeInterface.NativeLibraryLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeLibraryLoader.class)
public class ShadowNativeLibraryLoader {
    @Implementation
    protected static void load() {
    }

    @Implementation
    protected static void setAssetManager(Object assetManager) {
    }

    @Implementation
    protected static void setClassLoader(ClassLoader classLoader) {
    }
}
