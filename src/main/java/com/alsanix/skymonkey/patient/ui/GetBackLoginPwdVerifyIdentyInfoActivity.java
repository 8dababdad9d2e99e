/*
 * Collects a name and an ID number on the screen that recovers the login password, then opens the
 * screen that sets a new one. The next button is usable only while both nameText and idNumberText
 * hold text, and those two fields are the only inputs its state reads. Listener classes built with
 * this activity register in bindListeners and reach its private state through the static
 * accessors. A KeyboardScrollHelper for the ID field is rebuilt on each resume. The hardware back
 * key first closes that keyboard, while the bar's back action asks for confirmation in a dialog.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;
import app.ui.listeners.GetBackLoginPwdVerifyDialogCallback;
import app.ui.listeners.NameTextWatcher;
import app.ui.listeners.IdNumberTextWatcher;
import app.ui.listeners.GetBackPwdFocusListener;
import app.ui.listeners.LoginPwdInputListener;
import app.ui.listeners.GetBackLoginPwdInputListener2;

public class GetBackLoginPwdVerifyIdentyInfoActivity extends BasePubLeftActivity {

    public EditText nameInput;
    public EditText idNumberInput;
    public TextView nextButton;
    /**
     * Null until the static setter first runs; TextUtils.isEmpty counts null the same as an empty
     * string.
     */
    public String nameText;
    public String idNumberText;
    /**
     * Assigned by initKeyboardHelper from onResume; onKeyDown dereferences it, so it relies on a
     * resume having happened.
     */
    public KeyboardScrollHelper keyboardHelper;
    public ScrollView scrollView;
    public LinearLayout rootView;
    public ScrollView keyboardScrollView;

    // Accessors used by the listener classes.
    public static EditText getIdNumberInput(GetBackLoginPwdVerifyIdentyInfoActivity activity) {
        return activity.idNumberInput;
    }

    /**
     * Stores the value and returns it unchanged, so a caller can assign and use the result in one
     * expression.
     */
    public static String setNameText(GetBackLoginPwdVerifyIdentyInfoActivity activity, String nameText) {
        activity.nameText = nameText;
        return nameText;
    }

    public static KeyboardScrollHelper getKeyboardHelper(GetBackLoginPwdVerifyIdentyInfoActivity activity) {
        return activity.keyboardHelper;
    }

    /**
     * Gives outside classes a way to run the private updateNextButtonState after a text change.
     */
    public static void refreshNextButton(GetBackLoginPwdVerifyIdentyInfoActivity activity) {
        activity.updateNextButtonState();
    }

    public static EditText getNameInput(GetBackLoginPwdVerifyIdentyInfoActivity activity) {
        return activity.nameInput;
    }

    public static String setIdNumberText(GetBackLoginPwdVerifyIdentyInfoActivity activity, String idNumberText) {
        activity.idNumberText = idNumberText;
        return idNumberText;
    }

    @Override
    public boolean getBindTokenStatu() {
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
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public String getPageTitle() {
        return "找回登录密码";
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_back_login_pwd_verify_identity_info;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // The activity itself handles clicks; onClick reacts only to the next button's id.
        this.nextButton.setOnClickListener(this);
        this.nameInput.addTextChangedListener(new NameTextWatcher(this));
        this.idNumberInput.addTextChangedListener(new IdNumberTextWatcher(this));
        // Only the ID field gets a focus listener; the name field has just its text watcher.
        this.idNumberInput.setOnFocusChangeListener(new GetBackPwdFocusListener(this));

    }

    /**
     * Selected and enabled always move together, e.g. name "A" with idNumberText null gives
     * false/false, and both non-empty gives true/true.
     */
    private void updateNextButtonState() {
        if (TextUtils.isEmpty(this.nameText) || TextUtils.isEmpty(this.idNumberText)) {
            this.nextButton.setSelected(false);
            this.nextButton.setEnabled(false);
            return;
        }
        this.nextButton.setSelected(true);
        this.nextButton.setEnabled(true);
    }

    private void initKeyboardHelper() {
        // A new helper on every resume replaces the previous one, with its listeners and the ID
        // field's touch listener.
        this.keyboardHelper = new KeyboardScrollHelper(this, this.rootView, this.keyboardScrollView);
        // Lists the ID field as the edit text the helper manages besides its own views.
        this.keyboardHelper.setOtherEditTexts(new EditText[]{this.idNumberInput});
        this.keyboardHelper.setKeyboardStateListener(new LoginPwdInputListener(this));
        this.keyboardHelper.setPasswordInputListener(new GetBackLoginPwdInputListener2(this));
        // Touching the ID field goes through the current helper, so this must follow the helper's
        // creation above.
        this.idNumberInput.setOnTouchListener(new KeyboardTouchListener(this.keyboardHelper, 4, -1));
    }

    @Override
    public void onBackClick() {
        // The confirm and cancel handling lives in GetBackLoginPwdVerifyDialogCallback, which is
        // built with this activity.
        DialogHelp.showCustomDialog("取消", "返回", "返回将无法找回登录密码,返回？", "", new GetBackLoginPwdVerifyDialogCallback(this));
    }

    @Override
    public void initView() {
        super.initView();
        this.nameInput = (EditText) findViewById(R.id.et_input_name);
        this.idNumberInput = (EditText) findViewById(R.id.input_id_number);
        this.nextButton = (TextView) findViewById(R.id.tv_get_back_login_pwd_next);
        this.rootView = (LinearLayout) findViewById(R.id.root_view);
        this.keyboardScrollView = (ScrollView) findViewById(R.id.sv_key_board);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_get_back_login_pwd_next) {
            // Starts the next step without passing the entered name or ID number in the intent.
            startActivity(new Intent(this, GetBackLoginPwdSetNewActivity.class));
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK; a repeat count of 0 limits this to the first down event of a
        // press, not auto-repeats.
        if (i == 4 && keyEvent.getRepeatCount() == 0) {
            // Back first closes the custom keyboard if it is shown.
            if (this.keyboardHelper.isKeyboardShowing) {
                this.keyboardHelper.hideSystemKeyboard();
                this.keyboardHelper.hideAllKeyboards();
                this.keyboardHelper.hideKeyboardLayout();
                // Skipping super.onKeyDown here means this press only closes the keyboards and
                // does not leave the screen.
                return false;
            }
            return super.onKeyDown(i, keyEvent);
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onResume() {
        // Each resume rebuilds keyboardHelper before the button state is refreshed.
        super.onResume();
        // After every resume the button state is recomputed from the current text of both fields.
        initKeyboardHelper();
        updateNextButtonState();
    }
}
