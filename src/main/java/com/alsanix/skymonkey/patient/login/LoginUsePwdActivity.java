/*
 * Password login screen: it reads a phone number and password, checks them locally, and sends an
 * RSA-encrypted password to the login endpoint, or starts a WeChat authorization and posts the
 * returned identity to the WeChat login endpoint. The phone and password typed by the user are
 * cached in two fields that the attached text watchers update through the static setters, and
 * doLogin, requestLogin and updateLoginButtonState read them from there. The static wrappers at
 * the end of the class let the listener and callback classes in other packages reach this
 * activity's private steps, such as doLogin, clearRealmCache and handleWechatLogin. Leaving by
 * back, cancel or the SMS link always hands the currently typed phone text to the SMS login screen
 * under the "login_phone_number_space" extra, and onResume reads that same extra.
 */
package com.alsanix.skymonkey.patient.login;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.AppCodeBean;
import com.alsanix.skymonkey.patient.bean.newbean.LoginUsePwdAccountPwdBean;
import com.alsanix.skymonkey.patient.bean.realm.BasicPatientDataReq;
import com.alsanix.skymonkey.patient.bean.realm.Modify;
import com.alsanix.skymonkey.patient.bean.reqbean.SinceBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdSmsActivity;
import com.alsanix.skymonkey.patient.ui.MainActivity;
import com.alsanix.skymonkey.patient.ui.PublicH5Activity;
import com.alsanix.skymonkey.patient.ui.mvp.presenter.WXLoginPresenter;
import com.alsanix.skymonkey.patient.ui.view.PasteNoCopyEditText;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.EditTextFormatUtil;
import com.alsanix.skymonkey.patient.utils.FileUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.MathUtils;
import com.alsanix.skymonkey.patient.utils.PhoneUtil;
import com.alsanix.skymonkey.patient.utils.RSAUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.http.RealmHelper;
import app.login.listener.LoginPwdForgotDialogCallback2;
import app.login.listener.LoginPwdForgotDialogCallback;
import app.login.listener.LoginUsePwdBindTokenCallback;
import app.login.listener.LoginUsePwdCallback;
import app.login.listener.LoginUsePwdPayStatusCallback;
import app.login.listener.LoginPwdForgotDialogCallback3;
import app.login.listener.PatientDataCallback2;
import app.login.listener.PwdBindTokenFalseCallback;
import app.login.listener.PwdBindTokenStatus;
import app.login.listener.PwdEditorActionListener;
import app.login.listener.PwdInputClearWatcher;
import app.login.listener.PwdInputWatcher;
import app.login.listener.PwdWeChatLoginListener;
import app.login.listener.WeChatLoginCallback2;
import app.ui.listener.KeyboardVisibilityWatcher;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Display：用户输入手机号和密码界面，登录或忘记密码做下一步操作
 */
@Deprecated
public class LoginUsePwdActivity extends BaseActivity {

    /**
     * Cached copies of the inputs; onResume sets phoneNumber only when a phone arrives in the
     * intent, and otherwise both change only through setPhone and setPassword, so they may be null
     * before the watchers first fire.
     */
    public String phoneNumber, password;

    /**
     * Filled by handleWechatLogin with the keys "openid", "unionid", "nickname" and "imageUrl",
     * and posted as the WeChat login request body.
     */
    public Map<String, String> wechatUserInfo;
    public EditText phoneEdit;
    public TextView forgetPwdText, smsLoginText, loginButton, protocolText;
    public PasteNoCopyEditText passwordEdit;
    public ImageView deletePwdIcon, deleteNameIcon, pwdVisibleIcon, wechatLoginIcon, extraIcon;
    public LinearLayout cancelLayout, rootLayout;
    public String TAG = LoginUsePwdActivity.class.getSimpleName();
    public ScrollView scrollView;
    public RelativeLayout bottomProtocolLayout;
    public KeyboardVisibilityWatcher loginHelper;
    /**
     * Set on the first onResume so that later resumes return early and do not overwrite what the
     * user has typed since.
     */
    private boolean phonePrefilled;

