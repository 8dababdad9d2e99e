/*
 * Applies one remote user's new video state to the shared mUsers map and to the matching view
 * area. Each entry with a matching uid takes the new state, and its key chooses the big, top or
 * bottom area. State 1 detaches the old view, builds a renderer through createRenderer and
 * attaches it. Any other state detaches the view and shows that area's avatar. For the big area,
 * shrinking back to the small size is left to a RemoteLayoutReset posted 50 ms later.
 */
package app.live.callback;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import app.patient.video.support.agora.live.model.RemoteUserInfo;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

import java.util.Map;
import java.util.Set;

/**
 * 远端用户状态更新
 */
public class RemoteUserStateUpdater implements Runnable {
    public final PatientRemoteSurfaceRootLayout remoteLayout;
    /**
     * Only uid and state are read from this object; the views come from the map entry's own
     * surfaceRef.
     */
    public final RemoteUserInfo user;

    public RemoteUserStateUpdater(PatientRemoteSurfaceRootLayout layout, RemoteUserInfo user) {
        this.remoteLayout = layout;
        this.user = user;
    }

    /**
     * Copies the posted user's state into every users entry with the same uid,
     * updates that key's views, then refreshes the avatars.
     */
    @Override
    public void run() {
        if (PatientRemoteVideoServiceConnectHelper.destroyed) {
            return;
        }

        // The entry is a raw Map.Entry, hence the casts below. A value that is not a
        // RemoteUserInfo would throw ClassCastException.
        for (Map.Entry entry : remoteLayout.mUsers.entrySet()) {
            if (((RemoteUserInfo) entry.getValue()).uid == user.uid) {
                // An unchanged state ends run at once. No later entry is visited and
                // refreshAvatars is not called.
                if (((RemoteUserInfo) entry.getValue()).state == user.state) {
                    return;
                }

                ((RemoteUserInfo) entry.getValue()).state = user.state;

                if (entry.getKey() == "big_user") {
                    if (user.state == 1) {
                        remoteLayout.fullAvatar.setVisibility(View.GONE);
                        remoteLayout.detachView(((RemoteUserInfo) entry.getValue()).surfaceRef.get());
                        // Unlike the small areas, the big area uses the view returned by
                        // createRenderer rather than reading surfaceRef again.
                        SurfaceView surfaceView = remoteLayout.createRenderer(((RemoteUserInfo) entry.getValue())).get();
                        // With both flags false, the big surface is drawn below the small areas,
                        // whose surfaces set both flags to true.
                        surfaceView.setZOrderOnTop(false);
                        surfaceView.setZOrderMediaOverlay(false);

                        // During a transition the animation controls fullVideoRoot, so the
                        // expansion to full screen with zero margins is skipped.
                        if (!remoteLayout.isTransitioning) {
                            ViewGroup.LayoutParams params = remoteLayout.fullVideoRoot.getLayoutParams();
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            ((ViewGroup.MarginLayoutParams) params).setMargins(0, 0, 0, 0);
                            remoteLayout.fullVideoRoot.setLayoutParams(params);
                        }

                        // Index 0 puts the surface under fullVideoRoot's other children.
                        remoteLayout.fullVideoRoot.addView(surfaceView, 0);

                    } else {
                        remoteLayout.detachView(((RemoteUserInfo) entry.getValue()).surfaceRef.get());
                        // The reset runs 50 ms later on the layout. It is passed this runnable so
                        // it can reach the same layout.
                        remoteLayout.postDelayed(new RemoteLayoutReset(RemoteUserStateUpdater.this), 50);
                    }
                }

                if (entry.getKey() == "stop_user") {
                    if (user.state == 1) {
                        remoteLayout.topAvatar.setVisibility(View.GONE);
                        remoteLayout.detachView(((RemoteUserInfo) entry.getValue()).surfaceRef.get());
                        // The return value is ignored here. The following lines read the view back
                        // from surfaceRef, so they rely on it holding the renderer after
                        // this call.
                        remoteLayout.createRenderer(((RemoteUserInfo) entry.getValue()));
                        ((RemoteUserInfo) entry.getValue()).surfaceRef.get().setZOrderOnTop(true);
                        ((RemoteUserInfo) entry.getValue()).surfaceRef.get().setZOrderMediaOverlay(true);
                        // Index 0 puts the surface below the slot's other children.
                        remoteLayout.smallTopRoot.addView(((RemoteUserInfo) entry.getValue()).surfaceRef.get(), 0);
                        PatientRemoteSurfaceRootLayout.scheduleViewLayout(remoteLayout, ((RemoteUserInfo) entry.getValue()).surfaceRef.get());
                    } else {
                        // Any state other than 1 shows the top avatar, then detaches the surface.
                        remoteLayout.topAvatar.setVisibility(View.VISIBLE);
                        remoteLayout.detachView(((RemoteUserInfo) entry.getValue()).surfaceRef.get());
                    }
                }

                if (entry.getKey() == "sbottom_user") {
                    if (user.state == 1) {
                        remoteLayout.bottomAvatar.setVisibility(View.GONE);
                        remoteLayout.detachView(((RemoteUserInfo) entry.getValue()).surfaceRef.get());
                        // Same steps as the top area, using bottomAvatar and smallBottomRoot.
                        remoteLayout.createRenderer(((RemoteUserInfo) entry.getValue()));
                        ((RemoteUserInfo) entry.getValue()).surfaceRef.get().setZOrderOnTop(true);
                        ((RemoteUserInfo) entry.getValue()).surfaceRef.get().setZOrderMediaOverlay(true);
                        remoteLayout.smallBottomRoot.addView(((RemoteUserInfo) entry.getValue()).surfaceRef.get(), 0);
                        PatientRemoteSurfaceRootLayout.scheduleViewLayout(remoteLayout, ((RemoteUserInfo) entry.getValue()).surfaceRef.get());
                    } else {
                        remoteLayout.bottomAvatar.setVisibility(View.VISIBLE);
                        remoteLayout.detachView(((RemoteUserInfo) entry.getValue()).surfaceRef.get());
                    }
                }
            }
        }
        // Reached only when no matching entry already held the new state.
        PatientRemoteSurfaceRootLayout.refreshAvatars(remoteLayout);
    }
}
