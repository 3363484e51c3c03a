/*
 * Wraps a CameraX session for one activity. getInstance starts fetching the process camera
 * provider, and once the provider arrives on the main executor, bindCamera builds a Preview and an
 * ImageCapture from the stored facing, flash, aspect ratio and resolution fields and binds both to
 * the activity's lifecycle. The aspect ratio and resolution setters only store their field,
 * rebinding when a camera is already bound, so values set before opening take effect at the first
 * bind. startPreview and stopPreview attach or detach a SurfaceTexture-backed surface provider,
 * and takePicture hands back an upright Bitmap plus the JPEG's Exif data.
 */
package com.peldebex.sec.camera;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceOrientedMeteringPointFactory;
import androidx.camera.core.ZoomState;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

/**
 * One camera bound to an activity's lifecycle through CameraX: a preview (handed to a
 * SurfaceTexture) and a still capture. Facing, flash mode and aspect ratio use CameraX's values
 * (LENS_FACING_FRONT 0 / BACK 1, FLASH_MODE_AUTO 0 / ON 1 / OFF 2, RATIO_4_3 0 / RATIO_16_9 1).
 */
public class CameraXInstance {
    private static final String TAG = "CameraXInstance";

    public interface OpenCallback {
        void onOpenResult(boolean success);
    }

    public interface PreviewSizeCallback {
        void onPreviewSize(int width, int height);
    }

    public interface TakePictureCallback {
        /**
         * The bitmap is upright (and mirrored if asked); both are null if the capture failed.
         */
        void onPictureTaken(Bitmap bitmap, ExifInterface exif);
    }

    private final AppCompatActivity mActivity;
    private final OpenCallback mOpenCallback;
    /**
     * Provider callbacks, surface-provider attachment and capture results are all dispatched on
     * the activity's main thread through this executor.
     */
    private final Executor mMainExecutor;
    /**
     * Null until the provider future completes; bindCamera returns early while it is null.
     */
    private ProcessCameraProvider mCameraProvider;
    /**
     * Non-null only after a successful bind; the setters use it to decide whether to rebind now or
     * wait for the first bind.
     */
    private Camera mCamera;
    private Preview mPreview;
    private ImageCapture mImageCapture;
    /**
     * Kept across rebinds so that each new Preview gets the same surface; null while no preview is
     * started.
     */
    private Preview.SurfaceProvider mSurfaceProvider;

    private int mFacing = CameraSelector.LENS_FACING_BACK;
    private int mFlashMode = ImageCapture.FLASH_MODE_OFF;
    /**
     * -1 means no aspect ratio strategy, so CameraX picks the ratio itself; resolutionSelector
     * skips any negative value.
     */
    private int mPreviewAspectRatio = -1;
    private int mCaptureAspectRatio = -1;
    /**
     * Stored in sensor orientation by sensorSize; null means no resolution strategy.
     */
    private Size mPreviewResolution;
    private Size mCaptureResolution;

    private CameraXInstance(AppCompatActivity activity, OpenCallback openCallback) {
        mActivity = activity;
        mOpenCallback = openCallback;
        mMainExecutor = ContextCompat.getMainExecutor(activity);
    }

    /**
     * Starts opening the camera; openResult reports on the main thread whether it opened.
     */
    public static CameraXInstance getInstance(AppCompatActivity activity, OpenCallback openResult) {
        CameraXInstance instance = new CameraXInstance(activity, openResult);
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(activity);
        // The listener runs on the main executor, so bindCamera and the open callback both run on
        // the main thread.
        future.addListener(() -> {
            try {
                instance.mCameraProvider = future.get();
                instance.bindCamera();
            } catch (Exception e) {
                // Covers a failed provider future and any exception that bindCamera throws before
                // its own try block, such as while building the use cases.
                Log.e(TAG, "camera provider failed", e);
                instance.reportOpen(false);
            }
        }, instance.mMainExecutor);
        // Returned before the provider is ready, so calls made right away only store settings.
        return instance;
    }

    private void reportOpen(boolean success) {
        if (mOpenCallback != null) {
            mOpenCallback.onOpenResult(success);
        }
    }

