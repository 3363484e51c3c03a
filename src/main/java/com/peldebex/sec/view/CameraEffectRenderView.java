/*
 * Runs camera frames through the native effect processor and shows the result. Each frame, the
 * camera texture is drawn into an offscreen texture at the render size, cropped for aspect fill,
 * and that texture is handed to the processor. The processed texture, or the unprocessed one when
 * processing fails, is drawn to the screen and passed to recording. resize creates the processor
 * on first use and rebuilds the offscreen texture whenever the base class accepts a new size.
 * release frees all of these objects and also runs when a new GL surface is created.
 */
package com.peldebex.sec.view;

import android.content.Context;
import android.opengl.GLES20;
import android.util.AttributeSet;
import android.util.Log;

import com.peldebex.sec.common.Common;
import com.peldebex.sec.common.FrameBuffer;
import com.peldebex.sec.common.TextureDrawer;
import com.peldebex.sec.common.VideoFrame;
import com.peldebex.sec.nativeInterface.EffectProcessor;
import com.peldebex.sec.nativeInterface.NativeLibraryLoader;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CameraEffectRenderView extends CameraXRenderView {

    private FrameBuffer mInputFBO;
    private int mInputTex = 0;
    private TextureDrawer mDrawer;

    /**
     * Created in onSurfaceChanged at a 64×64 placeholder or in resize, and resized there to the
     * render size.
     */
    protected EffectProcessor mEffectProcessor;

    private void commonInit(Context context) {
        NativeLibraryLoader.setAppContext(context);
    }

    // Constructors
    public CameraEffectRenderView(Context context) {
        super(context);
        commonInit(context);
    }

    public CameraEffectRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        commonInit(context);
    }

    public EffectProcessor getEffectProcessor() {
        // Read on the render thread; the result is null after release.
        return requireRenderThread(() -> {
            return mEffectProcessor;
        });
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        runProcessQueue();

        if (mCamSurfaceTexture == null) {
            clearScreen();
            Log.e("SEC", "onDrawFrame: mCamSurfaceTexture is null!");
            return;
        }

        if (mRenderSize == null) {
            // Computed once; the camera height and width are passed in that order, matching the
            // swapped viewport below.
            mRenderSize = getProperRenderSize
                    (mCameraSurfaceHeight, mCameraSurfaceWidth, mSurfaceWidth, mSurfaceHeight);
        }

        // Called every frame; the offscreen texture is rebuilt only when the base resize returns
        // true.
        resize(mRenderSize.getWidth(), mRenderSize.getHeight());
        mInputFBO.bind();
        mCamSurfaceTexture.updateTexImage();
        mCamSurfaceTexture.getTransformMatrix(textureMatrix);
        mTextureDrawer.setTransform(textureMatrix);
        // Flips vertically, and also mirrors horizontally when mMirrorDisplay is set.
        mTextureDrawer.setFlipScale(mMirrorDisplay ? -1.0f : 1.0f, -1.0f);

        float sx = 0f;
        float sy = 0f;

        if (mContentMode == ContentMode.ScaleAspectFill) {
            float viewRatio = mRenderSize.getWidth() / (float) mRenderSize.getHeight();
            float imgRatio = mCameraSurfaceHeight / (float) mCameraSurfaceWidth;
            // Shifts the camera image so that the render area covers its middle. Example: a
            // 540×1280 render with camera height 1080 and width 1920 gives dx = 0.5625 × 1280 −
            // 540 = 180 and sx = −90.
            if (viewRatio <= imgRatio) {
                float dx = imgRatio * mRenderSize.getHeight() - mRenderSize.getWidth();
                sx = - dx * 0.5f;
            }
            else {
                float dy = mCameraSurfaceHeight / viewRatio - mCameraSurfaceWidth;
                sy = dy * 0.5f;
            }
        }

        // The viewport is the camera size with its sides swapped, offset by the crop shift; other
        // content modes draw at the origin.
        GLES20.glViewport((int) sx, (int) sy, mCameraSurfaceHeight, mCameraSurfaceWidth);
        mTextureDrawer.drawTexture(mCamSurfaceTextureID);
        // Starts as the unprocessed input, so a missing processor or a non-positive render result
        // shows the raw frame.
        int texture = mInputTex;

        if (mEffectProcessor != null) {
            VideoFrame videoFrame = new VideoFrame();
            videoFrame.textureID = mInputTex;
            videoFrame.width = mRenderWidth;
            videoFrame.height = mRenderHeight;
            texture = mEffectProcessor.render(videoFrame);
            if (texture <= 0) {
                texture = mInputTex;
            }
        }
        clearScreen();

        // Fill modes cover the whole surface; other modes let updateViewport fit the render size
        // into it.
        if (mContentMode == ContentMode.ScaleToFill || mContentMode == ContentMode.ScaleAspectFill) {
            GLES20.glViewport(0, 0, mSurfaceWidth, mSurfaceHeight);
        }
        else {
            updateViewport(mRenderWidth, mRenderHeight, mSurfaceWidth, mSurfaceHeight);
        }
        mDrawer.drawTexture(texture);
        // Recording receives the same texture that the screen shows.
        recordFrameIfNeeded(texture, 1.0f, 1.0f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        super.onSurfaceChanged(gl, width, height);
        if (mEffectProcessor == null) {
            // A 64×64 placeholder so that a processor exists before the first frame; resize sets
            // its real size.
            mEffectProcessor = EffectProcessor.createWithSize(64, 64);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Frees the objects made in the previous context before the base class sets up the new
        // surface.
        release();
        super.onSurfaceCreated(gl, config);
    }

    @Override
    public void release() {
        // Runs on the render thread because it deletes GL objects; the base release runs last.
        requireRenderThread(() -> {
            if (mEffectProcessor != null) {
                mEffectProcessor.release();
                mEffectProcessor = null;
            }

            if (mInputTex != 0) {
                GLES20.glDeleteTextures(1, new int[]{mInputTex}, 0);
                mInputTex = 0;
            }

            if (mInputFBO != null) {
                mInputFBO.release();
                mInputFBO = null;
            }

            if (mDrawer != null) {
                mDrawer.release();
                mDrawer = null;
            }

            super.release();
        });
    }

    @Override
    public boolean resize(int width, int height) {
        // Nothing is rebuilt when the base class declines the resize.
        if (!super.resize(width, height)) {
            return false;
        }

        if (mEffectProcessor == null) {
            mEffectProcessor = EffectProcessor.createWithSize(mRenderWidth, mRenderHeight);
        }
        mEffectProcessor.resize(mRenderWidth, mRenderHeight);

        if (mInputTex != 0) {
            GLES20.glDeleteTextures(1, new int[]{mInputTex}, 0);
            mInputTex = 0;
        }
        // The new blank texture is attached to the framebuffer and cleared to opaque black, so the
        // first frame starts with no leftover content.
        mInputTex = Common.genBlankTexture(mRenderWidth, mRenderHeight);

        if (mInputFBO == null) {
            mInputFBO = new FrameBuffer();
        }
        mInputFBO.bindTexture(mInputTex);
        GLES20.glClearColor(0.f, 0.f, 0.f, 1.f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        if (mDrawer == null) {
            mDrawer = TextureDrawer.create();
            if (mDrawer != null) {
                mDrawer.setFlipScale(1.0f, -1.0f);
            }
        }

        return true;
    }
}
