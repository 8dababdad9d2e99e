/*
 * Runs the SMS-code login screen: the user enters a phone number, requests a code, types the code
 * and posts both to the server, with one-key, WeChat and password login as other routes. initView,
 * then bindListeners, must run before any click, because the listeners and onClick use the view
 * fields they fill. phoneNumber and smsCode are shared state written through the static accessors
 * at the end of the class and read by sendSmsCode and doSmsLogin. Replies reach SmsSendCallback
 * and SmsLoginCallback, which can call back in through handleLoginResult. onResume prefills the
 * screen from the last remembered phone and avatar.
 */
package com.alsanix.skymonkey.patient.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.LoginResponseBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.HomeMainLoginIdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.ui.PublicH5Activity;
import com.alsanix.skymonkey.patient.ui.view.CircleImageView;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.PhoneUtil;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.login.listener.SmsPhoneTextWatcher;
import app.login.listener.SmsCodeFocusListener;
import app.login.listener.SmsCodeCursorListener;
import app.login.listener.SmsCodeTextWatcher;
import app.login.listener.SmsCountDownTimer;
import app.login.listener.SmsSendCallback;
import app.login.listener.SmsLoginCallback;
import app.login.listener.WeChatLoginListener;

import java.util.HashMap;
import java.util.Map;

public class LoginUseSmsCodeActivity extends BaseActivity {

    public ImageView ivCancelButton;
    public TextView tvProtocol;
    public CircleImageView circleAvatarImage;
    public TextView tvHintWord;
    public EditText etInputPhoneNumber;
    public ImageView ivDeletePhoneNumber;
    public EditText smsCodeInput;
    public TextView tvSendSms;
    public TextView tvSmsLogin;
    public LinearLayout llAKeyLogin;
    public LinearLayout llWechatLogin;
    public LinearLayout llPasswordLogin;

    /**
     * The two values that sendSmsCode and doSmsLogin validate and send; phoneNumber is set on each
     * send-button click and both can be set through the static setters below.
     */
    public String phoneNumber;
    public String smsCode;
    /**
     * Kept in a field so onDestroy can cancel it; startCountdown assigns a new timer on each call.
     */
    public CountDownTimer smsCountDownTimer;

