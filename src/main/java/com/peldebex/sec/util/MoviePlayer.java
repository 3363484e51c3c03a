/*
 * Plays a video file or Android asset through MediaPlayer and hands each decoded frame to a GL
 * renderer as an ordinary texture. The decoder writes into a SurfaceTexture bound to an external
 * OES texture, and onFrameAvailable only flags each new frame. On the GL thread, getVideoFrame or
 * render then latch the frame with updateTexImage. getVideoFrame also draws it into an FBO-backed
 * texture sized to the reported video size, plus an optional one-time first-frame copy. Play and
 * seek requests made before preparation, or during a seek, are queued in mQueueHelper under
 * mPlayerLock and run from the prepared and seek-complete listeners or from isPlaying. In offline
 * render mode a MovieReaderPlayer supplies the frames at given times, the duration and the size.
 */
package com.peldebex.sec.util;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Surface;

import com.peldebex.sec.common.Common;
import com.peldebex.sec.common.FrameBuffer;
import com.peldebex.sec.common.TextureExternalOESDrawerWithTransform;
import com.peldebex.sec.nativeInterface.MediaPlayerInterface;
import com.peldebex.sec.nativeInterface.NativeLibrary;
import com.peldebex.sec.nativeInterface.NativeLibraryLoader;

import java.io.IOException;

import static android.opengl.GLES20.*;

/**
 * Implements the native-facing MediaPlayerInterface, and the same instance is registered as the
 * SurfaceTexture frame listener in initVideo.
 */
public class MoviePlayer implements MediaPlayerInterface, SurfaceTexture.OnFrameAvailableListener {
    private static final String TAG = "MoviePlayer";
    private final String mPath;
    private MediaPlayer mVideoPlayer;
    /**
     * Non-null only while offline render mode is on and its prepare succeeded;
     * setOfflineRenderMode creates and stops it.
     */
    private MovieReaderPlayer mReaderPlayer;  // 专用的Reader播放器解码器
    private SurfaceTexture mSurfaceTexture;
    private boolean mMuted = false;
    /**
     * GL name of the external OES texture that the SurfaceTexture streams into; it is created in
     * initVideo and deleted in release.
     */
    private int mSurfaceTextureID = 0;
    /**
     * Set by the frame callback and cleared when a GL-thread method latches the frame, so
     * updateTexImage is only called after a new frame has been signalled.
     */
    private boolean mSurfaceDidUpdate = false;
    /**
     * Stays true once any frame has arrived, until initVideo resets it; it gates the first-frame
     * copy.
     */
    private boolean mHasFirstVideoFrameArrived = false;
    private OnCompleteCallback mCompleteCallback;
    private OnErrorCallback mErrorCallback;
    private OnPreparedCallback mPreparedCallback;
    private OnProgressCallback mProgressCallback;
    private OnTextureAvailableCallback mTextureAvailableCallback;
    /**
     * Size of the FBO textures currently allocated; getVideoFrame compares it with mInputVideoSize
     * to decide when to reallocate.
     */
    private final int[] mVideoRenderSize = new int[]{0, 0};
    /**
     * Written only by the size-changed listener, so it stays {0,0} until the player reports a
     * size, and getVideoFrame returns 0 until then.
     */
    private final int[] mInputVideoSize = new int[]{0, 0};  // 视频的真实宽高
    private TextureExternalOESDrawerWithTransform mTextureDrawer;
    private FrameBuffer mFBO;
    private int mResultTex = 0;
    private FrameBuffer mFirstFrameFBO;
    private int mFirstFrameTex = 0;
    /**
     * Requests a one-time copy of the first decoded frame into mFirstFrameTex; getVideoFrame
     * clears it once that copy is drawn.
     */
    private boolean mNeedFirstFrame = false;
    private boolean mSeekTo0AndFlush = false;
    /**
     * Guards mPrepared, mSeeking and the queue between caller threads and the MediaPlayer listener
     * callbacks.
     */
    private final Object mPlayerLock = new Object();
    private boolean mPrepared = false;
    /**
     * True between a direct seekTo and its seek-complete callback; further seeks in that window
     * are queued instead of issued.
     */
    private boolean mSeeking = false;
    /**
     * Holds deferred play and seek actions; every consume call in this class is made while holding
     * mPlayerLock.
     */
    private final SimpleQueueHelper mQueueHelper = new SimpleQueueHelper();
    /**
     * Reused buffer for the SurfaceTexture 4x4 transform, so no array is allocated per frame.
     */
    private final float[] mTransformMatrix = new float[16];
    /**
     * Volumes last requested through setVolume, reapplied by setMuted(false).
     */
    private float mLeftVolume = 1.0f;
    private float mRightVolume = 1.0f;

