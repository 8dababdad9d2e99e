package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

/**
 * 刷新布局
 */
public class SurfaceLayoutRefresher implements Runnable {
    public final SurfaceRootLayout layout;

    public SurfaceLayoutRefresher(SurfaceRootLayout layout) {
        this.layout = layout;
    }

    /**
     * Skips the rearrange once VideoServiceConnectHelper.isDestroyed is set, so a late post does not
     * touch a torn-down layout.
     */
    @Override
    public void run() {
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }

        layout.rearrangeUsers();
    }
}
