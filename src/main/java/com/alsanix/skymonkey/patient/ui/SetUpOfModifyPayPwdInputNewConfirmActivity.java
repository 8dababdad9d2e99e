/*
 * Final step of changing the payment password: the user types the new password a second time on a
 * custom keypad, then presses submit. initData reads the new and old passwords from the launching
 * Intent. initView finds the views and wires the keypad. Listener classes store the typed text in
 * confirmPassword and toggle the submit button through the static accessors. On submit, the
 * confirmation is compared with the new password; on a match, both old and confirmation are
 * RSA-encrypted into the param bean and posted asynchronously, and ModifyPayPwdCallback handles
 * the reply.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.bean.ModifyPayPasswordParamBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.SBView;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.FileUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.RSAUtils;

import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;
import app.ui.listeners.ModifyPayPwdDialogListener;
import app.ui.listeners.ModifyPayPwdInputListener;
import app.ui.listeners.ModifyPayPwdClickListener;
import app.ui.listeners.SetUpOfModifyPayPwdInputNewConfirmInputCallback;
import app.ui.listeners.SetUpOfModifyPayPwdInputNewConfirmInputChangeListener;
import app.ui.listeners.ModifyPayPwdConfirmListener;
import app.ui.listeners.ModifyPayPwdCallback;

import java.lang.reflect.Method;

public class SetUpOfModifyPayPwdInputNewConfirmActivity extends BasePubLeftActivity {
    /**
     * Current password from the old_user_pay_pwd extra; it is encrypted and sent as the old
     * password on submit.
     */
    public String oldPayPassword;
    /**
     * Password from the user_pay_pwd extra; here it only serves as the reference for the match
     * check.
     */
    public String newPayPassword;
    /**
     * Written by listener classes through setConfirmPassword and null until then.
     */
    public String confirmPassword;
    public TextView hintTextView;
    public TextView submitButton;
    public LinearLayout rootLayout;
    public SBView passwordInputView;
    public ScrollView scrollView;
    public KeyboardScrollHelper keyboardHelper;
    /**
     * Created once in initData and reused for every submit; both password fields are overwritten
     * before each post.
     */
    public ModifyPayPasswordParamBean payPasswordParam;

    // Submits only when the confirmation equals the new password, otherwise asks to re-enter it.
    private void checkPasswordMatch(String confirm) {
        // TextUtils.equals handles nulls: new "123456" with confirmation "123456" submits, while
        // "123456" with "123465" shows the mismatch dialog, whose listener gets this activity.
        if (TextUtils.equals(newPayPassword, confirm)) {
            submitPayPassword();
        } else {
            DialogHelp.showStringResMessageDialog(R.string.dialog_pwd_not_the_same, "", "重新输入", new ModifyPayPwdConfirmListener(this));
        }
    }

    /**
     * Shows the loading indicator, reads the public key text from the bundled PEM asset, encrypts
     * both passwords with encryptLongText, stores them in the reused bean and posts it;
     * ModifyPayPwdCallback receives this activity to handle the response.
     */
    private void submitPayPassword() {
        LoadingUtils.showLoading(this, "请稍候...");
        String encryptedOld = null;
        String encryptedNew = null;
        try {
            encryptedOld = RSAUtils.encryptLongText(oldPayPassword, FileUtil.readText(FileUtil.openAsset("rsa_public_key_v2.pem")));
            // The confirmation is sent as the new password; checkPasswordMatch has already made
            // sure it equals newPayPassword.
            encryptedNew = RSAUtils.encryptLongText(confirmPassword, FileUtil.readText(FileUtil.openAsset("rsa_public_key_v2.pem")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        payPasswordParam.setOldPayPassword(encryptedOld);
        payPasswordParam.setNewPayPassword(encryptedNew);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.patient-service.example/account/v1/predeposit/pay-password/update", payPasswordParam, new ModifyPayPwdCallback(this));
    }

    // Keeps the system keyboard hidden so only the custom keypad is used.
    private void disableSoftKeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            // setShowSoftInputOnFocus is looked up and called by reflection; if either step
            // throws, the stack trace is printed and only the window's always-hidden input mode
            // applies.
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(this.passwordInputView.getEditText(), new Object[]{Boolean.valueOf(false)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after the views are found, since the helper is built from rootLayout and scrollView
     * and bound to the input's EditText. It opens the custom keypad for that field, turns off the
     * system keyboard, routes keypad input to the change listener and reopens the keypad when the
     * field is touched.
     */
    private void initKeyboardHelper() {
        keyboardHelper = new KeyboardScrollHelper(this, rootLayout, scrollView);
        keyboardHelper.setKeyboardStateListener(new SetUpOfModifyPayPwdInputNewConfirmInputCallback(this));
        keyboardHelper.showKeyboardLayout(passwordInputView.getEditText(), 1, -1);
        disableSoftKeyboard();
        keyboardHelper.setPasswordInputListener(new SetUpOfModifyPayPwdInputNewConfirmInputChangeListener(this));
        passwordInputView.getEditText().setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 1, -1));
    }

    /**
     * Enabled and selected are set together, so the button's look follows its clickability.
     */
    private void applySubmitState(boolean enabled, boolean selected) {
        submitButton.setEnabled(enabled);
        submitButton.setSelected(selected);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public String getPageTitle() {
        return "修改支付密码";
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        this.hintTextView = (TextView) findViewById(R.id.tv_pwd_hint_confirm);
        this.submitButton = (TextView) findViewById(R.id.tv_set_pay_pwd_submit);
        // Made visible here and then disabled at once; it stays disabled until a listener calls
        // setSubmitEnabledState.
        this.submitButton.setVisibility(View.VISIBLE);
        applySubmitState(false, false);
        this.rootLayout = (LinearLayout) findViewById(R.id.ll_root);
        this.passwordInputView = (SBView) findViewById(R.id.sb_view);
        this.scrollView = (ScrollView) findViewById(R.id.pwd_scroll_view);
        this.passwordInputView.setOnFinishListener(new ModifyPayPwdInputListener(this));
        this.passwordInputView.setOnClickListener(new ModifyPayPwdClickListener(this));
        // Last in initView because it reads rootLayout, scrollView and passwordInputView, which
        // are only set by the lookups above.
        initKeyboardHelper();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Both fields stay null if the Intent lacks the extras.
            this.newPayPassword = intent.getStringExtra("user_pay_pwd");
            this.oldPayPassword = intent.getStringExtra("old_user_pay_pwd");
        }
        this.payPasswordParam = new ModifyPayPasswordParamBean();
    }


    @Override
    public void bindListeners() {
        super.bindListeners();
        // The click goes to onClick, which only reacts to the submit button's id.
        this.submitButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_paypwd_input_new_pwd_confirm;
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
        // System back goes through the same discard dialog as the title-bar back.
        onBackClick();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_set_pay_pwd_submit) {
            checkPasswordMatch(confirmPassword);
        }
    }

    @Override
    public void onBackClick() {
        // The button labels are 取消 and 放弃; what each does is decided by
        // ModifyPayPwdDialogListener.
        DialogHelp.showStringResMessageDialog(R.string.back_dont_modify_pay_pwd, "取消", "放弃", new ModifyPayPwdDialogListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of the back key is handled here; other keys and repeats go to
        // super.
        if (keyCode != 4 || event.getRepeatCount() != 0) {
            return super.onKeyDown(keyCode, event);
        }
        if (!keyboardHelper.isKeyboardShowing) {
            return super.onKeyDown(keyCode, event);
        }
        // While the keypad is open, back closes the system keyboard, all custom keyboards and the
        // keyboard layout. Skipping super keeps the press from reaching onBackPressed and its
        // discard dialog.
        keyboardHelper.hideSystemKeyboard();
        keyboardHelper.hideAllKeyboards();
        keyboardHelper.hideKeyboardLayout();
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Accessors used by the listener classes
    public static KeyboardScrollHelper getKeyboardHelper(SetUpOfModifyPayPwdInputNewConfirmActivity a) { return a.keyboardHelper; }
    public static SBView getPasswordInputView(SetUpOfModifyPayPwdInputNewConfirmActivity a) { return a.passwordInputView; }
    /**
     * Returns the stored value so a listener can assign and use it in one expression.
     */
    public static String setConfirmPassword(SetUpOfModifyPayPwdInputNewConfirmActivity a, String s) { a.confirmPassword = s; return s; }
    public static void setSubmitEnabledState(SetUpOfModifyPayPwdInputNewConfirmActivity a, boolean enabled, boolean selected) { a.applySubmitState(enabled, selected); }
    public static ModifyPayPasswordParamBean getPayPasswordParam(SetUpOfModifyPayPwdInputNewConfirmActivity a) { return a.payPasswordParam; }
}
