package app.live.callback;

import android.view.View;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

/**
 * Runs 200 ms after the swap animation ends and brings the avatar and role view in line with the
 * big user's state.
 */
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
        // State 1 hides the avatar and role view so the video shows; any other state shows them. A
        // missing "big_user" entry throws here.
        PatientRemoteSurfaceRootLayout.getFullAvatar(this.remoteAnimationEndListener.layout).setVisibility(PatientRemoteSurfaceRootLayout.getUsers(this.remoteAnimationEndListener.layout).get("big_user").state == 1 ? View.GONE : View.VISIBLE);
        PatientRemoteSurfaceRootLayout.getFullRoleView(this.remoteAnimationEndListener.layout).setVisibility(PatientRemoteSurfaceRootLayout.getUsers(this.remoteAnimationEndListener.layout).get("big_user").state == 1 ? View.GONE : View.VISIBLE);
        // A null drawable keeps whatever image the avatar already has.
        if (this.remoteAnimationEndListener.drawable != null) {
            PatientRemoteSurfaceRootLayout.getFullAvatar(this.remoteAnimationEndListener.layout).setImageDrawable(this.remoteAnimationEndListener.drawable);
        }
    }
}
