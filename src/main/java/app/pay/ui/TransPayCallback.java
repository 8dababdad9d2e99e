/*
 * Reacts to a completed code entry in TransPayUiHelperActivity by hiding the keyboard, then
 * posting two steps on the union code layout. HidePayViewTask runs after 100 ms, and
 * TransPayDeliverTask, carrying the entered code and payParam, runs after 300 ms.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.SBView;
import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

public class TransPayCallback implements SBView.CodeCompleteListener {
    public final TransPayUiHelperActivity activity;
    public final String payParam;

    public TransPayCallback(TransPayUiHelperActivity activity, String payParam) {
        this.activity = activity;
        this.payParam = payParam;
    }

    @Override
    public void onCodeComplete(String text) {
        TransPayUiHelperActivity.getKeyboardHelper(activity).hideKeyboardLayout();
        TransPayUiHelperActivity.getUnionCodeLayout(activity).postDelayed(new HidePayViewTask(this), 100L);
        TransPayUiHelperActivity.getUnionCodeLayout(activity)
                .postDelayed(new TransPayDeliverTask(this, text), 300L);
    }
}
