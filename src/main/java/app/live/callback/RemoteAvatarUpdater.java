/*
 * Delayed step of RemoteAnimationEndListener that reads the listener's layout and drawable. It
 * hides fullAvatar and fullRoleView when "big_user" is in state 1 and shows them otherwise.
 */
package app.live.callback;

import android.view.View;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

public class RemoteAvatarUpdater implements Runnable {
    public final RemoteAnimationEndListener remoteAnimationEndListener;

    public RemoteAvatarUpdater(RemoteAnimationEndListener remoteAnimationEndListener) {
        this.remoteAnimationEndListener = remoteAnimationEndListener;
    }

    @Override
    public void run() {
        if (PatientRemoteVideoServiceConnectHelper.destroyed) {
            return;
        }
        // State is read at run time rather than captured when posted, so a change during the delay
        // is reflected.
        this.remoteAnimationEndListener.layout.fullAvatar.setVisibility(this.remoteAnimationEndListener.layout.mUsers.get("big_user").state == 1 ? View.GONE : View.VISIBLE);
        this.remoteAnimationEndListener.layout.fullRoleView.setVisibility(this.remoteAnimationEndListener.layout.mUsers.get("big_user").state == 1 ? View.GONE : View.VISIBLE);
        // A null drawable keeps whatever image the avatar already shows.
        if (this.remoteAnimationEndListener.drawable != null) {
            this.remoteAnimationEndListener.layout.fullAvatar.setImageDrawable(this.remoteAnimationEndListener.drawable);
        }
    }
}
