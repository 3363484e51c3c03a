/*
 * Records video through a native VideoRecorder and, optionally, microphone audio on a background
 * thread that feeds the same recorder. startRecording opens the recorder; when audio is wanted, it
 * sets the shared mShouldRecord flag and starts an AudioRecordRunnable thread. The caller then
 * pushes frames with recordFrameIfNeeded. endRecording and release clear the flag first, join the
 * audio thread, and only then finish or drop the recorder, so audio writing has stopped before the
 * recorder goes away.
 */
package com.peldebex.sec.camera;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;
import android.util.Size;

import com.peldebex.sec.nativeInterface.VideoRecorder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Map;

public class CameraRecorder {
    public interface StartRecordingCallback {
        void startRecording(boolean success);
    }
    public interface EndRecordingCallback {
        void endRecording();
    }
    protected VideoRecorder mVideoRecorder; // associated video recorder

    public boolean mShouldRecord = false;
    /**
     * Guards mShouldRecord between the caller's thread and the audio thread; shouldRecord,
     * setShouldRecord and the audio loop's exit check all lock it.
     */
    private final Object mRecordStateLock = new Object();

    // audio fields
    private Thread mAudioThread;
    private AudioRecordRunnable mAudioRecordRunnable;
    /**
     * Captures 16-bit mono PCM at 44100 Hz and writes it to the enclosing VideoRecorder until
     * mShouldRecord turns false. Each report to the start callback clears the callback so it is
     * not told twice.
     */
    public class AudioRecordRunnable implements Runnable
    {
        private static final int sampleRate = 44100;
        StartRecordingCallback startRecordingCallback;
        int bufferSize;
        ShortBuffer audioBuffer;
        ByteBuffer audioBufferRef;
        int bufferReadResult;
        public AudioRecord audioRecord;
        /**
         * Set true only after the AudioRecord has left the uninitialized state; it is volatile so
         * that other threads see the change.
         */
        public volatile boolean isInitialized;

        private AudioRecordRunnable(StartRecordingCallback startRecordingCallback) {
            this.startRecordingCallback = startRecordingCallback;

            try {
                bufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
                Log.i("SEC", "audio min buffer size: " + bufferSize);
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
                        AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
                // The buffer holds bufferSize*2 bytes, which is bufferSize 16-bit samples. It is
                // direct and in native order so the ShortBuffer view shares the same memory that
                // read fills.
                audioBufferRef = ByteBuffer.allocateDirect(bufferSize * 2).order(ByteOrder.nativeOrder());
                audioBuffer = audioBufferRef.asShortBuffer();
            } catch (Exception e) {
                if (audioRecord != null) {
                    audioRecord.release();
                    audioRecord = null;
                }
            }

            if (this.audioRecord == null && this.startRecordingCallback != null) {
                this.startRecordingCallback.startRecording(false);
                this.startRecordingCallback = null;
            }
        }

        public void run()
        {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
            this.isInitialized = false;
            if (this.audioRecord == null) {
                this.startRecordingCallback.startRecording(false);
                this.startRecordingCallback = null;
                return;
            }

            // State 0 is AudioRecord.STATE_UNINITIALIZED. The loop polls every 100 ms until the
            // recorder is ready or recording is stopped.
            while (this.audioRecord.getState() == 0 && CameraRecorder.this.shouldRecord()) {
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // A state still uninitialized means the wait ended because recording was stopped, so
            // the recorder is released and failure is reported.
            if (this.audioRecord.getState() == 0) {
                this.audioRecord.release();
                if (this.startRecordingCallback != null) {
                    this.startRecordingCallback.startRecording(false);
                    this.startRecordingCallback = null;
                }
                return;
            }
            this.isInitialized = true;
            try {
                audioRecord.startRecording();
            } catch (Exception ex){
                this.audioRecord.release();
                if (this.startRecordingCallback != null) {
                    this.startRecordingCallback.startRecording(false);
                    this.startRecordingCallback = null;
                }
                return;
            }


            // 3 is AudioRecord.RECORDSTATE_RECORDING, so any other value means capture did not
            // actually start.
            if (this.audioRecord.getRecordingState() != 3)
            {
                this.audioRecord.release();
                if (this.startRecordingCallback != null) {
                    this.startRecordingCallback.startRecording(false);
                    this.startRecordingCallback = null;
                }
                return;
            }

            // Success is reported only after the microphone is confirmed to be recording.
            if (this.startRecordingCallback != null) {
                this.startRecordingCallback.startRecording(true);
                this.startRecordingCallback = null;
            }

            while (true) {
                // The exit check takes the lock so it sees the value endRecording sets; the loop
                // ends after at most one more read.
                synchronized (CameraRecorder.this.mRecordStateLock) {
                    if (!CameraRecorder.this.mShouldRecord) {
                        break;
                    }
                }

                this.audioBufferRef.position(0);
                // read returns a byte count, and halving it gives samples; for example, a
                // 4096-byte read passes 2048 samples to writeAudioFrame.
                this.bufferReadResult = this.audioRecord.read(this.audioBufferRef, this.bufferSize * 2);

                // Audio is written only while the video timestamp is ahead of the audio stream
                // time, which keeps audio from running past the recorded video. Chunks that fail
                // this check are dropped.
                if (CameraRecorder.this.mShouldRecord && this.bufferReadResult > 0 && CameraRecorder.this.mVideoRecorder != null
                        && CameraRecorder.this.mVideoRecorder.getTimestamp() > CameraRecorder.this.mVideoRecorder.getAudioStreamTime()) {
                    this.audioBuffer.position(0);
                    CameraRecorder.this.mVideoRecorder.writeAudioFrame(this.audioBuffer, this.bufferReadResult / 2);
                }

            }
            this.audioRecord.stop();
            this.audioRecord.release();
            Log.i("SEC", "Audio thread end!");
        }
    }

