/*
 * Checks the SMS code sent to the user's phone during password recovery. initView finds the views
 * and sets up the in-app keyboard; initData then starts a 59-second countdown during which the
 * resend view is disabled; onResume reads the phone number from the intent and shows it masked.
 * The static helpers such as setSmsCode, submitSmsLogin and goToSetPasswordPage give listener and
 * callback classes, each handed this activity, a way to store the typed code, post phone and code
 * to the SMS login service, and open the set-password page. Cancel and back both go through the
 * same exit dialog.
 */
package com.alsanix.skymonkey.patient.ui;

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

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.LoginUsePhoneSmsParamBean;
import com.alsanix.skymonkey.patient.bean.LoginUseSmsSendParamBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.login.LoginForgetSetLoginPassworddActivity;
import com.alsanix.skymonkey.patient.ui.view.SmsCodeViewCopy;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.EditTextFormatUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;

import app.ui.listeners.GetBackLoginPwdInputListener;
import app.ui.listeners.PasswordInputCallback;
import app.ui.listeners.GetBackLoginPwdSmsCodeListener;
import app.ui.listeners.GetBackLoginPwdSendCodeClickListener;
import app.ui.listeners.LoginSmsCodeRedirectListener;
import app.ui.listeners.SmsCountDownTimer;
import app.ui.listeners.GetBackPwdSmsCallback;
import app.ui.listeners.LoginBySmsCallback;

import java.lang.reflect.Method;

/**
 * 找回登录密码短信验证页面
 * 逻辑：用验证码登录
 * 1. 进入页面时进行倒计时
 * 2. 成功后需跳转到设置密码页面
 * <p>
 * 控件:
 * 1. 取消按钮
 * 2. 计时器
 * 3. 验证码输入框
 */
public class GetBackLoginPwdOfSmsCodeActivity extends BaseActivity {

    /**
     * Set by startCountdown; each call creates a new SmsCountDownTimer bound to this activity.
     */
    public CountDownTimer countDownTimer;

    public LinearLayout cancelLayout;
    public TextView phoneHintView;
    public TextView timerView;
    public SmsCodeViewCopy smsCodeView;

    public KeyboardScrollHelper keyboardHelper;
    public ScrollView nestScrollView;
    public LinearLayout messageAuthLayout;
    /**
     * Copy of rawPhone with spaces removed by trimSpaces; this is the number sent in both requests
     * and masked on screen. Null when the intent carried no number.
     */
    public String formattedPhone;
    /**
     * Written only through setSmsCode; loginWithSmsCode sends whatever is here at that moment.
     */
    public String smsCode;
    /**
     * Read from the "find_back_login_pwd" extra and only exposed through getFindBackFlag.
     */
    public String findBackFlag;
    /**
     * The number exactly as received, spaces kept; openSetPasswordPage forwards this one, not
     * formattedPhone.
     */
    public String rawPhone;

    // 供监听类访问本页面的成员
    public static SmsCodeViewCopy getSmsCodeView(GetBackLoginPwdOfSmsCodeActivity activity) {
        return activity.smsCodeView;
    }

    public static String setSmsCode(GetBackLoginPwdOfSmsCodeActivity activity, String code) {
        activity.smsCode = code;
        return code;
    }

    public static TextView getTimerView(GetBackLoginPwdOfSmsCodeActivity activity) {
        return activity.timerView;
    }

    public static KeyboardScrollHelper getKeyboardHelper(GetBackLoginPwdOfSmsCodeActivity activity) {
        return activity.keyboardHelper;
    }

    public static String getFindBackFlag(GetBackLoginPwdOfSmsCodeActivity activity) {
        return activity.findBackFlag;
    }

    public static void goToSetPasswordPage(GetBackLoginPwdOfSmsCodeActivity activity) {
        activity.openSetPasswordPage();
    }

    public static void submitSmsLogin(GetBackLoginPwdOfSmsCodeActivity activity) {
        activity.loginWithSmsCode();
    }

    /**
     * Lets outside classes switch the resend view back on, since startCountdown leaves it
     * disabled.
     */
    public static void enableTimer(GetBackLoginPwdOfSmsCodeActivity activity, boolean statu) {
        activity.setTimerEnabled(statu);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_input_code;
    }

