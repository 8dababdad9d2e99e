/*
 * When run, hides the union code layout of the pay activity that owns the host callback; INVISIBLE
 * keeps the layout's space.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

public class TransPayHideRunnable implements Runnable {

    public final PayStatusCallback3 host;

    public TransPayHideRunnable(PayStatusCallback3 host) {
        this.host = host;
    }

    @Override
    public void run() {
        TransPayUiHelperActivity.getUnionCodeLayout(host.payOwner.activity).setVisibility(View.INVISIBLE);
    }
}