    public boolean shouldRecord() {
        synchronized (mRecordStateLock) {
            return mShouldRecord;
        }
    }

    public void setShouldRecord(boolean shouldRecord) {
        synchronized (mRecordStateLock) {
            mShouldRecord = shouldRecord;
        }
    }

    public void startRecording(final String recordingFilePath,
                               final Map<String, String> metadata,
                               final Size recordingFilePixelSize,
                               int bitRate,
                               int videoFrameRate,
                               int orientation,
                               boolean captureAudio,
                               // video record callback
                               StartRecordingCallback recordingCallback) {
        // An existing recorder is reused as is, so a new recordingFilePixelSize takes effect only
        // when mVideoRecorder is null.
        if (mVideoRecorder == null) {
            mVideoRecorder = new VideoRecorder(recordingFilePixelSize.getWidth(), recordingFilePixelSize.getHeight());
        }
        // On failure the callback gets false and the recorder is dropped, so the next call builds
        // a fresh one.
        if (!mVideoRecorder.startRecording(recordingFilePath, bitRate, videoFrameRate, orientation, metadata))
        {
            if (recordingCallback != null) {
                recordingCallback.startRecording(false);
            }
            mVideoRecorder = null;
            Log.e("SEC", "start recording failed!");
            return;
        }

        // start thread to read audio
        if (captureAudio) {
            // The flag is set before the thread starts so that the runnable's wait loop and read
            // loop see true from the start.
            synchronized (mRecordStateLock) {
                mShouldRecord = true;
                mAudioRecordRunnable = new AudioRecordRunnable(recordingCallback);

                if (mAudioRecordRunnable.audioRecord != null) {
                    mAudioThread = new Thread(mAudioRecordRunnable);
                    mAudioThread.start();
                } else {
                    mShouldRecord = false;
                    mVideoRecorder.cancelRecording();
                    mVideoRecorder.release();
                    mVideoRecorder = null;
                }
            }
        }

        Log.i("SEC", "CameraRenderView recording, file: " + recordingFilePath +
                " audio: " + captureAudio +
                " size: " + recordingFilePixelSize.toString());
    }

    /**
     * Frames are written only between a successful startRecording and the end or release that
     * nulls mVideoRecorder.
     */
    public void recordFrameIfNeeded(int timestampNs, float translationX, float translationY) {
        if (mVideoRecorder != null) {
            // capture current frame
            mVideoRecorder.writeVideoFrame(timestampNs, translationX, translationY);
        }
    }

    public void endRecording() {
        endRecording(null, true);
    }
    public void endRecording(EndRecordingCallback endRecordingCallback) {
        endRecording(endRecordingCallback, true);
    }

    /**
     * A saveRecord of true finalizes the file through endRecording, and false discards it through
     * cancelRecording. The callback runs only if a recorder existed.
     */
    public void endRecording(EndRecordingCallback endRecordingCallback, boolean saveRecord) {
        Log.i("SEC", "record ending!");
        synchronized (mRecordStateLock) {
            mShouldRecord = false;
        }

        if (this.mVideoRecorder == null) {
            Log.e("SEC", "Error: endRecording after release!!");
            return;
        }
        // The join happens after the flag is cleared and before the recorder is ended, so the
        // audio thread has made its last writeAudioFrame call first.
        joinAudioRecording();

        if (mVideoRecorder != null) {
            if(saveRecord) {
                mVideoRecorder.endRecording();
            } else {
                mVideoRecorder.cancelRecording();
            }
            mVideoRecorder.release();
            mVideoRecorder = null;
        }

        if (endRecordingCallback != null) {
            endRecordingCallback.endRecording();
        }
    }

    /**
     * Blocks until the audio thread exits, which happens only after mShouldRecord is false, so
     * callers must clear the flag first. If the join is interrupted, the thread reference is kept.
     */
    public void joinAudioRecording() {
        if (mAudioThread != null) {
            try {
                mAudioThread.join();
                mAudioThread = null;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void release() {
        // Follows the same order as endRecording (clear the flag, wait for audio, release the
        // recorder) but calls neither endRecording nor cancelRecording.
        setShouldRecord(false);
        joinAudioRecording();
        if (mVideoRecorder != null) {
            mVideoRecorder.release();
            mVideoRecorder = null;
        }
    }
}
