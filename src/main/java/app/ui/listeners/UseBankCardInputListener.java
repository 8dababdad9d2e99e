package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.UseBankCardInfoCheckInAuthRealNameActivity;

import d.C.a.g_2;

/**
 * 银行卡信息实名认证 - 输入监听（空实现）
 */
public class UseBankCardInputListener implements g_2.b_2 {
    public final UseBankCardInfoCheckInAuthRealNameActivity activity;

    public UseBankCardInputListener(UseBankCardInfoCheckInAuthRealNameActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty body: every call is ignored, whatever position and field it receives.
     */
    @Override
    public void f(int position, EditText editText) {
    }
}
