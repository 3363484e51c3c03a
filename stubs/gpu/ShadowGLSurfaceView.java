// Stand-in for the display's GL thread behind GLSurfaceView: the main looper is that thread. The
// renderer draws there while the view is attached with a size (its surface), on request or, in
// continuous mode, every 16 ms; events queued from the main thread run at once.
package gpu;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(GLSurfaceView.class)
public class ShadowGLSurfaceView extends org.robolectric.shadows.ShadowGLSurfaceView {
    private static final long FRAME_MS = 16;

    @RealObject
    private GLSurfaceView realView;
    private final Handler glThread = new Handler(Looper.getMainLooper());
    private final Runnable drawFrame = this::drawFrame;
    private GLSurfaceView.Renderer renderer;
    private int renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;
    private boolean paused;
    private boolean drawPending;
    // The size of the current surface; 0 while there is none
    private int surfaceWidth;
    private int surfaceHeight;

    /**
     * There is no check for a second call, which the platform's view rejects with
     * IllegalStateException, and each call adds another pair of listeners.
     */
    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
        realView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> requestRender());
        realView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                requestRender();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                surfaceWidth = 0;
                surfaceHeight = 0;
            }
        });
    }

    @Implementation
    protected void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
        if (renderMode == GLSurfaceView.RENDERMODE_CONTINUOUSLY) {
            requestRender();
        }
    }

    @Implementation
    protected int getRenderMode() {
        return renderMode;
    }

    @Implementation
    protected void queueEvent(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            glThread.post(r);
        }
    }

    @Implementation
    protected void requestRender() {
        if (!drawPending) {
            drawPending = true;
            glThread.post(drawFrame);
        }
    }

    /**
     * This only stops drawing and keeps the surface size, whereas the platform's view releases its
     * EGL surface on pause.
     */
    @Implementation
    protected void onPause() {
        paused = true;
    }

    @Implementation
    protected void onResume() {
        paused = false;
        requestRender();
    }

    private void drawFrame() {
        drawPending = false;
        int width = realView.getWidth();
        int height = realView.getHeight();
        if (renderer == null || paused || !realView.isAttachedToWindow() || width == 0 || height == 0) {
            return;
        }
        if (surfaceWidth == 0) {
            renderer.onSurfaceCreated(null, null);
        }
        if (width != surfaceWidth || height != surfaceHeight) {
            surfaceWidth = width;
            surfaceHeight = height;
            renderer.onSurfaceChanged(null, width, height);
        }
        renderer.onDrawFrame(null);
        if (renderMode == GLSurfaceView.RENDERMODE_CONTINUOUSLY && !drawPending) {
            drawPending = true;
            glThread.postDelayed(drawFrame, FRAME_MS);
        }
    }
}
