/*
 * Phone-number step of SMS login. onResume prefills the number, PhoneNumberTextWatcher follows
 * edits, and the get-code button posts the number to the login-code endpoint with
 * SmsLoginCallback2, or shows a re-enter dialog when the number is not a mobile number. The same
 * screen switches to password login carrying the typed number, opens the user agreement page, and
 * starts WeChat authorisation through WXLoginPresenter. saveWeChatUser posts a WeChat profile map
 * to the server's WeChat login endpoint. Public static helpers take the activity as an argument
 * and reach its views, fields and private methods, and onActivityResult forwards to the share SDK.
 */
package com.alsanix.skymonkey.patient.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.LoginUseSmsSendParamBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.PublicH5Activity;
import com.alsanix.skymonkey.patient.ui.mvp.presenter.WXLoginPresenter;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.EditTextFormatUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.PhoneUtil;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;
import app.http.RealmHelper;
import app.login.listener.SmsProtocolInputListener;
import app.login.listener.SmsInputNoOpListener;
import app.login.listener.SmsInputTouchBlocker;
import app.login.listener.PhoneNumberTextWatcher;
import app.login.listener.ClearSmsCodeDialogCallback;
import app.login.listener.SmsLoginCallback2;
import app.login.listener.SmsWeChatLoginListener;
import app.login.listener.SmsBindTokenStatus;
import app.login.listener.ThirdPartyLoginCallback;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

@Deprecated
public class _LoginUseSmsCodeActivity extends BaseActivity {

    public String TAG = _LoginUseSmsCodeActivity.class.getSimpleName();

    public EditText phoneInput;
    public TextView getSmsCodeButton;
    public TextView usePwdLoginButton;
    public ImageView clearPhoneButton;
    public TextView cancelButton;
    public String phoneNumber;
    public LinearLayout rootLayout;
    public ScrollView scrollView;
    public KeyboardScrollHelper keyboardScrollHelper;
    public TextView protocolText;
    public ImageView wechatLoginButton;

    public Map<String, String> wechatUserInfo;
    public String phoneNumberRaw;
    /**
     * False until the first onResume finishes; after that, later resumes no longer overwrite the
     * field with the stored or intent number.
     */
    private boolean phonePrefilled;

    public static ImageView getClearPhoneButton(_LoginUseSmsCodeActivity activity) {
        return activity.clearPhoneButton;
    }

    public static String getPhoneNumber(_LoginUseSmsCodeActivity activity) {
        return activity.phoneNumber;
    }

    public static void cleanRealmConfig(_LoginUseSmsCodeActivity activity) {
        activity.cleanRealmConfig();
    }

    public static EditText getPhoneInput(_LoginUseSmsCodeActivity activity) {
        return activity.phoneInput;
    }

    public static String setPhoneNumber(_LoginUseSmsCodeActivity activity, String phoneNumber) {
        activity.phoneNumber = phoneNumber;
        return phoneNumber;
    }

    public static void updateSmsButtonState(_LoginUseSmsCodeActivity activity, boolean enable) {
        activity.updateSmsButtonState(enable);
    }

    public static void saveWeChatUser(_LoginUseSmsCodeActivity activity, Map map) {
        activity.saveWeChatUser(map);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_use_sms_code;
    }


