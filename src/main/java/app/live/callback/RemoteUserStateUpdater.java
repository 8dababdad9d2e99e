package app.live.callback;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import app.video.callbacks2.model.RemoteUserInfo;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

import java.util.Map;
import java.util.Set;

/**
 * 远端用户状态更新
 */
public class RemoteUserStateUpdater implements Runnable {
    public final PatientRemoteSurfaceRootLayout remoteLayout;
    public final RemoteUserInfo user;

    public RemoteUserStateUpdater(PatientRemoteSurfaceRootLayout layout, RemoteUserInfo user) {
        this.remoteLayout = layout;
        this.user = user;
    }

    /**
     * Copies the posted user's bankTailNumberText into every users entry with the same payType,
     * updates that key's views, then refreshes the avatars.
     */
    @Override
    public void run() {
        if (PatientRemoteVideoServiceConnectHelper.destroyed) {
            return;
        }

        for (Map.Entry entry : (Set<Map.Entry>) PatientRemoteSurfaceRootLayout.getUsers(remoteLayout).entrySet()) {
            if (((RemoteUserInfo) entry.getValue()).payType == user.payType) {
                // An unchanged value returns from run at once. Later entries and refreshAvatars
                // are then skipped.
                if (((RemoteUserInfo) entry.getValue()).bankTailNumberText == user.bankTailNumberText) {
                    return;
                }

                ((RemoteUserInfo) entry.getValue()).bankTailNumberText = user.bankTailNumberText;

                // Keys are compared with ==, so the map must hold these same literal string
                // instances.
                if (entry.getKey() == "big_user") {
                    // Value 1 puts the big user's video back full screen. Any other value detaches
                    // it and defers the reset to the small centred layout by 50 ms.
                    if (user.bankTailNumberText == 1) {
                        PatientRemoteSurfaceRootLayout.getFullAvatar(remoteLayout).setVisibility(View.GONE);
                        remoteLayout.detachView(((RemoteUserInfo) entry.getValue()).bankCardTypeText.get());
                        // The big surface is kept below the window, while the small ones further
                        // down are set on top, so the small views stay visible over it.
                        SurfaceView surfaceView = (SurfaceView) remoteLayout.createRenderer(((RemoteUserInfo) entry.getValue())).get();
                        surfaceView.setZOrderOnTop(false);
                        surfaceView.setZOrderMediaOverlay(false);

                        // While scaling, the size is left to the animation. Otherwise
                        // fullVideoRoot fills its parent with no margins.
                        if (!PatientRemoteSurfaceRootLayout.isScaling(remoteLayout)) {
                            ViewGroup.LayoutParams params = remoteLayout.fullVideoRoot.getLayoutParams();
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            ((ViewGroup.MarginLayoutParams) params).setMargins(0, 0, 0, 0);
                            remoteLayout.fullVideoRoot.setLayoutParams(params);
                        }

                        remoteLayout.fullVideoRoot.addView(surfaceView, 0);

                    } else {
                        remoteLayout.detachView(((RemoteUserInfo) entry.getValue()).bankCardTypeText.get());
                        remoteLayout.postDelayed(new RemoteLayoutReset(RemoteUserStateUpdater.this), 50);
                    }
                }

                if (entry.getKey() == "stop_user") {
                    if (user.bankTailNumberText == 1) {
                        PatientRemoteSurfaceRootLayout.getTopAvatar(remoteLayout).setVisibility(View.GONE);
                        remoteLayout.detachView(((RemoteUserInfo) entry.getValue()).bankCardTypeText.get());
                        // The return value is ignored here. The following lines read the view back
                        // from bankCardTypeText, so they rely on it holding the renderer after
                        // this call.
                        remoteLayout.createRenderer(((RemoteUserInfo) entry.getValue()));
                        ((RemoteUserInfo) entry.getValue()).bankCardTypeText.get().setZOrderOnTop(true);
                        ((RemoteUserInfo) entry.getValue()).bankCardTypeText.get().setZOrderMediaOverlay(true);
                        PatientRemoteSurfaceRootLayout.getSmallTopRoot(remoteLayout).addView(((RemoteUserInfo) entry.getValue()).bankCardTypeText.get(), 0);
                        PatientRemoteSurfaceRootLayout.scheduleViewLayout(remoteLayout, ((RemoteUserInfo) entry.getValue()).bankCardTypeText.get());
                    } else {
                        PatientRemoteSurfaceRootLayout.getTopAvatar(remoteLayout).setVisibility(View.VISIBLE);
                        remoteLayout.detachView(((RemoteUserInfo) entry.getValue()).bankCardTypeText.get());
                    }
                }

                // Same steps as the top small view, using the bottom avatar and bottom root.
                if (entry.getKey() == "sbottom_user") {
                    if (user.bankTailNumberText == 1) {
                        PatientRemoteSurfaceRootLayout.getBottomAvatar(remoteLayout).setVisibility(View.GONE);
                        remoteLayout.detachView(((RemoteUserInfo) entry.getValue()).bankCardTypeText.get());
                        remoteLayout.createRenderer(((RemoteUserInfo) entry.getValue()));
                        ((RemoteUserInfo) entry.getValue()).bankCardTypeText.get().setZOrderOnTop(true);
                        ((RemoteUserInfo) entry.getValue()).bankCardTypeText.get().setZOrderMediaOverlay(true);
                        PatientRemoteSurfaceRootLayout.getSmallBottomRoot(remoteLayout).addView(((RemoteUserInfo) entry.getValue()).bankCardTypeText.get(), 0);
                        PatientRemoteSurfaceRootLayout.scheduleViewLayout(remoteLayout, ((RemoteUserInfo) entry.getValue()).bankCardTypeText.get());
                    } else {
                        PatientRemoteSurfaceRootLayout.getBottomAvatar(remoteLayout).setVisibility(View.VISIBLE);
                        remoteLayout.detachView(((RemoteUserInfo) entry.getValue()).bankCardTypeText.get());
                    }
                }
            }
        }
        // Reached only when no matching entry already held the new value.
        PatientRemoteSurfaceRootLayout.refreshAvatars(remoteLayout);
    }
}
