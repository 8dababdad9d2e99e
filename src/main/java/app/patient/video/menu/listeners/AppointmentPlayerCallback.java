/*
 * Adapts an AppointmentHelperVideoPlayer to the NetworkCallback interface and keeps the player in
 * a final field. Both the success and error callbacks return without acting on it.
 */
package app.patient.video.menu.listeners;

import com.alsanix.skymonkey.patient.ui.view.video.AppointmentHelperVideoPlayer;

import app.net.NetworkCallback;

public class AppointmentPlayerCallback implements NetworkCallback {

    public final AppointmentHelperVideoPlayer player;

    public AppointmentPlayerCallback(AppointmentHelperVideoPlayer player){
        this.player = player;
    }

    @Override
    public void onSuccess(String response) {
    }

    @Override
    public void onError(Exception e) {
    }

}
