package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdInputNewConfirmActivity;
import d.C.a.g_2;

/**
 * 输入密码
 */

public class SetUpOfAddPayPwdInputNewConfirmListener implements g_2.a_2 {

    public final SetUpOfAddPayPwdInputNewConfirmActivity activity;

    public SetUpOfAddPayPwdInputNewConfirmListener(SetUpOfAddPayPwdInputNewConfirmActivity activity) {
        this.activity = activity;
    }

    /**
     * The body is empty; lenth and editText are not used.
     */
    @Override
    public void f(int lenth, EditText editText) {
    }
}
