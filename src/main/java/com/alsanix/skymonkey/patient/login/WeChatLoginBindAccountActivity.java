/*
 * Lets a user who signed in through WeChat attach a mobile number to that account. The launcher
 * passes openid and unionid as extras, initData reads them, and the screen collects a phone number
 * and a six-digit SMS code. Tapping send posts the number to the auth-code endpoint with
 * WeChatLoginBindCallback. Tapping bind validates both fields and posts them with the WeChat ids,
 * handing the reply to WeChatBindAccountCallback. Public static helpers take the activity as an
 * argument and reach its views, fields and private methods, and onDestroy cancels any running
 * countdown.
 */
package com.alsanix.skymonkey.patient.login;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.MainActivity;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.PhoneUtil;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.login.listener.WeChatBindAccountCallback;
import app.login.listener.WeChatBindCountDownTimer;
import app.login.listener.WeChatBindPhoneWatcher;
import app.login.listener.WeChatLoginBindCallback;
import app.login.listener.SmsCodeInputWatcher;

import java.util.HashMap;
import java.util.Map;

public class WeChatLoginBindAccountActivity extends BaseActivity {

    public TextView sendSmsButton;
    public EditText phoneInput;
    public EditText smsCodeInput;
    public TextView bindLoginButton;
    public CountDownTimer countDownTimer;
    public TextView cancelButton;

    public String phoneNumber;