    private static ResolutionSelector resolutionSelector(int aspectRatio, Size resolution) {
        ResolutionSelector.Builder builder = new ResolutionSelector.Builder();
        if (aspectRatio >= 0) {
            // FALLBACK_RULE_AUTO lets CameraX use another ratio when no size matches the requested
            // one.
            builder.setAspectRatioStrategy(new AspectRatioStrategy(aspectRatio, AspectRatioStrategy.FALLBACK_RULE_AUTO));
        }
        if (resolution != null) {
            // If the exact size is missing, CameraX takes the closest larger size, then the
            // closest smaller one.
            builder.setResolutionStrategy(new ResolutionStrategy(resolution,
                    ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER));
        }
        return builder.build();
    }

    /**
     * (Re)binds preview and capture with the current settings; does nothing before the provider
     * is ready.
     */
    private void bindCamera() {
        if (mCameraProvider == null) {
            return;
        }
        // New use cases are built on every bind, and mImageCapture is replaced even if the binding
        // below then fails.
        mPreview = new Preview.Builder()
                .setResolutionSelector(resolutionSelector(mPreviewAspectRatio, mPreviewResolution))
                .build();
        mImageCapture = new ImageCapture.Builder()
                .setResolutionSelector(resolutionSelector(mCaptureAspectRatio, mCaptureResolution))
                .setFlashMode(mFlashMode)
                .build();
        // Reattaches the current surface so that a rebind after switchCamera or a setter keeps the
        // preview showing.
        if (mSurfaceProvider != null) {
            mPreview.setSurfaceProvider(mMainExecutor, mSurfaceProvider);
        }
        try {
            // unbindAll drops every use case bound through the provider before the new pair is
            // bound.
            mCameraProvider.unbindAll();
            mCamera = mCameraProvider.bindToLifecycle(mActivity,
                    new CameraSelector.Builder().requireLensFacing(mFacing).build(), mPreview, mImageCapture);
            // Reports on every successful bind, so the open callback also fires after each rebind,
            // not just the first.
            reportOpen(true);
        } catch (Exception e) {
            Log.e(TAG, "bind failed", e);
            mCamera = null;
            reportOpen(false);
        }
    }

    /**
     * Sizes are given portrait (width < height); CameraX takes them in sensor orientation.
     */
    private static Size sensorSize(int width, int height) {
        // Example: 1080 by 1920 and 1920 by 1080 both become 1920 by 1080, so either order gives
        // the same request.
        return new Size(Math.max(width, height), Math.min(width, height));
    }

    public void setPreviewAspectRatio(int aspectRatio) {
        mPreviewAspectRatio = aspectRatio;
        // Before the first successful bind only the field changes, and the next bind applies it.
        if (mCamera != null) bindCamera();
    }

    public void setCaptureAspectRatio(int aspectRatio) {
        mCaptureAspectRatio = aspectRatio;
        if (mCamera != null) bindCamera();
    }

    public void setPreviewResolution(int width, int height) {
        mPreviewResolution = sensorSize(width, height);
        if (mCamera != null) bindCamera();
    }

    public void setCaptureResolution(int width, int height) {
        mCaptureResolution = sensorSize(width, height);
        if (mCamera != null) bindCamera();
    }

    public int getFacing() {
        return mFacing;
    }

    public void switchCamera() {
        mFacing = mFacing == CameraSelector.LENS_FACING_BACK
                ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK;
        // Rebinds even when no camera is bound; this does nothing until the provider exists.
        bindCamera();
    }

    /**
     * The preview goes to surfaceTexture at the size CameraX picks, which sizeCallback receives
     * (sensor orientation) on the main thread.
     */
    public void startPreview(SurfaceTexture surfaceTexture, PreviewSizeCallback sizeCallback) {
        // CameraX calls this each time the preview needs a surface, including after every rebind.
        mSurfaceProvider = request -> {
            Size resolution = request.getResolution();
            // Sizes the texture's buffer to the chosen resolution, so the frames fill a buffer of
            // that size.
            surfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
            Surface surface = new Surface(surfaceTexture);
            // The Surface is released once CameraX reports it is done with it, so each request
            // owns its own Surface.
            request.provideSurface(surface, mMainExecutor, result -> surface.release());
            sizeCallback.onPreviewSize(resolution.getWidth(), resolution.getHeight());
        };
        // Posted to the main executor; if no Preview exists yet, the stored provider is attached
        // at the next bind instead.
        mMainExecutor.execute(() -> {
            if (mPreview != null) {
                mPreview.setSurfaceProvider(mMainExecutor, mSurfaceProvider);
            }
        });
    }

