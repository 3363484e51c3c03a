/*
 * Decodes a video file's first video track into one RGBA texture, frame by frame on request.
 * prepare() opens the source, reads size (swapped for 90/270 rotation) and duration, builds an OES
 * texture with its SurfaceTexture and Surface plus an FBO-backed result texture, then starts a
 * MediaCodec that renders into that Surface. frameTextureAtTime() alternates feedInput() and
 * drainOutput() until an output PTS reaches the target. Each rendered buffer is drawn into the
 * FBO, so callers always get the same texture id. The EOS flags and last PTS are shared by the
 * pump, resetToBeginning() and prepare(), and GL work needs a current context on the calling
 * thread.
 */
package com.peldebex.sec.util;

import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.opengl.GLES20;
import android.util.Log;
import android.view.Surface;

import com.peldebex.sec.common.Common;
import com.peldebex.sec.common.FrameBuffer;
import com.peldebex.sec.common.TextureExternalOESDrawerWithTransform;
import com.peldebex.sec.nativeInterface.NativeLibrary;
import com.peldebex.sec.nativeInterface.NativeLibraryLoader;

import java.nio.ByteBuffer;

/**
 * Minimal video frame reader.
 * - Keeps a BLANK RGBA texture as output (no blit; just redraw the OES texture into FBO)
 * - Decodes frames via MediaCodec -> SurfaceTexture -> OES draw into FBO
 * - Supports time-based frame fetch with optional auto-reset-on-EOF
 * - Exposes basic metadata: width/height/duration
 *
 * Lifecycle: prepare() -> frameTextureAtTime(t) ... -> stop()
 */
public class MovieReaderPlayer {

  private static final String TAG = "MovieReaderPlayer";

  /**
   * Each input or output dequeue waits at most 10 ms, so one pump iteration never blocks long when
   * the decoder is busy.
   */
  private static final long TIMEOUT_US = 10_000L;
  /**
   * A missing frame callback is waited for in 50 ms steps up to 500 ms, i.e. at most 10 waits; the
   * count adds a full step even on an early interrupt.
   */
  private static final long MAX_WAIT_MS = 500L;
  private static final long WAIT_INTERVAL_MS = 50L;

  // Inputs
  private final String mPath;

  // Video metadata
  private int mVideoWidth = 0;
  private int mVideoHeight = 0;
  private float mDurationSec = 0.0f;
  // Decode state
  private float mLastDecodedPTS = -1.0f;
  private boolean mInputEOS = false;
  private boolean mOutputEOS = false;
  // GL resources (decoder surface and output FBO)
  private MediaExtractor mExtractor;
  private MediaCodec mDecoder;
  private MediaFormat mFormat;
  private SurfaceTexture mSurfaceTexture;
  private Surface mDecoderSurface;
  private TextureExternalOESDrawerWithTransform mOESDrawer;
  private FrameBuffer mFBO;

  // Textures
  private int mOESTextureID = 0;       // external OES for decoder
  private final float[] mTransformMatrix = new float[16];
  /**
   * Texture attached to the FBO and handed to callers; stays 0 if initFBO() skipped because the
   * size was unknown, which also disables drawing.
   */
  private int mResultTex = 0;

  // Frame synchronization
  private final Object mFrameLock = new Object();
  /**
   * Guarded by mFrameLock: set by the SurfaceTexture listener, cleared when waitAndRenderFrame()
   * consumes the frame.
   */
  private boolean mFrameAvailable = false;

  // ------------------------------------------------------------
  // Construction / Lifecycle
  // ------------------------------------------------------------
  private final int[] mLastFbo = new int[1]; // 用于保存之前绑定的 FBO ID

  public MovieReaderPlayer(String path) {
    mPath = path;
  }

