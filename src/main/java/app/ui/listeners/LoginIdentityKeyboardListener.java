package app.ui.listeners;

import com.blankj.utilcode.util.KeyboardUtils;
import com.alsanix.skymonkey.patient.ui.HomeMainLoginIdentityInfoInAuthNameActivity;

import app.ui.listener.KeyboardVisibilityWatcher;

/**
 * 登录身份认证 - 系统键盘显示状态变化监听
 *
 * 系统键盘弹出或身份证输入框无焦点时收起自定义键盘，否则把自定义键盘绑定到身份证输入框
 */
public class LoginIdentityKeyboardListener implements KeyboardVisibilityWatcher.KeyboardListener {
    public final HomeMainLoginIdentityInfoInAuthNameActivity activity;

    public LoginIdentityKeyboardListener(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardChanged(boolean isShow, int keyboardHeight) {
        // Order matters. A shown system keyboard calls hideKeyboardLayout() even when the ID card field has focus.
        // showKeyboardLayout(...) runs only when the system keyboard is hidden and that field is focused.
        if (isShow) {
            HomeMainLoginIdentityInfoInAuthNameActivity.getKeyboardHelper(activity).hideKeyboardLayout();
        } else if (!HomeMainLoginIdentityInfoInAuthNameActivity.getIdCardEdit(activity).hasFocus()) {
            HomeMainLoginIdentityInfoInAuthNameActivity.getKeyboardHelper(activity).hideKeyboardLayout();
        } else {
            HomeMainLoginIdentityInfoInAuthNameActivity.getKeyboardHelper(activity).showKeyboardLayout(
                    HomeMainLoginIdentityInfoInAuthNameActivity.getIdCardEdit(activity),
                    4, -1);
        }
        // Read after the branch above, so it sees the flag isKeyboardShowing as left by whichever helper call just
        // ran.
        if (HomeMainLoginIdentityInfoInAuthNameActivity.getKeyboardHelper(this.activity).isKeyboardShowing) {
            KeyboardUtils.hideSoftInput(this.activity);
        }
    }
}
