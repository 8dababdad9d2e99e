/*
 * Input-state callback for the add-pay-password keyboard helper. It keeps the activity but does
 * nothing when any field changes state.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdInputNewPwdActivity;

import app.keyboard.widget.KeyboardScrollHelper;

/**
 * 设置支付密码 - 输入监听（空实现）
 */
public class SetUpPayPwdInputListener2 implements KeyboardScrollHelper.EditTextActionListener {
    public final SetUpOfAddPayPwdInputNewPwdActivity activity;

    public SetUpPayPwdInputListener2(SetUpOfAddPayPwdInputNewPwdActivity activity) {
        this.activity = activity;
    }

    /**
     * The position and the field are ignored, so no state change triggers any action from here.
     */
    @Override
    public void onInputStateChanged(int position, EditText editText) {

    }
}
