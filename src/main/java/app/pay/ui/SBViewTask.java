/*
 * Runnable that makes the given SBView build its code views when run.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.SBView;

public class SBViewTask implements Runnable {
    public final SBView view;

    public SBViewTask(SBView sbView) {
        this.view = sbView;
    }

    @Override
    public void run() {
        SBView.accessBuildCodeViews(view);
    }
}
