/*
 * Resizes the full remote video on each animation frame. The current Integer values of a width
 * ValueAnimator and a height ValueAnimator go to the full surface view, the cache view and the
 * full video root together, so all three stay the same size. Only width and height change here,
 * not margins. Frames are ignored once PatientRemoteVideoServiceConnectHelper.destroyed is set.
 */
package app.live.callback;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

public class RemoteSurfaceMarginUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ValueAnimator widthAnimator;
    public final ValueAnimator heightAnimator;
    public final PatientRemoteSurfaceRootLayout layout;

    public RemoteSurfaceMarginUpdater(PatientRemoteSurfaceRootLayout layout, ValueAnimator widthAnimator, ValueAnimator heightAnimator) {
        this.layout = layout;
        this.widthAnimator = widthAnimator;
        this.heightAnimator = heightAnimator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (!PatientRemoteVideoServiceConnectHelper.destroyed) {
            // For example, width 360 and height 640 set all three views to 360×640.
            int width = (int) widthAnimator.getAnimatedValue();
            int height = (int) heightAnimator.getAnimatedValue();
            if (layout.getFullSurfaceView() != null) {
                ViewGroup.LayoutParams fullLayoutParams = layout.getFullSurfaceView().getLayoutParams();
                if (fullLayoutParams != null) {
                    fullLayoutParams.width = width;
                    fullLayoutParams.height = height;
                    layout.getFullSurfaceView().setLayoutParams(fullLayoutParams);
                }
            }
            // The cache view's params are changed in place without setLayoutParams. Its new size
            // is applied at the next layout pass that reaches it.
            layout.cacheView.getLayoutParams().width = width;
            layout.cacheView.getLayoutParams().height = height;
            ViewGroup.LayoutParams layoutParams = layout.fullVideoRoot.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            layout.fullVideoRoot.setLayoutParams(layoutParams);
        }
    }
}