    /**
     * Forwards the raw phone text, spaces included, to the SMS login screen, the same way the
     * cancel and SMS-login clicks do.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(LoginUsePwdActivity.this, LoginUseSmsCodeActivity.class);
        intent.putExtra("login_phone_number_space", phoneEdit.getText().toString());
        Logger.logWarn("et_phone", phoneEdit.getText().toString());
        startActivity(intent);
        finish();

    }

    @Override
    public boolean getBindTokenStatu() {

        return false;
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_login_use_pwd;
    }

    @Override
    public void initData() {
    }

    /**
     * The activity is the click listener for every button, so each view bound here needs a
     * matching case in onClick; the phone and password fields also get text watchers, and the
     * password field gets an editor-action listener.
     */
    @Override
    public void bindListeners() {
        forgetPwdText.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
        pwdVisibleIcon.setOnClickListener(this);
        smsLoginText.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        deleteNameIcon.setOnClickListener(this);
        deletePwdIcon.setOnClickListener(this);
        protocolText.setOnClickListener(this);
        wechatLoginIcon.setOnClickListener(this);
        phoneEdit.addTextChangedListener(new PwdInputWatcher(this));
        passwordEdit.addTextChangedListener(new PwdInputClearWatcher(this));
        passwordEdit.setOnEditorActionListener(new PwdEditorActionListener(this));

    }

    /**
     * Dispatches on the view id; an id that is not listed here is ignored.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_p_protocol:
                //协议
                intent = new Intent(LoginUsePwdActivity.this, PublicH5Activity.class);
                intent.putExtra("extra_type_title", "用户协议");
                intent.putExtra("extra_type_url", "https://mobile.health.example/protocol/register.html");
                startActivity(intent);
                break;
            case R.id.ll_cancle:
                //短信登录页面
                intent = new Intent(LoginUsePwdActivity.this, LoginUseSmsCodeActivity.class);
                intent.putExtra("login_phone_number_space", phoneEdit.getText().toString());
                Logger.logWarn("et_phone", phoneEdit.getText().toString());
                startActivity(intent);
                finish();
                break;
            // The icon's selected state is the single source of truth: selected shows the plain
            // text, unselected masks it again, so initView's masking matches the icon's initial
            // unselected state.
            case R.id.iv_pwd_visible:
                //是否显示密码
                pwdVisibleIcon.setSelected(!pwdVisibleIcon.isSelected());
                if (pwdVisibleIcon.isSelected()) {
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else if (!pwdVisibleIcon.isSelected()) {
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_use_sms_code_login:
                //短信登录页面
                intent = new Intent(LoginUsePwdActivity.this, LoginUseSmsCodeActivity.class);
                intent.putExtra("login_phone_number_space", phoneEdit.getText().toString());
                Logger.logWarn("et_phone", phoneEdit.getText().toString());
                startActivity(intent);
                finish();
                break;
            case R.id.tv_login_btn:
                doLogin();
                break;
            case R.id.iv_wechat_login://微信登录
                loginWithWechat();
                break;
            case R.id.iv_delete_name:
                // Clearing the text fires the phone watcher, just as typing does.
                phoneEdit.setText("");
                break;
            case R.id.tv_forget_pwd_login:
                //忘记密码页面
                startActivity(new Intent(this, GetBackLoginPwdSmsActivity.class));
                finish();
                break;
            case R.id.iv_delete_login_pwd:
                passwordEdit.setText("");
                break;
        }

    }


    /**
     * Views are looked up by id from getLayoutId's layout; the password starts masked so that it
     * matches the unselected visibility icon.
     */
    @Override
    public void initView() {
        bottomProtocolLayout = findViewById(R.id.rl_bottom_protocol);
        cancelLayout = findViewById(R.id.ll_cancle);
        phoneEdit = findViewById(R.id.et_phone);
        passwordEdit = findViewById(R.id.et_login_pwd);
        passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        deletePwdIcon = findViewById(R.id.iv_delete_login_pwd);
        pwdVisibleIcon = findViewById(R.id.iv_pwd_visible);
        loginButton = findViewById(R.id.tv_login_btn);
        forgetPwdText = findViewById(R.id.tv_forget_pwd_login);
        smsLoginText = findViewById(R.id.tv_use_sms_code_login);
        deleteNameIcon = findViewById(R.id.iv_delete_name);

        rootLayout = findViewById(R.id.activity_login);
        scrollView = findViewById(R.id.scroll_view);
        protocolText = findViewById(R.id.tv_p_protocol);
        bottomProtocolLayout = findViewById(R.id.rl_bottom_protocol);
        wechatLoginIcon = findViewById(R.id.iv_wechat_login);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume fills the phone, so a number typed before leaving the screen stays.
        if (phonePrefilled) {
            return;
        }
        phonePrefilled = true;

        // The button starts disabled and only updateLoginButtonState turns it back on, once both
        // the phone and the password are non-empty.
        loginButton.setEnabled(false);
        //默认显示绑定的手机号
        phoneEdit.setText(JKUser.getInstance().getMobile());

        //对来自于短信登录界面的phone的设置
        Intent intent = getIntent();
        // The intent phone is applied after the bound mobile, so a number passed from the SMS
        // screen wins; phoneNumber is assigned here only in this branch.
        if (intent != null) {
            String phone = intent.getStringExtra("login_phone_number_space");
            if (!TextUtils.isEmpty(phone)) {
                phoneEdit.setText(phone);
                phoneNumber = EditTextFormatUtil.getTrimmedText(phoneEdit);
            }
        }

    }

