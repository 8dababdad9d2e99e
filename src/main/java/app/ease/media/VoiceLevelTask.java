/*
 * Polls the recorder's microphone amplitude every 100 ms while its recording flag stays true and
 * sends a volume level to the callback; any exception ends the loop and goes to onError.
 */
package app.ease.media;

import android.os.SystemClock;

import com.alsanix.skymonkey.patient.utils.Logger;

public class VoiceLevelTask implements Runnable{

    public final VoiceRecorder recorder;

    public VoiceLevelTask(VoiceRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        try{
            while(VoiceRecorder.getRecordingState(this.recorder)){
                // Amplitude runs 0 to 32767, so the level runs 0 to 13: 16384 gives 13 * 16384 /
                // 32767 = 6.
                VoiceRecorder.getCallback(this.recorder).onVolumeChanged(13 * recorder.recorder.getMaxAmplitude() / 32767);
                SystemClock.sleep(100);
            }
        }catch(Exception ex){
            Logger.logWarn(VoiceRecorder.TAG, ex.toString());
            VoiceRecorder.getCallback(this.recorder).onError(ex);
        }
    }
}
