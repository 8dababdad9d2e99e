package app.live.callback;

import android.view.SurfaceView;
import android.view.View;

import app.video.callbacks2.model.RemoteUserInfo;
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
     * Bottom counterpart of RemoteSurfaceAttacher2. bankTailNumberText 2 detaches the view and
     * shows the bottom avatar; any other value hides the avatar and reattaches the view to the
     * small bottom root.
     */
    @Override
    public void run() {
        if (PatientRemoteVideoServiceConnectHelper.destroyed) {
            return;
        }

        if (user.bankTailNumberText == 2) {
            remoteLayout.detachView(view);
            PatientRemoteSurfaceRootLayout.getBottomAvatar(remoteLayout).setVisibility(View.VISIBLE);

        } else {
            PatientRemoteSurfaceRootLayout.getBottomAvatar(remoteLayout).setVisibility(View.GONE);

            // addView throws if the view still has a parent, hence the check. Index 0 keeps it
            // under the root's other children.
            if (view.getParent() == null) {
                PatientRemoteSurfaceRootLayout.getSmallBottomRoot(remoteLayout).addView(view, 0);
            }
        }
    }
}
