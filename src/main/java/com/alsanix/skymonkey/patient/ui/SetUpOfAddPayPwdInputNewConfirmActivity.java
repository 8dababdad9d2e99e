/*
 * Second step of setting a payment password: the user re-enters the password on a custom keyboard,
 * and the page compares it with the first entry before sending both to the server. Listener
 * classes in another package drive the page through the static accessors, which read the handler,
 * keyboard helper and password view, store the confirmed password and toggle the submit button.
 * initView wires the views and keyboard, and onResume loads the first password from the launching
 * intent. The submit click runs checkPasswords, and a match leads to submitPayPassword posting
 * RSA-encrypted values.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.os.Handler;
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
import com.alsanix.skymonkey.patient.bean.SetOrForgetPayPasswordParamBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.SBView;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.FileUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.RSAUtils;

import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;
import app.ui.listeners.FinishActivityDialogCallback;
import app.ui.listeners.PayPwdInputListener3;
import app.ui.listeners.SetUpPayPwdEditTextListener;
import app.ui.listeners.SetUpOfAddPayPwdInputNewConfirmListener;
import app.ui.listeners.PayPwdInputClickListener;
import app.ui.listeners.SetPayPwdConfirmDialogCallback;
import app.ui.listeners.SetUpAddPayPwdResultCallback;

import java.lang.reflect.Method;

public class SetUpOfAddPayPwdInputNewConfirmActivity extends BasePubLeftActivity {

    public SBView passwordView;
    public TextView hintView;
    public TextView submitButton;
    public LinearLayout rootLayout;
    public ScrollView scrollView;
    public KeyboardScrollHelper keyboardHelper;
    /**
     * Set in onResume from the intent extra, and stays null if that extra is absent.
     */
    public String firstPwd;
    /**
     * Filled only through setConfirmPwd, and null until that is called.
     */
    public String confirmPwd;
    /**
     * Created in initData and handed out by getHandler, so it is null before initData runs.
     */
    public Handler mHandler;

    // 供外部监听类使用的访问方法
    public static Handler getHandler(SetUpOfAddPayPwdInputNewConfirmActivity activity) {
        return activity.mHandler;
    }

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static String setConfirmPwd(SetUpOfAddPayPwdInputNewConfirmActivity activity, String pwd) {
        activity.confirmPwd = pwd;
        return pwd;
    }

    public static SBView getPasswordView(SetUpOfAddPayPwdInputNewConfirmActivity activity) {
        return activity.passwordView;
    }

    /**
     * Forwards to setSubmitState, which sets the enabled and selected states from two separate
     * flags.
     */
    public static void updateSubmitState(SetUpOfAddPayPwdInputNewConfirmActivity activity, boolean canSubmit, boolean enabled) {
        activity.setSubmitState(canSubmit, enabled);
    }

    public static KeyboardScrollHelper getKeyboardHelper(SetUpOfAddPayPwdInputNewConfirmActivity activity) {
        return activity.keyboardHelper;
    }

    /**
     * Hides the system keyboard in two ways: the window mode keeps it hidden, and
     * setShowSoftInputOnFocus(false) stops focus on the edit text from opening it. A reflection
     * failure is only printed, which leaves just the window mode in effect.
     */
    private void disableSoftInput() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            // 通过反射关闭输入框获取焦点时弹出系统键盘
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(passwordView.getEditText(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initKeyboard() {
        // rootLayout and pwdScrollView must already be found, so this has to run after the
        // findViewById calls in initView.
        keyboardHelper = new KeyboardScrollHelper(this, rootLayout, pwdScrollView);
        keyboardHelper.setKeyboardStateListener(new SetUpPayPwdEditTextListener(this));
        // Opens the custom keyboard on the password field as soon as the page is built.
        keyboardHelper.showKeyboardLayout(passwordView.getEditText(), 1, -1);
        disableSoftInput();//自定义键盘不出现系统原生的键盘
        keyboardHelper.setPasswordInputListener(new SetUpOfAddPayPwdInputNewConfirmListener(this));
        // Touching the field reopens the custom keyboard with the same arguments as the initial
        // showKeyboardLayout call.
        passwordView.getEditText().setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 1, -1));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_paypwd_input_new_pwd_confirm;
    }

    @Override
    public String getPageTitle() {
        return "设置支付密码";
    }

    @Override
    public boolean isBarDark() {
        return false;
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
    public void onRightClick() {

    }

    @Override
    public void initView() {
        super.initView();
        hintView = (TextView) findViewById(R.id.tv_pwd_hint_confirm);
        hintView.setText("再次输入支付密码");
        submitButton = findViewById(R.id.tv_set_pay_pwd_submit);
        submitButton.setVisibility(View.VISIBLE);
        rootLayout = (LinearLayout) findViewById(R.id.ll_root);
        passwordView = (SBView) findViewById(R.id.sb_view);
        // This must be assigned before initKeyboard, which passes this scroll view to the helper.
        pwdScrollView = (ScrollView) findViewById(R.id.pwd_scroll_view);
        passwordView.setOnFinishListener(new PayPwdInputListener3(this));
        initKeyboard();
    }

    public ScrollView pwdScrollView;

    @Override
    public void onBackPressed() {
        onBackClick();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_set_pay_pwd_submit) { //点击提交支付密码
            checkPasswords();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press is handled here, and held-key repeats go to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // While the custom keyboard is open, back closes it and returns without calling super,
            // so the activity's own back handling, which leads to the exit dialog, does not run
            // for this press.
            if (keyboardHelper.isKeyboardShowing) {
                keyboardHelper.hideSystemKeyboard();
                keyboardHelper.hideAllKeyboards();
                keyboardHelper.hideKeyboardLayout();
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Intent intent = getIntent();
        if (intent != null) {
            // Re-read on every resume from the intent that launched the page.
            firstPwd = intent.getStringExtra("user_pay_pwd");
        }
    }

    @Override
    public void initData() {
        mHandler = new Handler();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // Assumes initView has already run, because submitButton is assigned there.
        submitButton.setOnClickListener(this);
        passwordView.setOnClickListener(new PayPwdInputClickListener(this));
    }

    @Override
    public void onBackClick() {
        // Asks whether to leave, and FinishActivityDialogCallback acts on the user's choice.
        DialogHelp.showCustomDialog("取消", "退出", "返回将退出设置支付密码，退出？", "", new FinishActivityDialogCallback(this));
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    private void setSubmitState(boolean canSubmit, boolean enabled) {
        submitButton.setEnabled(canSubmit);
        submitButton.setSelected(enabled);
    }

    private void checkPasswords() {
        // For example, "123456" against "123456" submits, while "123456" against "123465" shows
        // the mismatch dialog.
        if (TextUtils.equals(firstPwd, confirmPwd)) {//如果两次密码一样则提交
            submitPayPassword();
        } else {
            //说明两次密码不一样
            DialogHelp.showStringResMessageDialog(R.string.dialog_pay_pwd_not_the_same, "", "重新输入", new SetPayPwdConfirmDialogCallback(this));
        }
    }

    private void submitPayPassword() {
        // The loading indicator is shown before encryption starts, and nothing in this method
        // hides it.
        LoadingUtils.showLoading(this, "请稍等...");
        String first = null;
        String second = null;
        try {
            // Each password is encrypted with the public key read from the asset file, which is
            // opened and read once per password. If reading or encrypting throws, the exception is
            // printed and any value not yet assigned stays null.
            second = RSAUtils.encryptLongText(firstPwd, FileUtil.readText(FileUtil.openAsset("rsa_public_key_v2.pem")));
            first = RSAUtils.encryptLongText(confirmPwd, FileUtil.readText(FileUtil.openAsset("rsa_public_key_v2.pem")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The constructor receives the ciphertext of firstPwd, then that of confirmPwd, then 0.
        SetOrForgetPayPasswordParamBean bean = new SetOrForgetPayPasswordParamBean(second, first, 0);
        // The post is asynchronous, and its result goes to SetUpAddPayPwdResultCallback, which
        // holds this activity.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.patient-service.example/account/v1/predeposit/pay-password", bean, new SetUpAddPayPwdResultCallback(this));
    }
}
