/*
 * Handles the server reply to a phone-and-password login on LoginUsePasswordActivity. An error is
 * parsed into an HttpErrorBean and routed to a wrong-password dialog, a no-password dialog, or a
 * generic toast. A success is parsed into a LoginResponseBean, saved through the shared
 * LoginSaveBaseInfoPresenterV2 instance and logged as an analytics event, and then the activity
 * navigates. Both paths dismiss the loading indicator first.
 */
package app.login.listener;

import android.text.TextUtils;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.LoginResponseBean;
import com.alsanix.skymonkey.patient.login.LoginSaveBaseInfoPresenterV2;
import com.alsanix.skymonkey.patient.login.LoginUsePasswordActivity;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.umeng.analytics.MobclickAgent;

public class LoginUsePasswordCallback implements NetworkCallback {

    public final LoginUsePasswordActivity activity;

    public LoginUsePasswordCallback(LoginUsePasswordActivity activity){
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();

        // When the error body yields null, nothing is shown at all, not even the generic toast,
        // because every branch sits inside the null check.
        HttpErrorBean error = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (error != null) {
            // Codes 400106 and 900100 share the wrong-password dialog, whose listener either
            // clears the field or opens SMS password recovery; codes 400104 and 400102 share the
            // no-password dialog; any other code falls through to the toast.
            if (TextUtils.equals(error.getErrCode(), "400106") || TextUtils.equals(error.getErrCode(), "900100"))// 密码错误
            {
                DialogHelp.showMessageDialog("密码与手机号不符，请重新输入", "重新输入", "忘记密码", new LoginPwdForgotDialogListener(this));
            } else if (TextUtils.equals(error.getErrCode(), "400104") || TextUtils.equals(error.getErrCode(), "400102")) // 账号未设置密码
            {
                DialogHelp.showMessageDialog("该帐号还未设置密码，请您使用其它方式登录，【个人中心】 >【设置】可设置登录密码", "", "我知道了", new LoginPwdUnsetDialogListener(this));
            } else {
                ToastUtil.showToast((CharSequence) "网络不稳定，请您稍后再试");
            }
        }
    }

    @Override
    public void onSuccess(String data) {
        LoadingUtils.dismissLoadingHud();
        LoginResponseBean loginResponse = GsonUtil.fromJson2(data, LoginResponseBean.class);
        if (loginResponse != null) {
            try {
                // Login info is saved before any navigation; any exception from saving, logging or
                // navigating is caught below and only printed, leaving the user on this screen.
                LoginSaveBaseInfoPresenterV2.getInstance().saveLoginInfo(loginResponse);
                if(loginResponse.getUserInfo() != null) {
                    // The event label is built by appending a fixed suffix to the userName field
                    // inherited from BaseManagerStackActivity.
                    MobclickAgent.onEvent(activity, "UsePassWordLogin",
                            ((BaseManagerStackActivity) activity).userName.concat("用户使用账户密码登录成功"));
                    LoginUsePasswordActivity.navigateAfterLogin(activity, loginResponse);
                } else {
                    ToastUtil.showToast((CharSequence) "该用户信息数据异常");
                    // saveLoginInfo has already run at this point; instead of the usual post-login
                    // navigation, the activity stack is unwound to the main activity.
                    ActivityStackManager.getInstance().backToMainActivity();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A reply that does not parse only shows the toast, and the login screen stays open.
            ToastUtil.showToast((CharSequence) "该用户信息数据异常");
        }
    }

}
