package com.peldebex.sec.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.os.SystemClock;

import com.peldebex.sec.common.Common;
import com.peldebex.sec.common.VideoFrame;
import com.peldebex.sec.nativeInterface.EffectProcessor;
import com.peldebex.sec.nativeInterface.NativeLibraryLoader;
import com.peldebex.sec.nativeInterface.NativeSharedContext;
import com.peldebex.sec.nativeInterface.VideoRecorder;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Offscreen export through an EffectProcessor: a picture to a picture, or a picture to a video.
 * Exports run one after another on one background thread, each with its own shared GL context;
 * the callbacks are called on that thread.
 */
public class ExportUtil {
    public interface ExportCallback {
        /**
         * progress goes from 0 to 1.
         */
        default void onProgress(float progress) {
        }

        /**
         * outputPath is null if the export failed.
         */
        void onComplete(String outputPath);
    }

    public interface BitmapExportCallback {
        void onComplete(Bitmap bitmap);
    }

    /**
     * Called once the effect is set, before the first frame, to add to it.
     */
    public interface EffectSetupCallback {
        void onEffectSetup(EffectProcessor processor);
    }

    private static final int VIDEO_FPS = 30;
    private static final ExecutorService sExportThread =
            Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "ExportUtil"));

    // Effect folder of the video exports, whose descriptions carry their own folders otherwise
    private final String mEffectRoot;

    public ExportUtil() {
        this("");
    }

    public ExportUtil(String effectRoot) {
        mEffectRoot = effectRoot;
    }

    /**
     * The description, if any, is the effect; otherwise the folder's own index.json.
     */
    private static EffectProcessor createProcessor(int width, int height, String effectRoot, String description) {
        EffectProcessor processor = EffectProcessor.createWithSize(width, height);
        if (description != null && !description.isEmpty()) {
            processor.setEffect(effectRoot, description);
        } else if (effectRoot != null && !effectRoot.isEmpty()) {
            processor.setEffect(effectRoot);
        }
        return processor;
    }

    private static VideoFrame frameOf(int texture, int width, int height, long timestampMs) {
        VideoFrame videoFrame = new VideoFrame();
        videoFrame.textureID = texture;
        videoFrame.width = width;
        videoFrame.height = height;
        videoFrame.timestamp = timestampMs;
        return videoFrame;
    }

    /**
     * Renders the bitmap with the effect at renderSize (the bitmap's own size if renderSize is
     * empty), at timestampMs of the effect's animation.
     */
    public void exportBitmapWithBitmap(Bitmap bitmap, EffectProcessor.Size renderSize, String effectRoot,
                                       String description, long timestampMs, EffectSetupCallback setupCallback,
                                       BitmapExportCallback callback) {
        final int width = renderSize.width > 0 && renderSize.height > 0 ? renderSize.width : bitmap.getWidth();
        final int height = renderSize.width > 0 && renderSize.height > 0 ? renderSize.height : bitmap.getHeight();
        sExportThread.execute(() -> {
            NativeSharedContext glContext = new NativeSharedContext(width, height);
            glContext.makeCurrent();
            EffectProcessor processor = createProcessor(width, height, effectRoot, description);
            if (setupCallback != null) {
                setupCallback.onEffectSetup(processor);
            }
            processor.updateTimestamp(timestampMs / 1000.0, timestampMs / 1000.0);
            int input = Common.genTextureWithBitmap(bitmap);
            int output = processor.render(frameOf(input, bitmap.getWidth(), bitmap.getHeight(), timestampMs));
            Bitmap result = Common.grabBitmapWithTexture(output > 0 ? output : input, width, height);
            GLES20.glDeleteTextures(1, new int[]{input}, 0);
            processor.release();
            glContext.release();
            callback.onComplete(result);
        });
    }

    /**
     * Renders durationMs of the effect over the image (a blank frame if null) at 30 fps into an
     * MP4 at outPath. Unless realTime, frames are made as fast as they render, with the effect's
     * clock advanced by one frame each.
     */
    public void exportVideoWithImage(Context context, Bitmap image, int width, int height, String description,
                                     long durationMs, String outPath, boolean realTime,
                                     EffectSetupCallback setupCallback, ExportCallback callback) {
        NativeLibraryLoader.setAppContext(context.getApplicationContext());
        sExportThread.execute(() -> {
            NativeSharedContext glContext = new NativeSharedContext(width, height);
            glContext.makeCurrent();
            EffectProcessor processor = createProcessor(width, height, mEffectRoot, description);
            if (setupCallback != null) {
                setupCallback.onEffectSetup(processor);
            }
            int input = image != null ? Common.genTextureWithBitmap(image) : Common.genBlankTexture(width, height);
            VideoRecorder recorder = new VideoRecorder(width, height);
            boolean started = recorder.startRecording(outPath, width * height * 4, VIDEO_FPS, 0,
                    Collections.emptyMap());
            if (started) {
                int frames = (int) Math.max(1, durationMs * VIDEO_FPS / 1000);
                long start = SystemClock.uptimeMillis();
                for (int i = 0; i < frames; i++) {
                    long timestampMs = i * 1000L / VIDEO_FPS;
                    processor.updateTimestamp(timestampMs / 1000.0, timestampMs / 1000.0);
                    int output = processor.render(frameOf(input, width, height, timestampMs));
                    recorder.writeVideoFrame(output > 0 ? output : input, 1.0f, 1.0f);
                    callback.onProgress((i + 1) / (float) frames);
                    if (realTime) {
                        SystemClock.sleep(Math.max(0, start + timestampMs - SystemClock.uptimeMillis()));
                    }
                }
                recorder.endRecording();
            }
            recorder.release();
            GLES20.glDeleteTextures(1, new int[]{input}, 0);
            processor.release();
            glContext.release();
            callback.onComplete(started ? outPath : null);
        });
    }
}
