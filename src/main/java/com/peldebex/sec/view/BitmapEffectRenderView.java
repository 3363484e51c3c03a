/*
 * Shows one still picture through the native effect processor, optionally adding a body mask made
 * by a portrait segmentor. setBitmap runs on the render thread: when segmentation is on it runs
 * inference on the picture and uploads the mask, then it uploads the picture and refits the
 * viewport. onDrawFrame then sizes the processor, packs the picture and mask textures into a
 * VideoFrame, renders it, and draws either the processed texture or the plain picture. The
 * segmentor is created asynchronously, and a latch is shared by the creation callback, setBitmap
 * and the enable/disable path. That latch lets a picture wait briefly for the segmentor and lets a
 * creation that is no longer current discard its result.
 */
package com.peldebex.sec.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.util.AttributeSet;
import android.util.Log;

import com.alibaba.android.mnnkit.actor.PortraitSegmentor;
import com.alibaba.android.mnnkit.entity.MNNFlipType;
import com.alibaba.android.mnnkit.intf.InstanceCreatedListener;
import com.peldebex.sec.common.Common;
import com.peldebex.sec.common.VideoFrame;
import com.peldebex.sec.data.SegmentationData;
import com.peldebex.sec.nativeInterface.EffectProcessor;
import com.peldebex.sec.nativeInterface.NativeLibrary;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

/**
 * Texture and segmentor work runs inside requireRenderThread blocks or GL callbacks, so GL objects
 * are created and deleted on the GL thread. The segmentor and its latch are volatile because the
 * creation callback also writes them.
 */
public class BitmapEffectRenderView extends BaseEffectRenderView {
    private static final String TAG = "BitmapEffectRenderView";

    // Mask dimensions produced by the portrait segmentor
    private static final int MASK_WIDTH = 216;
    private static final int MASK_HEIGHT = 384;

    // The input image texture
    protected Common.TextureInfo mInputTextureInfo;
    // The input mask texture (for segmentation data)
    protected Common.TextureInfo mMaskTextureInfo;
    // Real content render area
    protected NativeLibrary.Viewport mViewport;

    // Specify the rendered image width
    protected int mRenderWidth = 0;
    // Specify the rendered image height
    protected int mRenderHeight = 0;

    // The texture id that is drawn to the screen
    protected int mOutputTextureID;
    // The texture id that the EffectProcessor outputs
    protected int mRenderOutputTextureID;

    // Portrait segmentor for generating segmentation masks
    private volatile PortraitSegmentor mPortraitSegmentor;
    // Flag to control whether portrait segmentation is enabled
    private boolean mPortraitSegmentationEnabled = false;
    // Latch for synchronizing segmentor initialization
    private volatile CountDownLatch mSegmentorInitLatch;
    // Whether the effects are drawn over the picture, or the plain picture is shown
    private boolean mOverlayEnabled = true;

    /**
     * The footprint animation of the 3D preview: shown while enabled, one step every
     * frameSwitchDelay milliseconds.
     */
    public static class FootprintEffect {
        public boolean isEnabled;
        public float frameSwitchDelay;
    }

    public final FootprintEffect utFootprintEffect = new FootprintEffect();

    public BitmapEffectRenderView(Context context) {
        super(context);
    }

    public BitmapEffectRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Initialize PortraitSegmentor asynchronously
     * @param context Context used to create the segmentor
     */
    private void initPortraitSegmentor(Context context) {
        // Each request gets a fresh latch, and storing it in the field marks it as the current
        // request. A later disable or release nulls the field, which makes this request stale.
        final CountDownLatch latch = new CountDownLatch(1);
        mSegmentorInitLatch = latch;
        final long segmentorStartTime = System.currentTimeMillis();
        PortraitSegmentor.createInstanceAsync(context, new InstanceCreatedListener<PortraitSegmentor>() {
            @Override
            public void onSucceeded(PortraitSegmentor segmentor) {
                long time_segmentor_elapsed = System.currentTimeMillis() - segmentorStartTime;
                // When the field no longer holds this request's latch, the segmentor was disabled
                // or released in the meantime, so the new instance is released rather than kept.
                // The latch is still counted down so that a waiter wakes.
                if (mSegmentorInitLatch != latch) {
                    segmentor.release();
                    latch.countDown();
                    return;
                }
                // Assigned before countDown so that a thread released from await in setBitmap sees
                // the segmentor.
                mPortraitSegmentor = segmentor;
                Log.d(TAG, "PortraitSegmentor created successfully, time consuming =" + time_segmentor_elapsed + "ms");
                latch.countDown();
            }

            @Override
            public void onFailed(int errorCode, Error error) {
                Log.e(TAG, "PortraitSegmentor creation failed, errorCode=" + errorCode, error);
                // The latch is never counted down on failure, so a setBitmap already waiting runs
                // to its timeout. The field is cleared only if this request is still current,
                // which lets the next enable retry creation without wiping a newer request.
                if (mSegmentorInitLatch == latch) {
                    mSegmentorInitLatch = null;
                }
            }
        });
    }

