/*
 * Runnable that asks the layout to rearrange its users. It is skipped once
 * VideoServiceConnectHelper.isDestroyed is set, so a delayed post after teardown does nothing.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

public class LayoutRefresher implements Runnable {
    public final SurfaceRootLayout layout;

    public LayoutRefresher(SurfaceRootLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        if (VideoServiceConnectHelper.isDestroyed){
            return;
        }
        layout.rearrangeUsers();
    }
}