    /**
     * Ends the seek in progress and runs queued work, which may include a seek that was deferred
     * while this one was running.
     */
    private final MediaPlayer.OnSeekCompleteListener mOnSeekComplete = mp -> {
        if (mPrepared) {
            synchronized (mPlayerLock) {
                mSeeking = false;
                mQueueHelper.consume();
            }
        }
    };

    public MoviePlayer(String path) {
        mPath = path;
        mVideoPlayer = new MediaPlayer();
    }

    /**
     * Returns null when the data source or GL setup fails, after releasing what was allocated;
     * init issues GL calls, so this must run where a GL context is current.
     */
    public static MoviePlayer create(String path) {
        MoviePlayer player = new MoviePlayer(path);
        if (!player.init()) {
            player.release();
            return null;
        }
        return player;
    }

    /**
     * Scratch array for the framebuffer binding that getVideoFrame saves and restores around its
     * drawing.
     */
    private final int[] mLastFbo = new int[1];

    /**
     * Deletes any previous result texture and allocates a new one at the input video size,
     * attached to mFBO; the first-frame texture is rebuilt the same way, but only while
     * mNeedFirstFrame is set. Afterwards mVideoRenderSize equals mInputVideoSize, so getVideoFrame
     * stops reallocating until the size changes again.
     */
    private void initFBO() {
        // 懒加载 FBO
        if (mFBO == null) {
            mFBO = new FrameBuffer();
        }
        if (mResultTex > 0) {
            glDeleteTextures(1, new int[]{mResultTex}, 0);
        }
        mResultTex = Common.genBlankTexture(mInputVideoSize[0], mInputVideoSize[1]);
        mFBO.bindTexture(mResultTex);

        // 如果需要多生成一个首帧, 也加载对应的FBO
        if (mNeedFirstFrame) {
            if (mFirstFrameFBO == null) {
                mFirstFrameFBO = new FrameBuffer();
            }
            if (mFirstFrameTex > 0) {
                glDeleteTextures(1, new int[]{mFirstFrameTex}, 0);
            }
            mFirstFrameTex = Common.genBlankTexture(mInputVideoSize[0], mInputVideoSize[1]);
            mFirstFrameFBO.bindTexture(mFirstFrameTex);
        }
        mVideoRenderSize[0] = mInputVideoSize[0];
        mVideoRenderSize[1] = mInputVideoSize[1];
    }

    /**
     * Returns false only if the drawer cannot be created; otherwise the MediaPlayer's output is
     * routed through a new Surface into the SurfaceTexture on a fresh OES texture.
     */
    private boolean initVideo() {
        mTextureDrawer = TextureExternalOESDrawerWithTransform.create();
        if (mTextureDrawer == null) {
            return false;
        }

        // Scale -1 on y mirrors the image vertically when it is copied into the FBO textures.
        mTextureDrawer.setFlipScale(1.0f, -1.0f);

        mSurfaceTextureID = Common.genSurfaceTextureID();

        mSurfaceTexture = new SurfaceTexture(mSurfaceTextureID);
        mSurfaceTexture.setOnFrameAvailableListener(this);

        mVideoPlayer.setSurface(new Surface(mSurfaceTexture));
        mSurfaceDidUpdate = false;
        mHasFirstVideoFrameArrived = false;
        glBindBuffer(GL_ARRAY_BUFFER, 0);
        return true;
    }

