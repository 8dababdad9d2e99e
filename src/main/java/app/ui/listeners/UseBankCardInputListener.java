/*
 * Input-state callback for the bank-card real-name check keyboard helper. It holds the activity
 * but does nothing when any field changes state.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.UseBankCardInfoCheckInAuthRealNameActivity;

import app.keyboard.widget.KeyboardScrollHelper;

/**
 * 银行卡信息实名认证 - 输入监听（空实现）
 */
public class UseBankCardInputListener implements KeyboardScrollHelper.EditTextActionListener {
    public final UseBankCardInfoCheckInAuthRealNameActivity activity;

    public UseBankCardInputListener(UseBankCardInfoCheckInAuthRealNameActivity activity) {
        this.activity = activity;
    }

    /**
     * The position and the field are ignored, so no input change has any effect here.
     */
    @Override
    public void onInputStateChanged(int position, EditText editText) {
    }
}
