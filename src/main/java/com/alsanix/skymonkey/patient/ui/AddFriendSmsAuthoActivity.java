/*
 * Drives the SMS step of adding a friend through bank real-name authentication. An SMS code goes
 * to the friend's mobile, the user types it on an in-app keyboard, and the code is both checked
 * with the server and sent with the request that adds the special relation. The friend's mobile,
 * ID card and bank phone come from legacy shared preferences, while the cardholder's name, ID
 * number, card number and card mobile arrive as intent extras. Listener and callback objects built
 * with this activity reach its private state through the static bridge methods. setSmsCode is the
 * only writer of smsCode, so it must run before verifySmsCode or submitAddSpecial read the code.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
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
import app.ui.listeners.AddFriendAuthoInputListener;
import app.ui.listeners.AddFriendSmsListener;
import app.ui.listeners.AddFriendSearchListener;
import app.ui.listeners.AddFriendSmsAuthoCallback;
import app.ui.listeners.AddFriendSmsAuthoCallback2;
import app.ui.listeners.AddFriendSmsAuthoCallback3;
import app.ui.listeners.AddFriendAuthDialogListener;
import app.ui.listeners.AddFriendSmsCountDownTimer;

import java.lang.reflect.Method;

public class AddFriendSmsAuthoActivity extends BasePubLeftActivity {
    /**
     * Shows the friend's mobile in masked form, written by onResume.
     */
    public TextView reciverSmsCodePNumber;
    public LinearLayout llRoot;
    public TextView tvReciveCodeTimer;
    public SBView verificationCodeView;
    /**
     * Holds the timer made by the latest startCountdown call; each call replaces the reference
     * with a new timer.
     */
    public CountDownTimer countDownTimer;
    /**
     * Stays null until setSmsCode stores a value; verifySmsCode and submitAddSpecial both read it.
     */
    public String smsCode;
    /**
     * Friend mobile from preferences with an empty-string default; it is the number used for the
     * SMS request, the code check and the add request.
     */
    public String friendMobile;
    public String friendIdCard;
    public String specialBankPhone;
    /**
     * Trimmed copy of friendMobile, rebuilt on every resume only to produce the masked label.
     */
    public String practicalMobile;
    public String phone;
    public KeyboardScrollHelper mKeyboard;
    public ScrollView scrollView;
    public String authIdName; // 真实姓名
    public String authIdNumber; // 真实姓名的身份证号
    public String authBankCardNumber; // 真实姓名的银行卡号
    public String authBankCardMobile; // 真实姓名的银行卡预留手机号
    public String authPhoneNumber; // 真实姓名的手机号
    public String realNameAuthUid; // 真实姓名的uid
    public String upgradeCertifyLevel; // 升级标签字段

    // 供外部监听器访问的静态方法
    public static String getAuthIdName(AddFriendSmsAuthoActivity activity) {
        return activity.authIdName;
    }

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static String setSmsCode(AddFriendSmsAuthoActivity activity, String smsCode) {
        activity.smsCode = smsCode;
        return smsCode;
    }

    public static String getUpgradeCertifyLevel(AddFriendSmsAuthoActivity activity) {
        return activity.upgradeCertifyLevel;
    }

    public static SBView getVerificationCodeView(AddFriendSmsAuthoActivity activity) {
        return activity.verificationCodeView;
    }

    public static TextView getTvReciveCodeTimer(AddFriendSmsAuthoActivity activity) {
        return activity.tvReciveCodeTimer;
    }

    /**
     * Forwards to the private verifySmsCode, so the private method stays the single
     * implementation.
     */
    public static void verifySmsCode(AddFriendSmsAuthoActivity activity) {
        activity.verifySmsCode();
    }

    public static void setTimerButtonState(AddFriendSmsAuthoActivity activity, boolean enable) {
        activity.setTimerButtonState(enable);
    }

    /**
     * Shows a loading indicator, then posts friendMobile and smsCode to the bank real-name SMS
     * check endpoint. AddFriendSmsAuthoCallback receives the reply together with this activity.
     * This request uses postJson, while the other two requests in this class use postJsonAsync.
     */
    private void verifySmsCode() {
        LoadingUtils.showLoading(this, "请稍候...");
        FourElementsCheckSmsCodeParamBean body = new FourElementsCheckSmsCodeParamBean(friendMobile, smsCode);
        HttpUtil.getInstance().postJson(this,
                "https://api.patient-app.example/account/v1/certification/bank-realname/sms-check", body,
                new AddFriendSmsAuthoCallback(this));
    }


    /**
     * llRoot and scrollView must already be found, which is why initView assigns them before
     * calling this. The custom keyboard is shown on the code field first, then the system IME is
     * suppressed. The touch listener reopens the keyboard with the same arguments as that first
     * showKeyboardLayout call.
     */
    private void initKeyboardHelper() {
        mKeyboard = new KeyboardScrollHelper(this, llRoot, scrollView);
        mKeyboard.setKeyboardStateListener(new AddFriendAuthoInputListener(this));
        mKeyboard.showKeyboardLayout(verificationCodeView.getEditText(), 1, -1);
        hideSoftInputMethod();
        mKeyboard.setPasswordInputListener(new AddFriendSmsListener(this));
        verificationCodeView.getEditText().setOnTouchListener(new KeyboardTouchListener(mKeyboard, 1, -1));
    }


    @Override
    public void onClick(View v) {
        // Only the resend view is handled. Because startCountdown disables it, taps reach this
        // method only after setTimerButtonState(true).
        switch (v.getId()) {
            case R.id.tv_recive_code_timer:
                requestSmsCode();
                break;
            default:
                break;
        }
    }

    /**
     * Both back paths end here. The dialog listener decides whether to leave, so back never
     * finishes the activity directly.
     */
    private void showExitDialog() {
        DialogHelp.showStringResMessageDialog(R.string.give_real_name_auth, "取消", "确定", new AddFriendAuthDialogListener(this));
    }

    // 屏蔽系统键盘
    private void hideSoftInputMethod() {
        // The window flag keeps the IME hidden at start, and the reflective
        // setShowSoftInputOnFocus(false) stops focus on the code field from opening it. getMethod
        // sees only public methods. Any exception, such as NoSuchMethodException where the method
        // is absent, is printed and ignored, which leaves only the window flag in force.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Class<EditText> cls = EditText.class;
        Method setShowSoftInputOnFocus;
        try {
            setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(verificationCodeView.getEditText(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void bindListeners() {
        super.bindListeners();
        // Completion of code entry goes to AddFriendSearchListener, while the timer text reuses
        // this activity's onClick.
        verificationCodeView.setOnFinishListener(new AddFriendSearchListener(this));
        tvReciveCodeTimer.setOnClickListener(this);
    }

    // 请求短信验证码
    private void requestSmsCode() {
        // Only friendMobile is sent, and AddFriendSmsAuthoCallback3 handles the reply. This method
        // does not restart the countdown itself; startCountdown is public for that.
        LoadingUtils.showLoading(this, "请稍候...");
        MobileParamBean mobileParamBean = new MobileParamBean(friendMobile);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.patient-app.example/mem/v1/patient/add-patient-sms",
                mobileParamBean, new AddFriendSmsAuthoCallback3(this));
    }


    @Override
    public void initView() {
        super.initView();
        reciverSmsCodePNumber = findViewById(R.id.reciver_sms_code_p_number);
        tvReciveCodeTimer = findViewById(R.id.tv_recive_code_timer);
        verificationCodeView = findViewById(R.id.verification_code_view);
        llRoot = findViewById(R.id.ll_root);
        scrollView = findViewById(R.id.scroll_view);
        initKeyboardHelper();
        // Each read uses an empty-string default. The logs below record only whether each value is
        // empty, never the value itself.
        friendIdCard = SharePreferencesFactory.getLegacyPrefs().get("add_friend_idcard", "");
        friendMobile = SharePreferencesFactory.getLegacyPrefs().get("add_friend_mobile", "");
        specialBankPhone = SharePreferencesFactory.getLegacyPrefs().get("add_special_bank_phone", "");
        Logger.logInfo("VerifyYourPhoneInAuthNa", "idCard empty " + friendIdCard.isEmpty());
        Logger.logInfo("VerifyYourPhoneInAuthNa", "mobile empty " + friendMobile.isEmpty());
        Logger.logInfo("VerifyYourPhoneInAuthNa", "bankMobile empty " + specialBankPhone.isEmpty());
    }


    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onBackClick() {
        showExitDialog();
    }


    // 倒计时点击后的状态设置
    private void setTimerButtonState(boolean enable) {
        // Selected and enabled always move together, so the drawable state and the clickability
        // never disagree.
        tvReciveCodeTimer.setSelected(enable);
        tvReciveCodeTimer.setEnabled(enable);
    }


    // 开始重新获取验证码的倒计时
    public void startCountdown() {
        // Disables resend and greys its text before the timer starts. The timer gets 59000 ms in
        // total with a 1000 ms interval, which is about one tick per second for 59 seconds.
        setTimerButtonState(false);
        tvReciveCodeTimer.setTextColor(getResources().getColor(R.color.defTextGray999));
        countDownTimer = new AddFriendSmsCountDownTimer(this, 59000L, 1000L);
        countDownTimer.start();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Needs at least 11 characters after trimming, because substring(7, 11) throws
        // StringIndexOutOfBoundsException on anything shorter, including the empty default. For
        // 13812345678 the label reads 138****5678: characters 3 to 6 are replaced by the four
        // stars.
        practicalMobile = friendMobile;
        practicalMobile = EditTextFormatUtil.trimSpaces(practicalMobile);
        String startCode = practicalMobile.substring(0, 3);
        String endCode = practicalMobile.substring(7, 11);
        reciverSmsCodePNumber.setText(startCode + "****" + endCode);
        // The resend button keeps its state across resumes; startCountdown disables it and only
        // setTimerButtonState(true), reachable through the static bridge, turns it back on.
    }

    @Override
    public String getPageTitle() {
        return "银行实名认证";
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    /*** 添加特殊关系人***/
    public void submitAddSpecial() {
        // A non-cancelable HUD blocks input while the request builds. The request merges
        // preference values (friend mobile, and a family flag defaulting to false), the intent
        // extras and smsCode; extras missing from the intent stay null in it.
        // AddFriendSmsAuthoCallback2 handles the result.
        LoadingUtils.showNonCancelableWaitingHud(this, true);
        AddSpecailRequest addSpecailRequest = new AddSpecailRequest();
        boolean isMyFamily = SharePreferencesFactory.getLegacyPrefs().get("add_special_is_my_family", Boolean.valueOf(false));
        addSpecailRequest.setSmsCode(smsCode);
        addSpecailRequest.setMobile(friendMobile);
        addSpecailRequest.setBankCardMobile(authBankCardMobile);
        addSpecailRequest.setBankCardNo(authBankCardNumber);
        addSpecailRequest.setName(authIdName);
        addSpecailRequest.setIdCard(authIdNumber);
        addSpecailRequest.setMyFamily(isMyFamily);
        Logger.logInfo("VerifyYourPhoneInAuthNa", "addSpecailRequest");
        HttpUtil.getInstance().postJsonAsync(this,
                "https://api.patient-app.example/mem/v2/patient/bank-realname/create-or-add-special",
                addSpecailRequest, new AddFriendSmsAuthoCallback2(this));
    }


    @Override
    public boolean getBindTokenStatu() {
        return true;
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
    public int getLayoutId() {
        return R.layout.activity_set_up_of_get_back_pay_pwd;
    }


    @Override
    public void initData() {
        // getStringExtra returns null for absent keys, and the log records only which extras are
        // non-null.
        Intent intent = getIntent();
        if (intent != null) {
            authIdName = intent.getStringExtra("auth_id_name");
            authIdNumber = intent.getStringExtra("auth_id_number");
            authBankCardNumber = intent.getStringExtra("auth_bank_card_number");
            authBankCardMobile = intent.getStringExtra("auth_bank_card_mobile");
            authPhoneNumber = intent.getStringExtra("auth_phone_number");
            realNameAuthUid = intent.getStringExtra("real_name_auth_uid");
            upgradeCertifyLevel = intent.getStringExtra("upgrade_certify_level");
            Logger.logInfo("VerifyYourPhoneInAuthNa", "mName" + (authIdName != null) + "mId" + (authIdNumber != null) + (authBankCardNumber != null) + "mBankCardmPhone" + (authPhoneNumber != null) + "authUid" + (realNameAuthUid != null));
        }
        // Runs whether or not an intent was present, so the resend view is disabled as soon as
        // data is initialised.
        startCountdown();
    }
}
