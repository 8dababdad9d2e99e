/*
 * Runnable that clears the code input view of the TransPayUiHelperActivity held by its
 * TransPayCallback2 owner.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

public class DelayedActionRunnable implements Runnable {
    public final TransPayCallback2 owner;

    public DelayedActionRunnable(TransPayCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        TransPayUiHelperActivity.getCodeView(owner.activity).clear();
    }
}
