/*
 * Phone-number step of recovering a login password, built on the SMS-login layout with the
 * password-login link and protocol row hidden. phoneNumber is the shared state: onResume fills it
 * from an intent extra or the field, and the get-code click validates it with
 * PhoneUtil.isMobilePhone before posting it to request an SMS code, whose reply
 * GetBackLoginPwdPhoneCallback handles. The static accessors let the listener classes read the
 * views, read and set phoneNumber and switch the code button through applyCodeButtonState.
 * initComponents attaches a KeyboardScrollHelper keyboard to the phone field and suppresses the
 * system one.
 */
package com.alsanix.skymonkey.patient.ui;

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

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.LoginUseSmsSendParamBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.login.LoginUsePasswordActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.EditTextFormatUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.PhoneUtil;

import app.keyboard.widget.KeyboardScrollHelper;
import app.ui.listeners.GetBackLoginPwdPhoneCallback;
import app.ui.listeners.GetBackLoginPwdProtocolListener;
import app.ui.listeners.GetBackLoginPwdTextListener;
import app.ui.listeners.PhoneNumberTextWatcher2;
import app.ui.listeners.ClearPhoneDialogCallback;

import java.lang.reflect.Method;

public class GetBackLoginPwdOfInputPhoneActivity extends BaseActivity {
    public String phoneNumber;//电话号码
    public EditText phoneEdit;
    public ImageView deleteNumberIcon;
    public TextView getCodeButton;
    public TextView usePwdLoginView;
    /**
     * Filled in onResume from the "find_back_login_pwd" extra and read by listener classes through
     * getFindBackLoginPwd.
     */
    public String findBackLoginPwd;
    public String pendingPhone;
    public TextView cancelView;
    public TextView titleView;
    public LinearLayout rootLayout;
    public ScrollView scrollView;
    public TextView protocolView;
    public KeyboardScrollHelper keyboardHelper;
    @Override
    public int getLayoutId() {
        return R.layout.activity_login_use_sms_code;
    }
    @Override
    public void initView() {
        phoneEdit = findViewById(R.id.et_input_phone_number);
        deleteNumberIcon = findViewById(R.id.iv_delete_phone_number);
        getCodeButton = findViewById(R.id.tv_get_verfication_code);
        usePwdLoginView = findViewById(R.id.tv_use_pwd_login);
        cancelView = findViewById(R.id.tv_login_cancel);
        // The shared layout's password-login link is hidden on this screen.
        usePwdLoginView.setVisibility(View.GONE);
        titleView = findViewById(R.id.tv_page_title);
        titleView.setText("找回登录密码");
        rootLayout = findViewById(R.id.activity_login);
        scrollView = findViewById(R.id.nest_scroll_view);
        protocolView = findViewById(R.id.tv_p_protocol);
        LinearLayout protocolLayout = findViewById(R.id.ll_protocol);
        // INVISIBLE rather than GONE, so the protocol row keeps its space in the layout.
        protocolLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData() {

    }

    /**
     * Sets up the helper keyboard on phoneEdit: keyboard-state and input listeners get this
     * activity, the system keyboard is suppressed, and touching the field goes through a
     * KeyboardTouchListener on the same helper.
     */
    private void initComponents() {
        keyboardHelper = new KeyboardScrollHelper(this, rootLayout, scrollView);
        keyboardHelper.setKeyboardStateListener(new GetBackLoginPwdProtocolListener(this));
        keyboardHelper.showKeyboardLayout(phoneEdit, 1, -1);
        disableSoftInput();
        keyboardHelper.setPasswordInputListener(new GetBackLoginPwdTextListener(this));
        phoneEdit.setOnTouchListener(new app.keyboard.widget.KeyboardTouchListener(keyboardHelper, 1, -1));
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    public boolean getBindTokenStatu() {
        return false;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete_phone_number://清除手机号
                phoneEdit.setText("");
                break;
            case R.id.tv_get_verfication_code://获取验证码
                // Validates the stored phoneNumber, not the field's current text, so it relies on
                // onResume or the text watcher having set it.
                boolean phone = PhoneUtil.isMobilePhone(phoneNumber);
                if (phone) {
                    //请求获取验证码的接口
                    requestSmsCode();
                } else {
                    // On an invalid number the dialog's callback receives this activity.
                    DialogHelp.showStringResMessageDialog(R.string.input_correct_phone_number, "", "重新输入",new ClearPhoneDialogCallback(this));
                }
                break;
            case R.id.tv_login_cancel://取消
                finish();
                break;
            case R.id.tv_use_pwd_login:
                Intent intent = new Intent(GetBackLoginPwdOfInputPhoneActivity.this, LoginUsePasswordActivity.class);
                // Passes the field's text as typed under the same extra this activity reads in
                // onResume.
                intent.putExtra("login_phone_number_space",phoneEdit.getText().toString());
                startActivity(intent);
                finish();
                break;
            case R.id.tv_p_protocol:
                Intent toMoreAbout = new Intent(this, PublicH5Activity.class);
                toMoreAbout.putExtra("extra_type_title", "用户协议");
                toMoreAbout.putExtra("extra_type_url", "https://mobile.patient-app.example/protocol/register.html");
                startActivity(toMoreAbout);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first, non-repeated back press finishes the activity before super handles the key;
        // both paths return super's result.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return super.onKeyDown(keyCode, event);
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        Intent intent = getIntent();
        if (intent != null) {
            findBackLoginPwd = intent.getStringExtra("find_back_login_pwd");
            String phoneNumberInSpace = intent.getStringExtra("login_phone_number_space");
            Logger.logWarn("take", phoneNumberInSpace + "11111111");
            // Runs on every resume, so a number from the intent is written back into the field
            // each time, replacing edits made before the page was left.
            if (!TextUtils.isEmpty(phoneNumberInSpace)) {
                phoneEdit.setText(phoneNumberInSpace);
                phoneNumber = EditTextFormatUtil.getTrimmedText(phoneEdit);
                applyCodeButtonState(true);
            } else {
                //验证码按钮置灰
                applyCodeButtonState(false);
            }
        } else {
            //验证码按钮置灰
            applyCodeButtonState(false);
            Logger.logWarn("222222", "22222");
        }
        // This last check on the field's text sets the final button state and phoneNumber,
        // overriding the branch above; e.g. with no extra but a number still in the field, the
        // button ends up enabled.
        if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
            applyCodeButtonState(true);
            phoneNumber = EditTextFormatUtil.getTrimmedText(phoneEdit);
        } else {
            applyCodeButtonState(false);
        }


    }

    @Override
    public void bindListeners() {
        cancelView.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        usePwdLoginView.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        usePwdLoginView.setOnClickListener(this);
        deleteNumberIcon.setOnClickListener(this);
        protocolView.setOnClickListener(this);
        // The watcher holds this activity and reaches its fields through the static accessors.
        phoneEdit.addTextChangedListener(new PhoneNumberTextWatcher2(this));
    }

    /**
     * 发送获取验证码的短信
     */
    private void requestSmsCode() {
        LoadingUtils.showLoading(this, "请稍等...");
        // The request body carries phoneNumber as last stored, not a fresh read of the field.
        LoginUseSmsSendParamBean loginUseSmsSendParamBean = new LoginUseSmsSendParamBean(phoneNumber);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.patient-app.example/mem/v1/member/login-code", loginUseSmsSendParamBean
                , new GetBackLoginPwdPhoneCallback(this));

    }