    /**
     * Starts this screen with no extras, since it reads nothing from its Intent.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, LoginUseSmsCodeActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_sms_layout;
    }

    @Override
    public void initView() {
        this.ivCancelButton = (ImageView) findViewById(R.id.tv_cancel_button);
        this.tvProtocol = (TextView) findViewById(R.id.tv_protocol);
        this.llAKeyLogin = (LinearLayout) findViewById(R.id.ll_a_key_login);
        this.llWechatLogin = (LinearLayout) findViewById(R.id.ll_wechat_login);
        this.llPasswordLogin = (LinearLayout) findViewById(R.id.ll_password_login);
        this.tvHintWord = (TextView) findViewById(R.id.tv_hint_word);
        this.circleAvatarImage = (CircleImageView) findViewById(R.id.circle_image_view);
        this.etInputPhoneNumber = (EditText) findViewById(R.id.et_input_phone_number);
        this.ivDeletePhoneNumber = (ImageView) findViewById(R.id.iv_delete_phone_number);
        this.smsCodeInput = (EditText) findViewById(R.id.sms_code_input);
        this.tvSendSms = (TextView) findViewById(R.id.tv_send_sms);
        this.tvSmsLogin = (TextView) findViewById(R.id.tv_sms_login);
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {
        this.ivCancelButton.setOnClickListener(this);
        this.tvProtocol.setOnClickListener(this);
        this.llAKeyLogin.setOnClickListener(this);
        this.llWechatLogin.setOnClickListener(this);
        this.llPasswordLogin.setOnClickListener(this);
        this.tvSendSms.setOnClickListener(this);
        this.tvSmsLogin.setOnClickListener(this);
        this.ivDeletePhoneNumber.setOnClickListener(this);
        // Each of these four listeners is given this activity instance rather than a view.
        this.etInputPhoneNumber.addTextChangedListener(new SmsPhoneTextWatcher(this));
        this.etInputPhoneNumber.setOnFocusChangeListener(new SmsCodeFocusListener(this));
        this.smsCodeInput.setOnFocusChangeListener(new SmsCodeCursorListener(this));
        this.smsCodeInput.addTextChangedListener(new SmsCodeTextWatcher(this));
    }

    @Override
    public void onBackPressed() {
        // Asks for the main activity before the default back handling closes this screen.
        MyApp.stackInstance().backToMainActivity();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_button:
                MyApp.stackInstance().backToMainActivity();
                return;
            case R.id.tv_protocol:
                // Opens the user agreement in PublicH5Activity; the title and page address go in
                // extras under the key names that screen reads.
                Intent intent = new Intent(this, PublicH5Activity.class);
                intent.putExtra("extra_type_title", "用户协议");
                intent.putExtra("extra_type_url", "https://mobile.health-portal.example/protocol/register.html");
                startActivity(intent);
                return;
            case R.id.iv_delete_phone_number:
                this.etInputPhoneNumber.setText("");
                return;
            case R.id.ll_a_key_login:
                // One-key login is handed to the presenter singleton, which gets this activity as
                // its context.
                LoginUsePhoneAKeyPresenter.getInstance().login(this);
                return;
            case R.id.ll_password_login:
                LoginUsePasswordActivity.launch(this);
                // Finishing after the launch lets the password screen replace this one instead of
                // stacking on top of it.
                finish();
                return;
            case R.id.ll_wechat_login:
                loginWithWeChat();
                return;
            case R.id.tv_send_sms:
                // Only a null Editable gives the toast here; any non-null text, empty or not, is
                // trimmed, stored and passed to sendSmsCode, which does the format check.
                Editable text = this.etInputPhoneNumber.getText();
                if (text != null) {
                    this.phoneNumber = text.toString().trim();
                    sendSmsCode();
                    return;
                }
                ToastUtil.showToast((CharSequence) "请输入正确的手机号");
                return;
            case R.id.tv_sms_login:
                doSmsLogin();
                return;
            default:
                return;
        }
    }

    private void loginWithWeChat() {
        // Asks for the user info of the WEIXIN platform, then registers a WeChatLoginListener
        // bound to this activity as the presenter's callback.
        WeChatLoginPresenter.getInstance().requestWeChatUserInfo(SHARE_MEDIA.WEIXIN, this);
        WeChatLoginPresenter.getInstance().setCallback(new WeChatLoginListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null if no code was ever requested; cancelling it stops further ticks from
        // reaching this destroyed screen.
        CountDownTimer countDownTimer = this.smsCountDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // An empty result, which is also the default, means there is no remembered phone and
            // the generic branch below runs.
            String recentPhone = SharePreferencesFactory.getLegacyPrefs().get("recently_input_mobilephone", "");
            if (!TextUtils.isEmpty(recentPhone)) {
                this.etInputPhoneNumber.setText(recentPhone);
                this.tvHintWord.setText("欢迎回来");
                String headPhotoUrl = SharePreferencesFactory.getLegacyPrefs().get("recently_login_headphoto", "");
                if (TextUtils.isEmpty(headPhotoUrl)) {
                    // getDrawable(int) needs API 21, so on older versions the avatar is left
                    // unchanged.
                    if (Build.VERSION.SDK_INT >= 21) {
                        GlideUtils.loadImageWithPlaceholder(this.circleAvatarImage, "", getDrawable(R.drawable.icon_def_avatar_doctor));
                    }
                } else {
                    GlideUtils.loadImageCrossFade(this.circleAvatarImage, headPhotoUrl);
                }
            } else {
                this.etInputPhoneNumber.setText("");
                this.tvHintWord.setText("示例应用");
                if (Build.VERSION.SDK_INT >= 21) {
                    this.circleAvatarImage.setImageDrawable(getDrawable(R.drawable.icon_logo));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    // Disables the send button and starts the resend countdown.
    public void startCountdown() {
        // Disables the button before the timer starts, so it cannot be tapped again during the
        // countdown.
        updateSmsButton(false);
        this.tvSendSms.setTextColor(getResources().getColor(R.color.defTextGray999));
        // 59000 ms with a 1000 ms interval gives a countdown just under one minute with about one
        // tick per second.
        this.smsCountDownTimer = new SmsCountDownTimer(this, 59000L, 1000L);
        this.smsCountDownTimer.start();
    }

    private void updateSmsButton(boolean enabled) {
        // The selected and enabled states are always given the same value.
        this.tvSendSms.setSelected(enabled);
        this.tvSendSms.setEnabled(enabled);
        Logger.logInfo("LoginInputSmsCodeActivity", "getSmsBtnClick: " + enabled);
    }

    public void sendSmsCode() {
        // A network request is made only when PhoneUtil accepts the number; otherwise a toast is
        // shown and nothing is sent.
        if (PhoneUtil.isMobilePhone(this.phoneNumber)) {
            requestAuthCode();
        } else {
            ToastUtil.showToast((CharSequence) "请输入正确的手机号");
        }
    }

    private void requestAuthCode() {
        LoadingUtils.showLoading(this, "请稍等...");
        // The request body holds one key, "mobile", with the stored number.
        Map<Object, Object> hashMap = new HashMap<>();
        hashMap.put("mobile", this.phoneNumber);
        // Sent asynchronously after the loading dialog appears; the reply is handled by
        // SmsSendCallback.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.health-portal.example/mem/v1/auth/getAuthCode", (Object) hashMap, new SmsSendCallback(this));
    }

    private void doSmsLogin() {
        // Checks run in order: phone format, then empty code, then a length of exactly 6. For
        // example "12345" passes the empty check but fails on length, while "123456" goes to the
        // server. The code checked is the value last stored in smsCode, not text read from
        // smsCodeInput.
        if (!PhoneUtil.isMobilePhone(this.phoneNumber)) {
            ToastUtil.showToast((CharSequence) "请输入正确的手机号");
        } else if (TextUtils.isEmpty(this.smsCode)) {
            ToastUtil.showToast((CharSequence) "请输入验证码");
        } else if (this.smsCode.length() != 6) {
            ToastUtil.showToast((CharSequence) "验证码错误，请重新输入");
        } else {
            Map<Object, Object> hashMap = new HashMap<>();
            hashMap.put("mobile", this.phoneNumber);
            hashMap.put("smsCode", this.smsCode);
            LoadingUtils.showLoading(this, "请稍等...");
            // The reply to this mobile and smsCode post is handled by SmsLoginCallback.
            HttpUtil.getInstance().postJsonAsync(this, "https://api.health-portal.example/mem/v1/auth/login/authCode", (Object) hashMap, new SmsLoginCallback(this));
        }
    }

    /**
     * Only tab position 1 on the main activity leads anywhere but back to main: there, a user with
     * certificateStatus 0 is sent to the identity-auth screen, and any other status returns to
     * main. For example, tab 1 with status 0 opens the auth screen, while tab 0 with status 0
     * still returns to main.
     */
    private void navigateAfterLogin(LoginResponseBean response) {
        if (MyApp.stackInstance().getMainActivity().tabLayout.getCurrentPosition() == 1) {
            if (response.getUserInfo().getCertificateStatus() != 0) {
                ActivityStackManager.getInstance().backToMainActivity();
            } else {
                startActivity(new Intent(this, HomeMainLoginIdentityInfoInAuthNameActivity.class));
            }
        } else {
            ActivityStackManager.getInstance().backToMainActivity();
        }
    }

