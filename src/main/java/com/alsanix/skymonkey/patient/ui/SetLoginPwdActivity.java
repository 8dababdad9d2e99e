/*
 * Lets the user set a login password by typing it twice, then sends it encrypted with an RSA
 * public key read from the app's assets. The focus listeners and text watchers receive this
 * activity; the static accessors at the end read and write its password texts, focus flags and
 * handler, and refreshSubmitState re-runs updateSubmitButton. onResume reads the phone number from
 * the launching intent and disables submit. validatePasswords checks the two entries in a fixed
 * order before submitNewPassword sends the request.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.bean.SetLoginPwdRequestBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.PasteNoCopyEditText;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.EditTextFormatUtil;
import com.alsanix.skymonkey.patient.utils.FileUtil;
import com.alsanix.skymonkey.patient.utils.KeyBoardUpAndDownUtils;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.RSAUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.ui.listeners.SetLoginPwdDialogListener;
import app.ui.listeners.SetLoginPwdFocusListener;
import app.ui.listeners.SetLoginPwdTextWatcher;
import app.ui.listeners.SetLoginPwdConfirmFocusListener;
import app.ui.listeners.SetLoginPwdTextWatcher2;
import app.ui.listeners.SetLoginPwdDialogCallback;
import app.ui.listeners.SetLoginPwdDialogCallback2;
import app.ui.listeners.SetLoginPwdDialogListener2;
import app.ui.listeners.SetLoginPwdCallback;

public class SetLoginPwdActivity extends BasePubLeftActivity {
    /**
     * Each field has a clear icon that empties it through onClick.
     */
    public PasteNoCopyEditText passwordFieldStatic;
    public PasteNoCopyEditText confirmPasswordField;
    public ImageView deletePasswordIcon;
    public ImageView deleteConfirmIcon;
    public ImageView eyeIcon;
    public TextView submitText;
    /**
     * Focus flags, written and read only through the static accessors.
     */
    public boolean passwordFocused;
    public boolean confirmFocused;
    public Handler mHandler;
    /**
     * Set in onResume from the intent extra; submit stays disabled while it is empty.
     */
    public String phoneNumber;
    /**
     * Assigned only through the static setters; validatePasswords and updateSubmitButton read
     * both.
     */
    public String password;
    public String confirmPassword;
    public LinearLayout mHandlerStatic;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_login_pwd_new;
    }

    @Override
    public void initView() {
        super.initView();
        passwordFieldStatic = (PasteNoCopyEditText) findViewById(R.id.et_set_login_pwd);
        deletePasswordIcon = (ImageView) findViewById(R.id.delete_login_pwd_f);
        // Both clear icons start hidden.
        deletePasswordIcon.setVisibility(View.GONE);
        confirmPasswordField = (PasteNoCopyEditText) findViewById(R.id.et_confirm_login_pwd);
        deleteConfirmIcon = (ImageView) findViewById(R.id.delete_login_pwd_c);
        deleteConfirmIcon.setVisibility(View.GONE);
        eyeIcon = (ImageView) findViewById(R.id.set_login_pwd_eye);
        submitText = (TextView) findViewById(R.id.tv_submit_login_pwd);
    }

    @Override
    public void onClick(View v) {
        // The clear icons empty their own field, and the submit text starts validation.
        switch (v.getId()) {
            case R.id.delete_login_pwd_f:
                passwordFieldStatic.setText("");
                break;

            case R.id.delete_login_pwd_c:
                confirmPasswordField.setText("");
                break;

            case R.id.tv_submit_login_pwd:
                validatePasswords();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the phone number is read again and submit is disabled again
        // each time the screen returns.
        Intent intents = getIntent();
        if (intents != null) {
            String phoneNumber1 = intents.getStringExtra("login_phone_number_space");
            Logger.logWarn("take", phoneNumber1 + "11111111");
            // Passed through EditTextFormatUtil.trimSpaces before it is stored and checked by
            // updateSubmitButton.
            phoneNumber = EditTextFormatUtil.trimSpaces(phoneNumber1);
        }

        // Selected and enabled both start false; only updateSubmitButton turns them back on.
        submitText.setSelected(false);
        submitText.setEnabled(false);
        // Focuses the first password field with the soft keyboard.
        KeyBoardUpAndDownUtils.focusEditTextWithSoftInput(this, passwordFieldStatic);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        deletePasswordIcon.setOnClickListener(this);
        deleteConfirmIcon.setOnClickListener(this);
        submitText.setOnClickListener(this);
        // Focus and text listeners get this activity and work on it through the static accessors
        // below.
        passwordFieldStatic.setOnFocusChangeListener(new SetLoginPwdFocusListener(this));
        passwordFieldStatic.addTextChangedListener(new SetLoginPwdTextWatcher(this));
        confirmPasswordField.setOnFocusChangeListener(new SetLoginPwdConfirmFocusListener(this));
        confirmPasswordField.addTextChangedListener(new SetLoginPwdTextWatcher2(this));

    }

    @Override
    public void onRightClick() {

    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public String getPageTitle() {
        return "设置登录密码";
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public void onBackClick() {
        // Back shows a confirm dialog instead of leaving at once; SetLoginPwdDialogListener
        // handles the choice.
        DialogHelp.showStringResMessageDialog(R.string.set_login_pwd_back, "取消", "放弃", new SetLoginPwdDialogListener(this));
    }

    private void validatePasswords() {
        // Stops at the first failed check, each with its own dialog: either entry shorter than 6,
        // either entry all digits, entries different; only then submits. E.g. abc12 fails on
        // length, 123456 twice fails the digit check, abc123 with abc124 fails the match, abc123
        // twice submits.
        if (password.length() < 6 || confirmPassword.length() < 6) {
            DialogHelp.showMessageDialog("密码的长度是6~20位，请重新输入", "", "确定", new SetLoginPwdDialogCallback(this));
        } else if (UiUtils.isAllDigits(password) || UiUtils.isAllDigits(confirmPassword)) {
            DialogHelp.showMessageDialog("密码不能为纯数字，请重新输入", "", "确定", new SetLoginPwdDialogCallback2(this));
        } else if (!TextUtils.equals(password, confirmPassword)) {
            DialogHelp.showMessageDialog("两次密码不一致，请重新输入", "", "确定", new SetLoginPwdDialogListener2(this));
        } else {
            submitNewPassword();
        }
    }

    private void submitNewPassword() {
        LoadingUtils.showLoading(this, "请稍候...");
        String encryptedPassword = null;
        try {
            // Encrypts confirmPassword, equal to password once validation passed, with the public
            // key text read from the asset file.
            encryptedPassword = RSAUtils.encryptLongText(confirmPassword,
                    FileUtil.readText(FileUtil.openAsset("rsa_public_key_v2.pem")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request carries the encrypted text and a fixed 0; the reply goes to
        // SetLoginPwdCallback.
        SetLoginPwdRequestBean requestBean = new SetLoginPwdRequestBean(encryptedPassword, 0);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.example/mem/v1/member/password/reset", requestBean, new SetLoginPwdCallback(this));

    }

    private void updateSubmitButton() {
        // Selected and enabled move together: both true only when phone number, password and
        // confirmation are all non-empty, so an empty confirmation keeps submit off.
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            submitText.setSelected(false);
            submitText.setEnabled(false);
        } else {
            submitText.setSelected(true);
            submitText.setEnabled(true);
        }

    }


    @Override
    public void initData() {
    }


    /**
     * Static accessors for the listener classes; each setter returns the value it stores.
     */
    public static boolean setPasswordFocused(SetLoginPwdActivity activity, boolean param) {
        activity.passwordFocused = param;
        return param;
    }

    public static boolean setConfirmFocused(SetLoginPwdActivity activity, boolean param) {
        activity.confirmFocused = param;
        return param;
    }

    public static String setPassword(SetLoginPwdActivity activity, String param) {
        activity.password = param;
        return param;
    }

    public static Handler setHandler(SetLoginPwdActivity activity, Handler param) {
        activity.mHandler = param;
        return param;
    }

    public static PasteNoCopyEditText getPasswordField(SetLoginPwdActivity activity) {
        return activity.passwordFieldStatic;
    }

    public static boolean isPasswordFocused(SetLoginPwdActivity activity) {
        return activity.passwordFocused;
    }

    public static String getPassword(SetLoginPwdActivity activity) {
        return activity.password;
    }

    public static ImageView getDeletePasswordIcon(SetLoginPwdActivity activity) {
        return activity.deletePasswordIcon;
    }

    public static PasteNoCopyEditText getConfirmPasswordField(SetLoginPwdActivity activity) {
        return activity.confirmPasswordField;
    }

    public static ImageView getDeleteConfirmIcon(SetLoginPwdActivity activity) {
        return activity.deleteConfirmIcon;
    }

    public static String getConfirmPassword(SetLoginPwdActivity activity) {
        return activity.confirmPassword;
    }

    public static String setConfirmPassword(SetLoginPwdActivity activity, String param) {
        activity.confirmPassword = param;
        return param;
    }

    public static boolean isConfirmFocused(SetLoginPwdActivity activity) {
        return activity.confirmFocused;
    }

    public static Handler getHandler(SetLoginPwdActivity activity) {
        return activity.mHandler;
    }

    /**
     * Lets code outside this class re-run updateSubmitButton.
     */
    public static void refreshSubmitState(SetLoginPwdActivity activity) {
        activity.updateSubmitButton();
    }

    private void clearPasswordFields() {
        passwordFieldStatic.setText("");
        confirmPasswordField.setText("");
    }
}
