/*
 * Polls the recorder's loudness about ten times a second while recording is on. Each level goes to
 * the recorder's handler as the what field of a new Message. The loop ends when isRecording turns
 * false, or at the first exception, which is logged.
 */
package chat.message;

import android.os.Message;
import android.os.SystemClock;

import com.hyphenate.util.EMLog;

public class VoiceAmplitudeRunnable implements Runnable {
    public final VoiceRecorder recorder;

    public VoiceAmplitudeRunnable(VoiceRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        try {
            while (VoiceRecorder.isRecording(recorder)) {
                Message msg = new Message();
                // Scale the amplitude to a level from 0 to 13.
                msg.what = recorder.mediaRecorder.getMaxAmplitude() * 13 / 32767;
                VoiceRecorder.getHandler(recorder).sendMessage(msg);
                SystemClock.sleep(100);
            }
        } catch (Exception e) {
            EMLog.e("voice", e.toString());
        }
    }
}
