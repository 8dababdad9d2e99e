/*
 * Binds a family member (patient) to the account with an SMS code. initData reads the patient's
 * uid, mobile, name, id card and special-job flag from the launch extras, shows the mobile masked
 * and starts a 59-second countdown with the resend text disabled. Both steps use views, so
 * initView must already have found them. Input goes through a custom keyboard attached to the code
 * view while the system keyboard is kept away. Listener and callback objects built with this
 * activity reach its fields and private steps through the static get/set/call methods; for
 * example, setSmsCode must store the code before callSubmitFamilyMember posts it.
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
import com.alsanix.skymonkey.patient.bean.eventbusbean.CallShowDialogBean;
import com.alsanix.skymonkey.patient.bean.reqbean.RequestAddAsFamily;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.view.SBView;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.EditTextFormatUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;
import app.ui.listeners.VerifiedFamilyMemberSelectListener;
import app.ui.listeners.VerifiedFamilyMemberInputClickListener;
import app.ui.listeners.VerifiedFamilyMemberCallback;
import app.ui.listeners.VerifiedFamilyDialogCallback;
import app.ui.listeners.VerifiedFamilyMemberDialogListener;
import app.ui.listeners.VerifyCodeCountDownTimer;
import app.ui.listeners.VerifiedFamilyMemberCallback2;
import app.ui.listeners.VerifiedFamilyMemberTextListener;
import app.ui.listeners.VerifiedFamilyMemberListener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加就诊人验证码绑定
 */
public class VerifiedFamilyMemberActivity extends BasePubLeftActivity {

    /**
     * Keys of the launch extras read in initData; the starting screen must put its values under
     * these same strings.
     */
    public static final String EXTRA_FAMILY_UID = "req_add_family_uid";
    public static final String EXTRA_FAMILY_MOBILE = "req_add_family_mobile";
    public static final String EXTRA_FAMILY_NAME = "req_add_family_name";
    public static final String EXTRA_FAMILY_ID_CARD = "req_add_family_idcard";
    public static final String EXTRA_FAMILY_IS_SPECIAL = "req_add_family_isspecial";
    public TextView       tv_recive_code_timer; // 重新获取
    public TextView       reciverSmsCodePNumber; // 手机号
    public SBView         mSBView; // 验证码绑定组件
    public LinearLayout   ll_root; // scroll root
    public ScrollView     scrollView; // 可以滚动
    public CountDownTimer mCountDownTimer;
    public KeyboardScrollHelper mKeyboardHelper; // 键盘帮助类
    public boolean           isConfirmDelayShowing = false;
    // 验证码
    public String smsCode;
    // 格式化的手机号
    public String  formatPhone;
    // 就诊人 id
    public String  patientUid;
    // 手机号
    public String  mobile;
    // 姓名
    public String  name;
    // 身份证
    public String  idCard;
    // 是特殊职业
    public boolean isSpecialJob;
    /**
     * Becomes true only in notifyAndExit, just before it is passed into the posted
     * CallShowDialogBean.
     */
    public boolean isSended = false;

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
    public void initView() {
        super.initView();
        // Set after super.initView(), so this text replaces any title the base class applied
        // there.
        titleView.setText("添加就诊人许可");
        // All five lookups must come before setupKeyboard, which hands ll_root, scrollView and the
        // code view's EditText to the keyboard helper.
        reciverSmsCodePNumber = (TextView) findViewById(R.id.reciver_sms_code_p_number);
        tv_recive_code_timer = (TextView) findViewById(R.id.tv_recive_code_timer);
        mSBView = (SBView) findViewById(R.id.verification_code_view);
        ll_root = (LinearLayout) findViewById(R.id.ll_root);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        // 键盘
        setupKeyboard();
    }

