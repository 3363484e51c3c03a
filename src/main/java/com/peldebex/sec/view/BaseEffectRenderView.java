package com.peldebex.sec.view;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.peldebex.sec.common.TextureDrawer;
import com.peldebex.sec.nativeInterface.EffectProcessor;
import com.peldebex.sec.nativeInterface.NativeLibraryLoader;
import com.peldebex.sec.util.SimpleQueueHelper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * A GLSurfaceView that renders itself and owns an EffectProcessor, created on the render thread
 * by the first frame. Work for that thread goes either to the processing queue, run at the start
 * of the next frame, or through requireRenderThread, which waits for the result.
 */
public abstract class BaseEffectRenderView extends GLSurfaceView implements GLSurfaceView.Renderer {
    public enum ContentMode {
        ScaleToFill,
        ScaleAspectFit,
        ScaleAspectFill
    }

    protected int mSurfaceWidth = 0;
    protected int mSurfaceHeight = 0;
    protected ContentMode mContentMode = ContentMode.ScaleAspectFit;
    // Render size relative to the on-screen viewport
    protected float mRenderRatio = 1.0f;
    protected EffectProcessor mEffectProcessor;
    protected TextureDrawer mTextureDrawer;

    private final SimpleQueueHelper mProcessingQueue = new SimpleQueueHelper();
    private volatile Thread mRenderThread;

    public BaseEffectRenderView(Context context) {
        this(context, null);
    }

    public BaseEffectRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        NativeLibraryLoader.setAppContext(context);
        setEGLContextClientVersion(2);
        setEGLConfigChooser(8, 8, 8, 8, 0, 0);
        setPreserveEGLContextOnPause(true);
        setRenderer(this);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
        queueEvent(() -> mRenderThread = Thread.currentThread());
    }

    public void addToProcessingQueue(Runnable runnable) {
        mProcessingQueue.offer(runnable);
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
     * Creates the processor at the surface size and the screen drawer, once per GL context.
     */
    protected void initRendererIfNeeded() {
        if (mEffectProcessor == null) {
            mEffectProcessor = EffectProcessor.createWithSize(Math.max(mSurfaceWidth, 1), Math.max(mSurfaceHeight, 1));
        }
        if (mTextureDrawer == null) {
            mTextureDrawer = TextureDrawer.create();
            if (mTextureDrawer != null) {
                // Bitmap rows start at the top, GL texture rows at the bottom.
                mTextureDrawer.setFlipScale(1.0f, -1.0f);
            }
        }
    }

    public void releaseGL() {
        if (mEffectProcessor != null) {
            mEffectProcessor.release();
            mEffectProcessor = null;
        }
        if (mTextureDrawer != null) {
            mTextureDrawer.release();
            mTextureDrawer = null;
        }
    }

    public EffectProcessor getEffectProcessor() {
        return requireRenderThread(() -> mEffectProcessor);
    }

    public ContentMode getContentMode() {
        return mContentMode;
    }

    public void setContentMode(ContentMode contentMode) {
        mContentMode = contentMode;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // The renderer is set up by the first frame, see initRendererIfNeeded.
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        mSurfaceWidth = width;
        mSurfaceHeight = height;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    protected void onDetachedFromWindow() {
        requireRenderThread(this::releaseGL);
        super.onDetachedFromWindow();
    }
}
