/*
 * Runs after a layout animation to refresh a SurfaceRootLayout's full-screen avatar and role
 * image, unless VideoServiceConnectHelper is destroyed. With big_user state 1 both images are
 * hidden; any other state shows both.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

public class SurfaceImageUpdateTask implements Runnable {
    public final LayoutAnimEndListener wrapper;

    public SurfaceImageUpdateTask(LayoutAnimEndListener wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }
        // The users map must hold a big_user entry, because its state is read with no null check.
        wrapper.layout.fullAvatar.setVisibility(
                (wrapper.layout.users.get("big_user").state == 1)
                ? android.view.View.GONE
                : android.view.View.VISIBLE);
        wrapper.layout.fullRoleImage.setVisibility(
                (wrapper.layout.users.get("big_user").state != 1)
                ? android.view.View.VISIBLE
                : android.view.View.GONE);
        // With a null drawable, the avatar keeps whatever image it already had.
        if (wrapper.drawable != null) {
            wrapper.layout.fullAvatar.setImageDrawable(wrapper.drawable);
        }
    }
}
