/*
 * Reports elapsed recording time to the recorder's callback once a second while its recording flag
 * stays true; an exception ends the loop and is passed to onError.
 */
package app.ease.media;

import android.os.SystemClock;

import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.Date;

public class VoiceTimerTask implements Runnable{
    public final VoiceRecorder recorder;

    public VoiceTimerTask(VoiceRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        try{
            while(VoiceRecorder.getRecordingState(this.recorder)){
                // Whole seconds since startTime, truncated: 2500 ms elapsed gives 2.
                int seconds = (int)(new Date().getTime() - VoiceRecorder.getStartTime(this.recorder))/1000;
                VoiceRecorder.getCallback(this.recorder).onRecordTime(seconds);
                SystemClock.sleep(1000);
            }
        }catch(Exception ex){
            Logger.logWarn(VoiceRecorder.TAG, ex.toString());
            VoiceRecorder.getCallback(this.recorder).onError(ex);
        }
    }
}