    @Override
    public void initView() {
        cancelLayout = (LinearLayout) findViewById(R.id.ll_input_code_cancel);
        phoneHintView = (TextView) findViewById(R.id.tv_Sms_send_phoneNuber);
        timerView = (TextView) findViewById(R.id.tv_recive_code_timer);
        smsCodeView = (SmsCodeViewCopy) findViewById(R.id.verification_code_view);
        messageAuthLayout = (LinearLayout) findViewById(R.id.activity_message_auth);
        nestScrollView = (ScrollView) findViewById(R.id.nest_sv);
        // Must come after the lookups above, because the keyboard helper uses messageAuthLayout,
        // nestScrollView and smsCodeView.
        initKeyboard();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_input_code_cancel:
                showExitDialog();
                break;
            case R.id.tv_recive_code_timer:
                requestSmsCode();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeated back events from a held key skip this branch and go straight to the base
        // handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            // While the custom keyboard is up, a back press only hides it and returns without
            // calling the base handler, so the page stays open; the next press reaches super.
            if (keyboardHelper.isKeyboardShowing) {
                keyboardHelper.hideSystemKeyboard();
                keyboardHelper.hideAllKeyboards();
                keyboardHelper.hideKeyboardLayout();
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        Intent intent = getIntent();
        if (null != intent) {
            rawPhone = intent.getStringExtra("login_phone_number_no_space");
            findBackFlag = intent.getStringExtra("find_back_login_pwd");
            Logger.logWarn("take", rawPhone + "11111111");
            if (!TextUtils.isEmpty(rawPhone)) {
                formattedPhone = EditTextFormatUtil.trimSpaces(rawPhone);
                phoneHintView.setText("验证码已发送到" + formattedPhone);
            }
        }
        // Only when formattedPhone is set and at least 11 characters long, this replaces the text
        // set above. Characters 0–2 and 7–10 of formattedPhone are shown, with four stars between.
        if (formattedPhone != null && formattedPhone.length() >= 11) {
            // For "13812345678" this gives "138" and "5678", shown as "138****5678".
            String front = formattedPhone.substring(0, 3);
            String behind = formattedPhone.substring(7, 11);
            phoneHintView.setText("验证码已发送到" + front + "****" + behind);
        }
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void initData() {
        // startCountdown uses timerView, so initView must already have run.
        startCountdown();
    }

    @Override
    public void bindListeners() {
        cancelLayout.setOnClickListener(this);
        smsCodeView.setOnFinishListener(new GetBackLoginPwdSmsCodeListener(this));
        timerView.setOnClickListener(this);
        // Taps on the code view itself go to a separate listener, while the resend view and the
        // cancel layout share onClick.
        smsCodeView.setOnClickListener(new GetBackLoginPwdSendCodeClickListener(this));
    }

    public void startCountdown() {
        // The resend view stays disabled and grey while counting; 59000 ms in 1000 ms steps gives
        // one tick per second for 59 seconds.
        setTimerEnabled(false);
        timerView.setTextColor(getResources()
                .getColor(R.color.defTextGray999));
        countDownTimer = new SmsCountDownTimer(this, 59000, 1000);
        countDownTimer.start();
    }

    /***
     * 设置计时控件是否可用
     *
     * @param statu
     */
    private void setTimerEnabled(boolean statu) {
        timerView.setSelected(statu);
        timerView.setEnabled(statu);
    }

    private void showExitDialog() {
        // Shared by the cancel layout and the back button; what "再等一会儿" and "返回" do is left to
        // LoginSmsCodeRedirectListener.
        DialogHelp.showStringResMessageDialog(R.string.sms_code_have_delay, "再等一会儿", "返回", new LoginSmsCodeRedirectListener(this));
    }

    /***
     * 初始化键盘监听事件
     */
    private void initKeyboard() {
        keyboardHelper = new KeyboardScrollHelper(this, messageAuthLayout, nestScrollView);
        keyboardHelper.setKeyboardStateListener(new GetBackLoginPwdInputListener(this));
        // The keyboard layout for the code field is shown as soon as the page builds, so input
        // goes through the helper rather than the system keyboard.
        keyboardHelper.showKeyboardLayout(smsCodeView.getEditText(), 1, -1);
        disableSoftInput();
        keyboardHelper.setPasswordInputListener(new PasswordInputCallback(this));
        // Touches on the code field are routed to the same helper through KeyboardTouchListener.
        smsCodeView.getEditText().setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 4, -1));
    }

    /***
     * 确保输入密码的时候是无法上弹出系统键盘的
     */
    private void disableSoftInput() {
        // Two layers: the window keeps soft input hidden, and the code field is told through
        // reflection not to show it on focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", Boolean.TYPE);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(smsCodeView.getEditText(), false);
        } catch (Exception ex) {
            // If the lookup or the call throws, the trace is printed and only the window flag
            // stays in effect.
            ex.printStackTrace();
        }
    }

    /***
     * 发送短信
     */
    private void requestSmsCode() {
        // The loading indicator is shown before the request, and GetBackPwdSmsCallback receives
        // the reply. With no phone from the intent, formattedPhone is null and goes into the
        // request as is.
        LoadingUtils.showLoading(this, "请稍候...");
        LoginUseSmsSendParamBean loginUseSmsSendParamBean = new LoginUseSmsSendParamBean(formattedPhone);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/mem/v1/member/login-code", loginUseSmsSendParamBean, new GetBackPwdSmsCallback(this));
    }

    /***
     * 发送数据到手机验证码登录接口
     */
    private void loginWithSmsCode() {
        // Sends formattedPhone with the code last stored by setSmsCode; LoginBySmsCallback handles
        // the answer.
        LoadingUtils.showLoading(this, "请稍候...");
        LoginUsePhoneSmsParamBean loginUsePhoneSmsBean = new LoginUsePhoneSmsParamBean
                (formattedPhone, smsCode);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/mem/v2/member/sms-login", loginUsePhoneSmsBean, new LoginBySmsCallback(this));
    }

    /***
     * 跳转到短信登录之后的设置登录密码页面
     */
    private void openSetPasswordPage() {
        Intent intent = new Intent(GetBackLoginPwdOfSmsCodeActivity.this, LoginForgetSetLoginPassworddActivity.class);
        // Forwards rawPhone, spaces kept, under the "login_phone_number_space" key.
        intent.putExtra("login_phone_number_space", rawPhone);
        startActivity(intent);
        // finish drops this page, so going back from the password page does not land here again.
        finish();
    }

}