  // ------------------------------------------------------------
  // Private methods
  // ------------------------------------------------------------
  private long drainOutput(long targetUs) {
    // Handles at most one output buffer per call and returns its PTS in microseconds, or -1 when
    // none is ready within the timeout or the index is a negative status code.
    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    int index = mDecoder.dequeueOutputBuffer(info, TIMEOUT_US);
    if (index >= 0) {
      long pts = info.presentationTimeUs;
      boolean eos = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
      boolean render = info.size > 0;
      // Releasing with render=true sends the frame to the decoder Surface, which fires the
      // frame-available callback; empty buffers such as a bare EOS marker are released without
      // rendering.
      mDecoder.releaseOutputBuffer(index, render);
      // The flag is set even when this buffer still carried a frame, so the caller's loop ends
      // after this pass.
      if (eos) mOutputEOS = true;

      if (render) waitAndRenderFrame();
      return pts;
    }
    return -1;
  }

  private void feedInput() {
    // Keeps queuing samples until no input buffer frees up within the timeout or the stream ends.
    while (!mInputEOS) {
      int inIndex = mDecoder.dequeueInputBuffer(TIMEOUT_US);
      if (inIndex < 0) break;
      ByteBuffer inBuf = mDecoder.getInputBuffer(inIndex);
      if (inBuf == null) break;

      int sampleSize = mExtractor.readSampleData(inBuf, 0);
      // A negative size means the extractor is exhausted; one empty EOS buffer is queued and
      // mInputEOS stops further feeding until a reset.
      if (sampleSize < 0) {
        mDecoder.queueInputBuffer(
            inIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM
        );
        mInputEOS = true;
      } else {
        long presTime = mExtractor.getSampleTime();
        mDecoder.queueInputBuffer(inIndex, 0, sampleSize, presTime, 0);
        mExtractor.advance();
      }
    }
  }

  private void initFBO() {
    // Width and height must already be set by prepare(); otherwise no texture or attachment is
    // made.
    if (mVideoWidth <= 0 || mVideoHeight <= 0) return;

    if (mFBO == null) mFBO = new FrameBuffer();

    // 删除旧纹理
    if (mResultTex > 0) {
      // On re-entry the old texture is freed before a new one sized to the current dimensions
      // replaces it.
      GLES20.glDeleteTextures(1, new int[] { mResultTex }, 0);
    }

    // 生成新的空白纹理
    mResultTex = Common.genBlankTexture(mVideoWidth, mVideoHeight);

    // 绑定纹理到 FBO
    mFBO.bindTexture(mResultTex);
  }

  /**
   * Each handle is nulled or zeroed after release, so a second call does nothing.
   */
  private void releaseGLResources() {
    if (mOESDrawer != null) {
      mOESDrawer.release();
      mOESDrawer = null;
    }
    if (mDecoderSurface != null) {
      mDecoderSurface.release();
      mDecoderSurface = null;
    }
    if (mSurfaceTexture != null) {
      mSurfaceTexture.release();
      mSurfaceTexture = null;
    }
    if (mFBO != null) {
      mFBO.release();
      mFBO = null;
    }
    if (mResultTex > 0) {
      GLES20.glDeleteTextures(1, new int[] { mResultTex }, 0);
      mResultTex = 0;
    }
    if (mOESTextureID > 0) {
      GLES20.glDeleteTextures(1, new int[] { mOESTextureID }, 0);
      mOESTextureID = 0;
    }
  }

  private void setupGLResources() {
    // External OES texture for decoder
    mOESTextureID = Common.genSurfaceTextureID();

    mSurfaceTexture = new SurfaceTexture(mOESTextureID);
    // The callback can arrive on another thread, hence the lock and notifyAll that wakes
    // waitAndRenderFrame().
    mSurfaceTexture.setOnFrameAvailableListener(tex -> {
      synchronized (mFrameLock) {
        mFrameAvailable = true;
        mFrameLock.notifyAll();
      }
    });
    mDecoderSurface = new Surface(mSurfaceTexture);

    mOESDrawer = TextureExternalOESDrawerWithTransform.create();
    if (mOESDrawer != null) {
      // Negative Y scale flips the image vertically when drawn into the FBO.
      mOESDrawer.setFlipScale(1.0f, -1.0f);
    }

    // Relies on width and height already being read, which is why prepare() calls this after
    // parsing the format.
    initFBO();
  }

