package com.alsanix.skymonkey.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.login.LoginUsePasswordActivity;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.ui.SetUpActivity;

import com.umeng.umverify.UMVerifyHelper;

import com.alsanix.skymonkey.patient.login.WeChatLoginBindAccountActivity;
import com.umeng.socialize.UMShareAPI;

import android.content.pm.PackageInfo;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Account jobs (J02-J12). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Before
    public void setUp() {
        AppRun.backend();
    }

    /** J03: a phone number gets a code from the backend; the code logs in. */
    @Test
    public void smsCodeLogsIn() {
        assertFalse(JKUser.getInstance().isLoginStatus());
        AppRun.login("13800000001");
        assertTrue(JKUser.getInstance().isLoginStatus());
        assertEquals("13800000001", JKUser.getInstance().getMobile());
    }

    /** J03 rules: an empty phone gets no code; a wrong code is refused with the backend's 500104. */
    @Test
    public void smsLoginRefusesEmptyPhoneAndWrongCode() {
        LoginUseSmsCodeActivity login = Robolectric.buildActivity(LoginUseSmsCodeActivity.class).setup().get();
        login.findViewById(R.id.tv_send_sms).performClick();
        settleAndCheck("请输入正确的手机号");
        type(login, R.id.et_input_phone_number, "13800000002");
        login.findViewById(R.id.tv_send_sms).performClick();
        AppRun.settle();
        String code = BackendServer.lastSmsCode("13800000002");
        type(login, R.id.sms_code_input, code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.tv_sms_login).performClick();
        settleAndCheck("验证码错误，请重新输入");
        assertFalse(JKUser.getInstance().isLoginStatus());
    }

    /** J07: settings -> 登录密码 sets the first password; settings then show it set. */
    @Test
    public void setLoginPasswordFromSettings() throws Exception {
        AppRun.login("13800000003");
        setPassword("abc12345");
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        AppRun.settle();
        assertEquals("已设置", ((TextView) setUp.findViewById(R.id.tv_login_pwd_status)).getText().toString());
    }

    /** J04: a set password logs in on the password screen; a wrong one is refused. */
    @Test
    public void passwordLogsIn() throws Exception {
        AppRun.login("13800000004");
        setPassword("abc12345");
        JKUser.getInstance().logout();
        LoginUsePasswordActivity pwd = Robolectric.buildActivity(LoginUsePasswordActivity.class).setup().get();
        type(pwd, R.id.et_input_phone_number, "13800000004");
        type(pwd, R.id.et_input_password, "abc12399");
        pwd.findViewById(R.id.tv_password_login).performClick();
        AppRun.settle();
        assertFalse(JKUser.getInstance().isLoginStatus());
        type(pwd, R.id.et_input_password, "abc12345");
        pwd.findViewById(R.id.tv_password_login).performClick();
        AppRun.settle();
        assertTrue(JKUser.getInstance().isLoginStatus());
        assertEquals("13800000004", JKUser.getInstance().getMobile());
    }

    /** J05: the carrier's token for this phone's number logs in with one key. */
    @Test
    public void oneKeyLogsIn() {
        UMVerifyHelper.setTokenForTest("carrier-token-5");
        BackendServer.carrierVerified("carrier-token-5", "13800000005");
        try {
            LoginUseSmsCodeActivity login = Robolectric.buildActivity(LoginUseSmsCodeActivity.class).setup().get();
            login.findViewById(R.id.ll_a_key_login).performClick();
            AppRun.idle(600);
            AppRun.settle();
        } finally {
            UMVerifyHelper.setTokenForTest(null);
        }
        assertTrue(JKUser.getInstance().isLoginStatus());
        assertEquals("13800000005", JKUser.getInstance().getMobile());
    }

    /** J06: without WeChat the install prompt shows; with it, an unbound WeChat binds a phone and logs in. */
    @Test
    public void weChatLoginBindsPhone() throws Exception {
        LoginUseSmsCodeActivity login = Robolectric.buildActivity(LoginUseSmsCodeActivity.class).setup().get();
        login.findViewById(R.id.ll_wechat_login).performClick();
        AppRun.settle();
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您的设备还没有安装微信客户端"));

        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(AppRun.app().getPackageManager()).installPackage(wx);
        Map<String, String> info = new HashMap<>();
        info.put("openid", "wx-open-6");
        info.put("uid", "wx-union-6");
        info.put("name", "微信用户");
        UMShareAPI.setPlatformInfoForTest(info);
        try {
            login.findViewById(R.id.ll_wechat_login).performClick();
            AppRun.settle();
        } finally {
            UMShareAPI.setPlatformInfoForTest(null);
        }
        Activity bind = AppRun.follow(login);
        assertEquals(WeChatLoginBindAccountActivity.class, bind.getClass());
        type(bind, R.id.et_input_phone_number, "13800000006");
        bind.findViewById(R.id.btn_send_sms).performClick();
        AppRun.settle();
        type(bind, R.id.et_input_verify_code, BackendServer.lastSmsCode("13800000006"));
        bind.findViewById(R.id.tv_bind_login).performClick();
        AppRun.settle();
        assertTrue(JKUser.getInstance().isLoginStatus());
        assertEquals("13800000006", JKUser.getInstance().getMobile());
    }

    /** Sets the first login password through settings, as the user does (J07). */
    private static void setPassword(String password) throws Exception {
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        AppRun.settle();
        setUp.findViewById(R.id.rl_set_up_login_pwd).performClick();
        Activity set = AppRun.follow(setUp);
        type(set, R.id.et_set_login_pwd, password);
        type(set, R.id.et_confirm_login_pwd, password);
        set.findViewById(R.id.tv_submit_login_pwd).performClick();
        AppRun.settle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Settles, then checks the text of the last toast the app showed. */
    private static void settleAndCheck(String toast) {
        AppRun.settle();
        View v = ShadowToast.getLatestToast().getView();
        assertEquals(toast, ((TextView) v.findViewById(R.id.tv_video_toast_message)).getText().toString());
    }
}
