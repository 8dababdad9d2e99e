/*
 * Gives an AppointmentHelperVideoPlayer a BindTokenStatus implementation. Its status query returns
 * false on every call and never reads the stored player.
 */
package app.patient.video.menu.listeners;

import com.alsanix.skymonkey.patient.ui.view.video.AppointmentHelperVideoPlayer;

import app.callbacks.BindTokenStatus;

public class AppointmentPlayerTokenCheck implements BindTokenStatus{
    public final AppointmentHelperVideoPlayer player;

    public AppointmentPlayerTokenCheck(AppointmentHelperVideoPlayer player){
        this.player = player;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }
}
