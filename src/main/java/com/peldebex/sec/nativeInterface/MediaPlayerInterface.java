/*
 * Contract for a media player that the native code can drive. It covers lifecycle (init, play,
 * pause, resume, release), seeking, looping, rate, volume, frame access, and four callbacks for
 * prepared, complete, error and progress. Positions and durations are floats. Optional features
 * have default implementations, so implementers only override what they support.
 */
package com.peldebex.sec.nativeInterface;

public interface MediaPlayerInterface {
    interface OnCompleteCallback {
        void onComplete();
    }

    interface OnErrorCallback {
        void onError(int error, String message);
    }

    interface OnPreparedCallback {
        void onPrepared();
    }

    interface OnProgressCallback {
        void onProgress(float currentPosition, float duration);
    }

    float getAssetDuration();
    float getCurrentPosition();
    float getDuration();
    /**
     * Implementations that do not override this report 0.
     */
    default int getFirstVideoFrame() { return 0; }
    int getVideoFrame();
    int[] getVideoSize();
    boolean hasFirstVideoFrameArrived();
    boolean init();
    boolean isLooping();
    boolean isPlaying();
    void pause();
    void play();
    void release();
    void render();
    void resume();
    void seekTo(float position);
    void setLooping(boolean looping);
    /**
     * Defaults to a no-op, so muting has no effect unless overridden.
     */
    default void setMuted(boolean muted) { }
    /**
     * Defaults to a no-op, like setMuted.
     */
    default void setNeedFirstFrame(boolean needFirstFrame) { }
    void setOnCompleteCallback(OnCompleteCallback onCompleteCallback);
    void setOnErrorCallback(OnErrorCallback onErrorCallback);
    void setOnPreparedCallback(OnPreparedCallback onPreparedCallback);
    void setOnProgressCallback(OnProgressCallback onProgressCallback);
    void setPlayRate(float playRate);
    void setVolume(float volumeLeft, float volumeRight);
}
