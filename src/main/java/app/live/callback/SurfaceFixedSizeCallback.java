/*
 * SurfaceHolder callback that fixes the surface buffer at whatever width and height each change
 * reports. It ignores creation and destruction.
 */
package app.live.callback;

import android.view.SurfaceHolder;

import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

/**
 * Surface 尺寸变化时设置固定尺寸
 */
public class SurfaceFixedSizeCallback implements SurfaceHolder.Callback {
    public final SurfaceRootLayout layout;

    public SurfaceFixedSizeCallback(SurfaceRootLayout layout) {
        this.layout = layout;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        //no-op
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }
        // For example, a change to 1080×1920 pins the buffer at 1080×1920. Nothing is set after
        // teardown.
        holder.setFixedSize(width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        //no-op
    }
}
