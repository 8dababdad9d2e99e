/*
 * Click handler that dismisses the pay dialog held by the TransPayUiHelperActivity it was created
 * with.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

public class DismissClickListener implements View.OnClickListener {
    public final TransPayUiHelperActivity activity;

    public DismissClickListener(TransPayUiHelperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TransPayUiHelperActivity.getPayDialog(activity).dismiss();
    }
}