    /**
     * showKeyboardLayout and the KeyboardTouchListener receive the same 1 and -1 arguments, so a
     * change to one must be made to the other as well.
     */
    private void setupKeyboard() {
        // 初始化键盘帮助类
        mKeyboardHelper = new KeyboardScrollHelper(this, ll_root, scrollView);
        // Keyboard state changes go to VerifiedFamilyMemberTextListener, and typed keys go to the
        // VerifiedFamilyMemberListener set just after this.
        mKeyboardHelper.setKeyboardStateListener(new VerifiedFamilyMemberTextListener(this));
        // 绑定 EditText
        mKeyboardHelper.showKeyboardLayout(mSBView.getEditText(), 1, -1);
        // 防止弹出系统键盘
        hideSoftKeyboardOnFocus();
        // 设置键盘动作监听
        mKeyboardHelper.setPasswordInputListener(new VerifiedFamilyMemberListener(this));

        // 为输入框添加触摸监听，确保点击时触发自定义键盘
        mSBView.getEditText().setOnTouchListener(new KeyboardTouchListener(mKeyboardHelper, 1, -1));
    }

    /**
     * 返回键被点击
     */
    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; it shows the SMS-delay dialog, and
        // VerifiedFamilyMemberDialogListener handles its two buttons.
        showSmsDelayDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 如果按下的是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // 如果键盘显示，优先隐藏键盘而不是退出Activity
            if (mKeyboardHelper.isKeyboardShowing) {
                // While the custom keyboard is up, the first back press only hides the system
                // keyboard, every custom keyboard and their layout, and returns without calling
                // super.onKeyDown. Repeated presses and other keys go straight to the superclass.
                mKeyboardHelper.hideSystemKeyboard();
                mKeyboardHelper.hideAllKeyboards();
                mKeyboardHelper.hideKeyboardLayout();
                return false;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 隐藏系统键盘，获取焦点时不弹出系统键盘
     */
    private void hideSoftKeyboardOnFocus() {
        // Two layers keep the system keyboard away. The window's soft-input mode hides it, and
        // setShowSoftInputOnFocus(false) stops focus from raising it; getMethod finds that method
        // because it also returns inherited public methods. If the lookup or the call fails, the
        // exception is only printed and the window mode still applies.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            // 通过反射关闭获取焦点时弹出系统键盘
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(mSBView.getEditText(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 短信延迟提示对话框
     */
    private void showSmsDelayDialog() {
        DialogHelp.showStringResMessageDialog(R.string.sms_code_have_delay,
                "再等一会儿", "返回",
                new VerifiedFamilyMemberDialogListener(this));
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        patientUid = intent.getStringExtra(EXTRA_FAMILY_UID);
        mobile = intent.getStringExtra(EXTRA_FAMILY_MOBILE);
        name = intent.getStringExtra(EXTRA_FAMILY_NAME);
        idCard = intent.getStringExtra(EXTRA_FAMILY_ID_CARD);
        // A missing special-job extra defaults to false.
        isSpecialJob = intent.getBooleanExtra(EXTRA_FAMILY_IS_SPECIAL, false);
        // 展示手机号
        showMaskedMobile();
        // 开始倒计时
        startCountdown();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // Completing the code in mSBView triggers VerifiedFamilyMemberSelectListener, and tapping
        // the view goes to VerifiedFamilyMemberInputClickListener; taps on the resend text are
        // routed through onClick below.
        mSBView.setOnFinishListener(new VerifiedFamilyMemberSelectListener(this));
        tv_recive_code_timer.setOnClickListener(this);
        mSBView.setOnClickListener(new VerifiedFamilyMemberInputClickListener(this));
    }

    @Override
    public void onBackClick() {
        onBackPressed();
    }

    /**
     * 获取短信验证码
     */
    private void requestSmsCode() {
        // Resends to the mobile taken from the launch extras; the reply goes to
        // VerifiedFamilyMemberCallback2.
        LoadingUtils.showLoading(this, "请稍候...");
        // Only the mobile is sent; the name, id card and entered code are not part of a resend.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/mem/v1/patient/add-patient-sms",
                params, new VerifiedFamilyMemberCallback2(this));
    }

    /**
     * 提交创建或关联请求
     */
    private void submitFamilyMember() {
        // The user cannot cancel this waiting hud. smsCode holds whatever setSmsCode last stored,
        // or null if it was never called.
        LoadingUtils.showNonCancelableWaitingHud(this, true);
        RequestAddAsFamily bean = new RequestAddAsFamily();
        bean.setSmsCode(smsCode);
        bean.setPatientUid(patientUid);
        bean.setMobile(mobile);
        bean.setName(name);
        bean.setIdCard(idCard);
        bean.setSpecialJob(isSpecialJob);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/mem/v1/patient/family-member/create-or-add",
                bean, new VerifiedFamilyMemberCallback(this));
    }

    /**
     * 开始倒计时
     */
    public void startCountdown() {
        // Resend is disabled and greyed before counting starts, so it cannot be tapped during the
        // wait.
        setTimerEnabled(false);
        tv_recive_code_timer.setTextColor(getResources().getColor(R.color.defTextGray999));
        // Runs for 59000 ms with a tick every 1000 ms, about 59 ticks; each call replaces
        // mCountDownTimer with a new timer.
        mCountDownTimer = new VerifyCodeCountDownTimer(this, 59000, 1000);
        mCountDownTimer.start();
    }

    /**
     * Shows the first three and last four digits around four stars: "13812345678" gives "138" +
     * "****" + "5678". The second substring runs from index 7 to 11, so a null mobile or a trimmed
     * number shorter than 11 characters throws. The exception is only printed, the number text
     * keeps its previous content and the setTimerEnabled call after it is skipped.
     */
    public void showMaskedMobile() {
        try {
            formatPhone = EditTextFormatUtil.trimSpaces(mobile);
            String head = formatPhone.substring(0, 3);
            String foot = formatPhone.substring(7, 4 + 7);
            reciverSmsCodePNumber.setText(head + "****" + foot);
            setTimerEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the resend text is handled here; it requests a new code but does not restart the
        // countdown.
        switch (v.getId()) {
            // 重新获取验证码
            case R.id.tv_recive_code_timer:
                requestSmsCode();
                break;
            default:
                break;
        }
    }

    /**
     * These static methods take the activity as an argument, so code outside it, such as the
     * listener and callback objects built with it, can read its views and run its private steps.
     */
    public static SBView getCodeView(VerifiedFamilyMemberActivity context) {
        return context.mSBView;
    }

    public static KeyboardScrollHelper getKeyboardHelper(VerifiedFamilyMemberActivity context) {
        return context.mKeyboardHelper;
    }

    /**
     * Returns the code it stores, so a caller can assign and use it in one expression.
     */
    public static String setSmsCode(VerifiedFamilyMemberActivity context, String smsCode) {
        context.smsCode = smsCode;
        return smsCode;
    }

    public static TextView getTimerText(VerifiedFamilyMemberActivity context) {
        return context.tv_recive_code_timer;
    }

    public static void callSubmitFamilyMember(VerifiedFamilyMemberActivity context) {
        context.submitFamilyMember();
    }

    public static void callShowDataErrorDialog(VerifiedFamilyMemberActivity context) {
        context.showDataErrorDialog();
    }

    public static void callNotifyAndExit(VerifiedFamilyMemberActivity context) {
        context.notifyAndExit();
    }

    private void notifyAndExit() {
        // Set before the bean is built so that the posted event carries true. Subscribers of
        // CallShowDialogBean receive the event, and then one activity is finished from the top of
        // the stack.
        this.isSended = true;
        // 通知添加结果
        EventBus.getDefault().post(new CallShowDialogBean(name, mobile, isSended));
        ActivityStackManager.getInstance().finishActivitiesFromTop(1, true);
    }

    public static void callCloseStack(VerifiedFamilyMemberActivity context) {
        context.closeStack();
    }

    private void closeStack() {
        // Finishes only the current activity and, unlike notifyAndExit, posts no event.
        ActivityStackManager.getInstance().finishCurrentActivity();
    }

    public static void setTimerEnabled(VerifiedFamilyMemberActivity context, boolean enable) {
        context.setTimerEnabled(enable);
    }

    private void setTimerEnabled(boolean enable) {
        // Selected and enabled always change together, so the resend text's look stays in step
        // with whether it can be tapped.
        tv_recive_code_timer.setSelected(enable);
        tv_recive_code_timer.setEnabled(enable);
    }

    private void showDataErrorDialog() {
        // Button presses on this message go to VerifiedFamilyDialogCallback.
        DialogHelp.showTextMessageDialog(
                "数据异常，请返回重试",
                "",
                "好",
                new VerifiedFamilyDialogCallback(this));
    }
}
