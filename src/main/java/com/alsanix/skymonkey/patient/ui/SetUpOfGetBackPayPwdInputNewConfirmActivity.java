/*
 * Second step of resetting the pay password: the user types the new password again on a custom
 * keyboard, and the two entries are compared before anything is sent. The first entry comes from
 * the Intent extra "user_pay_pwd" in initData. The second is written into confirmPwd from outside
 * through the static setConfirmPwd, and the submit button starts disabled until updateTvStatus
 * switches it. On submit, matching entries are each passed through RSAUtils.encryptLongText with a
 * public key read from assets and posted as JSON, with SetPayPwdCallback handling the reply; a
 * mismatch shows a dialog instead. The system soft keyboard is suppressed so only
 * keyboardScrollHelper's layout takes input.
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
import com.alsanix.skymonkey.patient.bean.SetOrForgetPayPasswordParamBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.SBView;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.FileUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.RSAUtils;

import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;
import app.ui.listeners.PayPasswordInputListener;
import app.ui.listeners.PayPwdConfirmDialogListener;
import app.ui.listeners.SbClickListener;
import app.ui.listeners.SetPayPwdCallback;
import app.ui.listeners.SetPayPwdConfirmInputListener;
import app.ui.listeners.SetPayPwdNewInputListener;
import app.ui.listeners.SetUpInputConfirmDialogCallback;

import java.lang.reflect.Method;

/**
 * 支付密码设置-再次输入新密码界面
 */

public class SetUpOfGetBackPayPwdInputNewConfirmActivity extends BasePubLeftActivity {

    public TextView tvSubmit, tvTitleHint; //设置按钮、标题提示
    public LinearLayout llRoot;
    public SBView sBView;
    public ScrollView scrollView;
    public KeyboardScrollHelper keyboardScrollHelper;

    /**
     * Null when the Intent or the extra is missing; onClick compares it against confirmPwd.
     */
    public String pwd; //首次输入的密码

    /**
     * Stays null until setConfirmPwd is called; nothing else in this class assigns it.
     */
    public String confirmPwd; //第二次输入的确认密码

    /**
     * 供监听类访问
     */
    public static String setConfirmPwd(SetUpOfGetBackPayPwdInputNewConfirmActivity activity, String confirmPwd) {
        // These static helpers take the activity as a parameter so other classes can set
        // confirmPwd, read sBView and keyboardScrollHelper, and call the private setTvStatus;
        // setConfirmPwd returns the value it stored.
        activity.confirmPwd = confirmPwd;
        return confirmPwd;
    }

    public static SBView getSbView(SetUpOfGetBackPayPwdInputNewConfirmActivity activity) {
        return activity.sBView;
    }

    public static void updateTvStatus(SetUpOfGetBackPayPwdInputNewConfirmActivity activity, boolean isEnable, boolean isSelected) {
        activity.setTvStatus(isEnable, isSelected);
    }

    public static KeyboardScrollHelper getKeyboardScrollHelper(SetUpOfGetBackPayPwdInputNewConfirmActivity activity) {
        return activity.keyboardScrollHelper;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_getbackpwd_input_new_pwd_confirm;
    }

    @Override
    public String getPageTitle() {
        return "找回支付密码";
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
    public boolean isBarDark() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        tvSubmit = findViewById(R.id.tv_set_pay_pwd_submit);
        tvSubmit.setVisibility(View.VISIBLE);
        // Submit starts disabled and unselected; within this class only updateTvStatus can turn it
        // back on.
        setTvStatus(false, false);

        tvTitleHint = findViewById(R.id.tv_pay_pwd_hint);
        tvTitleHint.setText("再次输入支付密码");
        llRoot = findViewById(R.id.ll_root);
        sBView = findViewById(R.id.sb_view);
        scrollView = findViewById(R.id.pwd_scroll_view);
        sBView.setOnFinishListener(new PayPasswordInputListener(SetUpOfGetBackPayPwdInputNewConfirmActivity.this));
        sBView.setOnClickListener(new SbClickListener(SetUpOfGetBackPayPwdInputNewConfirmActivity.this));
        // initKeyboard hands llRoot, scrollView and sBView to the helper, so it must run after all
        // three are found.
        initKeyboard();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            pwd = intent.getStringExtra("user_pay_pwd");
        }
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onBackClick() {
        //是否放弃
        DialogHelp.showCustomDialog("取消", "放弃", "返回将放弃设置支付密码，确定放弃？", "",
                new SetUpInputConfirmDialogCallback(SetUpOfGetBackPayPwdInputNewConfirmActivity.this));

    }