    /**
     * Checks run in order: phone format first, then an all-digit password, then length; for
     * example "abc12" is too short, "123456" is rejected as numeric, and "12345a" (six characters)
     * reaches requestLogin. Each rejection shows the same error message but uses a different
     * dialog callback.
     */
    private void doLogin() {
        if (!PhoneUtil.isMobilePhone(phoneNumber)) {
            //手机号码不符合规则
            DialogHelp.showStringResMessageDialog(R.string.phone_or_pwd_error, "重新输入", "忘记密码",
                    new LoginPwdForgotDialogCallback2(this));
        } else if (MathUtils.isNumeric(password)) {
            //密码为纯数字
            DialogHelp.showStringResMessageDialog(R.string.phone_or_pwd_error, "重新输入", "忘记密码",
                    new LoginPwdForgotDialogCallback3(this));
        } else if (password.length() > 5) {
            //登录 接口
            requestLogin();
        } else {
            //密码长度不足
            DialogHelp.showStringResMessageDialog(R.string.phone_or_pwd_error, "重新输入", "忘记密码",
                    new LoginPwdForgotDialogCallback(this));
        }

    }

    private void requestLogin() {
        // The loading indicator is shown before the key is read, so it is already visible while
        // encryption runs.
        LoadingUtils.showLoading(this, "请稍候...");
        LoginUsePwdAccountPwdBean loginBeanReq = new LoginUsePwdAccountPwdBean();
        loginBeanReq.setLoginName(phoneNumber);

        String encrptedPassword = null;//RSA 加密后的密码
        try {
            // The public key is read from a PEM file in the app's assets on every attempt; if
            // reading or encryption throws, the exception is only printed and the request goes out
            // with a null password.
            String publicKey = FileUtil.readText(FileUtil.openAsset("rsa_public_key_v2.pem"));
            encrptedPassword = RSAUtils.encryptLongText(password, publicKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        loginBeanReq.setPassword(encrptedPassword);
        //登录接口
        HttpUtil.getInstance().postJsonAsync(LoginUsePwdActivity.this, "https://api.health.example/mem/v1/member/login",
                loginBeanReq, new LoginUsePwdCallback(this));
    }

    /**
     * 请求患者基础数据
     */
    private void requestPatientData() {
        // A stored user id of -1 stops the request; the id must be numeric text, because
        // Integer.parseInt throws on anything else.
        if (Integer.parseInt(JKUser.getInstance().getUserId()) == -1) {
            return;
        }
        BasicPatientDataReq basicPatientDataReq = new BasicPatientDataReq();
        RealmList<SinceBean> list = buildSinceList();
        // An empty or null result is replaced by a single entry of type 0 with timestamp 0, so the
        // request always carries at least one "since" entry.
        if (list != null && list.size() != 0) {
            basicPatientDataReq.setSince(list);
        } else {
            RealmList<SinceBean> emptyList = new RealmList<>();
            SinceBean bean = new SinceBean();
            bean.setType(0);
            bean.setTimestamp(0L);
            emptyList.add(bean);
            basicPatientDataReq.setSince(emptyList);
        }
        Logger.logInfo("MainActivity", "basicPatientDataReq:" + basicPatientDataReq.getSince().toString());
        // PwdBindTokenStatus is passed where the other calls pass a context or a token callback,
        // and PatientDataCallback2 receives the response.
        HttpUtil.getInstance().postJsonAsync(new PwdBindTokenStatus(this),
                "https://api.health.example/mem/v1/member/patient-data", basicPatientDataReq, new PatientDataCallback2(this));
    }

    /**
     * Builds one SinceBean for each of the Modify types 1001 to 1007 that has a stored record,
     * copying the type and timestamp of the first match, in that fixed order; for example, if only
     * 1002 and 1005 are stored, the list holds those two entries in that order.
     */
    private RealmList<SinceBean> buildSinceList() {
        RealmList<SinceBean> list = null;
        try {
            // The list is created before any query, so an exception partway through still returns
            // the entries added so far instead of null.
            list = new RealmList<>();
            RealmHelper realm = new RealmHelper(this);
            List<? extends RealmObject> patientList = realm.findEqualsIntDefault(Modify.class, "type", 1001);
            SinceBean since001 = new SinceBean();
            if (patientList.size() != 0) {
                since001.setType(((Modify) patientList.get(0)).getType());
                since001.setTimestamp(((Modify) patientList.get(0)).getTimestamp());
                list.add(since001);
            }
            List<? extends RealmObject> illsList = realm.findEqualsIntDefault(Modify.class, "type", 1002);
            SinceBean since002 = new SinceBean();
            if (illsList.size() != 0) {
                since002.setType(((Modify) illsList.get(0)).getType());
                since002.setTimestamp(((Modify) illsList.get(0)).getTimestamp());
                list.add(since002);
            }
            List<? extends RealmObject> weightStrategyList = realm.findEqualsIntDefault(Modify.class, "type", 1003);
            SinceBean since003 = new SinceBean();
            if (weightStrategyList.size() != 0) {
                since003.setType(((Modify) weightStrategyList.get(0)).getType());
                since003.setTimestamp(((Modify) weightStrategyList.get(0)).getTimestamp());
                list.add(since003);
            }
            List<? extends RealmObject> measureList = realm.findEqualsIntDefault(Modify.class, "type", 1004);
            SinceBean since004 = new SinceBean();
            if (measureList.size() != 0) {
                since004.setType(((Modify) measureList.get(0)).getType());
                since004.setTimestamp(((Modify) measureList.get(0)).getTimestamp());
                list.add(since004);
            }
            List<? extends RealmObject> targetList = realm.findEqualsIntDefault(Modify.class, "type", 1005);
            SinceBean since005 = new SinceBean();
            if (targetList.size() != 0) {
                since005.setType(((Modify) targetList.get(0)).getType());
                since005.setTimestamp(((Modify) targetList.get(0)).getTimestamp());
                list.add(since005);
            }
            List<? extends RealmObject> pillsList = realm.findEqualsIntDefault(Modify.class, "type", 1006);
            SinceBean since006 = new SinceBean();
            if (pillsList.size() != 0) {
                since006.setType(((Modify) pillsList.get(0)).getType());
                since006.setTimestamp(((Modify) pillsList.get(0)).getTimestamp());
                list.add(since006);
            }
            List<? extends RealmObject> nonMedicList = realm.findEqualsIntDefault(Modify.class, "type", 1007);
            SinceBean since007 = new SinceBean();
            if (nonMedicList.size() != 0) {
                since007.setType(((Modify) nonMedicList.get(0)).getType());
                since007.setTimestamp(((Modify) nonMedicList.get(0)).getTimestamp());
                list.add(since007);
            }

            Logger.logInfo("MainActivity", "list:" + list.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    //查询当前账户的钱包信息
    private void requestWalletIndex() {
        // The wallet request is sent with a fixed AppCodeBean argument;
        // LoginUsePwdPayStatusCallback handles the reply.
        AppCodeBean appCodeBean = new AppCodeBean(2);
        HttpUtil.getInstance().postJsonAsync(new LoginUsePwdBindTokenCallback(this),
                "https://api.health.example/account/v1/wallet/member-index",
                appCodeBean, new LoginUsePwdPayStatusCallback(this));
    }

    /* 调用微信分享sdk 实现微信登录 */

    private void loginWithWechat() {
        //微信登录
        WXLoginPresenter.getInstance().login(SHARE_MEDIA.WEIXIN, LoginUsePwdActivity.this);
        // The listener is attached after login has been started, and it is stored on the shared
        // WXLoginPresenter instance.
        WXLoginPresenter.getInstance().setListener(new PwdWeChatLoginListener(this));

    }

    /**
     * 跳转主页面
     */
    private void goToMain() {
        // Finishing this screen keeps the login screen off the back stack once the main screen
        // opens.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * The SDK's "uid" value is sent under the key "unionid"; both it and "openid" must be
     * non-empty, while nickname and icon URL may be null.
     */
    private void handleWechatLogin(Map<String, String> info) {
        //微信登录回调
        String openid = info.get("openid");//返回openId 和 unionId 微信
        String unionId = info.get("uid");
        /*其它不太用到的参数*/
        String nickname = info.get("name");
        String iconUrl = info.get("iconurl");
        if (!TextUtils.isEmpty(openid) && !TextUtils.isEmpty(unionId)) {
            wechatUserInfo = new HashMap<>();
            wechatUserInfo.put("openid", openid);
            wechatUserInfo.put("unionid", unionId);
            wechatUserInfo.put("nickname", nickname);
            wechatUserInfo.put("imageUrl", iconUrl);
        } else {
            // On failure the loading indicator is dismissed here, because no request is made and
            // no callback will run.
            ToastUtil.showToast("微信登录授权失败~");
            LoadingUtils.dismissLoadingHud();
            return;
        }
        //微信登录接口
        HttpUtil.getInstance().postJsonAsync(new PwdBindTokenFalseCallback(this),
                "https://api.health.example/mem/v1/member/wechat-login",
                wechatUserInfo, new WeChatLoginCallback2(this, openid, unionId, nickname, iconUrl));

    }

    /**
     * 清除realm缓存，
     * 1 sp记录已清缓存
     * 2 把缓存清除
     */
    private void clearRealmCache() {
        // The "is_cleaned_realm" flag is written before the files are deleted, so it is set even
        // if a delete does not succeed.
        Logger.logInfo("RealmHelper", "cleanRealmConfig");

        SharePreferencesFactory.getLegacyPrefs().put("is_cleaned_realm", true);
        FileUtils.delete(RealmHelper.REALM_PATH);
        // The second file name is built from the userName field inherited from
        // BaseManagerStackActivity, so this deletes the store for the user currently held by the
        // activity.
        FileUtils.delete("/data/data/com.alsanix.skymonkey.patient/files/" + ((BaseManagerStackActivity) this).userName + "jkgj.realm");
    }

    /**
     * 刷新登录button状态
     */
    private void updateLoginButtonState() {
        // Both cached values must be non-empty; selected and enabled always change together, so
        // the button's look follows whether it can be pressed.
        if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(password)) {
            loginButton.setSelected(true);
            loginButton.setEnabled(true);
        } else {
            loginButton.setSelected(false);
            loginButton.setEnabled(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The authorization result is forwarded to the share SDK, which is how the WeChat login
        // started in loginWithWechat receives its answer.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 底部协议栏显隐
     */
    private void setBottomProtocolVisible(boolean showState) {
        // A true argument hides the bar (INVISIBLE keeps its space) and false shows it.
        bottomProtocolLayout.setVisibility(showState ? View.INVISIBLE : View.VISIBLE);
    }

    private void onEmptyHook() {
    }

    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        // Only the first back key event is handled here; it finishes the activity and still passes
        // the event to the superclass, while repeats go straight to the superclass.
        if (key == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return super.onKeyDown(key, event);
        }
        return super.onKeyDown(key, event);
    }

    /**
     * 隐藏输入框光标
     */
    private void disableSoftInputOnFocus() {
        // The soft keyboard is kept hidden for the window, and reflection turns off showing it
        // when the phone field gets focus; any reflection failure is only printed, and the field
        // keeps its default behavior.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(phoneEdit, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取手机号输入框
     */
    public static EditText getPhoneEdit(LoginUsePwdActivity activity) {
        // Static accessors like this let listener classes outside this package read and change the
        // fields and views without holding a typed reference to each one.
        return activity.phoneEdit;
    }

    public static ImageView getDeletePwdIcon(LoginUsePwdActivity activity) {
        return activity.deletePwdIcon;
    }

    public static ImageView getDeleteNameIcon(LoginUsePwdActivity activity) {
        return activity.deleteNameIcon;
    }

    public static String getPhone(LoginUsePwdActivity activity) {
        return activity.phoneNumber;
    }

    public static String setPhone(LoginUsePwdActivity activity, String phoneText) {
        // Returns its argument unchanged, so a caller can store and use the value in one
        // expression.
        activity.phoneNumber = phoneText;
        return phoneText;
    }

    public static PasteNoCopyEditText getPasswordEdit(LoginUsePwdActivity activity) {
        return activity.passwordEdit;
    }

    public static String getPassword(LoginUsePwdActivity activity) {
        return activity.password;
    }

    public static String setPassword(LoginUsePwdActivity activity, String pwdText) {
        activity.password = pwdText;
        return pwdText;
    }

    public static void refreshLoginButton(LoginUsePwdActivity activity) {
        // Called by the input watchers after they update the cached values, so the button state
        // follows the latest text.
        activity.updateLoginButtonState();
    }

    public static void doLogin(LoginUsePwdActivity activity) {
        activity.doLogin();
    }

    public static void cleanRealm(LoginUsePwdActivity activity) {
        // Deletes the Realm store files for the shared path and the current user; no database is
        // reopened here.
        activity.clearRealmCache();
    }

    public static void onWechatAuthorized(LoginUsePwdActivity activity, Map<String, String> info) {
        // Entry point for the WeChat auth listener, which passes the SDK's user info map.
        activity.handleWechatLogin(info);
    }

}
