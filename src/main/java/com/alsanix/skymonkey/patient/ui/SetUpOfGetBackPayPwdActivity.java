/*
 * Password-recovery step where the user enters an SMS verification code sent to the account's
 * phone. The masked phone number is shown on resume, a 59-second countdown disables the resend
 * link, and a resend click posts the forget-password request again. setSmsCode and
 * requestCheckSmsCode let outside classes store the typed code and post it for checking.
 * updateResendEnabled and getCountdownView expose the resend link to those classes. Code entry
 * uses a custom keyboard with the system keyboard suppressed, and both back paths show a
 * wait-or-leave dialog instead of closing.
 */
package com.alsanix.skymonkey.patient.ui;

import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.SmsCodeBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.SBView;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;
import app.ui.listeners.GetBackPayPwdDialogCallback;
import app.ui.listeners.SetUpGetBackPayPwdInputListener;
import app.ui.listeners.SetUpGetBackPayPwdInputListener2;
import app.ui.listeners.SetUpGetBackPayPwdInputListener3;
import app.ui.listeners.SetUpGetBackPayPwdClickListener;
import app.ui.listeners.VerifyCodeCountDownTimer3;
import app.ui.listeners.GetBackPayPwdCallback;
import app.ui.listeners.GetBackPayPwdCallback2;
import java.lang.reflect.Method;

public class SetUpOfGetBackPayPwdActivity extends BasePubLeftActivity {
    public TextView phoneView;
    public TextView countdownView;
    public SBView codeInputView;
    public LinearLayout rootLayout;
    public ScrollView scrollView;
    /**
     * Replaced by a new timer on each startCountdown call.
     */
    public CountDownTimer countDownTimer;
    /**
     * Read from the logged-in user on every resume.
     */
    public String userPhone;
    /**
     * Set only through setSmsCode and sent by checkSmsCode, and null until set.
     */
    public String smsCode;
    public KeyboardScrollHelper keyboardHelper;
    public View contentView;
    public String tempPhone;

    // 供外部监听类使用的访问方法
    public static SBView getCodeInputView(SetUpOfGetBackPayPwdActivity activity) {
        return activity.codeInputView;
    }

    /**
     * Returns the stored code, so a caller can assign and use it in one expression.
     */
    public static String setSmsCode(SetUpOfGetBackPayPwdActivity activity, String code) {
        activity.smsCode = code;
        return code;
    }

    public static TextView getCountdownView(SetUpOfGetBackPayPwdActivity activity) {
        return activity.countdownView;
    }

    public static KeyboardScrollHelper getKeyboardHelper(SetUpOfGetBackPayPwdActivity activity) {
        return activity.keyboardHelper;
    }

    public static void requestCheckSmsCode(SetUpOfGetBackPayPwdActivity activity) {
        activity.checkSmsCode();
    }

    public static void updateResendEnabled(SetUpOfGetBackPayPwdActivity activity, boolean enabled) {
        activity.setResendEnabled(enabled);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_up_of_get_back_pay_pwd;
    }

    @Override
    public String getPageTitle() {
        return "找回支付密码";
    }

    @Override
    public boolean isBarDark() {
        return false;
    }


    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void initView() {
        super.initView();
        phoneView = (TextView) findViewById(R.id.reciver_sms_code_p_number);
        countdownView = (TextView) findViewById(R.id.tv_recive_code_timer);
        codeInputView = (SBView) findViewById(R.id.verification_code_view);
        rootLayout = (LinearLayout) findViewById(R.id.ll_root);
        // This must be found before initKeyboard, which passes it to the helper.
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        initKeyboard();
    }

