/*
 * Drives the second screen of a login-password change: it takes the new password twice, checks it
 * locally and sends it, together with the previous password, both encrypted, to the server.
 * Listeners from app.login.listener are each given this activity. The static setters, getters and
 * the bridges refreshSubmitButton and resetInputs give outside code access to its public fields
 * and private helpers. The current password arrives in the launching intent and is held until
 * submit. Dialog and response callbacks also receive the activity, so they can act on it after the
 * asynchronous request.
 */
package com.alsanix.skymonkey.patient.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.bean.ModifyLoginPasswordBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.PasteNoCopyEditText;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.FileUtil;
import com.alsanix.skymonkey.patient.utils.KeyBoardUpAndDownUtils;
import com.alsanix.skymonkey.patient.utils.RSAUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.login.listener.FinishActivityDialogCallback;
import app.login.listener.LoginPwdFocusListener;
import app.login.listener.LoginPwdTextWatcher;
import app.login.listener.PwdModifyDialogListenerA;
import app.login.listener.PwdModifyDialogListenerB;
import app.login.listener.PwdModifyDialogListenerC;
import app.login.listener.PwdModifySuccessCallback;
import app.login.listener.PwdNewFocusChangeListener;
import app.login.listener.PwdNewTextWatcher;

/**
 * 登录密码-重置密码
 */

public class LoginPwdModifyInputNewActivity extends BasePubLeftActivity {

    /**
     * Focus flags for the two inputs; inside this class they change only through setNewPwdFocused
     * and setRepeatPwdFocused.
     */
    public boolean newPwdFocused, repeatPwdFocused;
    /**
     * newPwd and repeatPwd hold the plain text of the two inputs and stay null until setNewPwd or
     * setRepeatPwd stores a value; oldLoginPwd is the current password handed over by the previous
     * screen.
     */
    public String newPwd, repeatPwd,cipherText,oldLoginPwd;
    public ImageView clearNewPwdIcon, clearRepeatPwdIcon;
    public TextView submitButton;
    public PasteNoCopyEditText newPwdEdit, repeatPwdEdit;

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
        return R.layout.activity_login_pwd_modify_input_new;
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
        Intent intent = getIntent();
        if (intent!=null){
            // Read under the key "old_login_pwd"; if the extra is absent it stays null and goes
            // into encryption in validateAndSubmit as such.
            oldLoginPwd = intent.getStringExtra("old_login_pwd");
        }
        newPwdEdit = findViewById(R.id.new_pwd_ed);
        repeatPwdEdit = findViewById(R.id.new_pwd_repeat);
        submitButton = findViewById(R.id.new_pwd_submit);
        clearNewPwdIcon = findViewById(R.id.delete_cha1);
        clearRepeatPwdIcon = findViewById(R.id.delete_cha2);
        // Submit starts disabled; updateSubmitButton turns it on once both password strings are
        // non-empty.
        submitButton.setEnabled(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // The activity itself handles clicks for submit and both clear icons; onClick tells them
        // apart by view id.
        submitButton.setOnClickListener(this);
        clearNewPwdIcon.setOnClickListener(this);
        clearRepeatPwdIcon.setOnClickListener(this);
        newPwdEdit.setOnFocusChangeListener(new PwdNewFocusChangeListener(this));
        newPwdEdit.addTextChangedListener(new PwdNewTextWatcher(this));
        repeatPwdEdit.setOnFocusChangeListener(new LoginPwdFocusListener(this));
        repeatPwdEdit.addTextChangedListener(new LoginPwdTextWatcher(this));
    }

    /**
     * Backing out asks for confirmation first; the dialog's callback receives the activity so it
     * can close it.
     */
    @Override
    public void onBackClick() {
        DialogHelp.showStringResMessageDialog(R.string.dialog_back_modify_login_pwd, "取消",
                "返回", new FinishActivityDialogCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_pwd_submit:
                // Encrypts newPwd with the key read from the asset rsa_public_key.pem and keeps
                // the result in cipherText before any validation runs.
                cipherText = RSAUtils.encryptText(newPwd,
                        FileUtil.readText(FileUtil.openAsset("rsa_public_key.pem")));
                validateAndSubmit();
                break;
            case R.id.delete_cha1:
                newPwdEdit.setText("");
                break;
            case R.id.delete_cha2:
                repeatPwdEdit.setText("");
                break;
        }
    }

