package app.live.callback;

import android.view.SurfaceView;
import android.view.View;

import app.patient.video.support.agora.live.model.RemoteUserInfo;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

/**
 * 远端底部摄像头变化渲染
 */
public class RemoteSurfaceSwapper implements Runnable {
    public final PatientRemoteSurfaceRootLayout remoteLayout;
    public final RemoteUserInfo user;
    public final SurfaceView view;

    public RemoteSurfaceSwapper(PatientRemoteSurfaceRootLayout layout, RemoteUserInfo user, SurfaceView view) {
        this.remoteLayout = layout;
        this.user = user;
        this.view = view;
    }

    /**
     * Bottom counterpart of RemoteSurfaceAttacher2. state 2 detaches the view and
     * shows the bottom avatar; any other value hides the avatar and reattaches the view to the
     * small bottom root.
     */
    @Override
    public void run() {
        if (PatientRemoteVideoServiceConnectHelper.destroyed) {
            return;
        }

        if (user.state == 2) {
            remoteLayout.detachView(view);
            remoteLayout.bottomAvatar.setVisibility(View.VISIBLE);

        } else {
            remoteLayout.bottomAvatar.setVisibility(View.GONE);

            // addView throws if the view still has a parent, hence the check. Index 0 keeps it
            // under the root's other children.
            if (view.getParent() == null) {
                remoteLayout.smallBottomRoot.addView(view, 0);
            }
        }
    }
}
