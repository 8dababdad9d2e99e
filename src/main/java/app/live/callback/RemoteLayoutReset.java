/*
 * Runnable posted by RemoteUserStateUpdater after big_user leaves state 1. It shrinks
 * fullVideoRoot to the small size, centred on screen, and shows the full avatar.
 */
package app.live.callback;

import android.view.View;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.utils.UiUtils;

/**
 * 重置布局
 */
public class RemoteLayoutReset implements Runnable {
    public final RemoteUserStateUpdater owner;

    public RemoteLayoutReset(RemoteUserStateUpdater owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (PatientRemoteVideoServiceConnectHelper.destroyed) {
            return;
        }

        // While a transition runs, the animation owns fullVideoRoot's size and position, so only
        // the avatar is changed.
        if (!owner.remoteLayout.isTransitioning) {
            ViewGroup.LayoutParams params = owner.remoteLayout.fullVideoRoot.getLayoutParams();
            params.width = PatientRemoteSurfaceRootLayout.smallWidth;
            params.height = PatientRemoteSurfaceRootLayout.smallHeight;
            ((ViewGroup.MarginLayoutParams) params).setMargins(
                    UiUtils.getScreenWidth() / 2 - PatientRemoteSurfaceRootLayout.smallWidth / 2,
                    UiUtils.getScreenHeight() / 2 - PatientRemoteSurfaceRootLayout.smallHeight / 2,
                    0, 0);
            // The margins above centre the box. For example, screen width 1080 and smallWidth 360
            // give a left margin of 540 − 180 = 360.
            owner.remoteLayout.fullVideoRoot.setLayoutParams(params);
        }

        owner.remoteLayout.fullAvatar.setVisibility(View.VISIBLE);
    }
}
