/*
 * First step of setting a payment password: the user types a new password into an SBView using a
 * custom on-screen keyboard while the system keyboard is suppressed. Input completion, clicks on
 * the field and keyboard events are handled by listener classes that receive this activity. Those
 * listeners reach its keyboard helper and password view through the static accessors. Leaving by
 * the back key or the title bar goes through a confirmation dialog, whose callback acts on the
 * user's choice.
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
import app.ui.listeners.SetUpAddPayPwdDialogCallback;
import app.ui.listeners.PayPwdInputCallback;
import app.ui.listeners.PayPwdNewPwdClickListener;
import app.ui.listeners.SetUpPayPwdInputListener2;
import app.ui.listeners.PayPwdInputListener5;

import java.lang.reflect.Method;

public class SetUpOfAddPayPwdInputNewPwdActivity extends BasePubLeftActivity {

    public TextView hintView;
    public SBView passwordView;
    public LinearLayout rootLayout;
    public ScrollView pwdScrollView;
    /**
     * Created in initKeyboard and read by onKeyDown and through getKeyboardHelper, so it is null
     * until initView runs.
     */
    public KeyboardScrollHelper keyboardHelper;

    // 供外部监听类使用的访问方法
    public static KeyboardScrollHelper getKeyboardHelper(SetUpOfAddPayPwdInputNewPwdActivity activity) {
        return activity.keyboardHelper;
    }

    public static SBView getPasswordView(SetUpOfAddPayPwdInputNewPwdActivity activity) {
        return activity.passwordView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_paypwd_input_new_pwd;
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
        hintView = (TextView) findViewById(R.id.tv_pwd_hint);
        hintView.setText("输入新的支付密码");
        rootLayout = (LinearLayout) findViewById(R.id.ll_root);
        passwordView = (SBView) findViewById(R.id.sb_view);
        // This must be found before initKeyboard, which hands it to the helper.
        pwdScrollView = (ScrollView) findViewById(R.id.pwd_scroll_view);
        // Called when password entry in the SBView completes.
        passwordView.setOnFinishListener(new PayPwdInputCallback(this//设置密码输入完成回调
        ));
        passwordView.setOnClickListener(new PayPwdNewPwdClickListener(this//点击弹出键盘
        ));
        initKeyboard();
    }

    @Override
    public void onBackPressed() {
        onBackClick();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press is handled, and repeats go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // An open custom keyboard is closed without calling super, so this press does not
            // reach onBackPressed and its give-up dialog.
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
    }


    @Override
    public void onBackClick() {
        // Asks the user to confirm giving up, and SetUpAddPayPwdDialogCallback acts on the answer.
        DialogHelp.showCustomDialog("取消", "放弃", "返回将放弃设置支付密码，确定放弃？", "", new SetUpAddPayPwdDialogCallback(this//点击放弃支付密码
        ));
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Suppresses the system keyboard through the window mode and through
     * setShowSoftInputOnFocus(false). A reflection failure is printed and ignored.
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
        // Needs rootLayout and pwdScrollView from initView, so it must run after those lookups.
        keyboardHelper = new KeyboardScrollHelper(this, rootLayout, pwdScrollView);
        keyboardHelper.setKeyboardStateListener(new SetUpPayPwdInputListener2(this//设置自定义键盘监听
        ));
        // Opens the custom keyboard on the password field as soon as the page is built.
        keyboardHelper.showKeyboardLayout(passwordView.getEditText(), 1, -1);
        disableSoftInput();//自定义键盘不出现系统原生的键盘
        keyboardHelper.setPasswordInputListener(new PayPwdInputListener5(this//密码输入监听
        ));
        // Touching the field reopens the keyboard with the same arguments as the initial call.
        passwordView.getEditText().setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 1, -1));
    }
}
