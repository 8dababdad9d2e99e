package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdVerifyIdentyInfoActivity;

/**
 * 找回登录密码 - 输入框焦点变化监听，按焦点切换自定义键盘
 */
public class GetBackPwdFocusListener implements View.OnFocusChangeListener {
    public final GetBackLoginPwdVerifyIdentyInfoActivity activity;

    public GetBackPwdFocusListener(GetBackLoginPwdVerifyIdentyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Every focus change calls the helper: hideSystemKeyboard() when the view gains focus and hideKeyboardLayout() when it loses
        // it.
        if (hasFocus) {
            GetBackLoginPwdVerifyIdentyInfoActivity.getKeyboardHelper(this.activity).hideSystemKeyboard();
        } else {
            GetBackLoginPwdVerifyIdentyInfoActivity.getKeyboardHelper(this.activity).hideKeyboardLayout();
        }
    }
}
