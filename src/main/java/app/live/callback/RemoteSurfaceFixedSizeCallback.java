/*
 * SurfaceHolder callback that pins the surface buffer to the size the surface reports after each
 * change, by passing that width and height to setFixedSize. Creation and destruction are ignored.
 */
package app.live.callback;

import android.view.SurfaceHolder;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

/**
 * Surface 尺寸变化时设置固定尺寸
 */
public class RemoteSurfaceFixedSizeCallback implements SurfaceHolder.Callback {
    public final PatientRemoteSurfaceRootLayout remoteLayout;

    public RemoteSurfaceFixedSizeCallback(PatientRemoteSurfaceRootLayout layout) {
        this.remoteLayout = layout;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        //no-op
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (PatientRemoteVideoServiceConnectHelper.destroyed) {
            return;
        }

        // For example, a change to 720×1280 fixes the buffer at 720×1280 instead of letting it
        // follow the view's size.
        holder.setFixedSize(width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        //no-op
    }
}
