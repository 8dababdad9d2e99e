/*
 * Screen where the user enters the SMS code sent to the bank-reserved phone during bank-card
 * real-name verification. initData reads the name, ID number, card number, card phone, uid and
 * level from the intent and starts the resend countdown, and onResume shows the phone with its
 * middle digits hidden. Input goes through a custom keyboard attached to the SBView while the
 * system keyboard is suppressed, and system back first hides that keyboard when it is showing.
 * Separate HTTP calls resend the code, check it, run the bank real-name check, or submit a request
 * built partly from legacy preferences. The static helpers at the end expose private state and
 * steps to outside code that holds this activity.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.bean.FourElementsAuthCheckParamBean;
import com.alsanix.skymonkey.patient.bean.FourElementsCheckSmsCodeParamBean;
import com.alsanix.skymonkey.patient.bean.MobileParamBean;
import com.alsanix.skymonkey.patient.bean.reqbean.AddSpecailRequest;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.SBView;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.EditTextFormatUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;
import app.ui.listeners.VerifyCodeCountDownTimer2;
import app.ui.listeners.VerifyPhoneAuthCallback;
import app.ui.listeners.VerifyPhoneClickListener;
import app.ui.listeners.VerifyPhoneCodeListener;
import app.ui.listeners.VerifyPhoneDialogListener;
import app.ui.listeners.VerifyPhoneInputListener;
import app.ui.listeners.VerifyPhoneRealNameCallback;
import app.ui.listeners.VerifyPhoneResultCallback;
import app.ui.listeners.VerifyPhoneTextWatcher;
import app.ui.listeners.VerifyPhoneCallback;

import java.lang.reflect.Method;

/**
 * 实名验证的验证码界面
 * */
public class VerifyYourPhoneInAuthNameActivity extends BasePubLeftActivity {

    public TextView phoneHintView; // 提示预留手机号码
    public TextView timerView; // 重新获取验证码倒计时
    public SBView codeInputView; // 验证码输入
    /**
     * Set in onResume to the card phone after EditTextFormatUtil.trimSpaces; the asterisk form
     * exists only in the hint text, and checkSmsCode sends this value.
     */
    public String maskedPhone; // 处理后的手机号码
    public CountDownTimer countDownTimer; // 倒计时
    /**
     * Assigned only through the static setSmsCode in this class, then sent by checkSmsCode,
     * checkBankRealName and submitAddSpecial.
     */
    public String smsCode; // 短信验证码
    public String realName; // 姓名
    public String idNumber; // 身份证号码
    public String bankCardNo; // 银行卡号码
    public String bankCardPhone; // 银行卡预留手机号码
    public String authUid; // 认证用户ID
    public String certifyLevel; // 认证等级

    /**
     * Read from legacy preferences in initView, defaulting to empty strings, and used only by
     * submitAddSpecial.
     */
    public String idCard, specialPhone, specialBankPhone;

    @Override
    public String getPageTitle() {
        return "银行实名认证";
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_up_of_get_back_pay_pwd;
    }

    @Override
    public void initView() {
        super.initView();
        phoneHintView = findViewById(R.id.reciver_sms_code_p_number);
        timerView = findViewById(R.id.tv_recive_code_timer);
        codeInputView = findViewById(R.id.verification_code_view);
        // rootLayout and scrollView must be assigned before initKeyboard runs, because it passes
        // them to the KeyboardScrollHelper constructor.
        rootLayout = findViewById(R.id.ll_root);
        scrollView = findViewById(R.id.scroll_view);

        initKeyboard();

        idCard = SharePreferencesFactory.getLegacyPrefs().get("req_add_patient_idcard", "");
        specialPhone = SharePreferencesFactory.getLegacyPrefs().get("add_special_phone", "");
        specialBankPhone = SharePreferencesFactory.getLegacyPrefs().get("add_special_bank_phone", "");
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        codeInputView.setOnFinishListener(new VerifyPhoneCodeListener(this));
        timerView.setOnClickListener(this);
        codeInputView.setOnClickListener(new VerifyPhoneClickListener(this));
    }

