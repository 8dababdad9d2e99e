/*
 * Middle step of changing the payment password: the user types a new password on a custom keypad.
 * initData keeps the current password from the old_user_pay_pwd extra. initView sets the hint and
 * wires the keypad and input listeners, and PayPwdNewInputCallback is registered as the finish
 * listener. The listener classes reach the activity's state through the static accessors. This
 * screen has no submit button, and onClick does nothing.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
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
import com.alsanix.skymonkey.patient.ui.view.SBView;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;
import app.ui.listeners.SetUpModifyPwdDialogListener;
import app.ui.listeners.PayPwdNewInputCallback;
import app.ui.listeners.ModifyPayPwdInputClickListener;
import app.ui.listeners.SetUpModifyPayPwdInputListener;
import app.ui.listeners.SetUpModifyPayPwdWatcherListener;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.Subscribe;

public class SetUpOfModifyPayPwdInputNewPwdActivity extends BasePubLeftActivity {
    /**
     * Only read back through getOldPayPassword; null when the Intent lacks the extra.
     */
    public String oldPayPassword;
    public TextView hintTextView;
    public LinearLayout rootLayout;
    public SBView passwordInputView;
    public ScrollView scrollView;
    public KeyboardScrollHelper keyboardHelper;

    // Keeps the system keyboard hidden so only the custom keypad is used.
    private void disableSoftKeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            // Passes false as the autoboxed argument; if the lookup or call throws, only the stack
            // trace is printed and the window flag still hides the system keyboard.
            method.invoke(this.passwordInputView.getEditText(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after the views are found, since the helper is built from rootLayout and scrollView
     * and bound to the input's EditText; touching the field reopens the keypad.
     */
    private void initKeyboardHelper() {
        keyboardHelper = new KeyboardScrollHelper(this, rootLayout, scrollView);
        keyboardHelper.setKeyboardStateListener(new SetUpModifyPayPwdInputListener(this));
        keyboardHelper.showKeyboardLayout(passwordInputView.getEditText(), 1, -1);
        disableSoftKeyboard();
        keyboardHelper.setPasswordInputListener(new SetUpModifyPayPwdWatcherListener(this));
        passwordInputView.getEditText().setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 1, -1));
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
        this.hintTextView = (TextView) findViewById(R.id.tv_pwd_hint);
        // The hint is set in code because this layout is shared with the old-password screen,
        // which sets its own text.
        this.hintTextView.setText("输入新的支付密码");
        this.rootLayout = (LinearLayout) findViewById(R.id.ll_root);
        this.passwordInputView = (SBView) findViewById(R.id.sb_view);
        this.scrollView = (ScrollView) findViewById(R.id.pwd_scroll_view);
        this.passwordInputView.setOnFinishListener(new PayPwdNewInputCallback(this));
        this.passwordInputView.setOnClickListener(new ModifyPayPwdInputClickListener(this));
        // Last in initView because it reads rootLayout, scrollView and passwordInputView, which
        // are only set by the lookups above.
        initKeyboardHelper();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Unlike the confirm screen, only the old password is read here.
            this.oldPayPassword = intent.getStringExtra("old_user_pay_pwd");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_paypwd_input_new_pwd;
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
    public void onClick(View v) {
    }

    @Override
    public void onBackClick() {
        // Same discard dialog as the other password screens, with SetUpModifyPwdDialogListener
        // handling the buttons.
        DialogHelp.showStringResMessageDialog(R.string.back_dont_modify_pay_pwd, "取消", "放弃", new SetUpModifyPwdDialogListener(this));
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
        // While the keypad is open, back only closes it, and super is skipped so onBackPressed and
        // the discard dialog are not reached.
        keyboardHelper.hideSystemKeyboard();
        keyboardHelper.hideAllKeyboards();
        keyboardHelper.hideKeyboardLayout();
        return false;
    }

    @Subscribe
    public void BackFromConfirm(ModifyPayPasswordParamBean param) {
        passwordInputView.clear();
    }

    // Accessors used by the listener classes
    public static String getOldPayPassword(SetUpOfModifyPayPwdInputNewPwdActivity a) { return a.oldPayPassword; }
    public static SBView getPasswordInputView(SetUpOfModifyPayPwdInputNewPwdActivity a) { return a.passwordInputView; }
    public static KeyboardScrollHelper getKeyboardHelper(SetUpOfModifyPayPwdInputNewPwdActivity a) { return a.keyboardHelper; }
}
