/*
 * Collects a new login password twice and submits it for the number from the "loginphonenum"
 * extra. afterTextChanged serves both fields: it shows each clear icon only while its field has
 * text and enables submit only when both fields do. On submit the new password is RSA-encrypted
 * with the bundled public key and the two entries are compared. validateAndSubmit then checks
 * length and all-digit content before posting phone and encrypted password. Each failed check
 * shows a dialog whose callback receives this page and can reach the fields through the static
 * getters.
 */
package com.alsanix.skymonkey.patient.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.FileUtil;
import com.alsanix.skymonkey.patient.utils.RSAUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.ui.listeners.GetBackLoginPwdFinishCallback;
import app.ui.listeners.GetBackLoginPwdClearDialogCallback;
import app.ui.listeners.GetBackLoginPwdClearDialogCallback2;
import app.ui.listeners.GetBackPwdClearDialogCallback;
import app.ui.listeners.GetBackLoginPwdSetNewCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回密码设置页面
 */
public class GetBackLoginPwdSetNewActivity extends BasePubLeftActivity implements TextWatcher {

    public EditText newPwdInput;
    public EditText repeatPwdInput;
    public ImageView clearNewPwdButton;
    public ImageView clearRepeatPwdButton;
    public TextView submitButton;
    public String newPassword;
    public String repeatPassword;
    /**
     * Filled on every submit tap, before the two entries are compared; sent only when all checks
     * pass.
     */
    public String encryptedPassword;

    // 供监听类访问本页面的输入框
    public static EditText getRepeatPwdInput(GetBackLoginPwdSetNewActivity activity) {
        return activity.repeatPwdInput;
    }

    public static EditText getNewPwdInput(GetBackLoginPwdSetNewActivity activity) {
        return activity.newPwdInput;
    }

    @Override
    public String getPageTitle() {
        return "找回登录密码";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_getback_login_set_pwd;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    /**
     * Null if the "loginphonenum" extra is missing; sent as "phone" in the request.
     */
    public String loginPhoneNumber; // 登录手机号

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        loginPhoneNumber = getIntent().getStringExtra("loginphonenum");
        newPwdInput = (EditText) findViewById(R.id.new_pwd_ed);
        repeatPwdInput = (EditText) findViewById(R.id.new_pwd_repeat);
        clearNewPwdButton = (ImageView) findViewById(R.id.delete_cha);
        clearRepeatPwdButton = (ImageView) findViewById(R.id.delete_cha1);
        submitButton = (TextView) findViewById(R.id.new_pwd_submit);
        // Starts in the same state afterTextChanged gives two empty fields: submit off and both
        // clear icons hidden.
        submitButton.setEnabled(false);
        submitButton.setSelected(false);
        clearNewPwdButton.setVisibility(View.GONE);
        clearRepeatPwdButton.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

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
    public void onBackPressed() {
        onBackClick();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_cha:
                // Clearing fires afterTextChanged, which hides this icon and disables submit.
                newPwdInput.setText("");
                break;
            case R.id.delete_cha1:
                repeatPwdInput.setText("");
                break;
            case R.id.new_pwd_submit:
                newPassword = newPwdInput.getText().toString();
                repeatPassword = repeatPwdInput.getText().toString();
                // The key text is read from the "rsa_public_key.pem" asset on every tap.
                encryptedPassword = RSAUtils.encryptText
                        (newPassword, FileUtil.readText(FileUtil.openAsset("rsa_public_key.pem")));
                // TextUtils.equals compares content; on a mismatch the error dialog's callback is
                // handed this page.
                if (TextUtils.equals(newPassword, repeatPassword)) {
                    validateAndSubmit();
                } else {
                    DialogHelp.showCustomDialog("", "确定", "两次密码不一致，请重新输入", "",
                            new GetBackLoginPwdClearDialogCallback(this));

                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs only after the two entries matched. If either is shorter than 6 characters the length
     * dialog shows and it stops; next, if either is made only of digits the digits dialog shows.
     * For example "12345678" passes the length check but is all digits, while "abc123" passes both
     * and is posted with its encrypted value under "newpasswd".
     */
    public void validateAndSubmit() {
        if (newPassword.length() < 6 || repeatPassword.length() < 6) {
            DialogHelp.showCustomDialog("", "确定",
                    "密码的长度是6-20位，请重新输入", "", new GetBackLoginPwdClearDialogCallback2(this));
            return;
        }
        if (UiUtils.isAllDigits(newPassword) || UiUtils.isAllDigits(repeatPassword)) {
            DialogHelp.showCustomDialog("", "确定",
                    "密码不能为纯数字，请重新输入", "", new GetBackPwdClearDialogCallback(this));

        } else {
            Map<String, String> map = new HashMap<>();
            map.put("phone", loginPhoneNumber);
            map.put("newpasswd", encryptedPassword);
            // GetBackLoginPwdSetNewCallback handles the reply.
            HttpUtil.getInstance().postJsonAsync(this, null, map, new GetBackLoginPwdSetNewCallback(this));
        }

    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        submitButton.setOnClickListener(this);
        newPwdInput.addTextChangedListener(this);
        repeatPwdInput.addTextChangedListener(this);
        clearRepeatPwdButton.setOnClickListener(this);
        clearNewPwdButton.setOnClickListener(this);
    }


    @Override
    public void onBackClick() {
        // onBackPressed also lands here, so every exit asks first; GetBackLoginPwdFinishCallback
        // acts on the answer.
        DialogHelp.showCustomDialog("取消", "返回", "返回将无法找回登录密码,"
                + "返回？", "", new GetBackLoginPwdFinishCallback(this));
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both fields are checked each time, whichever one changed, because one watcher serves
        // both.
        boolean isRedClick = !TextUtils.isEmpty(newPwdInput.getText()) && !TextUtils.isEmpty(repeatPwdInput.getText());
        boolean nQE = !TextUtils.isEmpty(newPwdInput.getText());
        boolean rQE = !TextUtils.isEmpty(repeatPwdInput.getText());
        if (nQE) {
            clearNewPwdButton.setVisibility(View.VISIBLE);
        } else {
            clearNewPwdButton.setVisibility(View.GONE);
        }

        if (rQE) {
            clearRepeatPwdButton.setVisibility(View.VISIBLE);
        } else {
            clearRepeatPwdButton.setVisibility(View.GONE);
        }

        submitButton.setEnabled(isRedClick);
        submitButton.setSelected(isRedClick);
    }

}