    @Override
    public void onBackClick() {
        // The title bar's back button opens the same confirmation dialog as a back press.
        showExitDialog();
    }

    /**
     * 弹出对话框提示
     * */
    private void showExitDialog() {
        // What happens on cancel or confirm is decided by VerifyPhoneDialogListener, which
        // receives this activity.
        DialogHelp.showStringResMessageDialog(
                R.string.give_real_name_auth, "取消", "确定", new VerifyPhoneDialogListener(this));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the screen directly and always goes through
        // the dialog.
        showExitDialog();
    }

    /**
     * 重新获取验证码
     * */
    private void requestSmsCode() {
        LoadingUtils.showLoading(this,"请稍候...");
        // 重新发送验证码
        MobileParamBean fourElementsCheckBean = new MobileParamBean(bankCardPhone);
        // Sends bankCardPhone exactly as it came from the intent, whereas checkSmsCode sends the
        // trimmed maskedPhone; the reply goes to VerifyPhoneCallback.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic-service.example/account/v1/certification/bank-realname/sms-code", fourElementsCheckBean, new VerifyPhoneCallback(this));
    }

    /**
     * 自定义键盘
     * */
    public KeyboardScrollHelper keyboardHelper;
    public LinearLayout rootLayout;
    public ScrollView scrollView;

