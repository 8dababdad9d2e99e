/*
 * Runs phone-and-password login. initView binds the widgets, initData prefills the last entered
 * phone number, and bindListeners wires clicks to onClick plus the text, focus and editor
 * listeners from app.login.listener. Those listeners reach this screen's state only through the
 * static accessors at the end. A login click trims both fields into phoneNumber and password;
 * doLogin then validates them, encrypts the password with the bundled RSA public key and posts the
 * request, and LoginUsePasswordCallback receives the response. The other buttons hand off to SMS,
 * one-key or WeChat login, to password recovery or to the agreement page.
 */
package com.alsanix.skymonkey.patient.login;

import android.content.Context;
import android.content.Intent;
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
import com.alsanix.skymonkey.patient.http.UrlsV2;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdOfInputPhoneActivity;
import com.alsanix.skymonkey.patient.ui.HomeMainLoginIdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.ui.PublicH5Activity;
import com.alsanix.skymonkey.patient.utils.FileUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.PhoneUtil;
import com.alsanix.skymonkey.patient.utils.RSAUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.login.listener.LoginUsePasswordCallback;
import app.login.listener.LoginUsePasswordCursorFocusListener;
import app.login.listener.LoginUsePasswordEditorActionListener;
import app.login.listener.LoginUsePasswordPhoneWatcher;
import app.login.listener.LoginUsePasswordVisibilityFocusListener;
import app.login.listener.LoginUsePasswordWeChatListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 账号密码登录。成功后与短信登录一样经 {@link LoginSaveBaseInfoPresenterV2#saveLoginInfo} 保存登录信息。
 */
public class LoginUsePasswordActivity extends BaseActivity {

    /**
     * Found in initView; every later method assumes initView has already run.
     */
    public ImageView ivCancelButton;
    public TextView tvProtocol;
    public EditText etInputPhoneNumber;
    public ImageView ivDeletePhoneNumber;
    public EditText etInputPassword;
    public ImageView ivDeletePassword;
    public TextView tvPasswordLogin;
    public TextView tvForgetPassword;
    public LinearLayout llAKeyLogin;
    public LinearLayout llWechatLogin;
    public LinearLayout llSmsLogin;

    /**
     * Last trimmed input, written on the login click and through the static setters. doLogin
     * validates these copies, not the live fields.
     */
    public String phoneNumber;
    public String password;
    /**
     * Set by the focus listeners; refreshClearButtons shows a field's clear button only while that
     * field has focus.
     */
    public boolean phoneFocused;
    public boolean passwordFocused;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, LoginUsePasswordActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_password_layout;
    }

    @Override
    public void initView() {
        this.ivCancelButton = (ImageView) findViewById(R.id.tv_cancel_button);
        this.tvProtocol = (TextView) findViewById(R.id.tv_protocol);
        this.etInputPhoneNumber = (EditText) findViewById(R.id.et_input_phone_number);
        this.ivDeletePhoneNumber = (ImageView) findViewById(R.id.iv_delete_phone_number);
        this.etInputPassword = (EditText) findViewById(R.id.et_input_password);
        this.ivDeletePassword = (ImageView) findViewById(R.id.iv_delete_password);
        this.tvPasswordLogin = (TextView) findViewById(R.id.tv_password_login);
        this.tvForgetPassword = (TextView) findViewById(R.id.tv_forget_password);
        this.llAKeyLogin = (LinearLayout) findViewById(R.id.ll_a_key_login);
        this.llWechatLogin = (LinearLayout) findViewById(R.id.ll_wechat_login);
        this.llSmsLogin = (LinearLayout) findViewById(R.id.ll_sms_login);
    }

    @Override
    public void initData() {
        // Reads the last entered number from the legacy preferences, with an empty default when
        // the key is missing. It is copied to phoneNumber so both agree before any typing.
        String recentlyInputPhone = SharePreferencesFactory.getLegacyPrefs().get("recently_input_mobilephone", "");
        this.etInputPhoneNumber.setText(recentlyInputPhone);
        this.phoneNumber = recentlyInputPhone;
        // Both focus flags are still false here, so this call hides both clear buttons whatever
        // text was prefilled.
        refreshClearButtons();
    }

    @Override
    public void bindListeners() {
        this.ivCancelButton.setOnClickListener(this);
        this.tvProtocol.setOnClickListener(this);
        this.ivDeletePhoneNumber.setOnClickListener(this);
        this.ivDeletePassword.setOnClickListener(this);
        this.tvPasswordLogin.setOnClickListener(this);
        this.tvForgetPassword.setOnClickListener(this);
        this.llAKeyLogin.setOnClickListener(this);
        this.llWechatLogin.setOnClickListener(this);
        this.llSmsLogin.setOnClickListener(this);
        // Only the phone field gets a text watcher; the password field has none, so its clear
        // button needs an explicit refresh.
        this.etInputPhoneNumber.addTextChangedListener(new LoginUsePasswordPhoneWatcher(this));
        this.etInputPhoneNumber.setOnFocusChangeListener(new LoginUsePasswordCursorFocusListener(this));
        this.etInputPassword.setOnFocusChangeListener(new LoginUsePasswordVisibilityFocusListener(this));
        this.etInputPassword.setOnEditorActionListener(new LoginUsePasswordEditorActionListener(this));
    }

    @Override
    public void onBackPressed() {
        // Returns the stack to the main activity before the default back handling finishes this
        // screen.
        MyApp.stackInstance().backToMainActivity();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_button:
                // Cancel only asks the stack manager to return to the main activity; unlike back,
                // it calls neither finish nor super itself.
                MyApp.stackInstance().backToMainActivity();
                return;
            case R.id.tv_protocol:
                // Opens the user agreement in the in-app web page, passing its title and address
                // as extras.
                Intent intent = new Intent(this, PublicH5Activity.class);
                intent.putExtra("extra_type_title", "用户协议");
                intent.putExtra("extra_type_url", "https://mobile.health-portal.example/protocol/register.html");
                startActivity(intent);
                return;
            case R.id.iv_delete_phone_number:
                // Clearing the phone text fires the phone text watcher; no refresh is called here.
                this.etInputPhoneNumber.setText("");
                return;
            case R.id.iv_delete_password:
                // The password field has no watcher, so the refresh is done here; the field is now
                // empty, so its button is hidden.
                this.etInputPassword.setText("");
                refreshClearButtons();
                return;
            case R.id.tv_password_login:
                // Values are read and trimmed at click time, overwriting whatever the listeners
                // stored; for example, " abc " becomes "abc".
                this.phoneNumber = this.etInputPhoneNumber.getText().toString().trim();
                this.password = this.etInputPassword.getText().toString().trim();
                doLogin();
                return;
            case R.id.tv_forget_password:
                // The find-back flag makes the SMS step go on to setting a new password.
                startActivity(new Intent(this, GetBackLoginPwdOfInputPhoneActivity.class).putExtra("find_back_login_pwd", "tag"));
                return;
            case R.id.ll_a_key_login:
                // Passes this activity as context. No failure callback is set here, so an
                // unavailable environment ends in the presenter's toast unless a callback was set
                // before this call.
                LoginUsePhoneAKeyPresenter.getInstance().login(this);
                return;
            case R.id.ll_sms_login:
                LoginUseSmsCodeActivity.launch(this);
                // The SMS screen replaces this one instead of stacking on top of it.
                finish();
                return;
            case R.id.ll_wechat_login:
                // The WeChat result reaches this screen through the presenter's callback, which is
                // set right after the request starts.
                WeChatLoginPresenter.getInstance().requestWeChatUserInfo(SHARE_MEDIA.WEIXIN, this);
                WeChatLoginPresenter.getInstance().setCallback(new LoginUsePasswordWeChatListener(this));
                return;
            default:
                return;
        }
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    /** 登录：手机号与密码都已填写时请求密码登录接口，密码以 RSA 公钥加密后发送 */
    private void doLogin() {
        // The checks run before the loading dialog, so invalid input ends with only a toast and
        // nothing posted.
        if (!PhoneUtil.isMobilePhone(this.phoneNumber)) {
            ToastUtil.showToast((CharSequence) "请输入正确的手机号");
            return;
        }
        // password was trimmed on the login click, so input made only of spaces counts as empty
        // here.
        if (TextUtils.isEmpty(this.password)) {
            ToastUtil.showToast((CharSequence) "请输入密码");
            return;
        }
        // If reading the key or encrypting throws, the trace is printed and the request still goes
        // out with this value at null.
        String encryptedPassword = null;
        try {
            // The PEM text is read from the app assets on every attempt.
            String publicKey = FileUtil.readText(FileUtil.openAsset("rsa_public_key_v2.pem"));
            encryptedPassword = RSAUtils.encryptLongText(this.password, publicKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Request body: the plain phone number and the encrypted password.
        Map<Object, Object> params = new HashMap<>();
        params.put("mobile", this.phoneNumber);
        params.put("password", encryptedPassword);
        LoadingUtils.showLoading(this, "请稍等...");
        HttpUtil.getInstance().postJsonAsync(this, UrlsV2.passwordLoginUrl, (Object) params, new LoginUsePasswordCallback(this));
    }

    /**
     * Picks the next screen after a successful login. getMainActivity() and getUserInfo() are
     * dereferenced directly, so both must be non-null.
     */
    private void navigateAfterLogin(LoginResponseBean response) {
        // As on the other login screens: only on main tab position 1 does an uncertified user go on
        // to the identity-info screen.
        if (MyApp.stackInstance().getMainActivity().tabLayout.getCurrentPosition() == 1
                && response.getUserInfo().getCertificateStatus() == 0) {
            // Opens the identity-info screen on top of this one; this screen is not finished here.
            startActivity(new Intent(this, HomeMainLoginIdentityInfoInAuthNameActivity.class));
        } else {
            ActivityStackManager.getInstance().backToMainActivity();
        }
    }

    /**
     * Recomputes both clear buttons from focus and content. For example, focus on the phone field
     * with any text shows its button, and losing focus hides it even with text left.
     */
    private void refreshClearButtons() {
        this.ivDeletePhoneNumber.setVisibility(this.phoneFocused && isPhoneNotEmpty(this) ? View.VISIBLE : View.GONE);
        this.ivDeletePassword.setVisibility(this.passwordFocused && isPasswordNotEmpty(this) ? View.VISIBLE : View.GONE);
    }

    // Accessors used by the listener and callback classes.
    public static EditText getPhoneEditText(LoginUsePasswordActivity activity) {
        return activity.etInputPhoneNumber;
    }

    public static EditText getPasswordEditText(LoginUsePasswordActivity activity) {
        return activity.etInputPassword;
    }

    public static ImageView getClearPhoneButton(LoginUsePasswordActivity activity) {
        return activity.ivDeletePhoneNumber;
    }

    public static ImageView getClearPasswordButton(LoginUsePasswordActivity activity) {
        return activity.ivDeletePassword;
    }

    public static String getPhoneNumber(LoginUsePasswordActivity activity) {
        return activity.phoneNumber;
    }

    /**
     * Stores the number and returns it, so a caller can assign and use the value in one
     * expression.
     */
    public static String setPhoneNumber(LoginUsePasswordActivity activity, String phoneNumber) {
        activity.phoneNumber = phoneNumber;
        return phoneNumber;
    }

    public static String getPassword(LoginUsePasswordActivity activity) {
        return activity.password;
    }

    public static String setPassword(LoginUsePasswordActivity activity, String password) {
        activity.password = password;
        return password;
    }

    /**
     * True for any text at all, untrimmed, unlike the trimmed copies that doLogin checks.
     */
    public static boolean isPhoneNotEmpty(LoginUsePasswordActivity activity) {
        return activity.etInputPhoneNumber.getText() != null && activity.etInputPhoneNumber.getText().length() > 0;
    }

    /**
     * A password made only of spaces shows its clear button, yet doLogin treats it as empty.
     */
    public static boolean isPasswordNotEmpty(LoginUsePasswordActivity activity) {
        return activity.etInputPassword.getText() != null && activity.etInputPassword.getText().length() > 0;
    }

    public static void setPhoneFocused(LoginUsePasswordActivity activity, boolean focused) {
        activity.phoneFocused = focused;
    }

    public static void setPasswordFocused(LoginUsePasswordActivity activity, boolean focused) {
        activity.passwordFocused = focused;
    }

    public static void refreshClearButtons(LoginUsePasswordActivity activity) {
        activity.refreshClearButtons();
    }

    /**
     * Lets listener classes run the same validation and post as the login button, using the last
     * stored phoneNumber and password.
     */
    public static void doLogin(LoginUsePasswordActivity activity) {
        activity.doLogin();
    }

    /**
     * Lets a listener or callback class route a parsed response into navigateAfterLogin.
     */
    public static void navigateAfterLogin(LoginUsePasswordActivity activity, LoginResponseBean response) {
        activity.navigateAfterLogin(response);
    }
}