    @Override
    public void initView() {
        phoneInput = findViewById(R.id.et_input_phone_number);
        clearPhoneButton = findViewById(R.id.iv_delete_phone_number);
        getSmsCodeButton = findViewById(R.id.tv_get_verfication_code);
        usePwdLoginButton = findViewById(R.id.tv_use_pwd_login);
        cancelButton = findViewById(R.id.tv_login_cancel);
        rootLayout = findViewById(R.id.activity_login);
        scrollView = findViewById(R.id.nest_scroll_view);
        protocolText = findViewById(R.id.tv_p_protocol);
        wechatLoginButton = findViewById(R.id.iv_wechat_login);

        hideTestEnvSwitch();
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {

        scrollView.setOnTouchListener(new SmsInputTouchBlocker(this));

        cancelButton.setOnClickListener(this);
        getSmsCodeButton.setOnClickListener(this);
        usePwdLoginButton.setOnClickListener(this);
        getSmsCodeButton.setOnClickListener(this);
        usePwdLoginButton.setOnClickListener(this);
        clearPhoneButton.setOnClickListener(this);
        protocolText.setOnClickListener(this);
        wechatLoginButton.setOnClickListener(this);

        phoneInput.addTextChangedListener(new PhoneNumberTextWatcher(this));
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume only, the stored user mobile is written first, and a non-empty
        // intent extra then overwrites it.
        if (!phonePrefilled) {
            phoneInput.setText(JKUser.getInstance().getMobile());
        }

        // Whatever button state this block sets is always overridden by the final check below,
        // which looks only at the field's current text.
        Intent intent = getIntent();
        if (intent!=null){
            String phone = intent.getStringExtra("login_phone_number_space");
            Logger.logWarn("take",phone+"11111111");
            if (!phonePrefilled && !TextUtils.isEmpty(phone)){
                phoneInput.setText(phone);
                phoneNumber = EditTextFormatUtil.getTrimmedText(phoneInput);
                updateSmsButtonState(true);
            }else {
                updateSmsButtonState(false);
            }
        }else {
            updateSmsButtonState(false);
            Logger.logWarn("222222","22222");
        }

        phonePrefilled = true;

        // Example: a later resume with an emptied field disables the button. Any text enables it
        // and caches the trimmed text in phoneNumber, which sendSmsCode then validates.
        if (!TextUtils.isEmpty(phoneInput.getText().toString())){
            updateSmsButtonState(true);
            phoneNumber = EditTextFormatUtil.getTrimmedText(phoneInput);
        }else{
            updateSmsButtonState(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login_cancel:
                finish();
                break;
            case R.id.tv_get_verfication_code:
                sendSmsCode();
                break;
            case R.id.tv_use_pwd_login:
                Intent intent = new Intent(_LoginUseSmsCodeActivity.this, LoginUsePwdActivity.class);
                // Passes the untrimmed field text under the same extra key this screen reads in
                // onResume, then finishes this screen.
                intent.putExtra("login_phone_number_space",phoneInput.getText().toString());
                startActivity(intent);
                finish();
                break;
            case R.id.iv_delete_phone_number:
                phoneInput.setText("");
                break;
            case R.id.tv_p_protocol:
                Intent intent1 = new Intent(this, PublicH5Activity.class);
                intent1.putExtra("extra_type_title", "用户协议");
                intent1.putExtra("extra_type_url", "https://mobile.health-service.example/protocol/register.html");
                startActivity(intent1);
                break;
            case R.id.iv_wechat_login://微信登录不需要获取验证码
                loginWithWeChat();
                break;
            default:
                break;
        }
    }

    private void loginWithWeChat() {
        // The authorisation request is issued first, and the listener is registered on the shared
        // presenter after it; the listener is built with this activity.
        WXLoginPresenter.getInstance().requestWeChatUserInfo(SHARE_MEDIA.WEIXIN, this);
        WXLoginPresenter.getInstance().setListener(new SmsWeChatLoginListener(this));
    }

    /**
     * Enabled and selected are always set together, so the button's look matches whether it can be
     * tapped.
     */
    private void updateSmsButtonState(boolean enable) {
        getSmsCodeButton.setEnabled(enable);
        getSmsCodeButton.setSelected(enable);
    }

    private void saveWeChatUser(Map<String, String> map) {
        // The key mapping matches the WeChat presenter: uid is sent as unionid, name as nickname
        // and iconurl as imageUrl. A missing openid or uid shows a toast, dismisses loading and
        // sends nothing.
        String openid = map.get("openid");
        String unionid = map.get("uid");
        String nickname = map.get("name");
        String imageUrl = map.get("iconurl");

        if (TextUtils.isEmpty(openid) || TextUtils.isEmpty(unionid)) {
            ToastUtil.showToast((CharSequence) "微信登录授权失败~");
            LoadingUtils.dismissLoadingHud();
            return;
        } else {
            wechatUserInfo = new HashMap<>();
            wechatUserInfo.put("openid", openid);
            wechatUserInfo.put("unionid", unionid);
            wechatUserInfo.put("nickname", nickname);
            wechatUserInfo.put("imageUrl", imageUrl);
        }
        // The raw values are also given to ThirdPartyLoginCallback, and SmsBindTokenStatus is
        // passed where the other requests pass the activity.
        HttpUtil.getInstance().postJsonAsync(new SmsBindTokenStatus(this), "https://api.health-service.example/mem/v1/member/wechat-login", wechatUserInfo, new ThirdPartyLoginCallback(this,openid, unionid, nickname, imageUrl));
    }

    public void sendSmsCode() {
        // Validates the cached phoneNumber rather than the field text; it holds whatever onResume
        // or setPhoneNumber last stored.
        if (PhoneUtil.isMobilePhone(phoneNumber)) {
            requestLoginSmsCode();
        } else {
            // For an invalid number the dialog's callback is given this activity, and no request
            // is sent.
            DialogHelp.showStringResMessageDialog(R.string.input_correct_phone_number, "", "重新输入", new ClearSmsCodeDialogCallback(this));
        }
    }

    private void requestLoginSmsCode() {
        LoadingUtils.showLoading(this, "请稍等...");
        // The number is wrapped in LoginUseSmsSendParamBean as the post body, and the reply goes
        // to SmsLoginCallback2.
        LoginUseSmsSendParamBean sendParam = new LoginUseSmsSendParamBean(phoneNumber);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.health-service.example/mem/v1/member/login-code", sendParam, new SmsLoginCallback2(this));
    }

    /**
     * 禁止EditText获取焦点时弹出软键盘
     */
    private void disableSoftKeyboardFocus() {
        // The window flag hides the keyboard, and the reflective call also turns off
        // keyboard-on-focus for phoneInput. Any exception, such as the method not existing, is
        // printed and ignored, which leaves only the window flag in effect.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(phoneInput, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void cleanRealmConfig() {
        Logger.logInfo("RealmHelper", "cleanRealmConfig");
        // The cleaned flag is written before the deletes, and their results are ignored, so the
        // flag is set even when a file cannot be removed. Two files are deleted: the path from
        // RealmHelper and a per-user file named from userName.
        SharePreferencesFactory.getLegacyPrefs().put("is_cleaned_realm", true);
        FileUtils.delete(RealmHelper.REALM_PATH);
        FileUtils.delete("/data/data/com.alsanix.skymonkey.patient/files/" + userName + "jkgj.realm");
    }

    /**
     * 初始化软键盘滑动监听
     */
    private void setupKeyboardHelper() {
        // Shows the helper's keyboard layout for phoneInput, then suppresses the system keyboard,
        // and reapplies the same layout arguments on each touch of the field.
        keyboardScrollHelper = new KeyboardScrollHelper(this, rootLayout, scrollView);
        keyboardScrollHelper.setKeyboardStateListener(new SmsProtocolInputListener(this));
        keyboardScrollHelper.showKeyboardLayout(phoneInput, 1, -1);
        disableSoftKeyboardFocus();
        keyboardScrollHelper.setPasswordInputListener(new SmsInputNoOpListener(this));
        phoneInput.setOnTouchListener(new KeyboardTouchListener(keyboardScrollHelper, 1, -1));

    }

    private void hideTestEnvSwitch() {
        TextView switchTextView = findViewById(R.id.switch_server);
        // The label is hidden before its text is set, so the text never appears.
        switchTextView.setVisibility(View.GONE);
        switchTextView.setText("注意:测试环境");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK, which needs them to complete a WeChat authorisation
        // started from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // finish is called after the default back handling.
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a repeating back press calls finish; both branches then defer to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

}
