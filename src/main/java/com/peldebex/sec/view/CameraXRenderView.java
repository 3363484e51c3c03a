package com.peldebex.sec.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Size;

import androidx.camera.core.CameraSelector;

import com.peldebex.sec.camera.CameraRecorder;
import com.peldebex.sec.camera.CameraXInstance;
import com.peldebex.sec.common.Common;
import com.peldebex.sec.common.TextureExternalOESDrawerWithTransform;
import com.peldebex.sec.util.SimpleQueueHelper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * A GLSurfaceView that shows the preview of an attached CameraXInstance. The camera writes into
 * mCamSurfaceTexture (an OES texture); each new frame requests a render. Subclasses draw in
 * onDrawFrame at mRenderWidth x mRenderHeight.
 */
public abstract class CameraXRenderView extends GLSurfaceView implements GLSurfaceView.Renderer,
        SurfaceTexture.OnFrameAvailableListener {
    public enum ContentMode {
        ScaleToFill,
        ScaleAspectFit,
        ScaleAspectFill
    }

    protected SurfaceTexture mCamSurfaceTexture;
    protected int mCamSurfaceTextureID = 0;
    // Size of the effect pass, computed on the first frame from camera and view size
    protected Size mRenderSize;
    // Camera buffer size as the camera delivers it (landscape for a portrait view)
    protected int mCameraSurfaceWidth = 0;
    protected int mCameraSurfaceHeight = 0;
    protected int mSurfaceWidth = 0;
    protected int mSurfaceHeight = 0;
    protected int mRenderWidth = 0;
    protected int mRenderHeight = 0;
    protected final float[] textureMatrix = new float[16];
    protected TextureExternalOESDrawerWithTransform mTextureDrawer;
    protected boolean mMirrorDisplay = false;
    protected ContentMode mContentMode = ContentMode.ScaleAspectFill;

    private final CameraRecorder mCameraRecorder = new CameraRecorder();
    private final SimpleQueueHelper mProcessingQueue = new SimpleQueueHelper();
    private volatile Thread mRenderThread;
    private CameraXInstance mCamera;

    public CameraXRenderView(Context context) {
        this(context, null);
    }

    public CameraXRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
        setEGLConfigChooser(8, 8, 8, 8, 0, 0);
        setPreserveEGLContextOnPause(true);
        setRenderer(this);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
        queueEvent(() -> mRenderThread = Thread.currentThread());
    }

    public void setContentMode(ContentMode contentMode) {
        mContentMode = contentMode;
    }

    /**
     * The work runs at the start of the next frame, which this asks for.
     */
    public void addToProcessingQueue(Runnable runnable) {
        mProcessingQueue.offer(runnable);
        requestRender();
    }

    protected void runProcessQueue() {
        mProcessingQueue.consume();
    }

    /**
     * Runs the task on the render thread and waits for it; on that thread it runs at once.
     */
    protected <T> T requireRenderThread(Callable<T> callable) {
        FutureTask<T> task = new FutureTask<>(callable);
        if (Thread.currentThread() == mRenderThread) {
            task.run();
        } else {
            queueEvent(task);
        }
        try {
            return task.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (ExecutionException e) {
            throw new RuntimeException(e.getCause());
        }
    }

    protected void requireRenderThread(Runnable runnable) {
        requireRenderThread(() -> {
            runnable.run();
            return null;
        });
    }

    /**
     * With aspect fill the render size keeps the view's ratio inside the image, so the image is
     * drawn unscaled and centre-cropped; otherwise it is the image size.
     */
    protected Size getProperRenderSize(int imageWidth, int imageHeight, int viewWidth, int viewHeight) {
        if (mContentMode != ContentMode.ScaleAspectFill || viewWidth <= 0 || viewHeight <= 0) {
            return new Size(imageWidth, imageHeight);
        }
        float viewRatio = viewWidth / (float) viewHeight;
        float imageRatio = imageWidth / (float) imageHeight;
        if (viewRatio <= imageRatio) {
            return new Size(Math.round(imageHeight * viewRatio) & ~1, imageHeight);
        }
        return new Size(imageWidth, Math.round(imageWidth / viewRatio) & ~1);
    }

    /**
     * Returns true when the render size changed.
     */
    public boolean resize(int width, int height) {
        if (width == mRenderWidth && height == mRenderHeight) {
            return false;
        }
        mRenderWidth = width;
        mRenderHeight = height;
        return true;
    }

    protected void clearScreen() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(0, 0, mSurfaceWidth, mSurfaceHeight);
        GLES20.glClearColor(0.f, 0.f, 0.f, 1.f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    /**
     * Fits the render area into the surface, centred, keeping its ratio.
     */
    protected void updateViewport(int renderWidth, int renderHeight, int surfaceWidth, int surfaceHeight) {
        float scale = Math.min(surfaceWidth / (float) renderWidth, surfaceHeight / (float) renderHeight);
        int width = Math.round(renderWidth * scale);
        int height = Math.round(renderHeight * scale);
        GLES20.glViewport((surfaceWidth - width) / 2, (surfaceHeight - height) / 2, width, height);
    }

    public void recordFrameIfNeeded(int texture, float translationX, float translationY) {
        mCameraRecorder.recordFrameIfNeeded(texture, translationX, translationY);
    }

    /**
     * The camera's preview goes to this view from now on.
     */
    public void attachCamera(CameraXInstance camera) {
        mCamera = camera;
        requireRenderThread(this::startCameraPreview);
    }

    public void detachCamera(CameraXInstance camera) {
        if (mCamera == camera) {
            mCamera = null;
        }
        camera.stopPreview();
        requireRenderThread(this::releaseCameraTexture);
    }

    private void startCameraPreview() {
        CameraXInstance camera = mCamera;
        if (camera == null) {
            return;
        }
        if (mCamSurfaceTextureID == 0) {
            mCamSurfaceTextureID = Common.genSurfaceTextureID();
        }
        // Frames draw the texture (mCamSurfaceTexture) once the camera has told its size.
        SurfaceTexture texture = mCamSurfaceTexture != null ? mCamSurfaceTexture : new SurfaceTexture(mCamSurfaceTextureID);
        texture.setOnFrameAvailableListener(this);
        camera.startPreview(texture, (width, height) -> queueEvent(() -> {
            if (mCamSurfaceTextureID == 0) {
                texture.release();
                return;
            }
            if (mCamSurfaceTexture != null && mCamSurfaceTexture != texture) {
                mCamSurfaceTexture.release();
            }
            mCamSurfaceTexture = texture;
            mCameraSurfaceWidth = width;
            mCameraSurfaceHeight = height;
            mMirrorDisplay = camera.getFacing() == CameraSelector.LENS_FACING_FRONT;
            mRenderSize = null;
            requestRender();
        }));
    }

    private void releaseCameraTexture() {
        if (mCamSurfaceTexture != null) {
            mCamSurfaceTexture.release();
            mCamSurfaceTexture = null;
        }
        if (mCamSurfaceTextureID != 0) {
            GLES20.glDeleteTextures(1, new int[]{mCamSurfaceTextureID}, 0);
            mCamSurfaceTextureID = 0;
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        requestRender();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        mTextureDrawer = TextureExternalOESDrawerWithTransform.create();
        startCameraPreview();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        mSurfaceWidth = width;
        mSurfaceHeight = height;
        mRenderSize = null;
    }

    /**
     * Drops the GL objects of this view; must run on the render thread. An attached camera stays
     * attached and gets a new texture with the next surface.
     */
    public void release() {
        mCameraRecorder.release();
        if (mTextureDrawer != null) {
            mTextureDrawer.release();
            mTextureDrawer = null;
        }
        releaseCameraTexture();
        mRenderWidth = 0;
        mRenderHeight = 0;
    }
}
