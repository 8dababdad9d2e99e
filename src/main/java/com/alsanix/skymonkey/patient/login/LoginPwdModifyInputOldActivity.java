/*
 * Handles the first screen of a login-password change, where the user enters the current password.
 * Submit runs local checks and, if they pass, shows a loading indicator and posts the encrypted
 * password to the server for checking; LoginPwdModifyOldCallback receives the activity to handle
 * the reply. A forgot-password link opens the SMS-code recovery screen instead and closes this
 * one. The static setOldPwd, refreshClearIcon and getters give outside code access to the field
 * and private helpers.
 */
package com.alsanix.skymonkey.patient.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.bean.OldLoginPasswordCheckParamBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdOfSmsCodeActivity;
import com.alsanix.skymonkey.patient.ui.view.PasteNoCopyEditText;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.FileUtil;
import com.alsanix.skymonkey.patient.utils.KeyBoardUpAndDownUtils;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.MathUtils;
import com.alsanix.skymonkey.patient.utils.RSAUtils;

import app.login.listener.ClearOldPwdDialogListenerG;
import app.login.listener.ClearOldPwdDialogListenerH;
import app.login.listener.LoginPwdModifyOldCallback;
import app.login.listener.OldPwdTextWatcher;

public class LoginPwdModifyInputOldActivity extends BasePubLeftActivity {

    public int stateFlag;

    /**
     * oldPwd holds the plain text of the input and stays null until setOldPwd stores a value.
     */
    public String oldPwd,cipherText,pendingToken;
    public ImageView clearIcon;
    public TextView submitButton,forgetPwdButton,hintView;
    public PasteNoCopyEditText oldPwdEdit;

    @Override
    public void onRightClick() {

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
    public int getLayoutId() {
        return R.layout.activity_login_pwd_modify;
    }

    @Override
    public String getPageTitle() {
        return "修改登录密码";
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        clearIcon = findViewById(R.id.forget_cha);
        oldPwdEdit = findViewById(R.id.old_login_password_pwd);
        submitButton = findViewById(R.id.old_login_password_submit);
        // Submit starts disabled and is enabled by updateClearIcon once the input holds text.
        submitButton.setEnabled(false);
        forgetPwdButton = findViewById(R.id.old_login_password_forget);
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        clearIcon.setOnClickListener(this);
        forgetPwdButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        oldPwdEdit.addTextChangedListener(new OldPwdTextWatcher(LoginPwdModifyInputOldActivity.this));
    }

    /**
     * Here onBackClick only finishes the activity.
     */
    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.forget_cha:
                oldPwdEdit.setText("");
                break;
            case R.id.old_login_password_forget:
                // Passes the mobile number from JKUser and a marker extra to the recovery screen,
                // then finishes so back does not return here.
                Intent intent = new Intent(this, GetBackLoginPwdOfSmsCodeActivity.class);
                intent.putExtra("login_phone_number_no_space", JKUser.getInstance().getMobile());
                intent.putExtra("find_back_login_pwd", "tag");
                startActivity(intent);
                finish();
                break;
            case R.id.old_login_password_submit:
                // The numeric check runs before the length check, so an entry for which
                // MathUtils.isNumeric is true gets the not-all-number dialog whatever its length.
                // Otherwise length over 5, that is six or more characters, goes to the server,
                // while "abc12" with five gets the length dialog; both dialogs pass the activity
                // to their listener.
                if(!MathUtils.isNumeric(oldPwd)){
                    if(oldPwd.length()>5){
                        checkOldPwdOnServer();
                    }else{
                        DialogHelp.showStringResMessageDialog(R.string.password_length_limit,"","重新输入",
                                new ClearOldPwdDialogListenerG(LoginPwdModifyInputOldActivity.this));
                    }
                }else{
                    DialogHelp.showStringResMessageDialog(R.string.password_not_all_number,"","重新输入",
                            new ClearOldPwdDialogListenerH(LoginPwdModifyInputOldActivity.this));
                }
                break;
        }
    }

    public void checkOldPwdOnServer(){
        // The loading indicator is shown before encryption and is not hidden in this method.
        LoadingUtils.showLoading(this,"请稍候...");
        String rsaKey = null;
        // Encrypts with the v2 key asset; on an exception the trace is printed and rsaKey is still
        // null when the bean is built.
        try{
            rsaKey = RSAUtils.encryptLongText(oldPwd,
                    FileUtil.readText(FileUtil.openAsset("rsa_public_key_v2.pem")));
        }catch (Exception e){
            e.printStackTrace();
        }
        OldLoginPasswordCheckParamBean bean = new OldLoginPasswordCheckParamBean(rsaKey);
        HttpUtil.getInstance().postJsonAsync(this,
                "https://api.patient-service.example/mem/v1/member/password/check",
                bean, new LoginPwdModifyOldCallback(LoginPwdModifyInputOldActivity.this));
    }

    private void updateClearIcon(String newText) {
        // Any non-empty text enables submit and shows the clear icon; empty or null text reverses
        // both, and INVISIBLE keeps the icon's layout space.
        if (!TextUtils.isEmpty(newText)) {
            setSubmitEnabled(true);
            clearIcon.setVisibility(View.VISIBLE);
        } else {
            setSubmitEnabled(false);
            clearIcon.setVisibility(View.INVISIBLE);
        }
    }

    private void setSubmitEnabled(boolean enabled) {
        // Enabled and selected are set together so the button's look follows its state.
        this.submitButton.setEnabled(enabled);
        this.submitButton.setSelected(enabled);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first.
        KeyBoardUpAndDownUtils.scheduleToggleSoftInput();
    }

    /**
     * Stores the value and returns it unchanged.
     */
    public static String setOldPwd(LoginPwdModifyInputOldActivity activity, String oldPwd) {
        activity.oldPwd = oldPwd;
        return oldPwd;
    }

    public static void refreshClearIcon(LoginPwdModifyInputOldActivity activity, String newText) {
        activity.updateClearIcon(newText);
    }

    public static String getOldPwd(LoginPwdModifyInputOldActivity activity) {
        return activity.oldPwd;
    }

    public static PasteNoCopyEditText getOldPwdEdit(LoginPwdModifyInputOldActivity activity) {
        return activity.oldPwdEdit;
    }
}