    /**
     * Reads the duration metadata with a separate MediaMetadataRetriever rather than the player,
     * so it does not depend on preparation having finished; any failure, or a missing key, yields
     * 0.
     */
    @Override
    public float getAssetDuration() {
        if (mVideoPlayer == null) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        float duration = 0;
        try {
            if (NativeLibrary.isAndroidAsset(mPath)) {
                AssetManager assetManager = NativeLibraryLoader.appContext().getAssets();
                try (AssetFileDescriptor afd = assetManager.openFd(NativeLibrary.unwrapPathWithAndroidAsset(mPath))) {
                    retriever.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                }
            } else {
                retriever.setDataSource(mPath);
            }
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (durationStr != null) {
                duration = Float.parseFloat(durationStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The retriever is released on every path, including after a failed setDataSource.
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return duration;
    }

    @Override
    public float getCurrentPosition() {
        if (mVideoPlayer != null) {
            return mVideoPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public float getDuration() {
            // 如果opengl离屏渲染，快速跳帧到指定位置 和 快速导出 时，使用MovieReaderPlayer的duration
            if (mOfflineRenderMode && mReaderPlayer != null && mReaderPlayer.getDuration() > 0) {
                // The reader's duration is scaled by 1000, so a reader duration of 2.5 is returned
                // as 2500, the scale MediaPlayer.getDuration uses in the other branch.
                return mReaderPlayer.getDuration() * 1000;
            }
        if (mVideoPlayer != null) {
            return mVideoPlayer.getDuration();
        }
        return 0;
    }

    /**
     * Returns 0 unless initFBO ran with mNeedFirstFrame set, and the texture stays blank until the
     * first-frame copy is drawn.
     */
    @Override
    public int getFirstVideoFrame() {
        return mFirstFrameTex;
    }

    public synchronized MediaPlayer getMediaPlayer() {
        return mVideoPlayer;
    }

    /**
     * Must run on the GL thread. Returns 0 until both a video size and a drawer exist. Otherwise
     * it latches any newly signalled frame and redraws the current external texture into
     * mResultTex, even when no new frame arrived. Last, it restores the caller's framebuffer and
     * viewport.
     */
    @Override
    public int getVideoFrame() {
        if (mInputVideoSize[0] == 0 || mInputVideoSize[1] == 0) {
            return 0;
        }
        if (mTextureDrawer == null) {
            return 0;
        }

        // Uses the same monitor as render and the synchronized control methods, so release cannot
        // destroy the SurfaceTexture in the middle of a latch.
        synchronized (this) {
            if (mSurfaceDidUpdate) {
                mSurfaceDidUpdate = false;
                mSurfaceTexture.updateTexImage();
                mSurfaceTexture.getTransformMatrix(mTransformMatrix);
                // The SurfaceTexture transform can change from frame to frame, so it is re-read
                // after every latch and handed to the drawer.
                mTextureDrawer.setTransform(mTransformMatrix);
                if (mProgressCallback != null) {
                    mProgressCallback.onProgress(getCurrentPosition(), getDuration());
                }
            }
        }
        // 先记录当前的 viewport 和 FBO
        int[] lastViewport = new int[4];  // x, y, w, h
        // The caller's viewport and framebuffer are saved here because the drawing below rebinds
        // both.
        glGetIntegerv(GL_VIEWPORT, lastViewport, 0);
        glGetIntegerv(GL_FRAMEBUFFER_BINDING, mLastFbo, 0);
        // Reallocates when the size changed, nothing was allocated yet (for example after
        // release or before the first call), or a requested first-frame buffer is missing.
        if (mVideoRenderSize[0] != mInputVideoSize[0]
                || mVideoRenderSize[1] != mInputVideoSize[1]
                || mFBO == null || mResultTex == 0
                || (mNeedFirstFrame && mFirstFrameFBO == null)) {
            initFBO();
        }
        // 渲染视频画面（SurfaceTexture 渲染到 mResultTex 上）
        mFBO.bind();
        glViewport(0, 0, mVideoRenderSize[0], mVideoRenderSize[1]);
        mTextureDrawer.drawTexture(mSurfaceTextureID);
        // 生成首帧
        if (mNeedFirstFrame && mHasFirstVideoFrameArrived) {
            mNeedFirstFrame = false;
            mFirstFrameFBO.bind();
            glViewport(0, 0, mVideoRenderSize[0], mVideoRenderSize[1]);
            mTextureDrawer.drawTexture(mSurfaceTextureID);
        }
        // 最后恢复到原来记录的 viewport 和 FBO
        glBindFramebuffer(GL_FRAMEBUFFER, mLastFbo[0]);
        glViewport(lastViewport[0], lastViewport[1], lastViewport[2], lastViewport[3]);
        // 返回 FBO 纹理
        if (mSeekTo0AndFlush) {
            mSeekTo0AndFlush = false;
            return mFirstFrameTex;
        }
        return mResultTex;
    }

    // 如果有MovieReaderPlayer（离屏渲染模式），使用它生成指定时间的帧纹理
    public int getVideoFrameAtTime(float time_ms) {
        // With a reader present, the frame for time_ms comes from it and follows this player's
        // looping flag. Otherwise the time is ignored and the latest MediaPlayer frame is
        // returned.
        if (mReaderPlayer != null) {
            // 快速导出以及快速跳帧跳到指定位置
            return mReaderPlayer.frameTextureAtTime(time_ms, isLooping());
        } else {
            // 否则使用普通getVideoFrame方法
            return getVideoFrame();
        }
    }

    @Override
    public int[] getVideoSize() {
        // 如果opengl离屏渲染，快速跳帧到指定位置 和 快速导出 时，使用MovieReaderPlayer的video size
        if (mOfflineRenderMode && mReaderPlayer != null && mReaderPlayer.getVideoWidth() > 0 && mReaderPlayer.getVideoHeight() > 0) {
            // This branch returns a new array, while the fallback returns the internal
            // mVideoRenderSize array itself, so callers must not write into the result.
            return new int[]{mReaderPlayer.getVideoWidth(), mReaderPlayer.getVideoHeight()};
        }
        return mVideoRenderSize;
    }

    @Override
    public boolean hasFirstVideoFrameArrived() {
        // 离屏渲染模式下由MovieReaderPlayer提供帧，视为首帧已到达
        if (mOfflineRenderMode && mReaderPlayer != null) {
            return true;
        }
        return mHasFirstVideoFrameArrived;
    }

    /**
     * Returning true only means asynchronous preparation has begun; the prepared callback signals
     * completion. Asset paths are opened as a descriptor with an offset and length through the
     * AssetManager, because files inside the APK have no plain file path.
     */
    @Override
    public synchronized boolean init() {
        try {
            if (NativeLibrary.isAndroidAsset(mPath)) {
                AssetManager assetManager = NativeLibraryLoader.appContext().getAssets();
                try {
                    try (AssetFileDescriptor afd = assetManager.openFd(NativeLibrary.unwrapPathWithAndroidAsset(mPath))) {
                        mVideoPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            } else {
                mVideoPlayer.setDataSource(mPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "init: failed to setDataSource");
            mVideoPlayer.release();
            mVideoPlayer = null;
            return false;
        }

        if (!initVideo()) {
            Log.e(TAG, "failed to initVideo ");
            return false;
        }

        // Zero or negative sizes are ignored, so a size already known is never cleared.
        mVideoPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (width > 0 && height > 0) {
                mInputVideoSize[0] = width;
                mInputVideoSize[1] = height;
            }
        });
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener afterwards.
        mVideoPlayer.setOnErrorListener((mp, what, extra) -> {
            if (mErrorCallback != null) {
                mErrorCallback.onError(what, String.valueOf(extra));
            }
            return true;
        });
        mVideoPlayer.setOnCompletionListener(mp -> {
            Log.i(TAG, "onCompletion: ");
            if (mCompleteCallback != null) {
                mCompleteCallback.onComplete();
            }
        });
        mVideoPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Marks the player prepared and runs the queued actions under mPlayerLock, so a
                // play or seek requested before preparation now takes effect.
                synchronized (mPlayerLock) {
                    mPrepared = true;
                    if (mPreparedCallback != null)
                        mPreparedCallback.onPrepared();
                    mQueueHelper.consume();
                }
            }
        });
        // 在onSeekComplete时回调
        mVideoPlayer.setOnSeekCompleteListener(mOnSeekComplete);
        // 异步准备，可以添加OnPreparedListener来监听准备完成回调，初始化可以放到OnPrepared中执行
        mVideoPlayer.prepareAsync();

        mSurfaceDidUpdate = false;
        return true;
    }

    @Override
    public boolean isLooping() {
        return mVideoPlayer != null && mVideoPlayer.isLooping();
    }

    @Override
    public boolean isPlaying() {
        // Queued actions are also run here once prepared, so a caller that polls isPlaying
        // advances requests that no listener callback has run yet.
        if (mPrepared && !mQueueHelper.isEmpty()) {
            synchronized (mPlayerLock) {
                mQueueHelper.consume();
            }
        }
        return mVideoPlayer != null && mVideoPlayer.isPlaying();
    }

    /**
     * Only sets flags and notifies, because latching the frame has to happen on the GL thread in
     * getVideoFrame or render.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        mSurfaceDidUpdate = true;
        mHasFirstVideoFrameArrived = true;
        if (mTextureAvailableCallback != null) {
            mTextureAvailableCallback.onTextureAvailable();
        }
    }

    @Override
    public synchronized void pause() {
        if (mVideoPlayer != null && mVideoPlayer.isPlaying()) {
            mVideoPlayer.pause();
        }
    }

    /**
     * Always restarts from position 0: it seeks there if the position differs, then starts unless
     * already playing. Before preparation the same steps are queued instead.
     */
    @Override
    public synchronized void play() {
        if (mVideoPlayer == null) {
            return;
        }
        // The lock order here and in seekTo is this, then mPlayerLock; the listener callbacks take
        // only mPlayerLock.
        synchronized (mPlayerLock) {
            if (!mPrepared) {
                mQueueHelper.offer(() -> {
                    if (mPrepared && mVideoPlayer.getCurrentPosition() != 0) {
                        mVideoPlayer.seekTo(0);
                    }
                    if (!mVideoPlayer.isPlaying()) {
                        mVideoPlayer.start();
                    }
                });
                return;
            }
        }
        if (mVideoPlayer.getCurrentPosition() != 0) {
            mVideoPlayer.seekTo(0);
        }
        if (!mVideoPlayer.isPlaying()) {
            mVideoPlayer.start();
        }
    }

    /**
     * Frees GL objects, so it must run on the GL thread. A failing stop or reset, such as in a
     * state where stop is not allowed, is caught so that the player is still released.
     */
    @Override
    public synchronized void release() {
        if (mVideoPlayer != null) {
            try {
                mVideoPlayer.stop();
                mVideoPlayer.reset();
            } catch (java.lang.Exception e) {
                e.printStackTrace();
            }
            mVideoPlayer.release();
            mVideoPlayer = null;
        }
        if (mTextureDrawer != null) {
            mTextureDrawer.release();
            mTextureDrawer = null;
        }
        mSurfaceDidUpdate = false;
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }

        // 释放 FBO
        if (mFBO != null) {
            mFBO.release();
            mFBO = null;
        }
        if (mFirstFrameFBO != null) {
            mFirstFrameFBO.release();
            mFirstFrameFBO = null;
        }
        // 释放生成的首帧纹理
        if (mFirstFrameTex > 0) {
            glDeleteTextures(1, new int[]{mFirstFrameTex}, 0);
        }

        // 删除纹理
        glDeleteTextures(2, new int[]{mSurfaceTextureID, mResultTex}, 0);

        if (mReaderPlayer != null) {
            mReaderPlayer.stop();
            mReaderPlayer = null;
        }
    }

    /**
     * Draws the external texture straight into whatever framebuffer and viewport the caller has
     * bound, unlike getVideoFrame, which uses its own FBO. The latch and progress callback work
     * the same, but the transform matrix is not refreshed here.
     */
    @Override
    public void render() {
        synchronized (this) {
            if (mSurfaceDidUpdate) {
                mSurfaceDidUpdate = false;
                mSurfaceTexture.updateTexImage();
                if (mProgressCallback != null) {
                    mProgressCallback.onProgress(getCurrentPosition(), getDuration());
                }
            }
        }
        if (mTextureDrawer != null) {
            mTextureDrawer.drawTexture(mSurfaceTextureID);
        }
    }

    @Override
    public synchronized void resume() {
        if (mVideoPlayer != null && !mVideoPlayer.isPlaying())
            mVideoPlayer.start();
    }

    @Override
    public synchronized void seekTo(float time_ms) {
        if (mVideoPlayer == null) {
            return;
        }
        synchronized (mPlayerLock) {
            if (!mPrepared || mSeeking) {
                final boolean saveIsPlaying = mPrepared && mVideoPlayer.isPlaying();  // remember whether it is playing
                mQueueHelper.offer(() -> {
                    mVideoPlayer.seekTo((int) (time_ms * 1000));
                    // If it was playing, start playing
                    if (saveIsPlaying && !mVideoPlayer.isPlaying()) {
                        mVideoPlayer.start();
                    }
                });
            } else {
                mSeeking = true;
                mVideoPlayer.seekTo((int) (time_ms * 1000));
            }
        }
    }

    @Override
    public void setLooping(boolean isLooping) {
        if (mVideoPlayer != null) {
            mVideoPlayer.setLooping(isLooping);
        }
    }

    @Override
    public void setMuted(boolean isMuted) {
        if (mVideoPlayer != null) {
            mMuted = isMuted;
            if (mMuted) {
                mVideoPlayer.setVolume(0, 0);
            } else {
                mVideoPlayer.setVolume(mLeftVolume, mRightVolume);
            }
        }
    }

    @Override
    public void setNeedFirstFrame(boolean isNeed) {
        mNeedFirstFrame = isNeed;
    }

    /**
     * When true and a reader exists, duration, size and first-frame state come from the reader
     * instead of MediaPlayer.
     */
    private boolean mOfflineRenderMode = false;
    /**
     * Creates the reader on first enable and stops it on disable. A failed prepare leaves the flag
     * true with no reader, so the getters fall back to MediaPlayer.
     */
    public void setOfflineRenderMode(boolean isOffline) {
        mOfflineRenderMode = isOffline;
        if (mOfflineRenderMode) {
            // 快速导出/离屏渲染(快速跳帧到指定位置)需要使用MovieReaderPlayer来生成帧纹理
            if (mReaderPlayer == null) {
                mReaderPlayer = new MovieReaderPlayer(mPath);
                if (!mReaderPlayer.prepare()) {
                    Log.e(TAG, "setOfflineRenderMode: failed to prepare MovieReaderPlayer");
                    mReaderPlayer.stop();
                    mReaderPlayer = null;
                }
            }
        } else {
            if (mReaderPlayer != null) {
                mReaderPlayer.stop();
                mReaderPlayer = null;
            }
        }
    }

    @Override
    public void setOnCompleteCallback(OnCompleteCallback completeCallback) {
        mCompleteCallback = completeCallback;
    }

    @Override
    public void setOnErrorCallback(OnErrorCallback errorCallback) {
        mErrorCallback = errorCallback;
    }

    @Override
    public void setOnPreparedCallback(OnPreparedCallback preparedCallback) {
        mPreparedCallback = preparedCallback;
    }

    @Override
    public void setOnProgressCallback(OnProgressCallback progressCallback) {
        mProgressCallback = progressCallback;
    }

    public void setOnTextureAvailableCallback(OnTextureAvailableCallback textureAvailableCallback) {
        mTextureAvailableCallback = textureAvailableCallback;
    }

    @Override
    public void setPlayRate(float playRate) {
        if (mVideoPlayer != null) {
            try {
                boolean wasPlaying = mVideoPlayer.isPlaying();
                mVideoPlayer.setPlaybackParams(mVideoPlayer.getPlaybackParams().setSpeed(playRate));
                if (!wasPlaying && mVideoPlayer.isPlaying()) {
                    mVideoPlayer.pause();
                }
            } catch (java.lang.Exception ignored) {
            }
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (mVideoPlayer != null) {
            mLeftVolume = leftVolume;
            mRightVolume = rightVolume;
            if (!mMuted) {
                mVideoPlayer.setVolume(leftVolume, rightVolume);
            }
        }
    }

    public interface OnTextureAvailableCallback {
        /**
         * Called when a new video frame is available on the SurfaceTexture.
         */
        void onTextureAvailable();
    }
}
