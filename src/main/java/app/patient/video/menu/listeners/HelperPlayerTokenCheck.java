/*
 * Gives a HelperVideoPlayer a BindTokenStatus implementation whose status query returns false
 * every time, whatever player it holds.
 */
package app.patient.video.menu.listeners;

import com.alsanix.skymonkey.patient.ui.view.video.HelperVideoPlayer;

import app.callbacks.BindTokenStatus;

public class HelperPlayerTokenCheck implements BindTokenStatus{
    public final HelperVideoPlayer player;

    public HelperPlayerTokenCheck(HelperVideoPlayer player){
        this.player = player;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }
}
