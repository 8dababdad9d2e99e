/*
 * First password step of resetting the pay password: the user enters the new password on a custom
 * keyboard layout opened over sBView's EditText. Completion and taps on sBView go to
 * PayPwdInputListener and GetBackPayPwdInputClickListener, and keyboard state and typed input go
 * to two more listeners, each given this activity. The static getters expose sBView and
 * keyboardScrollHelper to other classes. The activity stores no password itself, and the system
 * soft keyboard is suppressed so only the helper's layout takes input.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.ui.view.SBView;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;
import app.ui.listeners.GetBackPayPwdInputClickListener;
import app.ui.listeners.GetBackPayPwdInputListener;
import app.ui.listeners.GetBackPayPwdInputListener2;
import app.ui.listeners.PayPwdInputListener;
import app.ui.listeners.SetUpPwdFinishDialogCallback;

import java.lang.reflect.Method;

/**
 * 支付密码设置-输入新密码界面
 */

public class SetUpOfGetBackPayPwdOfInputNewPwdActivity extends BasePubLeftActivity {
    public TextView tvTitleHint; //标题头
    public LinearLayout llRoot;
    public SBView sBView;
    public ScrollView scrollView;
    public KeyboardScrollHelper keyboardScrollHelper;

    /**
     * 供监听类访问
     */
    public static KeyboardScrollHelper getKeyboardScrollHelper(SetUpOfGetBackPayPwdOfInputNewPwdActivity activity) {
        // These static getters take the activity as a parameter so other classes can reach these
        // two fields.
        return activity.keyboardScrollHelper;
    }

    public static SBView getSbView(SetUpOfGetBackPayPwdOfInputNewPwdActivity activity) {
        return activity.sBView;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_getbackpwd_input_new_pwd;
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
        tvTitleHint = (TextView) findViewById(R.id.tv_hint);
        llRoot = findViewById(R.id.ll_root);
        sBView = findViewById(R.id.sb_view);
        scrollView = findViewById(R.id.pwd_scroll_view);
        // The finish listener is set before initKeyboard and the click listener after it;
        // initKeyboard needs llRoot, scrollView and sBView to be found already.
        sBView.setOnFinishListener(new PayPwdInputListener(SetUpOfGetBackPayPwdOfInputNewPwdActivity.this));
        initKeyboard();
        sBView.setOnClickListener(new GetBackPayPwdInputClickListener(SetUpOfGetBackPayPwdOfInputNewPwdActivity.this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {
        super.bindListeners();
    }

    @Override
    public void onBackClick() {
        // onBackPressed forwards here, so the hardware back key shows this abandon dialog too,
        // handled by SetUpPwdFinishDialogCallback.
        DialogHelp.showCustomDialog("取消", "放弃", "返回将放弃设置支付密码，确定放弃？", "",
                new SetUpPwdFinishDialogCallback(SetUpOfGetBackPayPwdOfInputNewPwdActivity.this));
    }

    @Override
    public void onBackPressed() {
        onBackClick();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 初始化键盘
     */
    private void initKeyboard() {
        // Build the helper, attach the state listener, open the layout on the EditText with 1 and
        // -1, suppress the system keyboard, then attach the input listener and a touch listener
        // with the same 1 and -1.
        keyboardScrollHelper = new KeyboardScrollHelper(SetUpOfGetBackPayPwdOfInputNewPwdActivity.this, llRoot, scrollView);
        keyboardScrollHelper.setKeyboardStateListener(new GetBackPayPwdInputListener(SetUpOfGetBackPayPwdOfInputNewPwdActivity.this));
        keyboardScrollHelper.showKeyboardLayout(sBView.getEditText(), 1, -1);
        disableSoftInputShow();
        keyboardScrollHelper.setPasswordInputListener(new GetBackPayPwdInputListener2(SetUpOfGetBackPayPwdOfInputNewPwdActivity.this));
        sBView.getEditText().setOnTouchListener(new KeyboardTouchListener(keyboardScrollHelper, 1, -1));
    }

    /**
     * 禁止系统软键盘弹出
     */
    private void disableSoftInputShow() {
        // The window mode hides the system keyboard; the reflective setShowSoftInputOnFocus(false)
        // also stops it opening when the EditText gains focus, and if the lookup fails the error
        // is printed and ignored.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            final Method method = EditText.class.getMethod(
                    "setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(sBView.getEditText(), false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 返回键：自定义键盘显示时先收起键盘
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press while the helper's keyboard is showing only hides it and skips
        // super; repeats, other keys and back with no keyboard showing go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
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
}
