/*
 * Lets a user who forgot their password choose a new login password and sends it to the reset
 * endpoint. The two password fields feed the password and confirmPassword fields through the focus
 * listeners and text watchers attached in bindListeners, and the public static accessors and
 * setters at the end expose that state to code holding the activity. onResume takes the phone
 * number from the intent and disables submit; refreshSubmitButton turns it back on once phone,
 * password and confirmation are all non-empty. Tapping submit runs checkInput, whose checks must
 * pass in order before requestPasswordReset encrypts the confirmation with an RSA public key from
 * assets and posts it.
 */
package com.alsanix.skymonkey.patient.login;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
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

import app.login.listener.ClearPasswordDialogCallback;
import app.login.listener.ForgetPasswordDialogListener;
import app.login.listener.ForgetPasswordFocusListener;
import app.login.listener.ForgetPasswordTextWatcher;
import app.login.listener.NewPasswordTextWatcher;
import app.login.listener.PasswordConfirmFocusListener;
import app.login.listener.ResetPasswordDialogCallback;
import app.login.listener.ResetPasswordFieldsCallback;
import app.login.listener.SetPasswordCallback;

/**
 * 忘记密码后设置登录密码
 */
public class LoginForgetSetLoginPassworddActivity extends BaseActivity {

    /**
     * Phone number from the launching intent, passed through trimSpaces; refreshSubmitButton
     * treats an empty or null value as not ready.
     */
    public String phoneNumber;
    public PasteNoCopyEditText setPwdEdit;
    public PasteNoCopyEditText confirmPwdEdit;
    public ImageView deleteSetPwdIcon;
    public ImageView deleteConfirmPwdIcon;
    public ImageView pwdEyeIcon;
    /**
     * Copies of the two fields' text, stored through setPassword and setConfirmPassword rather
     * than read from the views; checkInput and refreshSubmitButton read these copies.
     */
    public String password;
    public String confirmPassword;
    public TextView submitButton;
    public RelativeLayout backLayout;
    public LinearLayout contentLayout;
    /**
     * Focus flags written through setPwdFocused and setConfirmFocused and read back through
     * isPwdFocused and isConfirmFocused.
     */
    public boolean pwdFocused;
    public boolean confirmFocused;
    /**
     * Nothing in this class creates the handler; setHandler stores it and getHandler returns it.
     */
    public Handler mHandler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_login_pwd;
    }

    @Override
    public void initView() {
        setPwdEdit = this.findViewById(R.id.et_set_login_pwd);
        deleteSetPwdIcon = this.findViewById(R.id.delete_login_pwd_f);
        // Both clear icons start hidden; their later visibility is left to whoever gets them
        // through getDeleteSetPwdIcon and getDeleteConfirmPwdIcon.
        deleteSetPwdIcon.setVisibility(View.GONE);

        confirmPwdEdit = this.findViewById(R.id.et_confirm_login_pwd);
        deleteConfirmPwdIcon = this.findViewById(R.id.delete_login_pwd_c);
        deleteConfirmPwdIcon.setVisibility(View.GONE);

        pwdEyeIcon = this.findViewById(R.id.set_login_pwd_eye);
        submitButton = this.findViewById(R.id.tv_submit_login_pwd);
        backLayout = this.findViewById(R.id.rl_set_login_passwd);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the phone number is re-read from the launching intent each time
        // rather than once at creation.
        Intent intentGet = getIntent();
        if (intentGet != null) {
            String phoneNumberStr = getIntent().getStringExtra("login_phone_number_space");
            Logger.logWarn("take", phoneNumberStr + "11111111");
            phoneNumber = EditTextFormatUtil.trimSpaces(phoneNumberStr);
        }
        // Submit starts disabled and deselected on each resume; within this class only
        // refreshSubmitButton turns it back on.
        submitButton.setSelected(false);
        submitButton.setEnabled(false);
        //在软键盘弹出和收回的监听中，设置布局的变化
        KeyBoardUpAndDownUtils.focusEditTextWithSoftInput(this, setPwdEdit);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Setting empty text also fires the TextWatcher registered on that field in
            // bindListeners.
            case R.id.delete_login_pwd_f:
                //删除框中的内容
                setPwdEdit.setText("");

                break;

            case R.id.delete_login_pwd_c:
                confirmPwdEdit.setText("");
                break;

            case R.id.tv_submit_login_pwd:
                checkInput();
                break;

            case R.id.rl_set_login_passwd:
                showBackDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void bindListeners() {
        deleteSetPwdIcon.setOnClickListener(this);
        deleteConfirmPwdIcon.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        // Each listener is given this activity; inside this class, password, confirmPassword and
        // the focus flags are assigned only through the static setters below.
        setPwdEdit.setOnFocusChangeListener(new ForgetPasswordFocusListener(this));
        setPwdEdit.addTextChangedListener(new ForgetPasswordTextWatcher(this));

        confirmPwdEdit.setOnFocusChangeListener(new PasswordConfirmFocusListener(this));
        confirmPwdEdit.addTextChangedListener(new NewPasswordTextWatcher(this));
    }


    /**
     * Checks run in a fixed order and stop at the first failure: both lengths at least 6, then
     * neither all digits, then both equal. For example "abc123"/"abc123" passes all three and
     * calls requestPasswordReset, "123456"/"123456" stops at the digit check, and "abc12"/"abc123"
     * gets the length dialog.
     */
    private void checkInput() {
        if (password.length() >= 6 && confirmPassword.length() >= 6) {
            if (UiUtils.isAllDigits(password) || UiUtils.isAllDigits(confirmPassword)) {
                // Each failure case passes its own callback object, built with this activity, to
                // the message dialog.
                DialogHelp.showMessageDialog("密码不能为纯数字，请重新输入", "", "确定", new ResetPasswordDialogCallback(this));
                return;
            }

            if (!TextUtils.equals(password, confirmPassword)) {
                DialogHelp.showMessageDialog("两次密码不一致，请重新输入", "", "确定", new ResetPasswordFieldsCallback(this));
                return;
            }
            // Reached only when both entries are equal, so sending confirmPassword below is the
            // same as sending password.
            requestPasswordReset();
        } else {
            DialogHelp.showMessageDialog("密码的长度是6~20位，请重新输入", "", "确定", new ClearPasswordDialogCallback(this));
        }

    }

    private void requestPasswordReset() {
        //网路请求
        LoadingUtils.showLoading(this, "请稍候...");
        // If reading the key asset or encrypting throws, the stack trace is printed and checkPwd
        // is still null when the request bean is built.
        String checkPwd = null;
        try {
            checkPwd = RSAUtils.encryptLongText(confirmPassword, FileUtil.readText(FileUtil.openAsset("rsa_public_key_v2.pem")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request body carries the encrypted password and the constant 1; phoneNumber is not
        // part of this bean.
        SetLoginPwdRequestBean bean = new SetLoginPwdRequestBean(checkPwd,1);
        // Asynchronous: the result arrives in SetPasswordCallback, which is given this activity,
        // and the loading indicator shown above is not hidden in this method.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.service.example/mem/v1/member/password/reset", bean, new SetPasswordCallback(this));
    }

    private void clearInputs() {
        setPwdEdit.setText("");
        confirmPwdEdit.setText("");
    }

    /**
     * Enables and selects submit only when phoneNumber, password and confirmPassword are all
     * non-empty (TextUtils.isEmpty counts null as empty); otherwise it disables and deselects it.
     * Length, digit and match checks are left to checkInput.
     */
    private void refreshSubmitButton() {
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            submitButton.setSelected(false);
            submitButton.setEnabled(false);
        } else {
            submitButton.setSelected(true);
            submitButton.setEnabled(true);
        }
    }

    private void showBackDialog() {
        // Tapping the back area asks for confirmation instead of leaving; the dialog's choices go
        // to ForgetPasswordDialogListener.
        DialogHelp.showStringResMessageDialog(R.string.set_login_pwd_back, "取消", "放弃", new ForgetPasswordDialogListener(this));
    }

    /**
     * The static accessors and setters below take the activity as an explicit argument; each
     * setter stores its value and returns it unchanged.
     */
    public static String getPassword(LoginForgetSetLoginPassworddActivity a) {
        return a.password;
    }

    public static boolean isPwdFocused(LoginForgetSetLoginPassworddActivity a) {
        return a.pwdFocused;
    }

    public static ImageView getDeleteSetPwdIcon(LoginForgetSetLoginPassworddActivity a) {
        return a.deleteSetPwdIcon;
    }

    public static boolean isConfirmFocused(LoginForgetSetLoginPassworddActivity a) {
        return a.confirmFocused;
    }

    public static PasteNoCopyEditText getSetPwdEdit(LoginForgetSetLoginPassworddActivity a) {
        return a.setPwdEdit;
    }

    /**
     * Lets code outside the class trigger the private refreshSubmitButton on a given activity.
     */
    public static void refreshSubmitButton(LoginForgetSetLoginPassworddActivity a) {
        a.refreshSubmitButton();
    }

    public static String getConfirmPassword(LoginForgetSetLoginPassworddActivity a) {
        return a.confirmPassword;
    }

    public static ImageView getDeleteConfirmPwdIcon(LoginForgetSetLoginPassworddActivity a) {
        return a.deleteConfirmPwdIcon;
    }

    public static PasteNoCopyEditText getConfirmPwdEdit(LoginForgetSetLoginPassworddActivity a) {
        return a.confirmPwdEdit;
    }

    public static Handler getHandler(LoginForgetSetLoginPassworddActivity a) {
        return a.mHandler;
    }

    public static boolean setPwdFocused(LoginForgetSetLoginPassworddActivity a, boolean b) {
        a.pwdFocused = b;
        return b;
    }

    public static boolean setConfirmFocused(LoginForgetSetLoginPassworddActivity a, boolean b) {
        a.confirmFocused = b;
        return b;
    }

    public static String setPassword(LoginForgetSetLoginPassworddActivity a, String p) {
        a.password = p;
        return p;
    }

    public static String setConfirmPassword(LoginForgetSetLoginPassworddActivity a, String p) {
        a.confirmPassword = p;
        return p;
    }

    public static Handler setHandler(LoginForgetSetLoginPassworddActivity a, Handler h) {
        a.mHandler = h;
        return h;
    }

}
