/*
 * Clears the image shown in the clip screen's view by setting its bitmap to null, so the view no
 * longer draws that image.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.ClipImageActivity;

public class ClipImageClearRunnable implements Runnable {
    public final ClipImageActivity activity;

    public ClipImageClearRunnable(ClipImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ClipImageActivity.getClipImageView(activity).setImageBitmap(null);
    }
}
