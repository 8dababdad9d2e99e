/*
 * Dialog listener for the SMS login screen. The negative button empties the phone input, and the
 * positive button does nothing.
 */
package app.login.listener;

import com.alsanix.skymonkey.patient.login._LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 清空手机号输入框
 */
public class ClearSmsCodeDialogCallback implements DialogHelp.ConfirmListener {

    public final _LoginUseSmsCodeActivity activity;

    public ClearSmsCodeDialogCallback(_LoginUseSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // 确定
    }

    /**
     * Setting empty text notifies any TextWatcher on phoneInput, which takes its empty-text
     * branch.
     */
    @Override
    public void onNegative() {
        // 取消
        activity.phoneInput.setText("");
    }
}