    /**
     * Checks run in a fixed order, length, then all digits, then equality, and the first failure
     * shows its dialog and stops. For example "abc12" (five characters) fails the length check,
     * while "abc123" and "abc124" pass it and, if neither is all digits, fail equality.
     */
    public void validateAndSubmit() {
        // Either field under six characters fails; the dialog's listener gets the activity, and
        // here only the new-password input is emptied.
        if (newPwd.length() < 6 || repeatPwd.length() < 6) {
            DialogHelp.showMessageDialog("密码的长度为6-20位，请重新输入", "",
                    "确定", new PwdModifyDialogListenerA(this));
            newPwdEdit.setText("");
            return;
        }
        if (UiUtils.isAllDigits(newPwd) || UiUtils.isAllDigits(repeatPwd)) {
            DialogHelp.showMessageDialog("密码不能为纯数字，请重新输入", "",
                    "确定", new PwdModifyDialogListenerB(this));
            return;
        }

        // Both strings are non-null by now, since length() was already called on them.
        if(!TextUtils.equals(newPwd,repeatPwd)){
            DialogHelp.showMessageDialog("两次密码不一致，请重新输入", "",
                    "确定", new PwdModifyDialogListenerC(this));
            return;
        }

        String rsaKey = null;
        // This local shadows the field, so the field newPwd keeps the plain text while the local
        // receives the ciphertext.
        String newPwd = null;

        // repeatPwd equals newPwd at this point, so encrypting it yields the new password; both
        // values use encryptLongText with the v2 key asset. An exception is printed and leaves any
        // value not yet produced as null.
        try{
            newPwd = RSAUtils.encryptLongText(repeatPwd,
                    FileUtil.readText(FileUtil.openAsset("rsa_public_key_v2.pem")));
            rsaKey = RSAUtils.encryptLongText(oldLoginPwd,
                    FileUtil.readText(FileUtil.openAsset("rsa_public_key_v2.pem")));
        }catch (Exception e){
            e.printStackTrace();
        }

        // The bean takes the encrypted new password first and the encrypted current password
        // second.
        ModifyLoginPasswordBean bean = new ModifyLoginPasswordBean(newPwd,rsaKey);
        // Asynchronous post to the password-update endpoint; PwdModifySuccessCallback receives the
        // activity to handle the reply.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.patient-service.example/mem/v1/member/password/update",
                bean,new PwdModifySuccessCallback(this));
    }

    /**
     * Static bridges let code holding an activity reference reach the private clearInputs and
     * updateSubmitButton.
     */
    public static void resetInputs(LoginPwdModifyInputNewActivity activity) {
        activity.clearInputs();
    }

    public static void refreshSubmitButton(LoginPwdModifyInputNewActivity activity) {
        activity.updateSubmitButton();
    }

    private void updateSubmitButton() {
        // TextUtils.isEmpty counts null as empty, so the button stays off until both fields hold
        // non-empty text; selected and enabled always change together.
        if (TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(repeatPwd)) {
            submitButton.setSelected(false);
            submitButton.setEnabled(false);
        } else {
            submitButton.setSelected(true);
            submitButton.setEnabled(true);
        }
    }

    private void clearInputs() {
        // Both inputs are emptied before focus returns to the new-password field with the keyboard
        // raised.
        repeatPwdEdit.setText("");
        newPwdEdit.setText("");
        KeyBoardUpAndDownUtils.focusAndShowKeyboard(newPwdEdit);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume turns the button off whatever the inputs hold, until updateSubmitButton runs
        // again.
        submitButton.setSelected(false);
        submitButton.setEnabled(false);
        KeyBoardUpAndDownUtils.scheduleToggleSoftInput();
    }

    @Override
    public void onBackPressed() {
        // The hardware back key goes through the same confirmation dialog as the title-bar back.
        onBackClick();
    }

    /**
     * Each static setter stores the value and returns it unchanged.
     */
    public static boolean setRepeatPwdFocused(LoginPwdModifyInputNewActivity activity, boolean flag) {
        activity.repeatPwdFocused = flag;
        return flag;
    }

    public static boolean setNewPwdFocused(LoginPwdModifyInputNewActivity activity, boolean flag) {
        activity.newPwdFocused = flag;
        return flag;
    }

    public static String setNewPwd(LoginPwdModifyInputNewActivity activity, String newPwd) {
        activity.newPwd = newPwd;
        return newPwd;
    }

    public static String setRepeatPwd(LoginPwdModifyInputNewActivity activity, String repeatPwd) {
        activity.repeatPwd = repeatPwd;
        return repeatPwd;
    }

    public static boolean isNewPwdFocused(LoginPwdModifyInputNewActivity activity) {
        return activity.newPwdFocused;
    }

    public static ImageView getClearNewPwdIcon(LoginPwdModifyInputNewActivity activity) {
        return activity.clearNewPwdIcon;
    }

    public static boolean isRepeatPwdFocused(LoginPwdModifyInputNewActivity activity) {
        return activity.repeatPwdFocused;
    }

    public static ImageView getClearRepeatPwdIcon(LoginPwdModifyInputNewActivity activity) {
        return activity.clearRepeatPwdIcon;
    }

    public static PasteNoCopyEditText getNewPwdEdit(LoginPwdModifyInputNewActivity activity) {
        return activity.newPwdEdit;
    }

    public static PasteNoCopyEditText getRepeatPwdEdit(LoginPwdModifyInputNewActivity activity) {
        return activity.repeatPwdEdit;
    }

    public static String getNewPwd(LoginPwdModifyInputNewActivity activity) {
        return activity.newPwd;
    }

    public static String getRepeatPwd(LoginPwdModifyInputNewActivity activity) {
        return activity.repeatPwd;
    }
}
