/*
 * Forwards player callbacks to a native object identified by a pointer. Once release has zeroed
 * the pointer, later callbacks are silently dropped. release does not free the native object; it
 * only detaches this forwarder.
 */
package com.peldebex.sec.nativeInterface;

public class NativeMediaPlayerCallback implements MediaPlayerInterface.OnPreparedCallback,
        MediaPlayerInterface.OnCompleteCallback, MediaPlayerInterface.OnErrorCallback {

    private long mNativePtr;

    public NativeMediaPlayerCallback(long nativePtr) {
        mNativePtr = nativePtr;
    }

    private static native void nativeOnComplete(long nativePtr);
    private static native void nativeOnError(long nativePtr, int errorCode, String reason);
    private static native void nativeOnPrepared(long nativePtr);

    public void onComplete() {
        if (mNativePtr != 0) {
            nativeOnComplete(mNativePtr);
        }
    }

    public void onError(int errorCode, String reason) {
        if (mNativePtr != 0) {
            nativeOnError(mNativePtr, errorCode, reason);
        }
    }

    public void onPrepared() {
        if (mNativePtr != 0) {
            nativeOnPrepared(mNativePtr);
        }
    }

    public void release() {
        mNativePtr = 0;
    }
}
