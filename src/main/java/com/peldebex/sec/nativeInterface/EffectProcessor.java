/*
 * Java wrapper around a native effect engine that is identified by a long handle. Every public
 * method checks that the handle is non-zero, then forwards to the matching native method with the
 * handle as the first argument. With a zero handle, each method returns a fixed fallback instead.
 * release frees the native side and zeroes the handle, which turns all later calls into no-ops.
 */
package com.peldebex.sec.nativeInterface;

import com.peldebex.sec.common.VideoFrame;

public class EffectProcessor {
    /**
     * Zero means there is no native instance. It is set by either factory and cleared by release.
     */
    private long mNativeAddress;

    /**
     * Plain width and height pair. nativeGetRenderSize returns one, and getRenderSize falls back
     * to 0x0.
     */
    public static class Size {
        public int width;
        public int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Passed to the native side through setWatermarkCallback.
     */
    public interface WatermarkCallback {
        void onRender();
    }

    /**
     * Private so that instances come only from the two factories, which set the handle.
     */
    private EffectProcessor() {
    }

    /**
     * Wraps an existing native handle without checking it. Calling release on this wrapper frees
     * that native instance.
     */
    public static EffectProcessor createWithNativeHandle(long nativeAddress) {
        EffectProcessor effectProcessor = new EffectProcessor();
        effectProcessor.mNativeAddress = nativeAddress;
        return effectProcessor;
    }

    public static EffectProcessor createWithSize(int width, int height) {
        EffectProcessor effectProcessor = new EffectProcessor();
        // nativeInitWithSize runs while the handle is still zero. If it returns 0, every later
        // call on this object falls back.
        effectProcessor.mNativeAddress = effectProcessor.nativeInitWithSize(width, height, "androidAsset:/");
        return effectProcessor;
    }

    public boolean addEffect(String effectName) {
        if (mNativeAddress != 0) {
            return nativeAddEffect(mNativeAddress, effectName);
        } else {
            return false;
        }
    }

    public boolean canRedoWithKey(String key) {
        if (mNativeAddress != 0) {
            return nativeCanRedoWithKey(mNativeAddress, key);
        } else {
            return false;
        }
    }

    public boolean canUndoWithKey(String key) {
        if (mNativeAddress != 0) {
            return nativeCanUndoWithKey(mNativeAddress, key);
        } else {
            return false;
        }
    }

    public void clearWithKey(String key) {
        if (mNativeAddress != 0) {
            nativeClearWithKey(mNativeAddress, key);
        }
    }

    public String getEffectDescription() {
        if (mNativeAddress != 0) {
            return nativeGetEffectDescription(mNativeAddress);
        } else {
            return "";
        }
    }

    /**
     * -999.0f is the fallback when there is no native instance, and callers can test for it.
     */
    public float getIntensityWithKey(String key, int index) {
        if (mNativeAddress != 0) {
            return nativeGetIntensityWithKey(mNativeAddress, key, index);
        } else {
            return -999.0f;
        }
    }

    /**
     * With no native instance this returns a new 0x0 Size rather than null.
     */
    public Size getRenderSize() {
        if (mNativeAddress != 0) {
            return nativeGetRenderSize(mNativeAddress);
        } else {
            return new Size(0, 0);
        }
    }

    public boolean redoWithKey(String key) {
        if (mNativeAddress != 0) {
            return nativeRedoWithKey(mNativeAddress, key);
        } else {
            return false;
        }
    }

    public boolean removeEffect(String effectName) {
        if (mNativeAddress != 0) {
            return nativeRemoveEffect(mNativeAddress, effectName);
        } else {
            return false;
        }
    }

    public void pause() {
        if (mNativeAddress != 0) {
            nativePause(mNativeAddress);
        }
    }

    /**
     * Returns 0 both for a null frame and for a released or absent native instance.
     */
    public int render(VideoFrame videoFrame) {
        if (mNativeAddress != 0 && videoFrame != null) {
            return nativeRender(mNativeAddress, videoFrame);
        } else {
            return 0;
        }
    }

    /**
     * Zeroing the handle makes a second release a no-op and stops later calls from reaching freed
     * native memory.
     */
    public void release() {
        if (mNativeAddress != 0) {
            nativeRelease(mNativeAddress);
            mNativeAddress = 0;
        }
    }

    public void reset() {
        if (mNativeAddress != 0) {
            nativeReset(mNativeAddress);
        }
    }

    public void resize(int width, int height) {
        if (mNativeAddress != 0) {
            nativeResize(mNativeAddress, width, height);
        }
    }

