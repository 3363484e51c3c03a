// Stand-in for the camera device behind CameraX (back camera "0", front "1"): preview and capture
// are the picture named by -Dbebocam.camera.picture=<file>, else a grey 1440x1080 frame.
package cameradevice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.Image;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExposureState;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.ImmutableZoomState;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class StandInCamera implements CameraInternal {
    public static final String PICTURE_PROPERTY = "bebocam.camera.picture";
    private static final String TAG = "StandInCamera";
    private static final float MAX_ZOOM = 8.0f;

    private final String mId;
    private final int mLensFacing;
    private final Info mInfo = new Info();
    private final Control mControl = new Control();
    private final LiveDataObservable<State> mState = new LiveDataObservable<>();
    private final Set<UseCase> mUseCases = new LinkedHashSet<>();

    private StandInCamera(String id, int lensFacing) {
        mId = id;
        mLensFacing = lensFacing;
        mState.postValue(State.CLOSED);
    }

    public static CameraXConfig cameraXConfig() {
        return new CameraXConfig.Builder()
                .setCameraFactoryProvider((context, threadConfig, selector, openRetryMs, config, calculator) ->
                        new Factory())
                .setDeviceSurfaceManagerProvider((context, cameraManager, availableCameraIds) ->
                        new SurfaceManager())
                .setUseCaseConfigFactoryProvider(context -> StandInCamera::useCaseDefaults)
                .build();
    }

    // The picture, read anew for every frame so that the setting can change between shots

    /**
     * The named file's bytes, or null if none is named or it can't be read.
     */
    private static byte[] pictureFile() {
        String path = System.getProperty(PICTURE_PROPERTY);
        if (path == null) {
            return null;
        }
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            Log.e(TAG, "can't read " + path, e);
            return null;
        }
    }

    /**
     * JPEG bytes of the picture: the file itself if it is a JPEG, else the decoded picture
     * encoded as JPEG.
     */
    static byte[] pictureJpeg() {
        byte[] bytes = pictureFile();
        if (bytes != null && bytes.length > 2 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xD8) {
            return bytes;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        pictureBitmap().compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    static Bitmap pictureBitmap() {
        byte[] bytes = pictureFile();
        Bitmap bitmap = bytes != null ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(1440, 1080, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GRAY);
        }
        return bitmap;
    }

    static Size pictureSize() {
        byte[] bytes = pictureFile();
        if (bytes != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (options.outWidth > 0 && options.outHeight > 0) {
                return new Size(options.outWidth, options.outHeight);
            }
        }
        return new Size(1440, 1080);
    }

    private static Config useCaseDefaults(UseCaseConfigFactory.CaptureType captureType, int captureMode) {
        MutableOptionsBundle options = MutableOptionsBundle.create();
        options.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER,
                (SessionConfig.OptionUnpacker) (resolution, config, builder) -> { });
        options.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER,
                (CaptureConfig.OptionUnpacker) (config, builder) -> { });
        if (captureType == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE) {
            options.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER,
                    (width, height, format, queueDepth, usage) -> new Reader(width, height, format, queueDepth));
        }
        return OptionsBundle.from(options);
    }

    /**
     * Draws the picture into every preview surface of the use case.
     */
    private void deliverPreview(UseCase useCase) {
        // Draws one frame, unscaled at the top left, each time the use case turns active, is
        // updated or is reset; a Camera2 camera instead streams frames into preview surfaces
        // continuously.
        for (DeferrableSurface deferrable : useCase.getSessionConfig().getSurfaces()) {
            ListenableFuture<Surface> future = deferrable.getSurface();
            future.addListener(() -> {
                try {
                    Surface surface = future.get();
                    if (surface == null || Reader.of(surface) != null || !surface.isValid()) {
                        return;
                    }
                    Canvas canvas = surface.lockCanvas(null);
                    canvas.drawBitmap(pictureBitmap(), 0, 0, null);
                    surface.unlockCanvasAndPost(canvas);
                } catch (Exception e) {
                    Log.w(TAG, "preview frame not delivered", e);
                }
            }, Runnable::run);
        }
    }

    // CameraInternal

    @Override
    public void open() {
        mState.postValue(State.OPEN);
    }

    @Override
    public void close() {
        mState.postValue(State.CLOSED);
    }

    @Override
    public ListenableFuture<Void> release() {
        mState.postValue(State.RELEASED);
        return Futures.immediateFuture(null);
    }

    @Override
    public Observable<State> getCameraState() {
        return mState;
    }

    @Override
    public void attachUseCases(Collection<UseCase> useCases) {
        // Marks the camera open at once, without opening a device or building a capture session,
        // both of which CameraX's Camera2 camera does asynchronously.
        for (UseCase useCase : useCases) {
            if (mUseCases.add(useCase)) {
                useCase.onCameraControlReady();
                useCase.onSessionStart();
            }
        }
        open();
    }

    @Override
    public void detachUseCases(Collection<UseCase> useCases) {
        for (UseCase useCase : useCases) {
            if (mUseCases.remove(useCase)) {
                useCase.onSessionStop();
            }
        }
    }

    @Override
    public CameraControlInternal getCameraControlInternal() {
        return mControl;
    }

    @Override
    public CameraInfoInternal getCameraInfoInternal() {
        return mInfo;
    }

    @Override
    public void onUseCaseActive(UseCase useCase) {
        deliverPreview(useCase);
    }

    @Override
    public void onUseCaseInactive(UseCase useCase) {
    }

    @Override
    public void onUseCaseUpdated(UseCase useCase) {
        deliverPreview(useCase);
    }

    @Override
    public void onUseCaseReset(UseCase useCase) {
        deliverPreview(useCase);
    }

    private class Info implements CameraInfoInternal {
        private final MutableLiveData<Integer> mTorch = new MutableLiveData<>(TorchState.OFF);
        private final MutableLiveData<ZoomState> mZoom =
                new MutableLiveData<>(ImmutableZoomState.create(1.0f, MAX_ZOOM, 1.0f, 0.0f));

        @Override
        public String getCameraId() {
            return mId;
        }

        @Override
        public int getLensFacing() {
            return mLensFacing;
        }

        @Override
        public Object getCameraCharacteristics() {
            // Returns the info object itself, whereas Camera2's implementation returns the
            // device's CameraCharacteristics.
            return this;
        }

        @Override
        public Object getPhysicalCameraCharacteristics(String physicalCameraId) {
            return null;
        }

        @Override
        public void addSessionCaptureCallback(Executor executor, CameraCaptureCallback callback) {
        }

        @Override
        public void removeSessionCaptureCallback(CameraCaptureCallback callback) {
        }

        @Override
        public Quirks getCameraQuirks() {
            return new Quirks(new ArrayList<>());
        }

        @Override
        public EncoderProfilesProvider getEncoderProfilesProvider() {
            return EncoderProfilesProvider.EMPTY;
        }

        @Override
        public Timebase getTimebase() {
            return Timebase.UPTIME;
        }

        @Override
        public Set<Integer> getSupportedOutputFormats() {
            return new LinkedHashSet<>(Arrays.asList(ImageFormat.JPEG, ImageFormat.PRIVATE, ImageFormat.YUV_420_888));
        }

        @Override
        public List<Size> getSupportedResolutions(int format) {
            // Gives only the picture's size, whatever the format, whereas a device lists every
            // size its stream configuration map holds for that format.
            return Collections.singletonList(pictureSize());
        }

        @Override
        public List<Size> getSupportedHighResolutions(int format) {
            return Collections.emptyList();
        }

        @Override
        public Set<DynamicRange> getSupportedDynamicRanges() {
            return Collections.singleton(DynamicRange.SDR);
        }

        @Override
        public boolean isHighSpeedSupported() {
            return false;
        }

        @Override
        public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() {
            return Collections.emptySet();
        }

        @Override
        public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(Size size) {
            return Collections.emptySet();
        }

        @Override
        public List<Size> getSupportedHighSpeedResolutions() {
            return Collections.emptyList();
        }

        @Override
        public List<Size> getSupportedHighSpeedResolutionsFor(Range<Integer> fpsRange) {
            return Collections.emptyList();
        }

        @Override
        public Rect getSensorRect() {
            Size size = pictureSize();
            return new Rect(0, 0, size.getWidth(), size.getHeight());
        }

        @Override
        public boolean isPreviewStabilizationSupported() {
            return false;
        }

        @Override
        public boolean isVideoStabilizationSupported() {
            return false;
        }

        // The picture is upright as it comes, so the sensor is not rotated.
        @Override
        public int getSensorRotationDegrees() {
            return 0;
        }

        @Override
        public int getSensorRotationDegrees(int relativeRotation) {
            return 0;
        }

        @Override
        public boolean hasFlashUnit() {
            // Both cameras, the front one included, report a flash unit, yet the flash mode kept
            // in Control never affects a capture.
            return true;
        }

        @Override
        public LiveData<Integer> getTorchState() {
            return mTorch;
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return mZoom;
        }

        @Override
        public ExposureState getExposureState() {
            return new ExposureState() {
                @Override
                public int getExposureCompensationIndex() {
                    return 0;
                }

                @Override
                public Range<Integer> getExposureCompensationRange() {
                    return new Range<>(0, 0);
                }

                @Override
                public android.util.Rational getExposureCompensationStep() {
                    return android.util.Rational.ZERO;
                }

                @Override
                public boolean isExposureCompensationSupported() {
                    return false;
                }
            };
        }

        @Override
        public LiveData<CameraState> getCameraState() {
            // Returns a new LiveData fixed at OPEN on each call, so it never follows what open,
            // close and release post to mState, unlike CameraX's, which tracks the camera.
            return new MutableLiveData<>(CameraState.create(CameraState.Type.OPEN));
        }

        @Override
        public String getImplementationType() {
            return "StandIn";
        }
    }

    private class Control implements CameraControlInternal {
        private int mFlashMode;

        @Override
        public int getFlashMode() {
            return mFlashMode;
        }

        @Override
        public void setFlashMode(int flashMode) {
            mFlashMode = flashMode;
        }

        @Override
        public void addZslConfig(SessionConfig.Builder sessionConfigBuilder) {
        }

        @Override
        public void clearZslConfig() {
        }

        @Override
        public void setZslDisabledByUserCaseConfig(boolean disabled) {
        }

        @Override
        public boolean isZslDisabledByByUserCaseConfig() {
            // Returns true whatever setZslDisabledByUserCaseConfig was given, since that setter
            // keeps nothing; CameraX's control returns the flag last set.
            return true;
        }

        /**
         * Each request gets the picture in its capture surfaces.
         */
        @Override
        public ListenableFuture<List<Void>> submitStillCaptureRequests(List<CaptureConfig> captureConfigs,
                                                                         int captureMode, int flashType) {
            // Works synchronously on the caller's thread and returns a future that is already
            // complete; captureMode, flashType and the flash mode are ignored, and a surface that
            // does not belong to a Reader gets nothing.
            List<Void> results = new ArrayList<>();
            for (CaptureConfig captureConfig : captureConfigs) {
                int id = captureConfig.getId();
                for (CameraCaptureCallback callback : captureConfig.getCameraCaptureCallbacks()) {
                    callback.onCaptureStarted(id);
                }
                for (DeferrableSurface deferrable : captureConfig.getSurfaces()) {
                    try {
                        Reader reader = Reader.of(deferrable.getSurface().get());
                        if (reader != null) {
                            reader.deliver(pictureJpeg());
                        }
                    } catch (Exception e) {
                        Log.w(TAG, "capture not delivered", e);
                    }
                }
                for (CameraCaptureCallback callback : captureConfig.getCameraCaptureCallbacks()) {
                    callback.onCaptureCompleted(id, CameraCaptureResult.EmptyCameraCaptureResult.create());
                }
                results.add(null);
            }
            return Futures.immediateFuture(results);
        }

        @Override
        public SessionConfig getSessionConfig() {
            return SessionConfig.defaultEmptySessionConfig();
        }

        @Override
        public void addInteropConfig(Config config) {
        }

        @Override
        public void clearInteropConfig() {
        }

        @Override
        public Config getInteropConfig() {
            return OptionsBundle.emptyBundle();
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            mInfo.mTorch.postValue(torch ? TorchState.ON : TorchState.OFF);
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
            // Reports success at once without focusing; the action's metering points are ignored.
            return Futures.immediateFuture(FocusMeteringResult.create(true));
        }

        @Override
        public ListenableFuture<Void> cancelFocusAndMetering() {
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            // Out-of-range ratios are clamped, so 10 becomes 8 with linear zoom (8 - 1) / (8 - 1)
            // = 1, whereas CameraX's control fails the future with an IllegalArgumentException.
            float zoom = Math.max(1.0f, Math.min(MAX_ZOOM, ratio));
            mInfo.mZoom.postValue(ImmutableZoomState.create(zoom, MAX_ZOOM, 1.0f, (zoom - 1.0f) / (MAX_ZOOM - 1.0f)));
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            // The ratio is linear in the argument, so 0.5 gives 1 + 0.5 x 7 = 4.5; values outside
            // 0..1 are clamped through setZoomRatio rather than rejected as in CameraX.
            return setZoomRatio(1.0f + linearZoom * (MAX_ZOOM - 1.0f));
        }

        @Override
        public ListenableFuture<Integer> setExposureCompensationIndex(int value) {
            // The requested index is ignored and 0 is returned, and getExposureState goes on
            // reporting compensation as unsupported.
            return Futures.immediateFuture(0);
        }
    }

    private static class Factory implements CameraFactory {
        private final Map<String, StandInCamera> mCameras = new HashMap<>();
        private final Coordinator mCoordinator = new Coordinator();

        Factory() {
            mCameras.put("0", new StandInCamera("0", CameraSelector.LENS_FACING_BACK));
            mCameras.put("1", new StandInCamera("1", CameraSelector.LENS_FACING_FRONT));
        }

        @Override
        public CameraInternal getCamera(String cameraId) {
            return mCameras.get(cameraId);
        }

        @Override
        public Set<String> getAvailableCameraIds() {
            return new LinkedHashSet<>(Arrays.asList("0", "1"));
        }

        @Override
        public CameraCoordinator getCameraCoordinator() {
            return mCoordinator;
        }

        @Override
        public Object getCameraManager() {
            return this;
        }

        @Override
        public void onCameraIdsUpdated(List<String> cameraIds) {
        }

        @Override
        public Observable<List<androidx.camera.core.CameraIdentifier>> getCameraPresenceSource() {
            return ConstantObservable.withValue(Arrays.asList(
                    androidx.camera.core.CameraIdentifier.create("0"), androidx.camera.core.CameraIdentifier.create("1")));
        }
    }

    private static class Coordinator implements CameraCoordinator {
        private int mMode = CAMERA_OPERATING_MODE_UNSPECIFIED;
        private List<CameraInfo> mActive = Collections.emptyList();

        @Override
        public List<List<CameraSelector>> getConcurrentCameraSelectors() {
            return Collections.emptyList();
        }

        @Override
        public List<CameraInfo> getActiveConcurrentCameraInfos() {
            return mActive;
        }

        @Override
        public void setActiveConcurrentCameraInfos(List<CameraInfo> cameraInfos) {
            mActive = cameraInfos;
        }

        @Override
        public String getPairedConcurrentCameraId(String cameraId) {
            return null;
        }

        @Override
        public int getCameraOperatingMode() {
            return mMode;
        }

        @Override
        public void setCameraOperatingMode(int cameraOperatingMode) {
            mMode = cameraOperatingMode;
        }

        @Override
        public void addListener(ConcurrentCameraModeListener listener) {
        }

        @Override
        public void removeListener(ConcurrentCameraModeListener listener) {
        }

        @Override
        public void shutdown() {
        }

        @Override
        public void onCamerasUpdated(List<String> cameraIds) {
        }
    }

    /**
     * Every stream gets the first size the use case accepts.
     */
    private static class SurfaceManager implements CameraDeviceSurfaceManager {
        @Override
        public SurfaceConfig transformSurfaceConfig(int cameraMode, String cameraId, int imageFormat, Size size,
                                                    androidx.camera.core.impl.StreamUseCase streamUseCase) {
            // Every stream is classed at PREVIEW size, whatever size or stream use it asks for.
            return SurfaceConfig.create(SurfaceConfig.getConfigType(imageFormat), SurfaceConfig.ConfigSize.PREVIEW);
        }

        @Override
        public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(
                int cameraMode, String cameraId, List<androidx.camera.core.impl.AttachedSurfaceInfo> existingSurfaces,
                Map<UseCaseConfig<?>, List<Size>> newUseCaseConfigsSupportedSizeMap, boolean isPreviewStabilizationOn,
                boolean hasVideoCapture, boolean isFeatureComboInvocation, boolean findMaxSupportedFrameRate) {
            Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
            for (Map.Entry<UseCaseConfig<?>, List<Size>> entry : newUseCaseConfigsSupportedSizeMap.entrySet()) {
                // An empty size list falls back to the picture's size, and no check is made that
                // the streams can run together, whereas Camera2's surface manager checks for
                // supported combinations.
                Size size = entry.getValue().isEmpty() ? pictureSize() : entry.getValue().get(0);
                specs.put(entry.getKey(), StreamSpec.builder(size).build());
            }
            return new SurfaceStreamSpecQueryResult(specs, Collections.emptyMap(), 30);
        }

        @Override
        public void onCamerasUpdated(List<String> cameraIds) {
        }
    }

    /**
     * The capture target: images handed to it by the camera wait here for CameraX.
     */
    private static class Reader implements ImageReaderProxy {
        private static final Map<Surface, Reader> sReaders = new ConcurrentHashMap<>();
        private final int mWidth;
        private final int mHeight;
        private final int mFormat;
        private final int mMaxImages;
        private final Surface mSurface = new Surface(new SurfaceTexture(0));
        private final ArrayDeque<ImageProxy> mImages = new ArrayDeque<>();
        private OnImageAvailableListener mListener;
        private Executor mExecutor;

        Reader(int width, int height, int format, int maxImages) {
            mWidth = width;
            mHeight = height;
            mFormat = format;
            mMaxImages = maxImages;
            sReaders.put(mSurface, this);
        }

        static Reader of(Surface surface) {
            return surface == null ? null : sReaders.get(surface);
        }

        void deliver(byte[] jpeg) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
            OnImageAvailableListener listener;
            Executor executor;
            synchronized (this) {
                // Images are queued without limit, so maxImages is only reported; Android's
                // ImageReader instead throws IllegalStateException once that many images are
                // acquired.
                mImages.add(new Picture(jpeg, options.outWidth, options.outHeight));
                listener = mListener;
                executor = mExecutor;
            }
            if (listener != null) {
                executor.execute(() -> listener.onImageAvailable(this));
            }
        }

        @Override
        public synchronized ImageProxy acquireLatestImage() {
            ImageProxy last = null;
            while (!mImages.isEmpty()) {
                if (last != null) {
                    last.close();
                }
                last = mImages.poll();
            }
            return last;
        }

        @Override
        public synchronized ImageProxy acquireNextImage() {
            return mImages.poll();
        }

        @Override
        public void close() {
            sReaders.remove(mSurface);
            mSurface.release();
        }

        @Override
        public int getHeight() {
            return mHeight;
        }

        @Override
        public int getWidth() {
            return mWidth;
        }

        @Override
        public int getImageFormat() {
            return mFormat;
        }

        @Override
        public int getMaxImages() {
            return mMaxImages;
        }

        @Override
        public Surface getSurface() {
            return mSurface;
        }

        @Override
        public synchronized void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
            mListener = listener;
            mExecutor = executor;
        }

        @Override
        public synchronized void clearOnImageAvailableListener() {
            mListener = null;
            mExecutor = null;
        }
    }

    /**
     * A JPEG image in one plane.
     */
    private static class Picture implements ImageProxy {
        private final ByteBuffer mJpeg;
        private final int mWidth;
        private final int mHeight;
        private final ImageInfo mInfo;
        private Rect mCropRect;

        Picture(byte[] jpeg, int width, int height) {
            mJpeg = ByteBuffer.wrap(jpeg);
            mWidth = width;
            mHeight = height;
            mCropRect = new Rect(0, 0, width, height);
            mInfo = ImmutableImageInfo.create(TagBundle.emptyBundle(), System.nanoTime(), 0, new Matrix(),
                    androidx.camera.core.FlashState.UNKNOWN);
        }

        /**
         * Closing does nothing, so the bytes stay readable after close.
         */
        @Override
        public void close() {
        }

        @Override
        public Rect getCropRect() {
            return mCropRect;
        }

        @Override
        public void setCropRect(Rect rect) {
            mCropRect = rect != null ? rect : new Rect(0, 0, mWidth, mHeight);
        }

        @Override
        public int getFormat() {
            return ImageFormat.JPEG;
        }

        @Override
        public int getHeight() {
            return mHeight;
        }

        @Override
        public int getWidth() {
            return mWidth;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return new PlaneProxy[]{new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return 0;
                }

                @Override
                public int getPixelStride() {
                    return 0;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return mJpeg;
                }
            }};
        }

        @Override
        public ImageInfo getImageInfo() {
            return mInfo;
        }

        @Override
        public Image getImage() {
            // No android.media.Image lies behind this picture, unlike images from Android's
            // ImageReader.
            return null;
        }
    }
}
