/*
 * Runs the payment screen for a video consultation order. A bottom sheet shows the amount and the
 * selected payment method, and payment goes either through the account balance, with a pay
 * password RSA-encrypted using a key read from the app assets, or through a bank card, optionally
 * confirmed by an SMS code. launch packs the order bean, pay way, sub-type and volunteer price
 * into the intent. readIntentExtras unpacks them, showPayDialog builds the sheet, and
 * fetchPaymentDetail picks an endpoint and request body by sub-type. setParam receives the chosen
 * method over EventBus, updates the sheet and copies a card's code into the shared order bean.
 * checkPayPassword and submitWalletPay send the encrypted password, and the static wrappers at the
 * end give other classes access to the public fields and the private methods, including finishPay
 * and handlePayError.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.CheckPayPasswordParamBean;
import com.alsanix.skymonkey.patient.bean.DefaultCostWayWalletResponseBean;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.OnlyBalancePayBean;
import com.alsanix.skymonkey.patient.bean.PayStatusBean;
import com.alsanix.skymonkey.patient.bean.QueryPayStatusParamsBean;
import com.alsanix.skymonkey.patient.bean.UnionPayCheckSmsCode;
import com.alsanix.skymonkey.patient.bean.VideoConsultWalletPayParamBean;
import com.alsanix.skymonkey.patient.bean.VideoVolunteerConsultWalletPayParamBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;
import com.alsanix.skymonkey.patient.utils.ClickUtils;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.FileUtil;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.RSAUtils;
import com.alsanix.skymonkey.patient.utils.ShowImageUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.click.KeyValue;
import app.net.NetworkCallback;
import app.pay.ui.TransPayCloseCallbackDd;
import app.pay.ui.TransPayCloseCallbackEd;
import app.pay.ui.TransPayCloseCallbackFd;
import app.pay.ui.TransPayCloseDialogListener;
import app.pay.ui.TransPayDialogListener;
import app.pay.ui.TransPayDismissDialogListener;
import app.pay.ui.TransPayExitDialogListener;
import app.pay.ui.BankCardSelectClickListener;
import app.pay.ui.TransPayFinishCallbackA;
import app.pay.ui.TransPayFinishDialogListener;
import app.pay.ui.TransPayFinishDialogListener;
import app.pay.ui.PayDialogConfirmListener;
import app.pay.ui.CurrentAmountRunnable;
import app.pay.ui.PayCancelListener;
import app.pay.ui.PayPwdInputListener;
import app.pay.ui.PayCancelClickListener2;
import app.pay.ui.BindTokenStatusProvider;
import app.pay.ui.PayPwdVerifyCallback;
import app.pay.ui.PayPwdSetupCallback;
import app.pay.ui.PayStatusCallback;
import app.pay.ui.TransPayCallback;
import app.pay.ui.TransPayCancelClickListener;
import app.pay.ui.TransPayInputClickListener;
import app.pay.ui.TransPayInputListenerB;
import app.pay.ui.TransPayInputListenerA;
import app.pay.ui.TransPayResponseCallback;
import app.pay.ui.PayQueryCallback;
import app.pay.ui.PayCancelClickListener2;
import app.pay.ui.SmsCountDownTimer;
import app.pay.ui.TransPayCallback2;
import app.pay.ui.SmsCloseDelayedTask;
import app.pay.ui.ResetPasswordTask;
import app.pay.ui.TransPayBackDialogListener;
import app.pay.ui.TransPayCloseCallbackAd;
import app.pay.ui.PasswordPopupWindow;
import app.pay.ui.TransPayCloseCallbackB;
import app.pay.ui.TransPayCloseCallbackBd;
import app.pay.ui.PayCancelClickListener3;
import app.pay.ui.TransPayCloseCallbackC;
import app.pay.ui.TransPayCloseCallbackCd;
import app.pay.ui.TransPayCloseCallbackD;
import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;

import java.io.InputStream;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.Subscribe;

public class TransPayUiHelperActivity extends BaseActivity {
    public LinearLayout unionCodeLayout;

    public RelativeLayout rootItemPayLayout;
    /**
     * Created in initData; cancelSmsCountDown posts its delayed tasks to it, so it must exist
     * before the SMS area is closed.
     */
    public Handler handler;
    /**
     * The bottom pay sheet built by showPayDialog; showPayingState dismisses it before leaving the
     * screen.
     */
    public AlertDialog messageDialog;
    public String payType = "V";
    /**
     * Read from the video_sub_type extra, default 1. Value 4 makes fetchPaymentDetail compare the
     * amount against volunteerPrice, and value 5 makes the request balance-only and disables the
     * payment-method row in showPayDialog.
     */
    public int videoSubType;
    public KeyboardScrollHelper keyboardScrollHelper;
    public View bottomView;
    public View footerView;
    public View rootLayout;
    public ScrollView scrollView;
    public String paymentCode;
    public KeyValue payRecordModel;
    /**
     * Endpoint chosen by fetchPaymentDetail and read by requestPaymentDetail, so it is null until
     * fetchPaymentDetail has run.
     */
    public String paymentUrl;
    /**
     * Request body for the payment-detail call. It is created in initView, and fetchPaymentDetail
     * sets its balance-only flag in every branch except the sub-type 4 bank branch, which leaves
     * the flag as it was.
     */
    public OnlyBalancePayBean onlyBalancePayBean;
    /**
     * Order payment bean shared across the flow. readIntentExtras loads it, setParam writes the
     * payment code into it, submitWalletPay writes the encrypted password into it and sends it,
     * and finishPay reads its order number and add flag.
     */
    public VideoConsultWalletPayParamBean walletPayParam;
    public VideoVolunteerConsultWalletPayParamBean volunteerPayParam;
    /**
     * Host used for dialogs, loading and resources. It starts as this activity in initData and is
     * replaced by showPayDialog, showPasswordWindow or setActivity.
     */
    public BaseActivity activity;
    public TextView tv_bank_card_tail_number;
    public TextView tv_balance_amount;
    public TextView tv_pay_now_submit;
    public TextView tv_need_to_pay_number;
    public TextView tv_bank_name;
    public TextView tv_bank_card_type;
    public ImageView iv_bank_logo;
    /**
     * Threshold checked only for sub-type 4; it defaults to 1 when the extra is missing.
     */
    public double volunteerPrice;
    /**
     * Amount to pay, taken from whichever bean was set last by readIntentExtras, setWalletPayParam
     * or setVolunteerPayParam; setParam compares the balance against it.
     */
    public double amount;
    /**
     * setParam sets it to 3 for a balance method (type 00) and to 4 for a bank card; the intent
     * default is also 3.
     */
    public int payWay;
    /**
     * Written only by the static setPassword in this class.
     */
    public String callbackValue;
    public String callbackMessage;
    public VerificationCodeView smsCodeView;

    @Override
    public void initView() {
        unionCodeLayout = findViewById(R.id.union_code_layout);
        scrollView = findViewById(R.id.scroll_view);
        rootLayout = findViewById(R.id.ll_root);
        onlyBalancePayBean = new OnlyBalancePayBean();
        showPayDialog(this, rootLayout);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a first press of back, not an auto-repeat, leaves through finishPay with no status,
        // and that press is consumed; repeats and other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finishPay(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trans_pay_ui;
    }

    @Override
    public void initData() {
        Logger.logInfo("VideoPackageServicePay.CurrentTime-5:", System.currentTimeMillis() + "");
        activity = this;
        readIntentExtras();
        handler = new Handler();
        Logger.logInfo("VideoPackageServicePay.CurrentTime-6:", System.currentTimeMillis() + "");
    }


    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void bindListeners() {

    }


    @SuppressLint("SetTextI18n")
    private void showPayingState() {
        new Handler().postDelayed(() -> {
            if (messageDialog != null) {
                messageDialog.dismiss();
            }
            finishPay(null);

        }, 300);
        bankSmsDialog.getPasswordView().findViewById(R.id.circle_loading_paying_text).setVisibility(View.VISIBLE);
        bankSmsDialog.getPasswordView().findViewById(R.id.circle_loading).setVisibility(View.VISIBLE);

        new Handler().postDelayed(() -> {
            bankSmsDialog.startRotateLoading();
        }, 500);
        bankSmsDialog.dismiss();
    }

    /**
     * Posts with no body; PayPwdSetupCallback handles the response.
     */
    @SuppressLint("CheckResult")
    private void requestForgetPassword() {
        LoadingUtils.showLoading(activity, "请稍候...");
        NetworkCallback callback = new PayPwdSetupCallback(this);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.health.example/account/v1/predeposit/pay-password/forget", null, callback);
    }


    //    请求获取支付参数、
    @SuppressLint("CheckResult")
    private void requestPaymentDetail() {
        LoadingUtils.showLoading(this, "请稍候...");
        NetworkCallback callback = new TransPayResponseCallback(this);
        HttpUtil.getInstance().postJsonAsync(this, paymentUrl, onlyBalancePayBean, callback);
    }



    /**
     * The password popup, created anew by each showPasswordWindow call and reused by
     * showBankSmsDialog as the bank SMS waiting view.
     */
    public PasswordPopupWindow bankSmsDialog;

    /**
     * Keeps the system keyboard from opening over the code field. The window mode hides the IME,
     * and setShowSoftInputOnFocus(false), called through reflection, stops focus on the code
     * EditText from raising it. Any failure, including a missing verificationCodeView, is only
     * printed. showSmsCodeDialog sets verificationCodeView before this runs.
     */
    private void disableSoftKeyboard() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); // for system default input method
        Method method;
        try {
            method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(verificationCodeView.getEditText(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The keys match those written by launch. The wallet bean extra has no fallback: getAmount is
     * called on it directly, so starting this activity without it throws. The other extras fall
     * back to price 1, pay way 3 and sub-type 1.
     */
    private void readIntentExtras() {
        walletPayParam = (VideoConsultWalletPayParamBean) getIntent().getSerializableExtra("get_videopay_interface_bean");
        amount = walletPayParam.getAmount();
        volunteerPrice = getIntent().getDoubleExtra("videopay_volunteer_price", 1);
        payWay = getIntent().getIntExtra("select_pay_way", 0x3);
        videoSubType = getIntent().getIntExtra("video_sub_type", 1);
    }

    /**
     * Attaches the in-app keyboard to the SMS code field. rootLayout is cast to LinearLayout, so
     * the ll_root view must be one. The keyboard is shown now, and the touch listener on the field
     * gets the same helper and the same arguments. disableSoftKeyboard runs between them so the
     * system keyboard stays hidden.
     */
    private void setupKeyboardScroll() {
        keyboardScrollHelper = new KeyboardScrollHelper(activity, (LinearLayout) rootLayout, scrollView);
        keyboardScrollHelper.setKeyboardStateListener(new TransPayInputListenerB(this));
        keyboardScrollHelper.showKeyboardLayout(verificationCodeView.getEditText(), 1, -1);
        disableSoftKeyboard();
        keyboardScrollHelper.setPasswordInputListener(new TransPayInputListenerA(this));
        verificationCodeView.getEditText().setOnTouchListener(new KeyboardTouchListener(keyboardScrollHelper, 1, -1));

    }

    /**
     * Chooses the detail endpoint and the balance-only flag by videoSubType, then sends the
     * request. The default label sits first, but Java still matches cases 4 and 5 before falling
     * back to it. For sub-type 4 without the add flag, an amount of 50 against a volunteer price
     * of 80 fails the greater-or-equal check and picks the bank endpoint, while 80 or more keeps
     * the detail endpoint with the flag false. Only sub-type 5 sets the flag true.
     */
    private void fetchPaymentDetail() {
        //    请求获取支付参数、
        LoadingUtils.showLoading(activity, "请稍候...");
        switch (videoSubType) {
            default:
                paymentUrl = "https://api.health.example/account/v1/payment/default/detail";
                onlyBalancePayBean.setOnlyBalancePay(false);
                break;
            case 4:
                if (walletPayParam.isIsAdd()) {
                    paymentUrl = "https://api.health.example/account/v1/payment/default/detail";
                    onlyBalancePayBean.setOnlyBalancePay(false);
                } else {
                    if (ArithmeticUtils.isGreaterOrEqual(walletPayParam.getAmount(), volunteerPrice)) {
                        paymentUrl = "https://api.health.example/account/v1/payment/default/detail";
                        onlyBalancePayBean.setOnlyBalancePay(false);
                    } else {
                        paymentUrl = "https://api.health.example/account/v1/payment/default/bank";
                    }
                }
                break;
            case 5:
                paymentUrl = "https://api.health.example/account/v1/payment/default/detail";
                onlyBalancePayBean.setOnlyBalancePay(true);
                break;
        }
        requestPaymentDetail();
    }



    @SuppressLint({"SetTextI18n", "InflateParams"})
    private void showBankSmsDialog() {
        bankSmsDialog.showAtLocation(rootLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The cancel listener is attached even though the icon is hidden just after, so it fires
        // only if the icon is made visible again.
        bankSmsDialog.getPasswordView().getImgCancel().setOnClickListener(new PayCancelClickListener2(this));
        bankSmsDialog.getPasswordView().getWindowTitle().setText("银行短信验证");
        bankSmsDialog.getPasswordView().getLLPwdBoxLayout().setVisibility(View.INVISIBLE);
        bankSmsDialog.getPasswordView().getImgCancel().setVisibility(View.INVISIBLE);
        bankSmsDialog.getPasswordView().findViewById(R.id.virtualKeyboardView).setVisibility(View.GONE);
        bankSmsDialog.startRotateLoading();
    }

    // 停止短信倒计时并延时处理短信验证区域
    private void cancelSmsCountDown() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // The timer exists only once startCountDown has run. ResetPasswordTask has the shorter
            // 100 ms delay, so it runs before SmsCloseDelayedTask at 200 ms even though it is
            // posted second. Errors here are only printed.
            handler.postDelayed(new SmsCloseDelayedTask(this), 200);
            handler.postDelayed(new ResetPasswordTask(this), 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void setParam(DefaultCostWayWalletResponseBean.PaymentListBean bean) {
        if (bean == null) return;
        // Stored for both types, though walletPayParam receives it only for cards.
        paymentCode = bean.getCode();
        String bankLogoUrl;
        String bankLogoGrayUrl;
        String userName;
        double balance;
        String cardTailNumber;
        bean.getBankCode();
        bankLogoUrl = bean.getLogo();
        bankLogoGrayUrl = bean.getDisabledLogo();
        if (TextUtils.equals(bean.getType(), "00")) {
            payWay = 0x3;
            walletPayParam.setPaymentCode("");
            userName = bean.getName();
            tv_bank_name.setText(userName);
            balance = bean.getBalance();
            double balanceVal = balance;
            if (ArithmeticUtils.isGreaterOrEqual(balanceVal, amount)) { //余额能支付
                ShowImageUtils.loadImage(bankLogoUrl, iv_bank_logo);
                tv_bank_card_tail_number.setText("剩余" + ArithmeticUtils.formatMoney(balanceVal) + "元");
                tv_bank_name.setTextColor(activity.getResources().getColor(R.color.defTextGray333));
                tv_bank_card_tail_number.setTextColor(activity.getResources().getColor(R.color.defTextGray999));
                tv_bank_card_type.setText("");
                ClickUtils.setEnabled(tv_pay_now_submit, true);
            } else {
                tv_bank_card_tail_number.setText("剩余" + ArithmeticUtils.formatMoney(balanceVal) + "元,余额不足");
                tv_bank_name.setTextColor(activity.getResources().getColor(R.color.b2b2b2));
                tv_bank_card_tail_number.setTextColor(activity.getResources().getColor(R.color.b2b2b2));
                tv_bank_name.setTextColor(activity.getResources().getColor(R.color.b2b2b2));
                ShowImageUtils.loadImage(bankLogoGrayUrl, iv_bank_logo);
                tv_bank_card_type.setText("");

                ClickUtils.setEnabled(tv_pay_now_submit, false);
            }

        } else {
            payWay = 0x4;
            walletPayParam.setPaymentCode(paymentCode);
            ClickUtils.setEnabled(tv_pay_now_submit, true);
            userName = bean.getName();
            ShowImageUtils.loadImage(bankLogoUrl, iv_bank_logo);
            tv_bank_name.setText(userName);
            tv_bank_card_type.setText("储蓄卡");
            cardTailNumber = bean.getBankCardTailNo();
            tv_bank_card_tail_number.setText("尾号" + cardTailNumber);
        }
    }


    /**
     * Set by startCountDown and cancelled by cancelSmsCountDown; it is null before the first
     * countdown.
     */
    public CountDownTimer countDownTimer;
    public TextView regetSmsText;
    /**
     * Assigned in showSmsCodeDialog; disableSoftKeyboard and setupKeyboardScroll read it.
     */
    public SBView verificationCodeView;
    /**
     * Disables the resend link, then starts a 59 000 ms timer ticking each 1 000 ms, so about 59
     * ticks. regetSmsText must already be set, and showSmsCodeDialog sets it before calling.
     */
    public void startCountDown() {
        setResendEnabled(false);
        countDownTimer = new SmsCountDownTimer(this, 59000, 1000);
        countDownTimer.start();
    }


    /**
     * Opens the inline SMS code area for one order. The order number goes into both the finish and
     * the resend listeners, so both act on the same order. The view lookups come first because
     * startCountDown needs regetSmsText and setupKeyboardScroll needs verificationCodeView.
     */
    private void showSmsCodeDialog(String orderNo) {
        unionCodeLayout.setVisibility(View.VISIBLE);
        verificationCodeView = unionCodeLayout.findViewById(R.id.verification_code_view);
        verificationCodeView.setOnFinishListener(new TransPayCallback(this, orderNo));

        ImageView imageView = unionCodeLayout.findViewById(R.id.iv_close);
        imageView.setOnClickListener(new TransPayCancelClickListener(this));

        regetSmsText = unionCodeLayout.findViewById(R.id.tv_reget_sms);
        regetSmsText.setOnClickListener(new TransPayInputClickListener(this,orderNo));
        startCountDown();
        setupKeyboardScroll();
    }

    /**
     * Passes the code straight on; no check of its length or emptiness is made here.
     */
    private void verifyUnionSms(String sms, String orderNo) {
        checkUnionSms(sms, orderNo);
    }

    /**
     * Wraps the order number in the query bean and asks the server to resend the SMS, with
     * PayQueryCallback handling the reply; the countdown is not restarted here.
     */
    private void resendUnionSms(String orderNo) {
        QueryPayStatusParamsBean payStatusParamsBean = new QueryPayStatusParamsBean(orderNo);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.health.example/srv/v1/order/video-consultation/resend-union-pay-sms", payStatusParamsBean, new PayQueryCallback(this));
    }


    @SuppressLint("InflateParams")
    public void showPasswordWindow(BaseActivity hostActivity, View anchorView) {
        activity = hostActivity;
        //                    显示输入支付密码对话框
        bankSmsDialog = new PasswordPopupWindow(hostActivity, new PayPwdInputListener(this, anchorView));
        bankSmsDialog.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        bankSmsDialog.getPasswordView().getImgCancel().setOnClickListener(new PayCancelClickListener2(this));
    }




    /**
     * Starts this screen. The four extra keys must stay in step with those read in
     * readIntentExtras, or the values fall back to their defaults; a missing wallet bean throws.
     */
    public static void launch(Context activity, VideoConsultWalletPayParamBean walletPayParam, int supNamePayWay, int bottomViewSubType, double price) {
        Intent intent = new Intent(activity, TransPayUiHelperActivity.class);
        intent.putExtra("get_videopay_interface_bean", walletPayParam);
        intent.putExtra("select_pay_way", supNamePayWay);
        intent.putExtra("video_sub_type",bottomViewSubType);
        intent.putExtra("videopay_volunteer_price",price);
        activity.startActivity(intent);

    }

    //    输入密码完成，检查密码
    private void checkPayPassword(String password, View mainView) {
        // Encrypts with the RSA public key read from the app assets. If reading or encrypting
        // fails, the error is only printed and the request still goes out with a null password.
        // PayPwdVerifyCallback receives the plain password and the main view, and
        // BindTokenStatusProvider wraps this activity as the request context.
        String encrypedPassword = null;
        try {
            InputStream is = FileUtil.openAsset("rsa_public_key_v2.pem");
            String pubKey = FileUtil.readText(is);
            encrypedPassword = RSAUtils.encryptLongText(password, pubKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CheckPayPasswordParamBean checkPayPasswordParamBean = new CheckPayPasswordParamBean(encrypedPassword);

        NetworkCallback callback = new PayPwdVerifyCallback(this, password,mainView);
        HttpUtil.getInstance().postJsonAsync(new BindTokenStatusProvider(this), "https://api.health.example/account/v1/predeposit/pay-password/check", checkPayPasswordParamBean, callback);

    }

    /**
     * Posts the typed code with its order number; TransPayCallback2 handles the reply.
     */
    @SuppressLint("CheckResult")
    private void checkUnionSms(String sms, String orderNo) {
        UnionPayCheckSmsCode unionPayCheckSmsCode = new UnionPayCheckSmsCode(sms, orderNo);
        NetworkCallback callback = new TransPayCallback2(this);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.health.example/srv/v1/order/video-consultation/union-pay-check-sms", unionPayCheckSmsCode, callback);

    }

    /**
     * Both branches make the same stack call. Only orders without the add flag first open the
     * appointment details with the order number and pay status, which is null when leaving through
     * the back key or showPayingState.
     */
    private void finishPay(PayStatusBean payStatusBean) {
        if (!walletPayParam.isIsAdd()) {
            AppointmentDetailActivity.launchWithPayStatus(this, walletPayParam.getOrderNo(), payStatusBean);
            MyApp.stackInstance().finishActivitiesFromTop(2, true);
        } else {
            MyApp.stackInstance().finishActivitiesFromTop(2, true);
        }
    }

    /**
     * Parses the exception message as JSON into an error bean and picks a dialog by error code.
     * The outer checks run first. Codes 200102, 200106 and 200199 get the generic failure dialog.
     * 200109, 200110, 200111 and 200118 get their own messages, and 200105 with the add flag only
     * logs and closes the screen. Every other code falls into the inner chain; 200105 without the
     * add flag matches nothing there either and ends in the generic failure dialog.
     */
    private void handlePayError(Exception e) {
        try {
            HttpErrorBean errorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean
                    .class);
            if (TextUtils.equals("200102", errorBean.getErrCode()) ||
                    TextUtils.equals("200106", errorBean.getErrCode()) || TextUtils
                    .equals("200199", errorBean.getErrCode())) {
                DialogHelp.showMessageDialog("本次交易失败,请稍候重试或使用其它支付方式", "", "确定", new TransPayBackDialogListener(this));
            } else if (TextUtils.equals("200109", errorBean.getErrCode())) {
                DialogHelp.showMessageDialog("该银行卡可用余额不足,请核实后重试", "", "确定", new TransPayCloseCallbackAd(this));

            } else if (TextUtils.equals("200110", errorBean.getErrCode())) {
                DialogHelp.showMessageDialog("交易金额超限,请联系发卡行更改限额后重试", "", "确定", new TransPayCloseCallbackB(this));
            } else if (TextUtils.equals("200111", errorBean.getErrCode()) || TextUtils.equals("200118", errorBean.getErrCode())) {
                DialogHelp.showMessageDialog("操作过于频繁,请稍候重试!", "", "确定", new TransPayCloseCallbackBd(this));

            } else if (TextUtils.equals("200105", errorBean.getErrCode())&&walletPayParam.isIsAdd()) {


                Logger.logWarn("ErrorMessage:", errorBean.getErrMessage().toString());
                finish();
            } else {
                // Codes 410500, 900340 and 900200 show a network-error toast and close the screen
                // with no dialog.
                if (TextUtils.equals("410500", errorBean.getErrCode())||TextUtils.equals("900340", errorBean.getErrCode())||TextUtils.equals("900200", errorBean.getErrCode())) {
                    UiUtils.showToast((CharSequence) "网络错误，请稍候重试");
                    finish();
                } else if (TextUtils.equals("200121", errorBean.getErrCode())) {
                    DialogHelp.showMessageDialog("订单已结束，不能支付", "", "确定", new TransPayCloseCallbackC(this));
                } else if (TextUtils.equals("200103", errorBean.getErrCode())) {
                    DialogHelp.showMessageDialog("该银行卡不支持本业务，请联系发卡行或使用其他支付方式", "", "确定", new TransPayCloseCallbackCd(this));
                } else if (TextUtils.equals("200109", errorBean.getErrCode())) {
                    DialogHelp.showMessageDialog("该银行卡可用余额不足,请核实后重试", "", "确定", new TransPayCloseCallbackD(this));
                } else if (TextUtils.equals("200110", errorBean.getErrCode())) {
                    DialogHelp.showMessageDialog("交易金额超限,请联系发卡行更改限额后重试", "", "确定", new TransPayCloseCallbackDd(this));
                } else if (TextUtils.equals("200111", errorBean.getErrCode()) || TextUtils.equals("200118", errorBean.getErrCode())) {
                    DialogHelp.showMessageDialog("操作过于频繁,请稍候重试!", "", "确定", new TransPayCloseCallbackEd(this));

                } else if (TextUtils.equals("200114", errorBean.getErrCode())) {
                    DialogHelp.showMessageDialog("您输入的银行卡信息有误，请核实后重新输入", "", "确定", new TransPayCloseCallbackFd(this));

                } else if (TextUtils.equals("200115", errorBean.getErrCode())) {
                    DialogHelp.showMessageDialog("该银行卡需要重新绑定，请重新绑定或使用其他支付方式", "", "确定", new TransPayCloseDialogListener(this));

                } else if (TextUtils.equals("200116", errorBean.getErrCode())) {
                    DialogHelp.showMessageDialog("无交易权限，请联系发卡行开通权限或使用其他支付方式", "", "确定", new TransPayDialogListener(this));

                } else if (TextUtils.equals("200117", errorBean.getErrCode())) {
                    DialogHelp.showMessageDialog("本次交易超时，请重新支付", "", "确定", new TransPayDismissDialogListener(this));

                } else if (TextUtils.equals("200118", errorBean.getErrCode())) {
                    DialogHelp.showMessageDialog("操作过于频繁，请稍候重试", "", "确定", new TransPayExitDialogListener(this));

                } else if (TextUtils.equals("200121", errorBean.getErrCode())) {
                    DialogHelp.showMessageDialog("订单已结束，不能支付", "", "确定", new TransPayFinishCallbackA(this));

                } else if (TextUtils.equals("200105", errorBean.getErrCode())&&walletPayParam.isIsAdd()) {
                    Logger.logWarn("ErrorMessage:", errorBean.getErrMessage().toString());
                    finish();
                } else {
                    DialogHelp.showMessageDialog("本次交易失败,请稍候重试或使用其它支付方式", "", "确定", new TransPayFinishDialogListener(this));
                }
            }
        } catch (Exception e2) {
            // Also reached when the message is not JSON or the bean or its message is null, since
            // both are dereferenced inside the try; in each case the generic failure dialog is
            // shown.
            e2.printStackTrace();
            DialogHelp.showMessageDialog("本次交易失败,请稍候重试或使用其它支付方式", "", "确定", new TransPayFinishDialogListener(this));
        }
    }

    /**
     * Both bean setters overwrite amount, so the last one wins: a wallet bean of 100 followed by a
     * volunteer bean of 60 leaves amount at 60.
     */
    public void setWalletPayParam(VideoConsultWalletPayParamBean bean) {
        walletPayParam = bean;
        amount = bean.getAmount();
    }

    /**
     * Only volunteerPayParam and amount change; walletPayParam, which fetchPaymentDetail, setParam
     * and submitWalletPay use, keeps its value.
     */
    public void setVolunteerPayParam(VideoVolunteerConsultWalletPayParamBean bean) {
        volunteerPayParam = bean;
        amount = bean.getAmount();
    }

    @SuppressLint("DefaultLocale")
    public void showPayDialog(BaseActivity activity, View activityMainView) {
        this.activity = activity;
        AlertDialog dialog = messageDialog = new AlertDialog.Builder(activity, R.style.style_dialog_bottom_pop_up)
                .setMessage("message").create();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.dimAmount = 0.6f;
        window.setAttributes(layoutParams);
        dialog.show();
        Logger.logInfo("VideoPackageServicePay.CurrentTime-7:", System.currentTimeMillis() + "");
        // 这里要注意window.setContentView要在dialog.show()后面调用
        @SuppressLint("InflateParams")
        View windowView = LayoutInflater.from(activity).inflate(R.layout.dialog_ensure_pay_window_v2, null);
        tv_need_to_pay_number = windowView.findViewById(R.id.tv_need_to_pay_number);
        iv_bank_logo = windowView.findViewById(R.id.iv_bank_logo);
        tv_bank_name = windowView.findViewById(R.id.tv_bank_name);
        tv_bank_card_type = windowView.findViewById(R.id.tv_bank_card_type);
        tv_bank_card_tail_number = windowView.findViewById(R.id.tv_bank_card_tail_number);
        tv_pay_now_submit = windowView.findViewById(R.id.tv_pay_now_submit);

        ImageView imgCancel = windowView.findViewById(R.id.close_window_cha);
        imgCancel.setOnClickListener(new PayCancelClickListener3(this, dialog));

        rootItemPayLayout = windowView.findViewById(R.id.rl_root_item_pay);
        // Sub-type 5 is balance-only, so the method row is disabled; the click listener below is
        // still attached, but Android does not fire it while the view is disabled.
        if (videoSubType != 5) {
            rootItemPayLayout.setEnabled(true);
        } else {
            rootItemPayLayout.setEnabled(false);
        }
        rootItemPayLayout.setOnClickListener(new BankCardSelectClickListener(this, activity));
        tv_pay_now_submit.setOnClickListener(new PayDialogConfirmListener(this, dialog, activity, activityMainView));
        window.setContentView(windowView);
        // Submit starts disabled; setParam enables it when a usable payment method arrives.
        ClickUtils.setEnabled(tv_pay_now_submit, false);
        Logger.logInfo("VideoPackageServicePay.CurrentTime-8:", System.currentTimeMillis() + "");
        // CurrentAmountRunnable runs 100 ms later, after the content view has been set.
        new Handler().postDelayed(new CurrentAmountRunnable(this), 100);

        // 监听Dialog按返回键
        dialog.setOnCancelListener(new PayCancelListener(this));
    }

    /**
     * Uses the same encryption as checkPayPassword but writes the result into the shared
     * walletPayParam, so the bean keeps carrying it. A failed encryption stores null and the
     * request is still sent; PayStatusCallback handles the reply.
     */
    public void submitWalletPay(String password, View mainView) {
        String encrypedPassword = null;
        try {
            InputStream is = FileUtil.openAsset("rsa_public_key_v2.pem");
            String pubKey = FileUtil.readText(is);
            encrypedPassword = RSAUtils.encryptLongText(password, pubKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        walletPayParam.setPayPassword(encrypedPassword);
        NetworkCallback callback = new PayStatusCallback(this);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.health.example/srv/v2/order/video-consultation/wallet-pay", walletPayParam, callback);
    }

    /**
     * Keeps selected and enabled in step so the link's look and clickability change together;
     * regetSmsText must be set first.
     */
    private void setResendEnabled(boolean enabled) {
        regetSmsText.setSelected(enabled);
        regetSmsText.setEnabled(enabled);
    }

    /**
     * Replaces the host used for dialogs, loading and resources; showPayDialog and
     * showPasswordWindow also overwrite it.
     */
    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

    }

    /**
     * The static accessors from here down give code outside this class direct access to its fields
     * and private methods with no checks, so a getter returns null until its field is set.
     */
    public static KeyboardScrollHelper getKeyboardHelper(TransPayUiHelperActivity activity) {
        return activity.keyboardScrollHelper;
    }

    public String bankCode;

    public static int getVideoSubType(TransPayUiHelperActivity activity) {
        return activity.videoSubType;
    }

    public static VideoConsultWalletPayParamBean getPayInfo(TransPayUiHelperActivity activity) {
        return activity.walletPayParam;
    }

    public static double getVolunteerPrice(TransPayUiHelperActivity activity) {
        return activity.volunteerPrice;
    }

    public static String getBankTag(TransPayUiHelperActivity activity) {
        return activity.paymentCode;
    }

    public static TextView getAmountView(TransPayUiHelperActivity activity) {
        return activity.tv_need_to_pay_number;
    }

    public static void fetchPaymentDetail(TransPayUiHelperActivity activity) {
        activity.fetchPaymentDetail();
    }

    public static AlertDialog getPayDialog(TransPayUiHelperActivity activity) {
        return activity.messageDialog;
    }

    public static void openForgetPayPassword(TransPayUiHelperActivity activity) {
        activity.requestForgetPassword();
    }

    /**
     * getPasswordPopup and getBankSmsDialog return the same popup field.
     */
    public static PasswordPopupWindow getPasswordPopup(TransPayUiHelperActivity activity) {
        return activity.bankSmsDialog;
    }

    public static PasswordPopupWindow getBankSmsDialog(TransPayUiHelperActivity activity) {
        return activity.bankSmsDialog;
    }

    public static void showBankSmsDialog(TransPayUiHelperActivity activity) {
        activity.showBankSmsDialog();
    }

    public static Handler getHandler(TransPayUiHelperActivity activity) {
        return activity.handler;
    }

    public static LinearLayout getUnionCodeLayout(TransPayUiHelperActivity activity) {
        return activity.unionCodeLayout;
    }

    public static View getRootView(TransPayUiHelperActivity activity) {
        return activity.rootLayout;
    }

    public static SBView getCodeView(TransPayUiHelperActivity activity) {
        return activity.verificationCodeView;
    }

    public static TextView getSmsCodeButton(TransPayUiHelperActivity activity) {
        return activity.regetSmsText;
    }

    public static void setResendEnabled(TransPayUiHelperActivity activity, boolean enabled) {
        activity.setResendEnabled(enabled);
    }

    public static BaseActivity getContext(TransPayUiHelperActivity activity) {
        return activity.activity;
    }

    /**
     * Stores the password in callbackValue and returns it unchanged, so the caller can store and
     * use it in one expression.
     */
    public static String setPassword(TransPayUiHelperActivity activity, String password) {
        activity.callbackValue = password;
        return password;
    }

    public static void verifyPassword(TransPayUiHelperActivity activity, String password, View mainView) {
        activity.checkPayPassword(password, mainView);
    }

    public static void handlePayResult(TransPayUiHelperActivity activity, PayStatusBean payStatusBean) {
        activity.finishPay(payStatusBean);
    }

    public static void handlePayError(TransPayUiHelperActivity activity, Exception e) {
        activity.handlePayError(e);
    }

    public static void cancelTimers(TransPayUiHelperActivity activity) {
        activity.cancelSmsCountDown();
    }

    public static void resendUnionSms(TransPayUiHelperActivity activity, String orderNo) {
        activity.resendUnionSms(orderNo);
    }

    public static void showSmsCodeDialog(TransPayUiHelperActivity activity, String orderNo) {
        activity.showSmsCodeDialog(orderNo);
    }

    /**
     * Takes the order number before the code, the reverse of the instance method it calls.
     */
    public static void verifyUnionSms(TransPayUiHelperActivity activity, String orderNo, String sms) {
        activity.verifyUnionSms(sms, orderNo);
    }

    /**
     * Throws if showPasswordWindow has not yet created the popup.
     */
    public static void stopBankSmsLoading(TransPayUiHelperActivity activity) {
        activity.bankSmsDialog.stopRotateLoading();
    }

    /**
     * Changes only the field; the payment code on walletPayParam stays as setParam left it.
     */
    public static String setPayCode(TransPayUiHelperActivity activity, String code) {
        activity.paymentCode = code;
        return code;
    }

    public static String getPayCode(TransPayUiHelperActivity activity) {
        return activity.paymentCode;
    }

    /**
     * bankCode is written only here within this class.
     */
    public static String setBankCode(TransPayUiHelperActivity activity, String code) {
        activity.bankCode = code;
        return code;
    }

    public static VideoConsultWalletPayParamBean getWalletPayParam(TransPayUiHelperActivity activity) {
        return activity.walletPayParam;
    }

    public static TextView getBankNameView(TransPayUiHelperActivity activity) {
        return activity.tv_bank_name;
    }

    /**
     * Returns whatever amount readIntentExtras or the last bean setter stored.
     */
    public static double getRequiredAmount(TransPayUiHelperActivity activity) {
        return activity.amount;
    }

    public static ImageView getBankLogoView(TransPayUiHelperActivity activity) {
        return activity.iv_bank_logo;
    }

    /**
     * This view shows the remaining balance for balance payments and the card tail number for
     * cards, as setParam sets it.
     */
    public static TextView getBalanceView(TransPayUiHelperActivity activity) {
        return activity.tv_bank_card_tail_number;
    }

    public static TextView getBankCardTypeView(TransPayUiHelperActivity activity) {
        return activity.tv_bank_card_type;
    }

    public static TextView getConfirmButton(TransPayUiHelperActivity activity) {
        return activity.tv_pay_now_submit;
    }
}
