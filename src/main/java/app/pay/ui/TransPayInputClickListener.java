package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

public class TransPayInputClickListener implements View.OnClickListener {
    public final TransPayUiHelperActivity activity;
    public final String payParam;

    public TransPayInputClickListener(TransPayUiHelperActivity activity, String payParam) {
        this.activity = activity;
        this.payParam = payParam;
    }

    @Override
    public void onClick(View v) {
        // Opens the panel and the keyboard on the password field before resending the UnionPay SMS
        // for payParam.
        activity.unionCodeLayout.setVisibility(View.VISIBLE);
        TransPayUiHelperActivity.getKeyboardHelper(activity).showKeyboardLayout(TransPayUiHelperActivity.getCodeView(activity).getEditText(), 1, -1);
        TransPayUiHelperActivity.resendUnionSms(activity, payParam);
    }
}
