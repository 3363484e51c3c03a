/*
 * Owns a native shared rendering context identified by a handle. The context can be made current,
 * attached to a window Surface and have its buffers swapped. release frees it and zeroes the
 * handle.
 */
package com.peldebex.sec.nativeInterface;

import android.view.Surface;

public class NativeSharedContext {
    protected long mNativeAddress;

    public NativeSharedContext() {
        // Created at 64x64 when no size is given.
        mNativeAddress = nativeCreateSharedContext(64, 64);
    }

    public NativeSharedContext(int width, int height) {
        mNativeAddress = nativeCreateSharedContext(width, height);
    }

    public void makeCurrent() {
        nativeMakeCurrent(mNativeAddress);
    }

    public void release() {
        if (mNativeAddress != 0) {
            nativeRelease(mNativeAddress);
            mNativeAddress = 0;
        }
    }

    /**
     * Returns false after release instead of calling native code.
     */
    public boolean setWindowSurface(Surface surface) {
        if (mNativeAddress != 0) {
            return nativeSetWindowSurface(mNativeAddress, surface);
        } else {
            return false;
        }
    }

    public void swapBuffers() {
        nativeSwapBuffer(mNativeAddress);
    }

    private native long nativeCreateSharedContext(int width, int height);
    public native void nativeMakeCurrent(long nativeAddress);
    private native void nativeRelease(long nativeAddress);
    private native boolean nativeSetWindowSurface(long nativeAddress, Surface surface);
    public native void nativeSwapBuffer(long nativeAddress);
}
