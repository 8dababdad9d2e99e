/*
 * Records microphone audio to a timestamped file in the voice directory and reports progress
 * through a RecordCallback. startRecording configures and starts a MediaRecorder, then launches
 * VoiceLevelTask and VoiceTimerTask threads, which poll the recording flag and push volume levels
 * and elapsed seconds to the callback. stopRecording clears that flag, which ends both loops,
 * checks the file and reports its duration and size, while cancelRecording stops and deletes the
 * file. Callback methods can therefore run on those worker threads as well as on the caller's
 * thread.
 */
package app.ease.media;

import android.content.Context;
import android.media.MediaRecorder;

import androidx.annotation.NonNull;

import com.alsanix.skymonkey.patient.manager.FileManager;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class VoiceRecorder {
    public static final String TAG = "voice";
    public static final String AUDIO_SUFFIX = ".m4a";
    /**
     * Receives elapsed seconds, a 0 to 13 volume level, the finished file with its size, or an
     * error.
     */
    public interface RecordCallback {
        void onRecordTime(int seconds);
        void onVolumeChanged(int level);
        void onRecordFinished(int seconds, String path, long fileSize);
        void onError(Exception ex);
    }

    public VoiceRecorder(@NonNull RecordCallback callback) {
        this.callback = callback;
    }

    /**
     * Static accessors through which the polling tasks read the start time, recording flag and
     * callback.
     */
    public static long getStartTime(VoiceRecorder voiceRecorder) {
        return voiceRecorder.startTime;
    }

    public static boolean getRecordingState(VoiceRecorder voiceRecorder) {
        return voiceRecorder.recording;
    }

    public static RecordCallback getCallback(VoiceRecorder voiceRecorder) {
        return voiceRecorder.callback;
    }

    public boolean recording = false;
    public String recordDir = null;
    public String fileName = null;
    public File outputFile;
    public RecordCallback callback;
    public MediaRecorder recorder;
    public long startTime;

    /**
     * Releases a recorder still held when the object is collected.
     */
    @Override
    public void finalize() throws Throwable {
        super.finalize();
        if(recorder != null)
            recorder.release();
    }

    /**
     * 停止录音
     *
     * @return int 录音秒数；录音文件无效时返回401，未开始录音时返回0
     */
    public int stopRecording() {
        int seconds = 0;
        if (recorder != null) {
            // Cleared first so both polling threads leave their loops on their next check.
            recording = false;
            try {
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured,
                // such as a stop right after starting; the partial file is then deleted and 401
                // returned.
                recorder.stop();
            } catch (RuntimeException e) {
                recorder.release();
                recorder = null;
                if (outputFile != null) {
                    outputFile.delete();
                }
                callback.onError(e);
                return 401;
            }
            recorder.release();
            recorder = null;
            // A missing or zero-length output also counts as invalid and yields 401, and an empty
            // file is deleted.
            if (outputFile == null || !outputFile.exists() || !outputFile.isFile()) {
                return 401;
            }
            if (outputFile.length() == 0) {
                outputFile.delete();
                return 401;
            }
            // Whole seconds since startTime, truncated: a start at 10000 ms and a stop at 13999 ms
            // give 3999 / 1000 = 3.
            seconds = (int)(new Date().getTime()-startTime)/1000;
            callback.onRecordFinished(seconds, outputFile.getAbsolutePath(), outputFile.length());
            Logger.logInfo(TAG, "voice recording finished. seconds:" + seconds + " file length:" + outputFile.length());
        }else{
            // Without a recorder nothing was started, so the error is reported and 0 returned.
            callback.onError(new Exception("seconds = 0，是否已经开始"));
            return 0;
        }
        return seconds;
    }

    public boolean isRecording() {
        return recording;
    }

    public String startRecording(Context appContext) {
        // Cleared first so a failed start leaves no file from an earlier recording in place.
        outputFile = null;
        try {
            // Any recorder left from an earlier call is released before a new one is configured.
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }

            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // AMR narrowband, mono, 8000 Hz; the file still gets the .m4a suffix from
            // AUDIO_SUFFIX.
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setAudioChannels(1); // MONO
            recorder.setAudioSamplingRate(8000); // 8000Hz
            recorder.setAudioEncodingBitRate(64);
            // Names the file audio_ followed by the current millisecond clock, so a reading of 123
            // gives audio_123.m4a.
            fileName = String.format("audio_%d" + AUDIO_SUFFIX, System.currentTimeMillis());
            recordDir = FileManager.getVoiceDir();
            outputFile = new File(recordDir, fileName);
            recorder.setOutputFile(outputFile.getAbsolutePath());

            recorder.prepare();
            // Set before start so the polling threads launched below enter their loops.
            recording = true;
            recorder.start();
        } catch (IOException e) {
            // Only an IOException is caught here; the recorder is freed, the error reported and
            // null returned.
            recorder.release();
            recorder = null;
            callback.onError(e);
            Logger.logWarn(TAG, "prepare() failed");
            return null;
        }

        //音量回调线程
        Thread thread = new Thread(new VoiceLevelTask(this));
        thread.start();
        //录音时间回调线程
        Thread durationThread = new Thread(new VoiceTimerTask(this));
        durationThread.start();
        // The timer task reads this for elapsed seconds and stopRecording for the final duration.
        startTime = new Date().getTime();
        Logger.logInfo(TAG, "start voice recording to file:" + outputFile.getAbsolutePath());
        return outputFile != null ? outputFile.getAbsolutePath() : null;
    }


    /**
     * Rebuilds the path from the last directory and file name; both are null until startRecording
     * has run.
     */
    public String getFilePath() {
        return recordDir + File.separator + fileName ;
    }

    /**
     * Stops the recorder and deletes its file without calling onRecordFinished; stop and release
     * failures go to onError, and recording is cleared either way once a recorder exists.
     */
    public void cancelRecording() {
        if (recorder != null) {
            try {
                recorder.stop();
                recorder.release();
                recorder = null;

                if (outputFile != null && outputFile.exists() && !outputFile.isDirectory()) {
                    outputFile.delete();
                }
            } catch (IllegalStateException e) {
                callback.onError(e);
            } catch (RuntimeException e) {
                callback.onError(e);
            }
            recording = false;
        }
    }




}
