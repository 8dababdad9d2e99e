/*
 * First step of changing the payment password: the user types the current password on a custom
 * keypad to verify it. initView sets the hint, disables the submit button, attaches
 * PayPwdCheckCallback as the finish listener and wires the keypad listeners. Those listener
 * classes reach the fields through the static accessors. triggerForgetPassword lets a listener
 * post the forgot-password request, and ModifyPayPwdOldPwdCallback handles its reply.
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
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.SBView;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;
import app.patient.client.core.listeners.SetUpModifyPwdDialogCallback;
import app.ui.listeners.PayPwdCheckCallback;
import app.ui.listeners.ModifyPayPwdClickListener2;
import app.ui.listeners.ModifyPayPwdOldInputListener;
import app.ui.listeners.SetUpModifyPayPwdInputListener2;
import app.ui.listeners.ModifyPayPwdOldPwdCallback;
import app.callbacks.BindTokenStatus;
import app.net.NetworkCallback;

import java.lang.reflect.Method;

public class SetUpOfModifyPayPwdInputOldPwdActivity extends BasePubLeftActivity {
    public TextView hintTextView;
    public TextView submitButton;
    public LinearLayout rootLayout;
    public SBView passwordInputView;
    public ScrollView scrollView;
    public KeyboardScrollHelper keyboardHelper;

    /**
     * Shows the loading indicator, then posts with a null body, passing the activity as the
     * BindTokenStatus argument; ModifyPayPwdOldPwdCallback receives this activity to handle the
     * response.
     */
    private void requestForgetPayPassword() {
        LoadingUtils.showLoading(this, "请稍候...");
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this,
                "https://api.patient-service.example/account/v1/predeposit/pay-password/forget", (Object) null,
                (NetworkCallback) new ModifyPayPwdOldPwdCallback(this));
    }

    // Keeps the system keyboard hidden so only the custom keypad is used.
    private void disableSoftKeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            // If the reflective lookup or call throws, only the stack trace is printed, and the
            // window's always-hidden mode still applies.
            method.invoke(this.passwordInputView.getEditText(), new Object[]{Boolean.valueOf(false)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initKeyboardHelper() {
        // Must run after the views are found, since the helper uses rootLayout, scrollView and the
        // input's EditText.
        this.keyboardHelper = new KeyboardScrollHelper(this, this.rootLayout, this.scrollView);
        this.keyboardHelper.setKeyboardStateListener(new ModifyPayPwdOldInputListener(this));
        this.keyboardHelper.showKeyboardLayout(this.passwordInputView.getEditText(), 1, -1);
        disableSoftKeyboard();

        this.keyboardHelper.setPasswordInputListener(new SetUpModifyPayPwdInputListener2(this));
        this.passwordInputView.getEditText().setOnTouchListener(new KeyboardTouchListener(
                this.keyboardHelper, 1, -1));
    }

    /**
     * Enabled and selected are changed together, so the button's look follows its clickability.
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
    public void initData() {
    }

    @Override
    public void initView() {
        super.initView();
        this.hintTextView = (TextView) findViewById(R.id.tv_pwd_hint);
        // Same layout as the new-password screen, so the hint text is set here to tell the two
        // apart.
        this.hintTextView.setText("输入支付密码，完成验证");
        this.submitButton = (TextView) findViewById(R.id.tv_set_pay_pwd_submit);
        // The submit button starts disabled and unselected; listeners change it through
        // setSubmitEnabledState.
        applySubmitState(false, false);
        this.rootLayout = (LinearLayout) findViewById(R.id.ll_root);
        this.passwordInputView = (SBView) findViewById(R.id.sb_view);
        this.scrollView = (ScrollView) findViewById(R.id.pwd_scroll_view);
        this.passwordInputView.setOnFinishListener(new PayPwdCheckCallback(this));
        initKeyboardHelper();
        // Attached after initKeyboardHelper; both steps only need passwordInputView to be found
        // already.
        this.passwordInputView.setOnClickListener(new ModifyPayPwdClickListener2(this));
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
        // The dialog's buttons are handled by SetUpModifyPwdDialogCallback, which gets this
        // activity.
        DialogHelp.showStringResMessageDialog(R.string.back_dont_modify_pay_pwd, "取消", "放弃", new SetUpModifyPwdDialogCallback(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of the back key is handled here; other keys and repeats go to
        // super.
        if (keyCode != 4 || event.getRepeatCount() != 0) {
            return super.onKeyDown(keyCode, event);
        }
        // While the keypad is open, back only closes it. Otherwise the press goes to super, and
        // from there to the discard dialog in onBackClick.
        if (!this.keyboardHelper.isKeyboardShowing) {
            return super.onKeyDown(keyCode, event);
        }
        // All three hide calls run so that neither the system keyboard nor any custom keyboard
        // stays visible; returning without super keeps the press from becoming a back press.
        this.keyboardHelper.hideSystemKeyboard();
        this.keyboardHelper.hideAllKeyboards();
        this.keyboardHelper.hideKeyboardLayout();
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Gives listener classes a way to start the private forgot-password request.
     */
    public static void triggerForgetPassword(SetUpOfModifyPayPwdInputOldPwdActivity activity) {
        activity.requestForgetPayPassword();
    }

    public static void setSubmitEnabledState(SetUpOfModifyPayPwdInputOldPwdActivity activity,
            boolean enabled, boolean selected) {
        activity.applySubmitState(enabled, selected);
    }

    public static SBView getPasswordInputView(SetUpOfModifyPayPwdInputOldPwdActivity activity) {
        return activity.passwordInputView;
    }

    public static KeyboardScrollHelper getKeyboardHelper(SetUpOfModifyPayPwdInputOldPwdActivity activity) {
        return activity.keyboardHelper;
    }
}
