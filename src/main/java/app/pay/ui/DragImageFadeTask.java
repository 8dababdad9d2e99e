/*
 * Runnable that, when run, sets the given DragImageView's alpha to 0.5 so the view becomes half
 * transparent.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.DragImageView;

/**
 * 变成半透明
 */
public class DragImageFadeTask implements Runnable {
    public final DragImageView di_call;

    public DragImageFadeTask(DragImageView diView) {
        this.di_call = diView;
    }

    @Override
    public void run() {
        di_call.setAlpha(0.5f);
    }
}