    // Accessors used by the listener and callback classes.
    public static void setSmsButtonEnabled(LoginUseSmsCodeActivity activity, boolean enabled) {
        activity.updateSmsButton(enabled);
    }

    public static String setPhoneNumber(LoginUseSmsCodeActivity activity, String phoneNumber) {
        activity.phoneNumber = phoneNumber;
        return phoneNumber;
    }

    public static String setSmsCode(LoginUseSmsCodeActivity activity, String smsCode) {
        activity.smsCode = smsCode;
        return smsCode;
    }

    /**
     * The only route from outside this class to the private navigateAfterLogin.
     */
    public static void handleLoginResult(LoginUseSmsCodeActivity activity, LoginResponseBean response) {
        activity.navigateAfterLogin(response);
    }

    public static String getPhoneNumber(LoginUseSmsCodeActivity activity) {
        return activity.phoneNumber;
    }

    public static TextView getSendSmsButton(LoginUseSmsCodeActivity activity) {
        return activity.tvSendSms;
    }

    public static EditText getPhoneInput(LoginUseSmsCodeActivity activity) {
        return activity.etInputPhoneNumber;
    }

    public static ImageView getDeletePhoneButton(LoginUseSmsCodeActivity activity) {
        return activity.ivDeletePhoneNumber;
    }

    public static EditText getSmsCodeInput(LoginUseSmsCodeActivity activity) {
        return activity.smsCodeInput;
    }
}
