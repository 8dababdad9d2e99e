/*
 * Shows the screen where a user types an SMS verification code to log in by phone, optionally
 * carrying WeChat account details from the launching intent. initView builds a
 * KeyboardScrollHelper that shows a custom keyboard for the code field and blocks the system soft
 * keyboard, and initData starts a 59-second countdown that disables the resend text. onResume
 * reads the phone number and WeChat extras and shows a masked number. Code entry, countdown ticks
 * and request results go to listener classes given this activity, and the public static wrappers
 * at the end expose its private steps (submitSmsLogin, setSmsButtonEnabled, cleanRealmConfig,
 * finishAllActivities) to code holding the activity. Back presses and the cancel link open a
 * confirmation dialog instead of leaving.
 */
package com.alsanix.skymonkey.patient.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.AppCodeBean;
import com.alsanix.skymonkey.patient.bean.LoginUsePhoneSmsParamBean;
import com.alsanix.skymonkey.patient.bean.LoginUseSmsSendParamBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.view.SmsCodeViewCopy;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.EditTextFormatUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.http.RealmHelper;
import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;
import app.login.listener.BindTokenTrueCallback;
import app.login.listener.PayPasswordStatusCallback;
import app.login.listener.SendSmsCodeClickListener;
import app.login.listener.SmsCodeCompleteHandler;
import app.login.listener.SmsCodeDialogCallback;
import app.login.listener.SmsCodeInputListener;
import app.login.listener.SmsCodeInputWatcher2;
import app.login.listener.SmsCodeVerifyCallback;
import app.login.listener.SmsCountDownTimer2;
import app.login.listener.SmsLoginCallback3;

import java.lang.reflect.Method;

/**
 * 验证码界面,输入验证码之后就进行短信登录
 */
@Deprecated
public class LoginInputSmsCodeActivity extends BaseActivity {

    public static final String defaultFlag = "N";

