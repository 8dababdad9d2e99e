/*
 * Handles the SMS login response for LoginUseSmsCodeActivity, and both paths first dismiss the
 * loading HUD. Errors are read as HttpErrorBean JSON from the exception message: 900100 shows the
 * server's message, 500104 a wrong-code prompt, and any other code goes to showHttpError. An
 * unparsable error shows nothing. Success parses a LoginResponseBean, saves it, and if user info
 * is present logs an analytics event and passes the bean to handleLoginResult.
 */
package app.login.listener;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.LoginResponseBean;
import com.alsanix.skymonkey.patient.login.LoginSaveBaseInfoPresenterV2;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import app.net.NetworkCallback;

public class SmsLoginCallback implements NetworkCallback {
    public final LoginUseSmsCodeActivity activity;

    public SmsLoginCallback(LoginUseSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        String json = e.getMessage();
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(json, HttpErrorBean.class);
        if (null != httpErrorBean) {
            String errCode = httpErrorBean.getErrCode();
            if (TextUtils.equals(errCode, "900100")) {
                ToastUtil.showToast(httpErrorBean.getErrMessage());
            } else if (TextUtils.equals(errCode, "500104")) {
                ToastUtil.showToast("验证码错误，请重新输入");
            } else {
                ToastUtil.showHttpError(json);
            }
        }
    }

    @Override
    public void onSuccess(String result) {
        LoadingUtils.dismissLoadingHud();
        LoginResponseBean loginResponseBean = GsonUtil.fromJson2(result, LoginResponseBean.class);
        if (null != loginResponseBean) {
            try {
                // The bean is saved before the user-info check, so a response with null user info
                // is still saved even though the data-error toast appears.
                LoginSaveBaseInfoPresenterV2.getInstance().saveLoginInfo(loginResponseBean);
                if (loginResponseBean.getUserInfo() != null) {
                    // The event label is built from the activity's userName field, read through a
                    // cast to BaseManagerStackActivity.
                    MobclickAgent.onEvent(activity, "UsePassWordLogin",
                            ((BaseManagerStackActivity) activity).userName.concat("用户使用账户密码登录成功"));
                    LoginUseSmsCodeActivity.handleLoginResult(activity, loginResponseBean);
                } else {
                    ToastUtil.showToast("该用户信息数据异常");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast("该用户信息数据异常");
        }
    }
}
