/*
 * When the dialog it is attached to is cancelled, hands a null PayStatusBean to the activity's
 * handlePayResult.
 */
package app.pay.ui;

import android.content.DialogInterface;

import com.alsanix.skymonkey.patient.bean.PayStatusBean;
import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

public class PayCancelListener implements DialogInterface.OnCancelListener {
    public final TransPayUiHelperActivity activity;

    public PayCancelListener(TransPayUiHelperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        TransPayUiHelperActivity.handlePayResult(activity, (PayStatusBean) null);
    }
}
