package app.live.callback;

import android.view.SurfaceView;
import android.view.View;

import app.patient.video.support.agora.live.model.RemoteUserInfo;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

/**
 * 远端摄像头变化渲染
 */
public class RemoteSurfaceAttacher2 implements Runnable {
    public final PatientRemoteSurfaceRootLayout remoteLayout;
    public final RemoteUserInfo user;
    public final SurfaceView view;

    public RemoteSurfaceAttacher2(PatientRemoteSurfaceRootLayout layout, RemoteUserInfo user, SurfaceView view) {
        this.remoteLayout = layout;
        this.user = user;
        this.view = view;
    }

    /**
     * When state is 2 the view is detached and the top avatar shown. Any other value
     * hides the avatar and returns the view to the small top root. Does nothing after teardown.
     */
    @Override
    public void run() {
        if (PatientRemoteVideoServiceConnectHelper.destroyed) {
            return;
        }

        if (user.state == 2) {
            remoteLayout.detachView(view);
            remoteLayout.topAvatar.setVisibility(View.VISIBLE);

        } else {
            remoteLayout.topAvatar.setVisibility(View.GONE);

            // addView throws if the view still has a parent, hence the check. Index 0 draws it
            // under the root's other children.
            if (view.getParent() == null) {
                remoteLayout.smallTopRoot.addView(view, 0);
            }
        }
    }
}