    /**
     * Required exact code length, set to 6 in initData; bindPhoneWithWeChat rejects any trimmed
     * code of another length.
     */
    public int smsCodeLength;
    /**
     * Read from the launch intent in initData and sent unchanged with the bind request;
     * getStringExtra yields null when an extra is absent.
     */
    public String openid;
    public String unionid;
    public ImageView imageView;
    /**
     * Trimmed code captured on each bind attempt; it can also be written through setSmsCode.
     */
    public String smsCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_bind_phone_number;
    }

    @Override
    public void initView() {
        phoneInput = this.findViewById(R.id.et_input_phone_number);
        smsCodeInput = this.findViewById(R.id.et_input_verify_code);
        sendSmsButton = this.findViewById(R.id.btn_send_sms);
        bindLoginButton = this.findViewById(R.id.tv_bind_login);
        cancelButton = this.findViewById(R.id.tv_cancel);
    }

    @Override
    public void initData() {
        smsCodeLength = 6;
        openid = getIntent().getStringExtra("openid");
        unionid = getIntent().getStringExtra("unionid");
    }

    @Override
    public void bindListeners() {
        cancelButton.setOnClickListener(this);
        sendSmsButton.setOnClickListener(this);
        bindLoginButton.setOnClickListener(this);

        phoneInput.addTextChangedListener(new WeChatBindPhoneWatcher(this));

        smsCodeInput.addTextChangedListener(new SmsCodeInputWatcher(this));

    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.btn_send_sms:
                requestSmsCode();
                break;
            case R.id.tv_bind_login:
                bindPhoneWithWeChat();
                break;
            default:
                break;
        }
    }

    /**
     * Disables and greys the send button, then starts a countdown of 59000 ms that ticks every
     * 1000 ms; the timer is kept in countDownTimer so onDestroy can cancel it.
     */
    public void startCountdown() {
        updateSendSmsButton(false);
        sendSmsButton.setTextColor(getResources().getColor(R.color.defTextGray999));

        countDownTimer = new WeChatBindCountDownTimer(this, 59000, 1000);
        countDownTimer.start();

    }

    /**
     * Enabled and selected always move together, so the button's selected look matches whether it
     * can be tapped.
     */
    private void updateSendSmsButton(boolean isSelected) {
        sendSmsButton.setSelected(isSelected);
        sendSmsButton.setEnabled(isSelected);
        Logger.logInfo("LoginInputSmsCodeActivity", "getSmsBtnClick: " + isSelected);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer exists only after startCountdown has run; cancelling it stops ticks from
        // reaching a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Checks run in order: the phone is present and mobile-shaped, the code is non-empty, and the
     * code length equals smsCodeLength; the first failure shows a toast and returns without any
     * request. For example, the code 12345 has length 5, not 6, so the wrong-code toast appears.
     */
    public void bindPhoneWithWeChat() {
        phoneNumber = phoneInput.getText().toString().trim();
        smsCode = smsCodeInput.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber) || !PhoneUtil.isMobilePhone(phoneNumber)) {
            ToastUtil.showToast((CharSequence) "请输入正确的手机号");
            return;
        }
        if (smsCodeInput.getText() != null) {
            if (TextUtils.isEmpty(smsCode)) {
                ToastUtil.showToast((CharSequence) "请输入验证码");
                return;
            }
            int length = smsCode.length();
            if (length != smsCodeLength) {
                ToastUtil.showToast((CharSequence) "验证码错误，请重新输入");
                return;
            }
        } else {
            ToastUtil.showToast((CharSequence) "请输入验证码");
            return;
        }

        // The body carries the number and code plus the openid and unionid captured from the
        // intent, and the loading dialog is shown just before the asynchronous post.
        Map<String, String> param = new HashMap<>();
        param.put("mobile", phoneNumber);
        param.put("smsCode", smsCode);
        param.put("openid", openid);
        param.put("unionid", unionid);
        LoadingUtils.showLoading(this, "请稍候...");
        HttpUtil.getInstance()
                .postJsonAsync(this, "https://api.health-service.example/mem/v1/auth/login/bind/weChat", param, new WeChatBindAccountCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the phone field is replaced by the stored recent number, or
        // emptied when none is stored, and anything typed before the pause is lost.
        String mobilePhone = SharePreferencesFactory.getLegacyPrefs().get("recently_input_mobilephone", "");
        if (!TextUtils.isEmpty(mobilePhone)) {
            phoneInput.setText(mobilePhone);
        } else {
            phoneInput.setText("");
        }
    }

    public void requestSmsCode() {
        phoneNumber = phoneInput.getText().toString().trim();
        // This method does not start the countdown; that happens only in startCountdown.
        if (!PhoneUtil.isMobilePhone(phoneNumber)) {
            ToastUtil.showToast((CharSequence) "请输入正确的手机号");
            return;
        }
        // Only the mobile number is posted; the reply goes to WeChatLoginBindCallback, which is
        // built with this activity.
        LoadingUtils.showLoading(this, "请稍等...");
        Map<String, String> param = new HashMap<>();
        param.put("mobile", phoneNumber);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.health-service.example/mem/v1/auth/getAuthCode", param, new WeChatLoginBindCallback(this));
    }

    /**
     * 跳转微信绑定手机号码界面
     *
     * @param activity act
     * @param openid   openid
     * @param unionid  unionid
     */
    public static void start(Context activity, String openid, String unionid) {
        // These extra keys must match the ones initData reads, or the ids arrive as null.
        Intent intent = new Intent(activity, WeChatLoginBindAccountActivity.class);
        intent.putExtra("openid", openid);
        intent.putExtra("unionid", unionid);
        activity.startActivity(intent);
    }

    public static EditText getSmsCodeInput(WeChatLoginBindAccountActivity activity) {
        return activity.smsCodeInput;
    }

    public static EditText getPhoneInput(WeChatLoginBindAccountActivity activity) {
        return activity.phoneInput;
    }

    public static TextView getSendSmsButton(WeChatLoginBindAccountActivity activity) {
        return activity.sendSmsButton;
    }

    public static String getPhoneNumber(WeChatLoginBindAccountActivity activity) {
        return activity.phoneNumber;
    }

    /**
     * Assigns and returns the given number, so a caller can store and use it in one expression.
     */
    public static String setPhoneNumber(WeChatLoginBindAccountActivity activity, String phoneNumber) {
        activity.phoneNumber = phoneNumber;
        return phoneNumber;
    }

    public static String setSmsCode(WeChatLoginBindAccountActivity activity, String smsCode) {
        activity.smsCode = smsCode;
        return smsCode;
    }

    /**
     * Static bridge to the private instance method of the same name; goToMainTab below works the
     * same way.
     */
    public static void updateSendSmsButton(WeChatLoginBindAccountActivity activity, boolean isSelected) {
        activity.updateSendSmsButton(isSelected);
    }

    public static void goToMainTab(WeChatLoginBindAccountActivity activity, int certificateStatus, int credentialStatus, int statusRoutes) {
        activity.goToMainTab(certificateStatus, credentialStatus, statusRoutes);
    }

    /**
     * 三个状态都为2时跳转到首页第1个标签，否则跳转到第4个标签
     */
    private void goToMainTab(int certificateStatus, int credentialStatus, int statusRoutes) {
        // Example: statuses 2, 2, 1 fail the all-two test, so tab position 4 is requested. This
        // screen is not finished here.
        Intent intentMain = new Intent(this, MainActivity.class);
        if (certificateStatus == 2 && credentialStatus == 2 && statusRoutes == 2) {
            intentMain.putExtra("save_current_tab_position", 1);
        } else {
            intentMain.putExtra("save_current_tab_position", 4);
        }
        startActivity(intentMain);
    }

}
