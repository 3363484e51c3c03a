package com.peldebex.sec.nativeInterface;

import java.nio.ShortBuffer;
import java.util.Map;

/**
 * Wraps the native encoder: video frames come from a GL texture of the recorder's size, audio as
 * 16-bit mono PCM. Every method checks for a zero handle, as EffectProcessor does.
 */
public class VideoRecorder {
    private long mNativeAddress;

    public VideoRecorder(int width, int height) {
        mNativeAddress = nativeCreate(width, height);
    }

    /**
     * Metadata entries are written as tags of the file; orientation is the rotation in degrees.
     */
    public boolean startRecording(String path, int bitRate, int fps, int orientation, Map<String, String> metadata) {
        if (mNativeAddress == 0) {
            return false;
        }
        String[] keys = new String[metadata == null ? 0 : metadata.size()];
        String[] values = new String[keys.length];
        if (metadata != null) {
            int i = 0;
            for (Map.Entry<String, String> entry : metadata.entrySet()) {
                keys[i] = entry.getKey();
                values[i] = entry.getValue();
                i++;
            }
        }
        return nativeStartRecording(mNativeAddress, path, bitRate, fps, orientation, keys, values);
    }

    /**
     * Seconds of video written so far.
     */
    public double getTimestamp() {
        return mNativeAddress != 0 ? nativeGetTimestamp(mNativeAddress) : 0;
    }

    /**
     * Seconds of audio written so far.
     */
    public double getAudioStreamTime() {
        return mNativeAddress != 0 ? nativeGetAudioStreamTime(mNativeAddress) : 0;
    }

    public void writeAudioFrame(ShortBuffer buffer, int samples) {
        if (mNativeAddress != 0) {
            nativeWriteAudioFrame(mNativeAddress, buffer, samples);
        }
    }

    /**
     * Encodes the texture as the next frame; the translation moves the picture inside the frame.
     */
    public void writeVideoFrame(int texture, float translationX, float translationY) {
        if (mNativeAddress != 0) {
            nativeWriteVideoFrame(mNativeAddress, texture, translationX, translationY);
        }
    }

    /**
     * Finishes the file.
     */
    public void endRecording() {
        if (mNativeAddress != 0) {
            nativeEndRecording(mNativeAddress);
        }
    }

    /**
     * Stops and deletes the file.
     */
    public void cancelRecording() {
        if (mNativeAddress != 0) {
            nativeCancelRecording(mNativeAddress);
        }
    }

    public void release() {
        if (mNativeAddress != 0) {
            nativeRelease(mNativeAddress);
            mNativeAddress = 0;
        }
    }

    private native long nativeCreate(int width, int height);
    private native boolean nativeStartRecording(long handle, String path, int bitRate, int fps, int orientation,
                                                String[] metadataKeys, String[] metadataValues);
    private native double nativeGetTimestamp(long handle);
    private native double nativeGetAudioStreamTime(long handle);
    private native void nativeWriteAudioFrame(long handle, ShortBuffer buffer, int samples);
    private native void nativeWriteVideoFrame(long handle, int texture, float translationX, float translationY);
    private native void nativeEndRecording(long handle);
    private native void nativeCancelRecording(long handle);
    private native void nativeRelease(long handle);
}
