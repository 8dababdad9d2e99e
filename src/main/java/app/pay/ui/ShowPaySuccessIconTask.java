/*
 * Runnable that makes the success icon in the bank SMS dialog's popup view visible. If the popup
 * view has no balance_to_pay_success_icon, findViewById returns null and the call throws.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

public class ShowPaySuccessIconTask implements Runnable {
    @Override
    public void run() {
        TransPayUiHelperActivity.getBankSmsDialog(activity).getPopupView().findViewById(R.id.balance_to_pay_success_icon).setVisibility(View.VISIBLE);
    }

    public final TransPayUiHelperActivity activity;

    public ShowPaySuccessIconTask(TransPayUiHelperActivity activity) {
        this.activity = activity;
    }
}