    public void stopPreview() {
        mSurfaceProvider = null;
        // Detaching the provider stops frames going to the texture but keeps the camera bound.
        mMainExecutor.execute(() -> {
            if (mPreview != null) {
                mPreview.setSurfaceProvider(null);
            }
        });
    }

    /**
     * The camera and its use cases are dropped, but mCameraProvider and the settings stay, so a
     * later switchCamera binds again while the setters only store values.
     */
    public void destroy() {
        if (mCameraProvider != null) {
            mCameraProvider.unbindAll();
        }
        mCamera = null;
        mPreview = null;
        mImageCapture = null;
    }

    /**
     * x and y are in 0..1 of the preview.
     */
    public void focusAtPoint(float x, float y) {
        if (mCamera != null) {
            // The factory's 1 by 1 size makes x and y fractions of the preview; for example, 0.5
            // and 0.5 meter at its center.
            FocusMeteringAction action = new FocusMeteringAction.Builder(
                    new SurfaceOrientedMeteringPointFactory(1.0f, 1.0f).createPoint(x, y)).build();
            mCamera.getCameraControl().startFocusAndMetering(action);
        }
    }

    public void setTorchMode(boolean on) {
        if (mCamera != null) {
            mCamera.getCameraControl().enableTorch(on);
        }
    }

    public void setFlashLightMode(int flashMode) {
        // Stored so the next bind keeps the mode; the current capture gets the mode at once,
        // without a rebind.
        mFlashMode = flashMode;
        if (mImageCapture != null) {
            mImageCapture.setFlashMode(flashMode);
        }
    }

    private ZoomState zoomState() {
        // Reads the current LiveData value, which can be null before CameraX has posted a zoom
        // state.
        return mCamera != null ? mCamera.getCameraInfo().getZoomState().getValue() : null;
    }

    public Float getMaxZoomRatio() {
        ZoomState state = zoomState();
        return state != null ? state.getMaxZoomRatio() : null;
    }

    public Float getMinZoomRatio() {
        ZoomState state = zoomState();
        return state != null ? state.getMinZoomRatio() : null;
    }

    public void setZoomRatio(float ratio) {
        if (mCamera != null) {
            // The returned future is not observed; valid ratios lie between getMinZoomRatio and
            // getMaxZoomRatio.
            mCamera.getCameraControl().setZoomRatio(ratio);
        }
    }

    /**
     * The callback runs on the main thread.
     */
    public void takePicture(TakePictureCallback callback, boolean mirror) {
        // Before the first bind, or after destroy, the callback gets nulls at once on the caller's
        // thread.
        if (mImageCapture == null) {
            callback.onPictureTaken(null, null);
            return;
        }
        mImageCapture.takePicture(mMainExecutor, new ImageCapture.OnImageCapturedCallback() {
            @Override
            public void onCaptureSuccess(@NonNull ImageProxy image) {
                ExifInterface exif = null;
                // Exif is only read from JPEG captures; for other formats it stays null.
                if (image.getFormat() == ImageFormat.JPEG) {
                    ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                    // Rewinds so that the whole plane is copied, even if the buffer was read
                    // before.
                    buffer.rewind();
                    byte[] bytes = new byte[buffer.remaining()];
                    buffer.get(bytes);
                    try {
                        exif = new ExifInterface(new ByteArrayInputStream(bytes));
                    } catch (Exception e) {
                        // A capture without readable Exif still yields a bitmap, with exif left
                        // null.
                        Log.w(TAG, "no exif in capture", e);
                    }
                }
                // Rotation is read before the image is closed, since the ImageProxy must not be
                // used after close.
                int rotation = image.getImageInfo().getRotationDegrees();
                Bitmap bitmap = image.toBitmap();
                // Closing frees the capture for the next shot; the pixels are already in the
                // bitmap.
                image.close();
                if (rotation != 0 || mirror) {
                    Matrix matrix = new Matrix();
                    // With rotation 90 and mirror set, the image is turned 90 degrees clockwise
                    // and then flipped left to right, so a 4000 by 3000 capture comes out 3000 by
                    // 4000.
                    matrix.postRotate(rotation);
                    if (mirror) {
                        matrix.postScale(-1.0f, 1.0f);
                    }
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
                callback.onPictureTaken(bitmap, exif);
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                Log.e(TAG, "capture failed", exception);
                // A failed capture reports nulls, the same way as a call made before any bind.
                callback.onPictureTaken(null, null);
            }
        });
    }
}