    /**
     * 禁用键盘
     */
    private void disableSoftInput() {
        // Keeps the system keyboard hidden for the window, then calls
        // setShowSoftInputOnFocus(false) on phoneEdit by reflection so focusing the field doesn't
        // open it; any exception is only printed.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            Class<EditText> cls = EditText.class;
            Method setSoftInputShownOnFocus;
            setSoftInputShownOnFocus = cls.getMethod(
                    "setShowSoftInputOnFocus", boolean.class);
            setSoftInputShownOnFocus.setAccessible(true);
            setSoftInputShownOnFocus.invoke(phoneEdit, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyCodeButtonState(boolean enabled) {
        // Enabled and selected always change together, so any selected-state styling matches
        // whether the button can be clicked.
        getCodeButton.setEnabled(enabled);
        getCodeButton.setSelected(enabled);

    }

    // Accessors used by the listener classes in app.ui.listeners.
    public static EditText getPhoneEdit(GetBackLoginPwdOfInputPhoneActivity activity) {
        return activity.phoneEdit;
    }

    public static ImageView getDeleteNumberIcon(GetBackLoginPwdOfInputPhoneActivity activity) {
        return activity.deleteNumberIcon;
    }

    public static String getPhoneNumber(GetBackLoginPwdOfInputPhoneActivity activity) {
        return activity.phoneNumber;
    }

    /**
     * Returns the value it stored, so a caller can assign and use the number in one expression.
     */
    public static String setPhoneNumber(GetBackLoginPwdOfInputPhoneActivity activity, String phoneNumber) {
        activity.phoneNumber = phoneNumber;
        return phoneNumber;
    }

    public static String getFindBackLoginPwd(GetBackLoginPwdOfInputPhoneActivity activity) {
        return activity.findBackLoginPwd;
    }

    public static void setCodeButtonEnabled(GetBackLoginPwdOfInputPhoneActivity activity, boolean enabled) {
        activity.applyCodeButtonState(enabled);
    }



}
