/*
 * Identity-check step of resetting the pay password: the user enters a name and an ID number,
 * which are checked locally and then by the server before the flow continues. Text watchers and
 * focus listeners on the two fields receive this activity. The static getters and setters let
 * other classes read and write name, idNumber and the validity flags, and call updateNextState
 * through refreshNextState, so Next is enabled only when both stored strings are non-empty.
 * Pressing Next checks the name rule, then the ID rule, and only when both pass posts name, ID
 * number and the user's mobile to the real-name check, with PayPwdIdentityCallback handling the
 * reply. The ID field's keyboard helper is rebuilt on every onResume, and back first closes a
 * showing keyboard.
 */
package com.alsanix.skymonkey.patient.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.CheckIdMatchNameLocalSeachParamBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.EditTextFormatUtil;
import com.alsanix.skymonkey.patient.utils.IdCardUtils;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;
import app.ui.listener.KeyboardVisibilityWatcher;
import app.ui.listeners.GetBackPayPwdInputCallback;
import app.ui.listeners.GetBackPwdInputListener;
import app.ui.listeners.IdentityDialogCallback;
import app.ui.listeners.PayPwdClearCallback;
import app.ui.listeners.PayPwdIdentityCallback;
import app.ui.listeners.SetUpOfGetBackPayPwdTextWatcher;
import app.ui.listeners.PayPwdFocusListener;
import app.ui.listeners.PayPwdFocusChangeListener;
import app.ui.listeners.SetUpPayPwdKeyboardListener;
import app.ui.listeners.SetUpPayPwdTextWatcher;

/**
 * 重置页身份信息验证  检验姓名与身份证号码是否一致
 */

public class SetUpOfGetBackPayPwdOfIdentityActivity extends BasePubLeftActivity {


    public EditText etName;
    public EditText etIdCard;
    public TextView tvNext;
    public LinearLayout llRoot;
    public ScrollView scrollView;
    public KeyboardScrollHelper keyboardScrollHelper;
    public ImageView ivDeleteName;
    public ImageView ivDeleteIdCard;
    public TextView tvEncryptHint;

    /**
     * name and idNumber change only through setName and setIdNumber; updateNextState and
     * verifyIdentity read these fields, not the EditText contents.
     */
    public String name;
    public String idNumber;
    public String userId;
    /**
     * The validity flags are stored and exposed through the static accessors; no method in this
     * class reads them.
     */
    public boolean isNameValid = false;
    public boolean isIdValid = false;

    /**
     * 供监听类访问
     */
    public static TextView getTvEncryptHint(SetUpOfGetBackPayPwdOfIdentityActivity activity) {
        // These static helpers take the activity as a parameter so other classes can reach its
        // views and fields and the private updateNextState; each setter returns the value it
        // stored.
        return activity.tvEncryptHint;
    }

    public static KeyboardScrollHelper getKeyboardScrollHelper(SetUpOfGetBackPayPwdOfIdentityActivity activity) {
        return activity.keyboardScrollHelper;
    }

    public static String getName(SetUpOfGetBackPayPwdOfIdentityActivity activity) {
        return activity.name;
    }

    public static EditText getEtIdCard(SetUpOfGetBackPayPwdOfIdentityActivity activity) {
        return activity.etIdCard;
    }

    public static EditText getEtName(SetUpOfGetBackPayPwdOfIdentityActivity activity) {
        return activity.etName;
    }

    public static ImageView getIvDeleteName(SetUpOfGetBackPayPwdOfIdentityActivity activity) {
        return activity.ivDeleteName;
    }

    public static boolean getIsIdValid(SetUpOfGetBackPayPwdOfIdentityActivity activity) {
        return activity.isIdValid;
    }

    public static void refreshNextState(SetUpOfGetBackPayPwdOfIdentityActivity activity) {
        activity.updateNextState();
    }

