// Stand-in for libffmpeg's encoder behind VideoRecorder: it creates the output file and counts the
// frames and samples it is given, but encodes nothing (the file stays empty).
package libffmpeg;

import com.peldebex.sec.nativeInterface.VideoRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.nio.ShortBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(VideoRecorder.class)
public class ShadowVideoRecorder {
    private static final AtomicLong sHandles = new AtomicLong();
    private static final Map<Long, Recording> sRecordings = new ConcurrentHashMap<>();

    private static class Recording {
        File file;
        int fps;
        long frames;
        long samples;
    }

    @Implementation
    protected long nativeCreate(int width, int height) {
        long handle = sHandles.incrementAndGet();
        sRecordings.put(handle, new Recording());
        return handle;
    }

    @Implementation
    protected boolean nativeStartRecording(long handle, String path, int bitRate, int fps, int orientation,
                                           String[] metadataKeys, String[] metadataValues) {
        Recording recording = sRecordings.get(handle);
        File file = new File(path);
        try {
            if (recording == null || fps <= 0 || !(file.createNewFile() || file.isFile())) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        recording.file = file;
        recording.fps = fps;
        return true;
    }

    @Implementation
    protected double nativeGetTimestamp(long handle) {
        Recording recording = sRecordings.get(handle);
        return recording == null || recording.fps == 0 ? 0 : recording.frames / (double) recording.fps;
    }

    @Implementation
    protected double nativeGetAudioStreamTime(long handle) {
        Recording recording = sRecordings.get(handle);
        return recording == null ? 0 : recording.samples / 44100.0;
    }

    @Implementation
    protected void nativeWriteAudioFrame(long handle, ShortBuffer buffer, int samples) {
        Recording recording = sRecordings.get(handle);
        if (recording != null && recording.file != null) {
            recording.samples += samples;
        }
    }

    @Implementation
    protected void nativeWriteVideoFrame(long handle, int texture, float translationX, float translationY) {
        Recording recording = sRecordings.get(handle);
        if (recording != null && recording.file != null) {
            recording.frames++;
        }
    }

    @Implementation
    protected void nativeEndRecording(long handle) {
        Recording recording = sRecordings.get(handle);
        if (recording != null) {
            recording.file = null;
        }
    }

    @Implementation
    protected void nativeCancelRecording(long handle) {
        Recording recording = sRecordings.get(handle);
        if (recording != null && recording.file != null) {
            recording.file.delete();
            recording.file = null;
        }
    }

    @Implementation
    protected void nativeRelease(long handle) {
        sRecordings.remove(handle);
    }
}
