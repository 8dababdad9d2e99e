/*
 * Voice message recording on top of MediaRecorder: startRecording sets up the recorder and file
 * and starts a level thread, and stopRecording or discardRecording end it. The recorder, the file
 * and the recording flag are shared with VoiceAmplitudeRunnable, which polls while recording is
 * true. Only one recording exists at a time, since each start first releases the previous
 * recorder.
 */
package chat.message;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;

import com.hyphenate.chat.EMClient;
import com.hyphenate.util.PathUtil;

import java.io.File;
import java.io.IOException;

/**
 * Records a voice message (AMR) into the IM voice folder. While it records, VoiceAmplitudeRunnable
 * sends the microphone level (0 to 13) to the handler about ten times a second.
 */
public class VoiceRecorder {
    public static final String EXTENSION = ".amr";

    public final Handler handler;
    public MediaRecorder mediaRecorder;
    /**
     * Volatile because the level thread reads it while the UI thread clears it on stop or discard.
     */
    public volatile boolean recording;
    public File file;
    public String voiceFileName;
    /**
     * Wall-clock start in milliseconds, used only to work out the length in stopRecording.
     */
    public long startTime;

    public VoiceRecorder(Handler handler) {
        this.handler = handler;
    }

    public static boolean isRecording(VoiceRecorder recorder) {
        return recorder.recording;
    }

    public static Handler getHandler(VoiceRecorder recorder) {
        return recorder.handler;
    }

    /**
     * Starts recording; returns the file being written.
     */
    public String startRecording(Context context) throws IOException {
        // Releases any recorder left from a start that was never stopped, so a second start does
        // not leak the microphone.
        release();
        // Falls back to the app cache folder when the IM voice folder is unknown.
        File dir = PathUtil.getInstance().getVoicePath();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        // Current IM user plus the current millisecond, e.g. user "u1" at 1234 gives "u11234.amr".
        voiceFileName = EMClient.getInstance().getCurrentUser() + System.currentTimeMillis() + EXTENSION;
        file = new File(dir, voiceFileName);
        mediaRecorder = new MediaRecorder();
        // MediaRecorder needs this order: source, then format, then encoder and parameters, then
        // output file, prepare and start; calling them out of order throws IllegalStateException.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setAudioChannels(1);
        mediaRecorder.setAudioSamplingRate(8000);
        mediaRecorder.setOutputFile(file.getAbsolutePath());
        mediaRecorder.prepare();
        mediaRecorder.start();
        // Set only after start succeeded, so the level thread never polls a recorder that is not
        // running.
        recording = true;
        startTime = System.currentTimeMillis();
        new Thread(new VoiceAmplitudeRunnable(this)).start();
        return file.getAbsolutePath();
    }

    /**
     * Stops recording. Returns the length in whole seconds, 401 when no usable file was written (the
     * microphone was refused), 0 when nothing was being recorded.
     */
    public int stopRecording() {
        // Never started, or already stopped or discarded, since release sets the recorder to null.
        if (mediaRecorder == null) {
            return 0;
        }
        // Cleared first so the level thread stops polling before the recorder is released.
        recording = false;
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, for
            // example right after start; this is caught so the release below still runs.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        release();
        // A missing or empty file is deleted and reported as 401.
        if (file == null || !file.isFile() || file.length() == 0) {
            if (file != null) {
                file.delete();
            }
            return 401;
        }
        // Whole seconds, truncated: started at 1000 ms and stopped at 3500 ms gives 2; anything
        // under one second gives 0.
        return (int) ((System.currentTimeMillis() - startTime) / 1000);
    }

    /**
     * Stops recording and deletes the file.
     */
    public void discardRecording() {
        // Cleared even when no recorder exists, so a stray level thread also ends.
        recording = false;
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            release();
        }
        // Runs even without a recorder, so a file left by an earlier recording is removed too.
        if (file != null && file.isFile()) {
            file.delete();
        }
    }

    public boolean isRecording() {
        return recording;
    }

    public String getVoiceFileName() {
        return voiceFileName;
    }

    public String getVoiceFilePath() {
        return file == null ? null : file.getAbsolutePath();
    }

    /**
     * Nulling the field is what makes later stop calls return 0 and later discards skip the stop.
     */
    private void release() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }
}