    public static boolean getIsNameValid(SetUpOfGetBackPayPwdOfIdentityActivity activity) {
        return activity.isNameValid;
    }

    public static String getIdNumber(SetUpOfGetBackPayPwdOfIdentityActivity activity) {
        return activity.idNumber;
    }

    public static ImageView getIvDeleteIdCard(SetUpOfGetBackPayPwdOfIdentityActivity activity) {
        return activity.ivDeleteIdCard;
    }

    public static String setName(SetUpOfGetBackPayPwdOfIdentityActivity activity, String name) {
        activity.name = name;
        return name;
    }

    public static boolean setIsNameValid(SetUpOfGetBackPayPwdOfIdentityActivity activity, boolean isNameValid) {
        activity.isNameValid = isNameValid;
        return isNameValid;
    }

    public static boolean setIsIdValid(SetUpOfGetBackPayPwdOfIdentityActivity activity, boolean isIdValid) {
        activity.isIdValid = isIdValid;
        return isIdValid;
    }

    public static String setIdNumber(SetUpOfGetBackPayPwdOfIdentityActivity activity, String idNumber) {
        activity.idNumber = idNumber;
        return idNumber;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_up_of_getbackpwd_of_identity;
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
        etName = findViewById(R.id.et_input_name);
        etIdCard = findViewById(R.id.input_id_number);
        tvNext = findViewById(R.id.tv_get_back_login_pwd_next);
        llRoot = findViewById(R.id.root_view);
        scrollView = findViewById(R.id.sv_key_board);
        ivDeleteName = findViewById(R.id.iv_delete_name);
        ivDeleteIdCard = findViewById(R.id.iv_id_card_delete);
        tvEncryptHint = findViewById(R.id.tv_encrypt_hint);

        // The watcher is built with this activity and gets SetUpPayPwdKeyboardListener added; the
        // watcher itself is not kept in a field.
        new KeyboardVisibilityWatcher(SetUpOfGetBackPayPwdOfIdentityActivity.this).addListener(new SetUpPayPwdKeyboardListener(SetUpOfGetBackPayPwdOfIdentityActivity.this));
    }

    @Override
    public void initData() {
        // userId holds the mobile number from JKUser and is sent later as the third field of the
        // real-name check.
        userId = JKUser.getInstance().getMobile();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // Both delete icons and Next share this activity's onClick, which tells them apart by view
        // id.
        ivDeleteName.setOnClickListener(this);
        ivDeleteIdCard.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        // Each field gets its own text watcher and focus listener, and every one of them receives
        // this activity.
        etName.addTextChangedListener(new SetUpPayPwdTextWatcher(SetUpOfGetBackPayPwdOfIdentityActivity.this));
        etName.setOnFocusChangeListener(new PayPwdFocusChangeListener(SetUpOfGetBackPayPwdOfIdentityActivity.this));
        etIdCard.addTextChangedListener(new SetUpOfGetBackPayPwdTextWatcher(SetUpOfGetBackPayPwdOfIdentityActivity.this));
        etIdCard.setOnFocusChangeListener(new PayPwdFocusListener(SetUpOfGetBackPayPwdOfIdentityActivity.this));
    }

    /**
     * 不输入的时候，下一步置灰
     */
    private void updateNextState() {
            // Only emptiness is checked here; e.g. name "a" with idNumber "1" already enables
            // Next, and the format rules wait until verifyIdentity.
            if (!TextUtils.isEmpty(name) && (!TextUtils.isEmpty(idNumber))) {
                setNextState(true);
            }else {
                setNextState(false);
            }
    }

