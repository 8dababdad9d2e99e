/*
 * Runs the friend-verification step of adding a patient: the screen shows the target mobile
 * masked, starts a 59-second resend countdown, and collects an SMS code through a keyboard layout
 * managed by KeyboardScrollHelper. Listener classes receive this activity and reach its fields and
 * private methods through the public static accessors, so the code they store via setSmsCode is
 * what submitPatient later sends. Submission reads the friend's name, mobile, uid and ID card from
 * legacy preferences rather than from the intent. The system back key and the title-bar back
 * action both open the same confirmation dialog instead of leaving directly.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.os.CountDownTimer;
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
import com.alsanix.skymonkey.patient.bean.reqbean.ReqSmsAddPatientBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.view.SBView;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.EditTextFormatUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;
import app.ui.listeners.SearchBarListener;
import app.ui.listeners.SmsCodeCompleteListener;
import app.ui.listeners.VerifiedAddPatientClickListener;
import app.ui.listeners.VerifiedAddPatientDialogCallback;
import app.ui.listeners.VerifiedPatientCallback2;
import app.ui.listeners.VerifiedPatientCallback3;
import app.ui.listeners.VerifiedPatientInputListener;
import app.ui.listeners.VerifyCodeCountDownTimer4;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class VerifiedAndAddPatientActivity extends BasePubLeftActivity {
    /** 接收验证码的手机号 */
    public TextView verifiedPhoneNum;
    /** 验证码输入框 */
    public SBView verification_code_view;
    /** 重发验证码button */
    public TextView tv_recive_code_timer;
    /** 验证码 */
    public String smsCode;
    /** 是否重发验证码 */
    public boolean isReSendSmsCode;
    /** 掩码手机号 */
    public String MaskPhone;
    /**
     * Recomputed on each resume from MaskPhone with spaces trimmed, so it holds the masked form,
     * not the full number.
     */
    public String realPhone;
    /** 计时器 */
    public CountDownTimer countDownTimer;
    public String patientName;
    /**
     * Full number from EXTRA_MOBILE; it is the only parameter of the SMS request and is logged by
     * exitFlow.
     */
    public String mobile;
    public static final String EXTRA_FROM_WHERE = "from_where";

    public static final String EXTRA_MOBILE = "req_add_patient_mobile";
    public static final String EXTRA_NAME = "req_add_patient_name";
    public static final String EXTRA_UID = "req_add_patient_uid";
    public static final String EXTRA_IDCARD = "req_add_patient_idcard";
    public String friendName;
    public String friendUid;
    public String friendMobile;
    public String friendIdCard;
    public static final int DEFAULT_SOURCE = 1;
    public LinearLayout rootLayout; // 根布局
    public ScrollView scrollView; // 滚动视图
    public KeyboardScrollHelper keyboardHelper; // 键盘滚动辅助类

    /**
     * Static accessors and setters let code outside this class, such as the listener classes built
     * with this activity, read and change its state; each setter returns the value it stored.
     */
    public static SBView getCodeView(VerifiedAndAddPatientActivity activity) {
        return activity.verification_code_view;
    }

    /**
     * Stores the entered code that submitPatient later puts into the request bean.
     */
    public static String setSmsCode(VerifiedAndAddPatientActivity activity, String smsCode) {
        activity.smsCode = smsCode;
        return smsCode;
    }

    public static boolean getReSendSmsCode(VerifiedAndAddPatientActivity activity) {
        return activity.isReSendSmsCode;
    }

    public static KeyboardScrollHelper getKeyboardHelper(VerifiedAndAddPatientActivity activity) {
        return activity.keyboardHelper;
    }

    public static String getPatientName(VerifiedAndAddPatientActivity activity) {
        return activity.patientName;
    }

    public static String getMobile(VerifiedAndAddPatientActivity activity) {
        return activity.mobile;
    }

    /**
     * Bridges to the private exitFlow, submitPatient and setTimerState so outside code can trigger
     * them on a given instance.
     */
    public static void runExitFlow(VerifiedAndAddPatientActivity activity) {
        activity.exitFlow();
    }

    public static TextView getTimerView(VerifiedAndAddPatientActivity activity) {
        return activity.tv_recive_code_timer;
    }

    public static void runSubmitPatient(VerifiedAndAddPatientActivity activity) {
        activity.submitPatient();
    }

    public static void runSetTimerState(VerifiedAndAddPatientActivity activity, boolean enable) {
        activity.setTimerState(enable);
    }

    public static boolean setReSendSmsCode(VerifiedAndAddPatientActivity activity, boolean reSend) {
        activity.isReSendSmsCode = reSend;
        return reSend;
    }

    /**
     * Shared by onBackPressed and onBackClick, so both back routes end in the same dialog; what
     * its two buttons do is decided by VerifiedAddPatientDialogCallback.
     */
    private void showBackConfirmDialog(){
        DialogHelp.showStringResMessageDialog( R.string.sms_code_have_delay, "再等一会儿", "返回", new VerifiedAddPatientDialogCallback(this));
    }

    private void exitFlow() {

        // Logs mobile and name, then asks the stack manager to finish the current activity.
        Logger.logInfo("VerifiedAndAddPatientAc", mobile);
        Logger.logInfo("VerifiedAndAddPatientAc", patientName);
        ActivityStackManager.getInstance().finishCurrentActivity();
    }
    // 立即请求短信验证码
    private void requestSmsCode() {
        // Triggered by tapping the resend label; the loading indicator is not hidden in this
        // method, and the response goes to VerifiedPatientCallback3.
        LoadingUtils.showLoading(this,"请稍候...");
        Map<String, String> params = new HashMap<>(); // 创建一个 Map 集合，用于存放请求参数
        // 将手机号添加到请求参数中
        params.put("mobile", mobile);
        // 请求发送短信验证码
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic-app.example/mem/v1/patient/add-patient-sms", params, new VerifiedPatientCallback3(this));
    }
    // 初始化键盘滚动辅助类
    private void initKeyboardHelper() {
        // Needs rootLayout, scrollView and the code view already looked up, which is why initView
        // calls this after its findViewById calls.
        keyboardHelper = new KeyboardScrollHelper(this, rootLayout, scrollView);
        // 设置输入完成监听器
        keyboardHelper.setKeyboardStateListener(new SmsCodeCompleteListener(this));
        // 绑定EditText和普通滚动视图
        keyboardHelper.showKeyboardLayout(verification_code_view.getEditText(), 1, -1);
        // Called right after binding the layout so the system soft keyboard does not appear when
        // the code field takes focus.
        hideSoftKeyboard();

        keyboardHelper.setPasswordInputListener(new VerifiedPatientInputListener(this));
        // 设置触摸监听器
        verification_code_view.getEditText().setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 1, -1));
    }

    /**
     * CreateOrAddPatient 添加就诊人接口
     */
    private void submitPatient() {
        // The waiting HUD cannot be cancelled, so the user cannot dismiss it while the
        // create-or-add request runs; it is not dismissed here.
        LoadingUtils.showNonCancelableWaitingHud(this, true);
        // Each preference read defaults to an empty string, so a missing key and an empty value
        // are treated alike by the checks below.
        friendName = SharePreferencesFactory.getLegacyPrefs().get("add_friend_name", "");
        friendMobile =  SharePreferencesFactory.getLegacyPrefs().get("add_friend_mobile", "");
        friendUid =  SharePreferencesFactory.getLegacyPrefs().get("add_friend_uid", "");
        friendIdCard =  SharePreferencesFactory.getLegacyPrefs().get("add_friend_idcard", "");
        Logger.logInfo("VerifiedAndAddPatiAc", friendName);
        Logger.logInfo("VerifiedAndAddPatiAc", friendMobile);
        Logger.logInfo("VerifiedAndAddPatiAc", friendUid);
        Logger.logInfo("VerifiedAndAddPatiAc", friendIdCard);
        ReqSmsAddPatientBean reqSmsBean = new ReqSmsAddPatientBean();
        // Name, ID card and uid are set only when non-empty, so absent values are left unset on
        // the bean instead of being set to empty strings.
        if(!TextUtils.isEmpty(friendName)){
            reqSmsBean.setName(friendName);
        }
        if(!TextUtils.isEmpty(friendIdCard)){
            reqSmsBean.setIdCard(friendIdCard);
        }
        if(!TextUtils.isEmpty(friendUid)){
            reqSmsBean.setPatientUid(friendUid);
        }
        // smsCode and mobile are always set; smsCode is whatever setSmsCode last stored and stays
        // null if nothing was stored, and the mobile comes from preferences, not from the mobile
        // field.
        reqSmsBean.setSmsCode(smsCode);
        reqSmsBean.setMobile(friendMobile);
        Logger.logInfo("VerifiedAndAddPatientAc", reqSmsBean.toString());
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic-app.example/mem/v1/patient/create-or-add", reqSmsBean,new VerifiedPatientCallback2(this));

    }
    // 隐藏软件盘
    private void hideSoftKeyboard() {
        // Forces the window's soft input hidden, then turns off showing the soft input on focus
        // for the code EditText by reflection; if the lookup or call throws, the error is only
        // printed and the window flag alone remains.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // 反射方式隐藏
        try {
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(verification_code_view.getEditText(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void initView() {
        // super.initView runs first, which provides titleView before its text is set.
        super.initView();
        titleView.setText("好友验证");
        verifiedPhoneNum = findViewById(R.id.reciver_sms_code_p_number);
        tv_recive_code_timer = findViewById(R.id.tv_recive_code_timer);
        verification_code_view = findViewById(R.id.verification_code_view);
        rootLayout = findViewById(R.id.ll_root); // 获取根布局
        scrollView = findViewById(R.id.scroll_view); // 获取滚动视图
        initKeyboardHelper();
    }
    //退出验证流程
    @Override
    public void onBackPressed() {
        showBackConfirmDialog();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_recive_code_timer:

                requestSmsCode();
                break;
        }
    }

    // 重写 onKeyDown 方法，用于处理键盘事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 判断是否是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // 如果键盘已弹出，则收起键盘
            if (keyboardHelper.isKeyboardShowing) {
                // Only the first back press while the keyboard shows is handled here: all
                // keyboards and the layout are hidden and false is returned instead of delegating;
                // repeats, other keys and back with no keyboard go to super.
                keyboardHelper.hideSystemKeyboard();
                keyboardHelper.hideAllKeyboards(); // 恢复界面滚动
                keyboardHelper.hideKeyboardLayout();
                return false;
            }else{
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /** 验证码发送手机号码 */
    @Override
    public void onResume() {
        super.onResume();
        // MaskPhone keeps the first three and last four of an 11-character mobile around four
        // asterisks, so trimming it and taking characters 0-2 and 7-10 rebuilds the same masked
        // text; this needs at least 11 characters.
        realPhone = EditTextFormatUtil.trimSpaces(MaskPhone);
        String numberFirst = realPhone.substring(0, 3);
        String numberLast = realPhone.substring(7, 11);

        verifiedPhoneNum.setText(numberFirst + "****" + numberLast);
        // The resend button keeps its current enabled state when the screen resumes.
        setTimerState(tv_recive_code_timer.isEnabled());
    }

    public void startCountdown() {
        // Disables and deselects the resend label before the timer starts; 59 * 1000 ms with 1000
        // ms ticks counts 59 seconds in one-second steps, with tick and finish handling in
        // VerifyCodeCountDownTimer4.
        setTimerState(false);
        tv_recive_code_timer.setTextColor(getResources().getColor(R.color.defTextGray999));
        countDownTimer = new VerifyCodeCountDownTimer4(this, 59 * 1000L, 1000L);
        countDownTimer.start();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            try {
                // Both substrings need an EXTRA_MOBILE of at least 11 characters; a missing or
                // shorter extra throws before any assignment, and the catch leaves MaskPhone,
                // patientName and mobile all unset.
                MaskPhone = intent.getStringExtra(VerifiedAndAddPatientActivity.EXTRA_MOBILE).substring(0, 3) + "****" + intent.getStringExtra(VerifiedAndAddPatientActivity.EXTRA_MOBILE).substring(7, 11);
                patientName = intent.getStringExtra(VerifiedAndAddPatientActivity.EXTRA_NAME);
                mobile = intent.getStringExtra(VerifiedAndAddPatientActivity.EXTRA_MOBILE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The countdown starts whether or not the extras were read, so resend is disabled on
        // entry.
        startCountdown();
    }
    @Override
    public void bindListeners() {
        super.bindListeners();

        // SearchBarListener is notified when the code view finishes input, while taps on the
        // resend label go to this activity's onClick.
        verification_code_view.setOnFinishListener(new SearchBarListener(this));
        tv_recive_code_timer.setOnClickListener(this);
        verification_code_view.setOnClickListener(new VerifiedAddPatientClickListener(this));
    }

    @Override
    public void onBackClick() {
        showBackConfirmDialog();
    }

    private void setTimerState(boolean enable) {
        // Keeps the label's selected and enabled states equal.
        tv_recive_code_timer.setSelected(enable);
        tv_recive_code_timer.setEnabled(enable);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_set_up_of_get_back_pay_pwd;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public String getPageTitle() {
        return "银行实名认证";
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
    public boolean getBindTokenStatu() {
        return true;
    }
}