  private void waitAndRenderFrame() {
    synchronized (mFrameLock) {
      long waited = 0L;
      while (!mFrameAvailable && waited < MAX_WAIT_MS) {
        try {mFrameLock.wait(WAIT_INTERVAL_MS);} catch (InterruptedException ignored) {}
        waited += WAIT_INTERVAL_MS;
      }

      if (mFrameAvailable) {
        mFrameAvailable = false;
        // Latches the newest decoder image into the OES texture and refreshes its transform; this
        // needs the GL context current.
        mSurfaceTexture.updateTexImage();
        mSurfaceTexture.getTransformMatrix(mTransformMatrix);
        if (mOESDrawer != null) mOESDrawer.setTransform(mTransformMatrix);
      } else {
        Log.w(TAG, "waitAndRenderFrame: frame not available after 500ms");
      }
    }

    // 渲染到 FBO
    if (mOESDrawer != null && mFBO != null && mResultTex != 0) {
      // 保存当前状态
      int[] viewport = new int[4];
      // Viewport and bound framebuffer are saved so the caller's GL state is restored after
      // drawing; the draw also runs when the wait timed out, reusing the previous OES content.
      GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, viewport, 0);
      GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, mLastFbo, 0);

      mFBO.bind();
      GLES20.glViewport(0, 0, mVideoWidth, mVideoHeight);
      mOESDrawer.drawTexture(mOESTextureID); // 渲染到 FBO

