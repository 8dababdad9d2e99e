/*
 * Adapts a HelperVideoPlayer to the NetworkCallback interface by holding it in a final field. The
 * success and error callbacks both return without doing anything.
 */
package app.patient.video.menu.listeners;

import com.alsanix.skymonkey.patient.ui.view.video.HelperVideoPlayer;

import app.net.NetworkCallback;

public class HelperPlayerCallback implements NetworkCallback {

    public final HelperVideoPlayer player;

    public HelperPlayerCallback(HelperVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onSuccess(String response) {
    }

    @Override
    public void onError(Exception e) {
    }


}