    /**
     * 点击事件监听
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // TextUtils.equals is true for two equal strings or two nulls and false when only one
            // side is null; e.g. "123456" against "123465" shows the mismatch dialog, whose
            // PayPwdConfirmDialogListener receives this activity.
            case R.id.tv_set_pay_pwd_submit: //点击完成

                // 判断两次输入密码是否一致
                if (TextUtils.equals(pwd, confirmPwd)){
                    //提交
                    submitPayPassword();
                }else {
                    //再次输入
                    DialogHelp.showStringResMessageDialog(R.string.dialog_pay_pwd_not_the_same,"", "重新输入",
                            new PayPwdConfirmDialogListener(SetUpOfGetBackPayPwdInputNewConfirmActivity.this));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置按钮状态
     */
    private void setTvStatus(boolean isEnable, boolean isSelected) {
        tvSubmit.setEnabled(isEnable);
        tvSubmit.setSelected(isSelected);
    }

    /**
     * 初始化键盘
     */
    private void initKeyboard() {
        // The helper must exist before its listeners are attached; showKeyboardLayout and the
        // KeyboardTouchListener get the same values 1 and -1, so tapping the EditText reopens the
        // layout with the same arguments.
        keyboardScrollHelper = new KeyboardScrollHelper(SetUpOfGetBackPayPwdInputNewConfirmActivity.this, llRoot, scrollView);
        keyboardScrollHelper.setKeyboardStateListener(new SetPayPwdNewInputListener(SetUpOfGetBackPayPwdInputNewConfirmActivity.this));
        keyboardScrollHelper.showKeyboardLayout(sBView.getEditText(), 1, -1);
        // Keeps the system keyboard from appearing when sBView's EditText takes focus.
        disableSoftInputShow();
        keyboardScrollHelper.setPasswordInputListener(new SetPayPwdConfirmInputListener(SetUpOfGetBackPayPwdInputNewConfirmActivity.this)); //监听文本输入
        sBView.getEditText().setOnTouchListener(new KeyboardTouchListener(keyboardScrollHelper, 1, -1));
    }


    /**
     * 禁止系统软键盘弹出
     */
    private void disableSoftInputShow() {
        // ALWAYS_HIDDEN hides the system keyboard for the whole window; the reflective call below
        // also turns off showing it on focus for the EditText itself.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            // Looked up by reflection, so if the method is absent, NoSuchMethodException is caught
            // and printed, and only the window-level mode applies.
            final Method method = EditText.class.getMethod(
                    "setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(sBView.getEditText(), false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交支付密码
     */
    private void submitPayPassword() {
        // The loading indicator goes up before the key is read and the request is sent.
        LoadingUtils.showLoading(SetUpOfGetBackPayPwdInputNewConfirmActivity.this, "请稍等...");
        String rsaPwd = null;
        String rsaConfirmPwd = null;

        //给数据进行加密
        try {
            // The key text is read from the asset again for each value, and both pwd and
            // confirmPwd are sent encrypted; an exception from reading or encrypting is only
            // printed.
            rsaPwd = RSAUtils.encryptLongText(pwd, FileUtil.readText(FileUtil.openAsset("rsa_public_key_v2.pem")));
            rsaConfirmPwd = RSAUtils.encryptLongText(confirmPwd, FileUtil.readText(FileUtil.openAsset("rsa_public_key_v2.pem")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The bean carries both encrypted strings plus the fixed value 1 as its third argument.
        SetOrForgetPayPasswordParamBean jsonParams = new SetOrForgetPayPasswordParamBean(rsaPwd, rsaConfirmPwd, 1);
        String URL = "https://api.health-service.example/account/v1/predeposit/pay-password";
        //提交到服务器进行密码设置
        HttpUtil.getInstance().postJsonAsync(SetUpOfGetBackPayPwdInputNewConfirmActivity.this, URL, jsonParams, new SetPayPwdCallback(SetUpOfGetBackPayPwdInputNewConfirmActivity.this));
    }


    /**
     * Sends the hardware back key to the same abandon-confirmation dialog as onBackClick.
     */
    @Override
    public void onBackPressed() {
        onBackClick();
    }

    /**
     * 返回键：自定义键盘显示时先收起键盘
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press is intercepted; repeats from a held key and
        // all other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // While the helper reports its keyboard as showing, back hides the system keyboard,
            // all keyboards and the layout, then returns without calling super, so this press only
            // closes the keyboard.
            if (keyboardScrollHelper.isKeyboardShowing){
                keyboardScrollHelper.hideSystemKeyboard();
                keyboardScrollHelper.hideAllKeyboards();
                keyboardScrollHelper.hideKeyboardLayout();
                return false;
            }else {
                return super.onKeyDown(keyCode, event);
            }
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