    /**
     * Convert mask float array to grayscale Bitmap
     * @param maskData Float array with values 0-1
     * @return Grayscale Bitmap
     */
    private Bitmap maskToBitmap(float[] maskData) {
        // Returns null for a missing mask or one of the wrong size.
        if (maskData == null || maskData.length != MASK_WIDTH * MASK_HEIGHT) {
            return null;
        }
        int[] pixels = new int[MASK_WIDTH * MASK_HEIGHT];
        for (int i = 0; i < maskData.length; i++) {
            // Example: 0.5 × 255 = 127.5, which truncates to 127; values outside 0–1 clamp to 0 or
            // 255.
            int gray = (int) (maskData[i] * 255.0f);
            gray = Math.min(255, Math.max(0, gray));
            // Opaque gray with the same value in red, green and blue, so 127 becomes 0xFF7F7F7F.
            pixels[i] = 0xFF000000 | (gray << 16) | (gray << 8) | gray;
        }
        // The array is row-major, so index i maps to x = i % 216 and y = i / 216.
        return Bitmap.createBitmap(pixels, MASK_WIDTH, MASK_HEIGHT, Bitmap.Config.ARGB_8888);
    }

    /**
     * Fits the picture into the surface and sizes the processor. It runs after a picture upload
     * and after a surface change, and does nothing until both a picture and a non-zero surface
     * exist.
     */
    private void updateViewPortIfNeeded() {
        if (mInputTextureInfo == null || mSurfaceHeight == 0 || mSurfaceWidth == 0) {
            return;
        }

        // ScaleToFill stretches the picture over the whole surface; every other mode keeps the
        // picture's aspect ratio and centers it.
        if (mContentMode == ContentMode.ScaleToFill) {
            if (mViewport == null) {
                mViewport = new NativeLibrary.Viewport
                        (0, 0, mSurfaceWidth, mSurfaceHeight);
            }
            else {
                mViewport.update(0, 0, mSurfaceWidth, mSurfaceHeight);
            }
        }
        else {
            int imageWidth = mInputTextureInfo.width;
            int imageHeight = mInputTextureInfo.height;

            float viewRatio = (float) mSurfaceHeight / (float) mSurfaceWidth;
            float imageRatio = (float) imageHeight / (float) imageWidth;

            // A relatively taller surface gets full width with a scaled, vertically centered
            // height. Example: a 1080×1920 surface and a 1000×1000 picture give 1.78 ≥ 1.0, height
            // 1080 and y = (1920 − 1080) / 2 = 420.
            if (viewRatio >= imageRatio) {
                int viewPortHeight = (int)(((float)imageHeight / (float)imageWidth) * mSurfaceWidth);
                int viewPortY = (mSurfaceHeight - viewPortHeight) / 2;
                if (mViewport == null) {
                    mViewport = new NativeLibrary.Viewport
                            (0, viewPortY, mSurfaceWidth, viewPortHeight);
                }
                else {
                    mViewport.update
                            (0, viewPortY, mSurfaceWidth, viewPortHeight);
                }
            }
            else {
                // Otherwise the picture gets full height and a centered width. Example: a
                // 1080×1920 surface and a 1000×4000 picture give width 0.25 × 1920 = 480 and x =
                // (1080 − 480) / 2 = 300.
                int viewPortWidth = (int)(((float)imageWidth / (float)imageHeight) * mSurfaceHeight);
                int viewPortX = (mSurfaceWidth - viewPortWidth) / 2;
                if (mViewport == null) {
                    mViewport = new NativeLibrary.Viewport
                            (viewPortX, 0, viewPortWidth, mSurfaceHeight);
                }
                else {
                    mViewport.update
                            (viewPortX, 0, viewPortWidth, mSurfaceHeight);
                }
            }
        }

        // A size from setRenderSize wins when both parts are positive. Otherwise the viewport is
        // scaled by mRenderRatio, so 1080×1080 at 0.5 gives 540×540.
        final int renderWidth = (int) (mViewport.width * mRenderRatio);
        final int renderHeight = (int) (mViewport.height * mRenderRatio);
        if (mRenderWidth > 0 && mRenderHeight > 0) {
            mEffectProcessor.resize(mRenderWidth, mRenderHeight);
        }
        else {
            mEffectProcessor.resize(renderWidth, renderHeight);
        }
    }