    private void initKeyboard(){
        keyboardHelper = new KeyboardScrollHelper(this, rootLayout, scrollView);
        keyboardHelper.setKeyboardStateListener(new VerifyPhoneInputListener(this));
        // Shows the custom keyboard for the code field immediately, using the same arguments that
        // the touch listener below uses.
        keyboardHelper.showKeyboardLayout(codeInputView.getEditText(), 1, -1);
        disableSystemKeyboard();
        keyboardHelper.setPasswordInputListener(new VerifyPhoneTextWatcher(this));
        codeInputView.getEditText().setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 1, -1));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event counts (repeat count 0). When the custom keyboard is showing,
        // this hides every keyboard layer and returns false without passing the event to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (keyboardHelper.isKeyboardShowing) {
                keyboardHelper.hideKeyboardLayout();
                keyboardHelper.hideSystemKeyboard();
                keyboardHelper.hideAllKeyboards();
                return false;
            }

            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            // 重新获取验证码
            case R.id.tv_recive_code_timer:
                requestSmsCode();
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After trimming, the value needs at least 11 characters, because the hint keeps
        // characters 0-2 and 7-10; for example "13800001111" is shown as "138****1111".
        maskedPhone = EditTextFormatUtil.trimSpaces(bankCardPhone);
        String startString = maskedPhone.substring(0,3);
        String endString = maskedPhone.substring(7,11);
        phoneHintView.setText(startString + "****" + endString);
    }

    /**
     * 开始计时
     * */
    public void startCountDown (){
        setTimerEnabled(false);
        timerView.setTextColor(getResources().getColor(R.color.defTextGray999));
        // Runs 59000 ms with a 1000 ms interval, about 59 one-second ticks; the timer view stays
        // disabled and grey until setTimerEnabled or enableTimerView is called with true.
        countDownTimer = new VerifyCodeCountDownTimer2(this,59000L,1000L);
        countDownTimer.start();
    }

    /**
     * 设置倒计时按钮的可用状态
     * */
    private void setTimerEnabled(boolean state) {
        // Selected and enabled are set together so the view's appearance matches whether it can be
        // clicked.
        timerView.setSelected(state);
        timerView.setEnabled(state);
    }

    /**
     * 获取相关数据
     * */
    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            realName = intent.getStringExtra("auth_id_name");
            idNumber = intent.getStringExtra("auth_id_number");
            bankCardNo =  intent.getStringExtra("auth_bank_card_number");
            bankCardPhone = intent.getStringExtra("auth_phone_number");
            authUid = intent.getStringExtra("real_name_auth_uid");
            certifyLevel = intent.getStringExtra("upgrade_certify_level");
        }
       // The countdown starts on entry without a code being requested here; a resend happens only
       // when the enabled timer view is clicked.
       startCountDown();
    }

    /**
     * 验证短信验证码
     * */
    private void checkSmsCode(){
        LoadingUtils.showLoading(this,"请稍候...");
        // Relies on onResume having already set maskedPhone.
        FourElementsCheckSmsCodeParamBean fourElementsCheckSmsCodeParamBean = new FourElementsCheckSmsCodeParamBean(maskedPhone, smsCode);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic-service.example/account/v1/certification/bank-realname/sms-check", fourElementsCheckSmsCodeParamBean, new VerifyPhoneResultCallback(this));
    }

    /**
     * 请求网络，四要素验证
     * */
    private void checkBankRealName() {
        LoadingUtils.showLoading(this,"请稍候...");
        // Uses the inherited userName rather than realName, together with the card number, the
        // untrimmed card phone and the current smsCode.
        FourElementsAuthCheckParamBean fourElementsCheckParamBean = new FourElementsAuthCheckParamBean(userName, bankCardNo, bankCardPhone, smsCode);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic-service.example/account/v1/certification/bank-realname/check", fourElementsCheckParamBean, new VerifyPhoneRealNameCallback(this));
    }

    //禁用系统键盘
    private void disableSystemKeyboard() {
        // ALWAYS_HIDDEN keeps the soft keyboard from opening with the window, and
        // setShowSoftInputOnFocus(false) stops it from opening when the field gains focus. That
        // method is found by reflection, and if the lookup or call fails the error is only
        // printed, leaving just the window mode.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(codeInputView.getEditText(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This and the following static accessors let code that holds a reference to this activity
     * read its fields and run its private steps.
     */
    public static String getSmsCode(VerifyYourPhoneInAuthNameActivity activity) {
        return activity.smsCode;
    }

    /**
     * Returns the value it stores, so a caller can assign the code and use it in one expression.
     */
    public static String setSmsCode(VerifyYourPhoneInAuthNameActivity activity, String smsCode) {
        activity.smsCode = smsCode;
        return smsCode;
    }

    /**
     * Combines two sources: the phone, bank phone and ID card come from preferences read in
     * initView, while the card number and name come from the intent. The reply goes to
     * VerifyPhoneAuthCallback.
     */
    public void submitAddSpecial(){
        AddSpecailRequest addSpecailRequest = new AddSpecailRequest();
        addSpecailRequest.setSmsCode(smsCode);
        addSpecailRequest.setMobile(specialPhone);
        addSpecailRequest.setBankCardMobile(specialBankPhone);
        addSpecailRequest.setBankCardNo(bankCardNo);
        addSpecailRequest.setName(realName);
        addSpecailRequest.setIdCard(idCard);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic-service.example/mem/v2/patient/bank-realname/create-or-add-special", addSpecailRequest, new VerifyPhoneAuthCallback(this));
    }

    public static KeyboardScrollHelper getKeyboardHelper(VerifyYourPhoneInAuthNameActivity activity) {
        return activity.keyboardHelper;
    }

    public static String getCertifyLevel(VerifyYourPhoneInAuthNameActivity activity) {
        return activity.certifyLevel;
    }

    public static SBView getCodeInputView(VerifyYourPhoneInAuthNameActivity activity) {
        return activity.codeInputView;
    }

    public static TextView getTimerView(VerifyYourPhoneInAuthNameActivity activity) {
        return activity.timerView;
    }

    /**
     * Lets outside code run the private checkSmsCode.
     */
    public static void verifySmsCode(VerifyYourPhoneInAuthNameActivity activity) {
        activity.checkSmsCode();
    }

    public static void enableTimerView(VerifyYourPhoneInAuthNameActivity activity, boolean state) {
        activity.setTimerEnabled(state);
    }
}
