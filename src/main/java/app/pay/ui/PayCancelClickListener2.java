/*
 * Click listener for the password popup's cancel icon. It closes the popup, then reports the
 * cancel to the activity's result handling.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.PayStatusBean;
import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

public class PayCancelClickListener2 implements View.OnClickListener {
    public final TransPayUiHelperActivity activity;

    public PayCancelClickListener2(TransPayUiHelperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {//密码窗口取消事件
        TransPayUiHelperActivity.getPasswordPopup(activity).dismiss();
        // The cast gives the null the type PayStatusBean, so the handlePayResult taking that type
        // is called with no status.
        TransPayUiHelperActivity.handlePayResult(activity, (PayStatusBean) null);
    }
}