    /**
     * 下一步按钮状态，不可点击时置灰
     */
    private void setNextState(boolean isEnable) {
        // Selected and enabled are set together, so the grey look follows whether Next can be
        // tapped.
        tvNext.setSelected(isEnable);
        tvNext.setEnabled(isEnable);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_id_card_delete:
                // setText("") fires the TextWatcher added to that field in bindListeners, just as
                // typing would.
                etIdCard.setText("");
                break;
            case R.id.iv_delete_name:
                etName.setText("");
                break;
            // Next runs the local format checks first; the server is only called if both pass.
            case R.id.tv_get_back_login_pwd_next:

                //判断姓名与身份证是否合规
                verifyIdentity();
            default:
                break;
        }
    }

    @Override
    public void onBackClick() {
        DialogHelp.showCustomDialog("取消", "放弃", "返回将放弃设置支付密码，确定放弃？", "",
                new IdentityDialogCallback(SetUpOfGetBackPayPwdOfIdentityActivity.this)); }

    @Override
    public void onBackPressed() {
        // The hardware back key goes through the same abandon dialog as onBackClick.
        onBackClick();
    }

    /**
     *  判断姓名身份证是否合规
     */
    private void verifyIdentity() {
        //判断姓名规则
        if (EditTextFormatUtil.isChineseName(name)) {
            //接下来判断身份证
            if (!IdCardUtils.isValidIdCard(idNumber)) { //不合规就提示
                // Reached only after the name passes, so when the name and the ID are both bad,
                // only the name dialog appears.
                UiUtils.showToast("请输入有效的身份证号~");
            } else {
                //都合理 那么提交校验
                checkRealName();
            }
        } else {
            // A name failure shows a dialog instead of a toast; its PayPwdClearCallback receives
            // this activity.
            DialogHelp.showStringResMessageDialog(R.string.must_be_chinese_2_6, "", "重新输入",
                    new PayPwdClearCallback(SetUpOfGetBackPayPwdOfIdentityActivity.this));
        }
    }

    /**
     * 请求校验姓名与身份证号是否匹配
     */
    private void checkRealName() {
        // Loading is shown before the asynchronous post; the bean takes name, idNumber and userId
        // in that order.
        LoadingUtils.showLoading(SetUpOfGetBackPayPwdOfIdentityActivity.this, "请稍候...");
        CheckIdMatchNameLocalSeachParamBean jsonParams = new CheckIdMatchNameLocalSeachParamBean(name, idNumber, userId);
        String URL = "https://api.health-service.example/account/v1/certification/realname/check";

        HttpUtil.getInstance().postJsonAsync(SetUpOfGetBackPayPwdOfIdentityActivity.this, URL, jsonParams,
                new PayPwdIdentityCallback(SetUpOfGetBackPayPwdOfIdentityActivity.this));
    }

    private void initKeyboardHelper() {
        // A new helper replaces the old one on every onResume, so anything the previous helper
        // held is dropped; keyboardScrollHelper stays null until the first onResume.
        keyboardScrollHelper = new KeyboardScrollHelper(SetUpOfGetBackPayPwdOfIdentityActivity.this, llRoot, scrollView);
        // etIdCard is registered as an extra EditText and is the only field given a
        // KeyboardTouchListener here, with the values 4 and -1.
        keyboardScrollHelper.setOtherEditTexts(new EditText[]{etIdCard});
        keyboardScrollHelper.setKeyboardStateListener(new GetBackPwdInputListener(SetUpOfGetBackPayPwdOfIdentityActivity.this));
        keyboardScrollHelper.setPasswordInputListener(new GetBackPayPwdInputCallback(SetUpOfGetBackPayPwdOfIdentityActivity.this));
        etIdCard.setOnTouchListener(new KeyboardTouchListener(keyboardScrollHelper, 4, -1));
    }

    @Override
    public void onResume() {
        super.onResume();
        initKeyboardHelper();
        // Next is disabled on every resume, while its selected state stays as it was until
        // updateNextState runs again.
        tvNext.setEnabled(false);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press is intercepted; key repeats and all other keys
        // go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // While the helper's keyboard is showing, back hides the system keyboard, all
            // keyboards and the layout, and skips super, so that press only closes the keyboard.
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
