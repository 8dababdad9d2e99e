/*
 * Runs after a transition animation ends to clear the cached frame and restore the full-size video
 * surface, unless the helper is already destroyed.
 */
package app.live.callback;

import android.view.View;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

public class ResetFullSurfaceTask implements Runnable {
    public final RemoteLayoutAnimatorListener2 listener;

    public ResetFullSurfaceTask(RemoteLayoutAnimatorListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (PatientRemoteVideoServiceConnectHelper.destroyed)
            return;
        listener.rootLayout.cacheView.setImageBitmap(null);
        // With no full surface view, only the cache view is cleared and hidden.
        if (listener.rootLayout.getFullSurfaceView() != null) {
            ViewGroup.LayoutParams layoutParams = listener.rootLayout
                    .getFullSurfaceView().getLayoutParams();
            if (layoutParams != null) {
                // Both dimensions go back to MATCH_PARENT; if the view has no layout params the
                // resize is skipped but the view is still made visible.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                listener.rootLayout.getFullSurfaceView().setLayoutParams(
                        layoutParams);
            }
            listener.rootLayout.getFullSurfaceView().setVisibility(View.VISIBLE);
        }
        // The cache view is hidden last, after the live surface is visible again.
        listener.rootLayout.cacheView.setVisibility(View.GONE);
    }
}
