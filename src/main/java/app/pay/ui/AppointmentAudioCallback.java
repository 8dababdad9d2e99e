/*
 * Receives the result of the audio message download that AppointmentAudioClickListener starts. It
 * logs the response string and hands it to AppointmentAudioMsgBase.playAudio, together with that
 * listener's view.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.AppointmentAudioMsgBase;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

public class AppointmentAudioCallback implements NetworkCallback{

    public final AppointmentAudioClickListener owner;

    public AppointmentAudioCallback(AppointmentAudioClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String response) {
        Logger.logInfo("AppointmentAudioMsgBase", response);
        // The view comes from the owning click listener, so the response reaches the same message
        // view that was clicked.
        AppointmentAudioMsgBase.playAudio(owner.audioMsgBase, response);
    }

    @Override
    public void onError(Exception e) {
    }
}
