/*
 * Lets the user type a phone number and move on to the next password-recovery page. The send
 * view's enabled and selected states always change together through updateSendButton: onResume
 * sets them from the incoming extra, and handlePhoneInput then updates them as the text changes.
 * The static helpers give listener classes that receive this activity, such as the text watcher
 * and the dialog callbacks, access to the input field, the stored number and the private input
 * check. The number passed on is phoneNumberWithSpace, which only onResume or
 * setPhoneNumberWithSpace write.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.EditTextFormatUtil;
import com.alsanix.skymonkey.patient.utils.PhoneUtil;

import app.ui.listeners.GetBackPwdDialogCallback;
import app.ui.listeners.LoginPwdDialogListener;
import app.ui.listeners.PhoneNumberTextWatcher;

/**
 * 找回登陆密码界面
 */
public class GetBackLoginPwdOfPhoneNuberActivity extends BasePubLeftActivity {
    public EditText phoneInput;    // 输入手机号
    public TextView sendCodeView;

    /**
     * Null until onResume finds a non-empty extra or setPhoneNumberWithSpace is called; the click
     * handler forwards it as it stands, so the next page may read null.
     */
    public String phoneNumberWithSpace;

    // 供监听类访问本页面的成员
    public static EditText getPhoneInput(GetBackLoginPwdOfPhoneNuberActivity activity) {
        return activity.phoneInput;
    }

    public static String getPhoneNumberWithSpace(GetBackLoginPwdOfPhoneNuberActivity activity) {
        return activity.phoneNumberWithSpace;
    }

    public static String setPhoneNumberWithSpace(GetBackLoginPwdOfPhoneNuberActivity activity, String phone) {
        activity.phoneNumberWithSpace = phone;
        return phone;
    }

    /**
     * Gives outside classes a way into the private check below.
     */
    public static void checkPhoneInput(GetBackLoginPwdOfPhoneNuberActivity activity, String phone) {
        activity.handlePhoneInput(phone);
    }

    @Override
    public String getPageTitle() {
        return "找回登录密码";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_back_login_pwd_of_phone_number;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        phoneInput = (EditText) findViewById(R.id.et_input_phone_number);
        sendCodeView = (TextView) findViewById(R.id.tv_get_back_login_pwd_sms_code);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Moves on to the phone input page with the typed number, which that page reads from
            // "login_phone_number_space".
            case R.id.tv_get_back_login_pwd_sms_code:
                // 下一步
                startActivity(new Intent(GetBackLoginPwdOfPhoneNuberActivity.this
                        , GetBackLoginPwdOfInputPhoneActivity.class)
                        .putExtra("login_phone_number_space", phoneNumberWithSpace));
                break;
            default:
                break;
        }
    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only enabled is cleared here; each branch below then sets enabled and selected together.
        sendCodeView.setEnabled(false);
        Intent intent = getIntent();
        if (null != intent) {
            String phoneFromSmsToPhoneNumber = intent.getStringExtra("login_phone_number_space");
            // A non-empty extra stores the field's current trimmed text as the number and enables
            // the button; an empty or absent extra, or no intent at all, leaves it disabled.
            if (!TextUtils.isEmpty(phoneFromSmsToPhoneNumber)) {
                phoneNumberWithSpace = EditTextFormatUtil.getTrimmedText(phoneInput);
                phoneInput.setText(phoneNumberWithSpace);
                updateSendButton(true);
            } else {
                updateSendButton(false);
            }
        } else {
            updateSendButton(false);
        }
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // The watcher is handed this page, which it can reach through the static helpers above.
        phoneInput.addTextChangedListener(new PhoneNumberTextWatcher(this));
        sendCodeView.setOnClickListener(this);
    }

    @Override
    public void onBackClick() {
        // Leaving goes through a confirm dialog; what each button does is left to
        // LoginPwdDialogListener.
        DialogHelp.showCustomDialog("取消", "返回", "返回将无法找回登录密码,"
                + "返回？", "", new LoginPwdDialogListener(this));
    }

    /**
     * Any non-empty text enables the button, and the mobile-number check runs only when the length
     * is exactly 11. For example "138" enables the button with no check, while an 11-character
     * text that PhoneUtil rejects shows the error dialog and leaves the button enabled.
     */
    private void handlePhoneInput(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            updateSendButton(true);
            if (phone.length() == 11) {
                if (!PhoneUtil.isMobilePhone(phone)) {
                    DialogHelp.showCustomDialog("", "确定",
                            "请输入正确的手机号", "", new GetBackPwdDialogCallback(this));
                }
            }
        } else {
            updateSendButton(false);
        }

    }

    /**
     * Selected drives the look and enabled drives clickability; setting both keeps them matching.
     */
    private void updateSendButton(boolean isEnable) {
        sendCodeView.setSelected(isEnable);
        sendCodeView.setEnabled(isEnable);
    }

}