    public TextView phoneHintText, countdownText;
    public LinearLayout cancelLayout, contentLayout;
    public String phoneNumber;
    public String formattedPhone;
    /**
     * Code input view; its inner EditText is the field that gets the custom keyboard.
     */
    public SmsCodeViewCopy smsCodeView;
    /* 倒计时工具类 */
    public CountDownTimer countDownTimer;
    /**
     * smsCode is set through setSmsCode; the WeChat values are copied from intent extras in
     * onResume, and any missing extra leaves its field null, which is then sent as is.
     */
    public String smsCode, wechatUid, wechatOpenid, wechatNickname, wechatIconUrl;
    public ScrollView scrollView;
    /**
     * Created in initView; onKeyDown reads its isKeyboardShowing flag.
     */
    public KeyboardScrollHelper keyboardHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_input_code;
    }

    @Override
    public void initView() {
        cancelLayout = this.findViewById(R.id.ll_input_code_cancel);
        phoneHintText = this.findViewById(R.id.tv_Sms_send_phoneNuber);
        countdownText = this.findViewById(R.id.tv_recive_code_timer);
        smsCodeView = this.findViewById(R.id.verification_code_view);
        contentLayout = this.findViewById(R.id.activity_message_auth);
        scrollView = this.findViewById(R.id.nest_sv);
        // Must run after the views above are found, because the helper is built from contentLayout
        // and scrollView and attaches to the code view's EditText.
        initKeyboardHelper();
    }

    /**
     * 1. 禁止EditText弹出软件盘，光标依然正常显示。
     * 2. 隐藏被触摸EditText的软件盘，该方法可以实现。
     */
    private void disableSoftKeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            Class<EditText> cls = EditText.class;
            Method setSoftInputShownOnFocus;
            // setShowSoftInputOnFocus is looked up by reflection and invoked with false on the
            // code field, so focusing it shows the cursor without the system keyboard; if the
            // lookup or call throws, only the stack trace is printed and the window flag above
            // still applies.
            setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            setSoftInputShownOnFocus.setAccessible(true);
            setSoftInputShownOnFocus.invoke(smsCodeView.getEditText(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the screen directly; it opens the same wait-or-return dialog as the
        // cancel link.
        showDelayDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_recive_code_timer:
                //再次获取验证码
                Logger.logInfo("LoginInputSmsCodeActivity", "tv_recive_code_timer.OnClick");
                // Resend request; the countdown text reacts to clicks only while
                // setSmsButtonEnabled(true) has left it enabled.
                requestSmsCode();
                break;

            case R.id.ll_input_code_cancel:
                showDelayDialog();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //自定义键盘显示时，返回键先收起键盘
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Only the first back event (repeat count 0) is intercepted while the custom keyboard
            // is up: all keyboards are hidden and super is skipped, so this press closes the
            // keyboard instead of reaching the default back handling and onBackPressed.
            if (keyboardHelper.isKeyboardShowing) {
                keyboardHelper.hideKeyboardLayout();
                keyboardHelper.hideSystemKeyboard();
                keyboardHelper.hideAllKeyboards();
                return false;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData() {
        // The countdown starts once, when data is initialised, not on each resume.
        startCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        Intent intentGet = getIntent();
        // Extras are re-read on every resume; formattedPhone and the hint change only when the
        // phone extra is non-empty, otherwise earlier values stay.
        if (intentGet != null) {
            phoneNumber = getIntent().getStringExtra("login_phone_number_no_space");
            wechatUid = getIntent().getStringExtra("umeng_wechat_login_uid");
            wechatOpenid = getIntent().getStringExtra("umeng_wechat_login_openid");
            wechatNickname = getIntent().getStringExtra("umeng_wechat_login_nickname");
            wechatIconUrl = getIntent().getStringExtra("umeng_wechat_login_iconurl");
            Logger.logWarn("take", phoneNumber + "11111111");
            if (!TextUtils.isEmpty(phoneNumber)) {
                formattedPhone = EditTextFormatUtil.trimSpaces(phoneNumber);
                phoneHintText.setText("验证码已发送到" + formattedPhone);
            }
        }

        // Masks the middle digits when there are at least 11 characters, so "12345678901" shows as
        // "123****8901". This overwrites the unmasked text set above.
        if (formattedPhone != null && formattedPhone.length() >= 11) {
            String start = formattedPhone.substring(0, 3);
            String end = formattedPhone.substring(7, 11);
            phoneHintText.setText("验证码已发送到" + start + "****" + end);
        }
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    private void initKeyboardHelper() {
        keyboardHelper = new KeyboardScrollHelper(this, contentLayout, scrollView);

        // The state listener and the keyboard layout for the code field are set up before
        // disableSoftKeyboard, so the custom keyboard is the one shown from the start.
        keyboardHelper.setKeyboardStateListener(new SmsCodeInputListener(this));
        keyboardHelper.showKeyboardLayout(smsCodeView.getEditText(), 1, -1);

        disableSoftKeyboard();
        keyboardHelper.setPasswordInputListener(new SmsCodeInputWatcher2(this));

        // Touches on the code field go to a KeyboardTouchListener built from the same helper and
        // the same 1 and -1 arguments as the showKeyboardLayout call above.
        smsCodeView.getEditText().setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 1, -1));
    }

    @Override
    public void bindListeners() {
        cancelLayout.setOnClickListener(this);
        //验证码
        smsCodeView.setOnFinishListener(new SmsCodeCompleteHandler(this));
        countdownText.setOnClickListener(this);

        smsCodeView.setOnClickListener(new SendSmsCodeClickListener(this));
    }

    /**
     * 初始化倒计时控件
     */
    public void startCountdown() {
        Logger.logInfo("LoginInputSmsCodeActivity", "CountdownCounter()");
        // Resend is disabled and greyed before the timer starts; a 59000 ms total with 1000 ms
        // steps gives about 59 one-second ticks.
        setSmsButtonEnabled(false);
        countdownText.setTextColor(getResources().getColor(R.color.defTextGray999));
        countDownTimer = new SmsCountDownTimer2(this, 59000L, 1000L);
        countDownTimer.start();
    }

    private void submitSmsLogin() {
        LoadingUtils.showLoading(this, "请稍候...");
        // Sends formattedPhone and smsCode, which must already be set by onResume and setSmsCode;
        // the WeChat fields are attached even when null.
        LoginUsePhoneSmsParamBean bean = new LoginUsePhoneSmsParamBean(formattedPhone, smsCode);
        bean.setOpenid(wechatOpenid);
        bean.setUnionid(wechatUid);
        bean.setNickname(wechatNickname);
        bean.setImageUrl(wechatIconUrl);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.service.example/mem/v2/member/sms-login", bean,
                new SmsLoginCallback3(this));
    }

    private void requestSmsCode() {
        LoadingUtils.showLoading(this, "请稍候...");
        // Resending uses formattedPhone, so it depends on onResume having received a non-empty
        // phone extra.
        LoginUseSmsSendParamBean bean = new LoginUseSmsSendParamBean(formattedPhone);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.service.example/mem/v1/member/login-code", bean, new SmsCodeVerifyCallback(this));
    }

    /**
     * Enabled and selected always change together, so the countdown text's selected look matches
     * whether it reacts to clicks.
     */
    private void setSmsButtonEnabled(boolean enabled) {
        if (enabled) {
            countdownText.setSelected(true);
            countdownText.setEnabled(true);
        } else {
            countdownText.setSelected(false);
            countdownText.setEnabled(false);
        }
        Logger.logInfo("LoginInputSmsCodeActivity", "getSmsBtnClick: " + enabled);
    }

    private void requestMemberIndex() {
        // The first argument here is a BindTokenTrueCallback rather than the activity itself, and
        // the request body carries the code 2.
        AppCodeBean bean = new AppCodeBean(2);
        HttpUtil.getInstance().postJsonAsync(new BindTokenTrueCallback(this),
                "https://api.service.example/account/v1/wallet/member-index", bean,
                new PayPasswordStatusCallback(this));
    }

    private void finishAllActivities() {
        // Closes every activity tracked by ActivityStackManager, including this one if it is on
        // that stack.
        ActivityStackManager.getInstance().finishAll();
    }

    /**
     * 清除realm配置
     */
    private void cleanRealmConfig() {
        Logger.logInfo("RealmHelper", "cleanRealmConfig");
        // Records the clean-up flag in preferences first, then deletes the Realm file at
        // RealmHelper.REALM_PATH and a per-user file named from userName followed by jkgj.realm
        // under the app's files directory.
        SharePreferencesFactory.getLegacyPrefs().put("is_cleaned_realm", true);
        FileUtils.delete(RealmHelper.REALM_PATH);
        String oldRealmPath = "/data/data/com.alsanix.skymonkey.patient/files/" + userName + "jkgj.realm";
        FileUtils.delete(oldRealmPath);
    }

    private void showDelayDialog() {
        // Confirmation dialog shared by back and cancel; its two choices go to
        // SmsCodeDialogCallback.
        DialogHelp.showStringResMessageDialog(R.string.sms_code_have_delay, "再等一会儿", "返回", new SmsCodeDialogCallback(this));
    }

    /**
     * These static wrappers take the activity as an argument; setSmsCode stores and returns the
     * code, and the void ones just call the matching private method.
     */
    public static SmsCodeViewCopy getSmsCodeView(LoginInputSmsCodeActivity activity) {
        return activity.smsCodeView;
    }

    public static String setSmsCode(LoginInputSmsCodeActivity activity, String smsCode) {
        activity.smsCode = smsCode;
        return smsCode;
    }

    public static TextView getCountdownText(LoginInputSmsCodeActivity activity) {
        return activity.countdownText;
    }

    public static KeyboardScrollHelper getKeyboardHelper(LoginInputSmsCodeActivity activity) {
        return activity.keyboardHelper;
    }

    public static void cleanRealmConfig(LoginInputSmsCodeActivity activity) {
        activity.cleanRealmConfig();
    }

    public static void finishAllActivities(LoginInputSmsCodeActivity activity) {
        activity.finishAllActivities();
    }

    public static void submitSmsLogin(LoginInputSmsCodeActivity activity) {
        activity.submitSmsLogin();
    }

    public static void setSmsButtonEnabled(LoginInputSmsCodeActivity activity, boolean enabled) {
        activity.setSmsButtonEnabled(enabled);
    }
}
