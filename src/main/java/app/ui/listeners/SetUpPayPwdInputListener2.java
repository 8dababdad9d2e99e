package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdInputNewPwdActivity;

import d.C.a.g_2;

/**
 * 设置支付密码 - 输入监听（空实现）
 */
public class SetUpPayPwdInputListener2 implements g_2.b_2 {
    public final SetUpOfAddPayPwdInputNewPwdActivity activity;

    public SetUpPayPwdInputListener2(SetUpOfAddPayPwdInputNewPwdActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty body: every callback is ignored, for any position and field.
     */
    @Override
    public void f(int position, EditText editText) {

    }
}