    /**
     * Reads back the last processed output at the processor's render size. Returns null before any
     * frame has rendered or when no picture is loaded, and ignores mOverlayEnabled.
     */
    public Bitmap getResultBitmap() {
        return requireRenderThread(() -> {
            if (mEffectProcessor == null || mInputTextureInfo == null ||
                    mRenderOutputTextureID <= 0) {
                return null;
            }

            EffectProcessor.Size renderSize = mEffectProcessor.getRenderSize();
            return Common.grabBitmapWithTexture(mRenderOutputTextureID,
                    renderSize.width, renderSize.height);
        });
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Clears the default framebuffer to transparent so that the area outside the viewport
        // shows no stale content.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        initRendererIfNeeded();
        runProcessQueue();

        if (mEffectProcessor != null && mInputTextureInfo != null) {
            // Resized every frame because setRenderSize changes the size without refitting the
            // viewport.
            if (mRenderWidth > 0 && mRenderHeight > 0) {
                mEffectProcessor.resize(mRenderWidth, mRenderHeight);
            }
            else {
                mEffectProcessor.resize
                        ((int) (mViewport.width * mRenderRatio),
                                (int) (mViewport.height * mRenderRatio));
            }
            VideoFrame videoFrame = new VideoFrame();
            videoFrame.textureID = mInputTextureInfo.name;
            videoFrame.width = mInputTextureInfo.width;
            videoFrame.height = mInputTextureInfo.height;

            // Add segmentation data with mask if available
            if (mMaskTextureInfo != null && mMaskTextureInfo.name > 0) {
                SegmentationData segData = new SegmentationData(SegmentationData.SegmentationType.Body, mMaskTextureInfo.name);
                videoFrame.segmentationData.add(segData);
            }

            mRenderOutputTextureID = mEffectProcessor.render(videoFrame);
            // A non-positive result means there is no processed output, so the plain picture is
            // drawn; the plain picture is also drawn when the overlay is off.
            mOutputTextureID = mRenderOutputTextureID > 0 && mOverlayEnabled ? mRenderOutputTextureID : mInputTextureInfo.name;

            // Rebinds the default framebuffer after render in case render left another one bound.
            GLES20.glViewport(mViewport.x, mViewport.y, mViewport.width, mViewport.height);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            mTextureDrawer.drawTexture(mOutputTextureID);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        super.onSurfaceChanged(gl, width, height);
        updateViewPortIfNeeded();
    }

    @Override
    public void releaseGL() {
        super.releaseGL();

        // Fields are nulled after deletion so that a later setBitmap does not delete the same name
        // again.
        if (mInputTextureInfo != null) {
            GLES20.glDeleteTextures(1, new int[]{mInputTextureInfo.name}, 0);
            mInputTextureInfo = null;
        }

        if (mMaskTextureInfo != null) {
            GLES20.glDeleteTextures(1, new int[]{mMaskTextureInfo.name}, 0);
            mMaskTextureInfo = null;
        }

        // Release PortraitSegmentor
        if (mPortraitSegmentor != null) {
            mPortraitSegmentor.release();
            mPortraitSegmentor = null;
        }
        // Clearing the latch makes a creation still in flight release its instance when it
        // arrives.
        mSegmentorInitLatch = null;
    }

    public void setBitmap(Bitmap bitmap) {
        requireRenderThread(() -> {
            // Wait for segmentor initialization if it was just enabled
            if (mPortraitSegmentationEnabled && mPortraitSegmentor == null && mSegmentorInitLatch != null) {
                try {
                    mSegmentorInitLatch.await(1000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag; the picture is still uploaded, without a mask.
                    Thread.currentThread().interrupt();
                    Log.w(TAG, "Interrupted while waiting for PortraitSegmentor");
                }
            }

            // Run portrait segmentation if enabled
            if (mPortraitSegmentationEnabled) {
                if (mPortraitSegmentor != null) {
                    try {
                        // If inference throws or returns null, the previous mask texture stays in
                        // place.
                        float[] maskData = mPortraitSegmentor.inference(bitmap, MNNFlipType.FLIP_NONE);
                        if (maskData != null) {
                            Bitmap maskBitmap = maskToBitmap(maskData);
                            if (mMaskTextureInfo != null) {
                                // The old mask is deleted before the new one is loaded, so at most
                                // one mask texture is held.
                                GLES20.glDeleteTextures(1, new int[]{mMaskTextureInfo.name}, 0);
                                mMaskTextureInfo = null;
                            }
                            mMaskTextureInfo = NativeLibrary.loadTextureByBitmap(maskBitmap);
                            if (maskBitmap != null) {
                                maskBitmap.recycle();
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Portrait segmentation inference failed", e);
                    }
                } else {
                    Log.w(TAG, "Portrait segmentation enabled but PortraitSegmentor is not available");
                }
            }

            if (mInputTextureInfo != null) {
                GLES20.glDeleteTextures(1, new int[]{mInputTextureInfo.name}, 0);
                mInputTextureInfo = null;
            }
            mInputTextureInfo = NativeLibrary.loadTextureByBitmap(bitmap);
            // Refits the viewport because the new picture may have a different aspect ratio.
            updateViewPortIfNeeded();
        });
    }

    /**
     * Enable or disable portrait segmentation
     * @param enabled true to enable portrait segmentation, false to disable
     */
    public void setPortraitSegmentationEnabled(boolean enabled) {
        requireRenderThread(() -> {
            mPortraitSegmentationEnabled = enabled;
            if (enabled) {
                // Initialize PortraitSegmentor lazily
                if (mPortraitSegmentor == null && mSegmentorInitLatch == null) {
                    initPortraitSegmentor(getContext());
                }
            } else {
                // Release PortraitSegmentor
                if (mPortraitSegmentor != null) {
                    mPortraitSegmentor.release();
                    mPortraitSegmentor = null;
                }
                // Nulling the latch marks any pending creation as stale, so its result is
                // released.
                mSegmentorInitLatch = null;
                // The mask is deleted so that later frames stop carrying segmentation data.
                if (mMaskTextureInfo != null) {
                    GLES20.glDeleteTextures(1, new int[]{mMaskTextureInfo.name}, 0);
                    mMaskTextureInfo = null;
                }
            }
        });
    }

    /**
     * On the render thread: the effects over the picture, or the plain picture.
     */
    public void setEnabledOverlay(boolean enabled) {
        // Read in onDrawFrame; the processor keeps rendering while this is off, so getResultBitmap
        // still returns processed output.
        mOverlayEnabled = enabled;
    }

    /**
     * On the render thread: the animated effects (the popup's GIF loop, the stand's filter) go on
     * or stop where they are.
     */
    public void startGif() {
        // The GIF and filter controls all map to the processor's resume and pause, and do nothing
        // before the processor exists.
        if (mEffectProcessor != null) mEffectProcessor.resume();
    }

    public void stopGif() {
        if (mEffectProcessor != null) mEffectProcessor.pause();
    }

    public void startFilter() {
        startGif();
    }

    public void stopFilter() {
        stopGif();
    }

    /**
     * A non-positive width or height returns to viewport-based sizing from the next frame on.
     */
    public void setRenderSize(int width, int height) {
        mRenderWidth = width;
        mRenderHeight = height;
    }
}