    @Override
    public void onBackPressed() {
        // Back does not finish; it shows the same dialog as onBackClick. Whether to stay or
        // leave is decided in its callback.
        showExitDialog();
        Logger.logInfo("SetUpOfGetBackPayPwdActivity", "onBackPressed");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_input_code_cancel: //叉取消操作
                // The cross closes the page at once, with no dialog.
                finish();
                break;
            case R.id.tv_recive_code_timer: //重新获取短信
                // Posts the forget-password request again. A disabled view delivers no clicks, so
                // this cannot fire while the countdown has the link disabled.
                submitForgetPwd();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // An open custom keyboard is closed without calling super, so this press does not
            // reach onBackPressed and its dialog.
            if (keyboardHelper.isKeyboardShowing) {
                keyboardHelper.hideSystemKeyboard();
                keyboardHelper.hideAllKeyboards();
                keyboardHelper.hideKeyboardLayout();
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        userPhone = JKUser.getInstance().getMobile();
        // Masks the middle four digits; for example, 13812345678 gives 138, then ****, then 5678,
        // which is 138****5678. This needs a mobile number of at least 11 characters, or substring
        // throws.
        String start = userPhone.substring(0, 3);
        String end = userPhone.substring(7, 11);
        phoneView.setText(start + "****" + end);
    }

    //开始倒计时，期间不可重新获取
    public void startCountdown() {
        // Disables the resend link first, so it cannot be clicked while the countdown runs.
        setResendEnabled(false);
        countdownView.setTextColor(SetUpOfGetBackPayPwdActivity.this.getResources().getColor(R.color.defTextGray999));
        // 59000 ms in total with a 1000 ms interval gives a tick each second for 59 seconds, and
        // the timer class receives this activity.
        countDownTimer = new VerifyCodeCountDownTimer3(this, 59000, 1000);
        countDownTimer.start();
    }

    @Override
    public void initData() {
        // The countdown starts as soon as the page data is initialised, so resend is blocked from
        // the start.
        startCountdown();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // The countdown text doubles as the resend button, and onClick routes it to
        // submitForgetPwd.
        countdownView.setOnClickListener(this);
        codeInputView.setOnFinishListener(new SetUpGetBackPayPwdInputListener3(this));
        codeInputView.setOnClickListener(new SetUpGetBackPayPwdClickListener(this));
    }

    @Override
    public void onBackClick() {
        showExitDialog();
        Logger.logInfo("SetUpOfGetBackPayPwdActivity", "setBarLeftIconListener");
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    private void submitForgetPwd() {
        LoadingUtils.showLoading(this, "请稍候...");
        // Sends no request body, and the result goes to GetBackPayPwdCallback with this activity.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.patient-service.example/account/v1/predeposit/pay-password/forget", (Object) null, new GetBackPayPwdCallback(this));
    }

    private void setResendEnabled(boolean enabled) {
        // enabled controls whether clicks are delivered, and selected drives any state-based
        // drawable or color.
        countdownView.setEnabled(enabled);
        countdownView.setSelected(enabled);
    }

    private void initKeyboard() {
        // The custom keyboard is set up the same way as on the password pages, with code entry on
        // codeInputView.
        keyboardHelper = new KeyboardScrollHelper(this, rootLayout, scrollView);
        keyboardHelper.setKeyboardStateListener(new SetUpGetBackPayPwdInputListener(this));
        keyboardHelper.showKeyboardLayout(codeInputView.getEditText(), 1, -1);
        disableSoftInput();//自定义键盘不出现系统原生的键盘
        keyboardHelper.setPasswordInputListener(new SetUpGetBackPayPwdInputListener2(this));
        codeInputView.getEditText().setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 1, -1));
    }

    private void checkSmsCode() {
        LoadingUtils.showLoading(this, "请稍候...");
        // Wraps whatever smsCode currently holds, which is null if setSmsCode was never called.
        SmsCodeBean bean = new SmsCodeBean(smsCode);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.patient-service.example/account/v1/predeposit/forget-pwd-code/check", bean, new GetBackPayPwdCallback2(this));
    }


    /**
     * Shared by onBackPressed and onBackClick, so the hardware key and the title-bar arrow give
     * the same prompt.
     */
    private void showExitDialog() {
        Logger.logInfo("SetUpOfGetBackPayPwdActivity", "exitCurrent");
        DialogHelp.showStringResMessageDialog(R.string.sms_code_have_delay, "再等一会儿", "返回", new GetBackPayPwdDialogCallback(this));
    }

    /**
     * Suppresses the system keyboard through the window mode and through
     * setShowSoftInputOnFocus(false) on the code field. A reflection failure is printed and
     * ignored.
     */
    private void disableSoftInput() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            // 通过反射关闭输入框获取焦点时弹出系统键盘
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(codeInputView.getEditText(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
