/*
 * Screen that verifies an SMS code sent to the user's phone before a payment password is set. When
 * data init runs it starts a 59-second countdown that disables the resend text, and initView
 * attaches a custom keyboard to the code field while suppressing the system soft keyboard. Tapping
 * the timer text requests a new code, and the static methods at the end let listener objects read
 * views, toggle the timer text, store the entered code and start its check. Both the system back
 * key and the bar's back button show a dialog instead of leaving.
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
import com.alsanix.skymonkey.patient.bean.LoginUsePhoneSmsParamBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.SBView;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;
import app.ui.listeners.AddPayPwdCallback;
import app.ui.listeners.AddPayPwdInputListener;
import app.ui.listeners.PayPwdCodeCountDownTimer;
import app.ui.listeners.SetUpOfAddPayPwdCodeCompleteListener;
import app.ui.listeners.SetUpOfAddPayPwdCallback;
import app.ui.listeners.SetUpOfAddPayPwdClickListener;
import app.ui.listeners.SetUpPayPwdDialogListener;
import app.ui.listeners.SetUpPayPwdInputListener;

import java.lang.reflect.Method;

public class SetUpOfAddPayPwdActivity extends BasePubLeftActivity {

    /**
     * Holds the EditText that the custom keyboard writes into and that disableSoftInput targets.
     */
    public SBView verificationCodeView;
    /**
     * Replaced by a new timer each time startCountDown runs.
     */
    public CountDownTimer codeCountDownTimer;
    public TextView codeTimerText;
    public TextView phoneNumberText;
    public String phoneNumber;

    public LinearLayout rootLayout;
    public ScrollView scrollView;
    /**
     * Filled through setSmsCode and sent by checkSmsCodeRequest; it is null until set.
     */
    public String smsCode;
    public String inputPassword;

    /**
     * Created in initKeyboard during initView; onKeyDown and getKeyboardHelper assume it is
     * non-null.
     */
    public KeyboardScrollHelper keyboardHelper;

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public String getPageTitle() {
        return "设置支付密码";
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
    public int getLayoutId() {
        return R.layout.activity_set_up_of_addpayowd;
    }

    @Override
    public void initView() {
        super.initView();
         phoneNumberText = (TextView) findViewById(R.id.reciver_sms_code_p_number);
        codeTimerText = (TextView) findViewById(R.id.tv_recive_code_timer);
        verificationCodeView = (SBView) findViewById(R.id.verification_code_view);


        rootLayout = (LinearLayout) findViewById(R.id.ll_root);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);

        // initKeyboard uses rootLayout, scrollView and verificationCodeView, so it must follow
        // these lookups.
        initKeyboard();

    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back never finishes the screen directly; the outcome is left to
        // the dialog's listener.
        showLeaveDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_recive_code_timer:
                requestPayPasswordCode();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores the auto-repeat events from a held key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // Back first closes the custom keyboard if it is showing
            if (keyboardHelper.isKeyboardShowing) {
                keyboardHelper.hideSystemKeyboard();
                keyboardHelper.hideAllKeyboards();
                keyboardHelper.hideKeyboardLayout();
                // When the custom keyboard is showing, back only hides the keyboards and returns
                // false without passing the event to super.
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
        phoneNumber = JKUser.getInstance().getMobile();
        // The mobile number must be at least 11 characters, or substring throws; a null number
        // throws as well. For example, "12345678901" becomes "123" + "****" + "8901".
        String prefix = phoneNumber.substring(0,3);
        String suffix = phoneNumber.substring(7,11);
        phoneNumberText.setText(prefix + "****" + suffix);
    }

    public void startCountDown() {
        // The timer text is disabled before the countdown starts, so it cannot be tapped again
        // until something re-enables it.
        setCodeTimerEnabled(false);
        // Runs for 59000 ms in 1000 ms ticks; the timer receives the activity.
        codeCountDownTimer = new PayPwdCodeCountDownTimer(this, 59 * 1000, 1000);
        codeCountDownTimer.start();
    }

    @Override
    public void initData() {
        // The countdown starts as soon as data init runs, before any tap on the timer text.
        startCountDown();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        verificationCodeView.setOnFinishListener(new SetUpOfAddPayPwdCodeCompleteListener(this));
        codeTimerText.setOnClickListener(this);
        verificationCodeView.setOnClickListener(new SetUpOfAddPayPwdClickListener(this));
    }

    @Override
    public void onBackClick() {
        showLeaveDialog();
    }

    private void initKeyboard() {
        keyboardHelper = new KeyboardScrollHelper(this, rootLayout, scrollView);
        keyboardHelper.setKeyboardStateListener(new AddPayPwdInputListener(this));
        // Uses the same two arguments as the KeyboardTouchListener attached below.
        keyboardHelper.showKeyboardLayout(verificationCodeView.getEditText(), 1, -1);
        disableSoftInput();

        keyboardHelper.setPasswordInputListener(new SetUpPayPwdInputListener(this));

        verificationCodeView.getEditText().setOnTouchListener(
                new KeyboardTouchListener(keyboardHelper, 1, -1));
    }


    /**
     * Selected and enabled state are kept equal so the text's look matches whether it can be
     * tapped.
     */
    private void setCodeTimerEnabled(boolean enabled) {
        codeTimerText.setSelected(enabled);
        codeTimerText.setEnabled(enabled);
    }


    /**
     * Keeps the system soft keyboard from showing when the code field gets focus.
     */
    private void disableSoftInput() {
        // The window mode hides the soft keyboard, and the reflective call to
        // setShowSoftInputOnFocus(false) stops focus on the code field from opening it. If the
        // lookup or invoke fails, the exception is printed and only the window mode applies.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        try {
            Method setShowSoftInputOnFocus =
                    EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(verificationCodeView.getEditText(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLeaveDialog() {
        DialogHelp.showCustomDialog("再等一会", "返回", "短信可能有延迟，再等一会？", "", new SetUpPayPwdDialogListener(this));
    }


    private void requestPayPasswordCode() {
        LoadingUtils.showLoading(this,"请稍候...");
        // Posts with a null body; the loading indicator is not dismissed in this method.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.health-app.example/account/v1/predeposit/pay-password/code", null, new SetUpOfAddPayPwdCallback(this));
    }



    private void checkSmsCodeRequest() {
        LoadingUtils.showLoading(this,"请稍候...");
        // Sends whatever smsCode holds, so setSmsCode should be called before this request.
        LoginUsePhoneSmsParamBean loginUsePhoneSmsParamBean = new LoginUsePhoneSmsParamBean(smsCode);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.health-app.example/account/v1/predeposit/pay-password/code/check", loginUsePhoneSmsParamBean, new AddPayPwdCallback(this));
    }

    public static KeyboardScrollHelper getKeyboardHelper(SetUpOfAddPayPwdActivity activity) {
        return activity.keyboardHelper;
    }


    public static TextView getCodeTimerText(SetUpOfAddPayPwdActivity activity) {
        return activity.codeTimerText;
    }

    public static void applyCodeTimerEnabled(SetUpOfAddPayPwdActivity activity, boolean enabled) {
        activity.setCodeTimerEnabled(enabled);
    }

    public static SBView getVerificationCodeView(SetUpOfAddPayPwdActivity activity) {
        return activity.verificationCodeView;
    }

    /**
     * setSmsCode and verifyCode together let a listener store the entered code and then post it
     * for checking, in that order.
     */
    public static void setSmsCode(SetUpOfAddPayPwdActivity activity, String smsCode) {
        activity.smsCode = smsCode;
    }

    public static void verifyCode(SetUpOfAddPayPwdActivity activity) {
        activity.checkSmsCodeRequest();
    }
}
