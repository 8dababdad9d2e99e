/*
 * Sets the recorder view's mic image to the recordAnimFrames entry at a fixed index when run; the
 * index must lie within that array.
 */
package app.ease.media;

import com.alsanix.skymonkey.patient.ease.main.manager.VoiceRecorderView;

public class VoiceIconTask implements Runnable {
    public final VoiceRecorderView view;
    public final int index;

    public VoiceIconTask(VoiceRecorderView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void run() {
        this.view.micImage.setImageDrawable(this.view.recordAnimFrames[this.index]);
    }
}