    public void resume() {
        if (mNativeAddress != 0) {
            nativeResume(mNativeAddress);
        }
    }

    /**
     * Same as the two-argument form with a null relatedPackage.
     */
    public boolean setEffect(String effectName) {
        if (mNativeAddress != 0) {
            return nativeSetEffect(mNativeAddress, effectName, null);
        } else {
            return false;
        }
    }

    public boolean setEffect(String effectName, String relatedPackage) {
        if (mNativeAddress != 0) {
            return nativeSetEffect(mNativeAddress, effectName, relatedPackage);
        } else {
            return false;
        }
    }

    public boolean setIntensity(String key, int index, float intensity) {
        if (mNativeAddress != 0) {
            return nativeSetIntensity(mNativeAddress, key, index, intensity);
        } else {
            return false;
        }
    }

    public void setLoopDuration(int duration) {
        if (mNativeAddress != 0) {
            nativeSetLoopDuration(mNativeAddress, duration);
        }
    }

    public void setTotalIntensity(float intensity) {
        if (mNativeAddress != 0) {
            nativeSetTotalIntensity(mNativeAddress, intensity);
        }
    }

    public void setUseClientTimestamp(boolean useClientTimestamp) {
        if (mNativeAddress != 0) {
            nativeSetUseClientTimestamp(mNativeAddress, useClientTimestamp);
        }
    }

    public boolean setWatermarkCallback(WatermarkCallback watermarkCallback) {
        if (mNativeAddress != 0) {
            return nativeSetWatermarkCallback(mNativeAddress, watermarkCallback);
        } else {
            return false;
        }
    }

    public void touchBegin(String key, float x, float y) {
        if (mNativeAddress != 0) {
            nativeTouchBegin(mNativeAddress, key, x, y);
        }
    }

    public void touchEnd(String key, float x, float y) {
        if (mNativeAddress != 0) {
            nativeTouchEnd(mNativeAddress, key, x, y);
        }
    }

    public void touchMove(String key, float x, float y) {
        if (mNativeAddress != 0) {
            nativeTouchMove(mNativeAddress, key, x, y);
        }
    }

    public boolean undoWithKey(String key) {
        if (mNativeAddress != 0) {
            return nativeUndoWithKey(mNativeAddress, key);
        } else {
            return false;
        }
    }

    public boolean updateEffect(String effectName, String relatedPackage) {
        if (mNativeAddress != 0) {
            return nativeUpdateEffect(mNativeAddress, effectName, relatedPackage);
        } else {
            return false;
        }
    }

    public void updateTimestamp(double pts, double clientTimestamp) {
        if (mNativeAddress != 0) {
            nativeUpdateTimestamp(mNativeAddress, pts, clientTimestamp);
        }
    }

    /**
     * These native methods are public and take the handle directly. Calling them bypasses the
     * zero-handle checks above.
     */
    public native boolean nativeAddEffect(long handle, String name);
    public native boolean nativeCanRedoWithKey(long handle, String key);
    public native boolean nativeCanUndoWithKey(long handle, String key);
    public native void nativeClearWithKey(long handle, String key);
    public native String nativeGetEffectDescription(long handle);
    public native float nativeGetIntensityWithKey(long handle, String key, int id);
    public native Size nativeGetRenderSize(long handle);
    public native long nativeInitWithSize(int width, int height, String assetPrefix);
    public native void nativePause(long handle);
    public native boolean nativeRedoWithKey(long handle, String key);
    public native void nativeRelease(long handle);
    public native boolean nativeRemoveEffect(long handle, String name);
    public native int nativeRender(long handle, VideoFrame vframe);
    public native void nativeReset(long handle);
    public native void nativeResize(long handle, int width, int height);
    public native void nativeResume(long handle);
    public native boolean nativeSetEffect(long handle, String name, String config);
    public native boolean nativeSetIntensity(long handle, String key, int id, float intensity);
    public native void nativeSetLoopDuration(long handle, int duration);
    public native void nativeSetTotalIntensity(long handle, float intensity);
    public native void nativeSetUseClientTimestamp(long handle, boolean enable);
    public native boolean nativeSetWatermarkCallback(long handle, WatermarkCallback callback);
    public native void nativeTouchBegin(long handle, String key, float x, float y);
    public native void nativeTouchEnd(long handle, String key, float x, float y);
    public native void nativeTouchMove(long handle, String key, float x, float y);
    public native boolean nativeUndoWithKey(long handle, String key);
    public native boolean nativeUpdateEffect(long handle, String name, String config);
    public native void nativeUpdateTimestamp(long handle, double pts, double clientTimestamp);
}