      // 恢复状态
      GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mLastFbo[0]);
      GLES20.glViewport(viewport[0], viewport[1], viewport[2], viewport[3]);
    }
  }

  /**
   * Decode until the frame at timeSec is available and return its texture.
   * If allowAutoReset && timeSec < current PTS, we reset to beginning first.
   */
  public int frameTextureAtTime(float timeSec, boolean allowAutoReset) {
    // Before prepare() succeeds this returns the current texture id, 0 if none exists.
    if (mDecoder == null || mExtractor == null) {
      return mResultTex; // not prepared
    }

    // If requested time is behind current decode position, reset
    if (mLastDecodedPTS >= 0 && timeSec < mLastDecodedPTS - 0.05f) {
      if (allowAutoReset) {
        resetToBeginning();
      } else {
        // no auto-reset: just return current texture
        return mResultTex;
      }
    }

    // Seconds to microseconds, e.g. 1.5 becomes 1,500,000.
    final long targetUs = (long) (timeSec * 1_000_000L);
    long outPts = -1;

    // Pump decoder until we reach/past target
    while (!mOutputEOS) {
      if (!mInputEOS) feedInput();
      outPts = drainOutput(targetUs);

      if (outPts >= 0) {
        mLastDecodedPTS = outPts / 1_000_000f;
        // Stops at the first frame at or past the target, so the result may lie up to one frame
        // interval after the requested time.
        if (outPts >= targetUs) return mResultTex;
      } else {
        // A -1 without EOS just means the decoder had nothing ready yet, so the loop feeds and
        // polls again.
        if (mOutputEOS) {
          break;
        }
      }
    }

    // If EOF reached & auto-reset is allowed, rewind and try once more
    if (mOutputEOS && allowAutoReset && resetToBeginning()) {
      // The retry passes false, so at most one rewind happens; a target past the end then yields
      // the last decoded frame.
      return frameTextureAtTime(timeSec, false);
    }

    return mResultTex;
  }

  public float getDuration() {
    return mDurationSec;
  }

  public int getVideoHeight() {
    return mVideoHeight;
  }

  /**
   * Simple metadata getters
   */
  public int getVideoWidth() {
    return mVideoWidth;
  }

  /**
   * Prepare extractor/decoder + GL resources. Call on GL thread with a valid EGL context current.
   */
  public boolean prepare() {
    try {
      mExtractor = new MediaExtractor();
      // Asset paths are read through an AssetFileDescriptor using its offset and length; the
      // descriptor is closed once setDataSource has returned.
      if (NativeLibrary.isAndroidAsset(mPath)) {
        AssetFileDescriptor afd = NativeLibraryLoader.appContext().getAssets()
            .openFd(NativeLibrary.unwrapPathWithAndroidAsset(mPath));
        try {
          mExtractor.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        } finally {
          afd.close();
        }
      } else {
        mExtractor.setDataSource(mPath);
      }
      int vi = -1;
      for (int i = 0; i < mExtractor.getTrackCount(); i++) {
        MediaFormat f = mExtractor.getTrackFormat(i);
        String mime = f.getString(MediaFormat.KEY_MIME);
        // Picks the first track whose MIME type starts with video/; other tracks stay unselected.
        if (mime != null && mime.startsWith("video/")) {
          vi = i;
          mFormat = f;
          break;
        }
      }
      if (vi < 0) {
        Log.e(TAG, "No video track found in " + mPath);
        return false;
      }
      mExtractor.selectTrack(vi);

      // 读取宽高
      mVideoWidth = mFormat.getInteger(MediaFormat.KEY_WIDTH);
      mVideoHeight = mFormat.getInteger(MediaFormat.KEY_HEIGHT);

      // 处理旋转
      int rotation = mFormat.containsKey(MediaFormat.KEY_ROTATION)
          ? mFormat.getInteger(MediaFormat.KEY_ROTATION) : 0;
      // Swapping makes the FBO texture match the displayed orientation, e.g. a 1920x1080 stream
      // with rotation 90 yields 1080x1920.
      if (rotation == 90 || rotation == 270) {
        // 宽高互换
        int tmp = mVideoWidth;
        mVideoWidth = mVideoHeight;
        mVideoHeight = tmp;
      }

      // KEY_DURATION is in microseconds; if the key is missing getLong throws and prepare()
      // returns false.
      mDurationSec = mFormat.getLong(MediaFormat.KEY_DURATION) / 1_000_000f;

      // Must precede configure(), which needs mDecoderSurface as the output target.
      setupGLResources();

      mDecoder = MediaCodec.createDecoderByType(mFormat.getString(MediaFormat.KEY_MIME));
      mDecoder.configure(mFormat, mDecoderSurface, null, 0);
      mDecoder.start();

      mInputEOS = false;
      mOutputEOS = false;
      mLastDecodedPTS = -1f;

      return true;
    } catch (Exception e) {
      // Objects created before the failure are kept; stop() can release them because each release
      // checks for null.
      Log.e(TAG, "prepare failed: " + e.getMessage());
      e.printStackTrace();
      return false;
    }
  }

  /**
   * Reset decoder to the very beginning (seek to 0) and clear decode state.
   */
  public boolean resetToBeginning() {
    if (mDecoder == null || mExtractor == null) return false;
    try {
      // Flushing drops buffers already queued so no stale frames come out after the seek; clearing
      // the flags lets frameTextureAtTime() feed again.
      mDecoder.flush();
      mExtractor.seekTo(0, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
      mInputEOS = false;
      mOutputEOS = false;
      mLastDecodedPTS = -1f;
      return true;
    } catch (Exception e) {
      Log.e(TAG, "resetToBeginning failed: " + e.getMessage());
      return false;
    }
  }

  /**
   * Release resources. Call on GL thread with EGL context current.
   */
  public void stop() {
    if (mDecoder != null) {
      try {
        // A failing stop() is ignored and release() still runs in finally, so the codec is never
        // left unreleased here.
        mDecoder.stop();
      } catch (Exception ignored) {
      } finally {
        mDecoder.release();
      }
      mDecoder = null;
    }
    if (mExtractor != null) {
      mExtractor.release();
      mExtractor = null;
    }

    // GL objects are freed last, after the decoder no longer renders into the Surface.
    releaseGLResources();
  }
}
