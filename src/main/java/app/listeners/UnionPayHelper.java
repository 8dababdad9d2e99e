/*
 * Runs a UnionPay bank-card recharge inside the PaymentVerifyWindow popup. It fetches the default
 * bank, RSA-encrypts and checks the pay password, submits the recharge, and checks or resends the
 * SMS code; each step is an async JSON POST through HttpUtil whose reply goes to a callback object
 * holding this helper. Bank choices arrive as EventBus events that fill the card row and set
 * smsCodeText, which is later sent as the first field of the recharge request and as the bank tag
 * when picking another card. Server error codes are turned into message dialogs by handleError.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import app.callbacks.BindTokenStatus;

import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.CheckPayPasswordParamBean;
import com.alsanix.skymonkey.patient.bean.DefaultCostWayWalletResponseBean;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.QueryPayStatusParamsBean;
import com.alsanix.skymonkey.patient.bean.SubmitUnionRechargeRequestBean;
import com.alsanix.skymonkey.patient.bean.UnionPayRechargeCheckSmsCode;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.SelectRechargeWayActivity;
import com.alsanix.skymonkey.patient.utils.ClickUtils;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.FileUtil;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.RSAUtils;
import com.alsanix.skymonkey.patient.utils.ShowImageUtils;

import org.greenrobot.eventbus.EventBus;

public class UnionPayHelper extends PaymentVerifyWindow implements BindTokenStatus {
    /**
     * Recharge type given to the constructor; this class only exposes it through getRechargeType.
     */
    public int rechargeType;
    /**
     * Filled only by setUserInfo and sent with submitRecharge; it stays null until setUserInfo is
     * called.
     */
    public String idCardNo;
    public String mobile;
    /**
     * Result of the last checkPayPassword encryption; it keeps its earlier value, null at first,
     * when encryption throws.
     */
    public String encryptedPayPassword;
    /**
     * Created with the no-argument Handler constructor, so its tasks run on the Looper of the
     * thread that built this helper.
     */
    public final Handler handler2;

    public UnionPayHelper(BaseActivity mContext, View anchorView, int type, ScrollView rootScrollView) {
        super(mContext, anchorView, rootScrollView);
        rechargeType = type;

        Logger.logInfo("EPopRechargeWindow-TestmContext==", mContext + "");
        // The bank-card dialog is shown before EventBus registration and before handler2 is
        // assigned.
        showBankCardDialog(mContext);
        // Registration lets setBankParam receive PaymentListBean events posted on the default
        // EventBus.
        EventBus.getDefault().register(this);
        handler2 = new Handler();
        // PayAmountUpdateTask runs 100 ms after construction and receives this helper.
        handler2.postDelayed(new PayAmountUpdateTask(this), 100);
    }

    /**
     * These static accessors and call* bridges take the helper as an argument, so other classes
     * can read its fields and run its private steps.
     */
    public static String getEncryptedPayPassword(UnionPayHelper helper) {
        return helper.encryptedPayPassword;
    }

    public static String getIdCardNo(UnionPayHelper helper) {
        return helper.idCardNo;
    }

    public static void callForgetPayPassword(UnionPayHelper helper) {
        helper.forgetPayPassword();
    }

    public static void callInitKeyboard(UnionPayHelper helper) {
        helper.initKeyboard();
    }

    public static Handler getHandler(UnionPayHelper helper) {
        return helper.handler2;
    }

    public static int getRechargeType(UnionPayHelper helper) {
        return helper.rechargeType;
    }

    public static void callDisableSoftKeyboard(UnionPayHelper helper) {
        helper.disableSoftKeyboard();
    }

    public static void callSubmitRecharge(UnionPayHelper helper, String id) {
        helper.submitRecharge(id);
    }

    public static void callHandleError(UnionPayHelper helper, Exception ex) {
        helper.handleError(ex);
    }

    public static void callCheckSmsCode(UnionPayHelper helper, String orderId, String code) {
        helper.checkSmsCode(orderId, code);
    }

    /**
     * Always true, so any caller sees the bind token as bound.
     */
    @Override
    public boolean getBindTokenStatu() {
        return true;
    }


    /**
     * 银行参数是后台设置的，默认银行卡
     */
    private void initKeyboard() {
        // The loading indicator goes up before the POST, which has no body; DefaultCostWayCallback
        // gets the reply.
        LoadingUtils.showLoading(activity, "请稍候...");
        HttpUtil.getInstance().postJsonAsync(this,
                "https://api.patient-app.example/account/v1/payment/default/bank", (Object) null, new DefaultCostWayCallback(UnionPayHelper.this));
    }

    private void forgetPayPassword() {
        // Same pattern as initKeyboard: a loading indicator, then a bodyless POST whose reply goes
        // to GetBackPayPwdCallback.
        LoadingUtils.showLoading(activity, "请稍候...");
        HttpUtil.getInstance().postJsonAsync(this,
                "https://api.patient-app.example/account/v1/predeposit/pay-password/forget", (Object) null, new GetBackPayPwdCallback(this));
    }


    private void disableSoftKeyboard() {
        try {
            // countDownTimer is null until a countdown has been started, so it is cancelled only
            // when one exists.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Rising delays of 100, 150 and 200 ms make the dismiss, show and cancel tasks run in
            // that order on handler2's thread.
            handler2.postDelayed(new UnionPayDismissTask(this), 100);
            handler2.postDelayed(new UnionPayShowTask(this), 150);
            handler2.postDelayed(new UnionPayCancelTask(this), 200);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the exception message as a JSON HttpErrorBean and shows a dialog chosen by its error
     * code. For example, code 110607 shows the transaction-limit dialog, and any code not listed
     * gets the generic failure text. If the message does not parse, or the parse yields null, the
     * getErrCode call throws and the catch shows the generic failure dialog with
     * DialogCancelListener.
     */
    private void handleError(Exception ex) {
        try {
            HttpErrorBean errorBean = GsonUtil.fromJson2(ex.getMessage(), HttpErrorBean.class);
            if (TextUtils.equals("110606", errorBean.getErrCode())) {
                DialogHelp.showMessageDialog("该银行卡可用余额不足,请核实后重试", "", "确定", new InsufficientBalanceDialogListener(this));
            } else if (TextUtils.equals("110607", errorBean.getErrCode())) {
                DialogHelp.showMessageDialog("交易金额超限,请联系发卡行更改限额后重试", "", "确定", new TransactionLimitDialogListener(this));
            } else if (TextUtils.equals("110608", errorBean.getErrCode())) {
                DialogHelp.showMessageDialog("该银行卡需要重新绑定，请重新绑定或使用其它支付方式", "", "确定", new NoOpDialogCallbackA(this));
            } else if (TextUtils.equals("110610", errorBean.getErrCode())) {
                DialogHelp.showMessageDialog("您输入的银行卡信息有误，请核实后重新输入", "", "确定", new NoOpDialogCallbackB(this));
            } else if (TextUtils.equals("110611", errorBean.getErrCode())) {
                DialogHelp.showMessageDialog("该银行卡需要重新绑定，请重新绑定或使用其他支付方式", "", "确定", new NoOpDialogCallbackC(this));
            } else if (TextUtils.equals("110612", errorBean.getErrCode())) {
                DialogHelp.showMessageDialog("无交易权限，请联系发卡行开通权限或使用其他支付方式", "", "确定", new NoOpDialogCallbackD(this));
            } else if (TextUtils.equals("110613", errorBean.getErrCode())) {
                DialogHelp.showMessageDialog("本次交易超时，请重新支付", "", "确定", new NoOpDialogCallbackE(this));
            } else if (TextUtils.equals("110614", errorBean.getErrCode())) {
                DialogHelp.showMessageDialog("操作过于频繁,请稍候重试!", "", "确定", new NoOpDialogCallbackF(this));
            } else {
                DialogHelp.showMessageDialog("本次交易失败，请稍候重试或使用其它支付方式", "", "确定", new NoOpDialogCallbackG(this));
            }
        } catch (Exception ex2) {
            ex2.printStackTrace();
            DialogHelp.showMessageDialog("本次交易失败，请稍候重试或使用其它支付方式", "", "确定", new DialogCancelListener(this));
        }

    }

    /**
     * The parameters come in the order mobile, then ID card number; submitRecharge sends whatever
     * is stored here when it runs.
     */
    public void setUserInfo(String mobile, String idCardNo) {
        this.idCardNo = idCardNo;
        this.mobile = mobile;
    }


    @Override
    public void onResendSms(String orderNo) {
        // The countdown starts before the resend request goes out, so the timer runs even if the
        // request fails.
        startCountDown();
        resendSms(orderNo);
    }

    private void resendSms(String id) {
        QueryPayStatusParamsBean paramBean = new QueryPayStatusParamsBean(id);
        // The order number is wrapped in QueryPayStatusParamsBean, and PayOrderCallback handles
        // the reply.
        HttpUtil.getInstance().postJsonAsync(
                this,
                "https://api.patient-app.example/srv/v1/order/video-consultation/resend-union-pay-sms",
                paramBean, new PayOrderCallback(this)
        );
    }


    private void checkSmsCode(String orderId, String code) {
        UnionPayRechargeCheckSmsCode paramBean = new UnionPayRechargeCheckSmsCode(orderId, code);
        // RechargeOrderCallback also receives orderId, so the reply handler knows which order was
        // verified.
        HttpUtil.getInstance().postJsonAsync(
                this,
                "https://api.patient-app.example/account/v1/predeposit/recharge/union-pay-check-sms",
                paramBean, new RechargeOrderCallback(this, orderId)
        );
    }

    private void submitRecharge(String id) {
        // Argument order is smsCodeText (the bank code from setBankParam), mobile, ID card number,
        // then the order id.
        SubmitUnionRechargeRequestBean requestBean = new SubmitUnionRechargeRequestBean(smsCodeText, mobile, idCardNo, id);
        HttpUtil.getInstance().postJsonAsync(this,
                "https://api.patient-app.example/account/v1/predeposit/recharge",
                requestBean, new UnionRechargeRequestCallback(this)
        );

    }

    @Override
    public void onPayNowClicked() {
        // Opens the pay-password window at the popup's anchor view; the password itself comes back
        // through onPasswordEntered.
        showPayPasswordWindow(activity, anchorView);
    }

    @Override
    public void onPasswordEntered(String passwordText) {
        checkPayPassword(passwordText);
    }

    private void checkPayPassword(String passwordField) {

        try {
            // The public key PEM is read from assets on every call, then used to encrypt the
            // password with RSAUtils.encryptLongText.
            String key = FileUtil.readText(FileUtil.openAsset("rsa_public_key_v2.pem"));
            encryptedPayPassword = RSAUtils.encryptLongText(passwordField, key);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // This request is sent even when encryption threw, carrying the value encryptedPayPassword
        // held before, which is null on a first attempt.
        CheckPayPasswordParamBean requestBean = new CheckPayPasswordParamBean(encryptedPayPassword);
        HttpUtil.getInstance().postJsonAsync(
                this,
                "https://api.patient-app.example/account/v1/predeposit/pay-password/check",
                requestBean,
                new UnionPayPwdCallback(this));
    }

    /**
     * EventBus subscriber for a chosen payment entry. A null event is ignored. smsCodeText is set
     * before the type check, so an entry of type "00" updates the code but leaves the card row and
     * submit button as they were. Any other type enables the submit view and shows the logo, the
     * name, a debit-card label and "尾号" followed by the card's tail number.
     */
    @org.greenrobot.eventbus.Subscribe
    public void setBankParam(DefaultCostWayWalletResponseBean.PaymentListBean paymentListBean) {
        if (paymentListBean != null) {
            smsCodeText = paymentListBean.getCode();
            if (TextUtils.equals(paymentListBean.getType(), "00")) return;
            String bankCode = paymentListBean.getBankCode();
            String bankLogo = paymentListBean.getLogo();
            String disableLogo = paymentListBean.getDisabledLogo();
            ClickUtils.setEnabled(paySubmitView, true);
            String bankName = paymentListBean.getName();
            ShowImageUtils.loadImage(bankLogo, bankLogoView);
            bankNameView.setText(bankName);
            bankCardTypeView.setText("储蓄卡");
            String bankCardTail = paymentListBean.getBankCardTailNo();
            bankCardTailView.setText("尾号" + bankCardTail);
        }
    }

    @Override
    public void onPayCancelled() {
    }


    @Override
    public void onSelectBankCard() {
        // The extras are "type" as the string "false", a source tag of 1 and the current bank code
        // in smsCodeText.
        Intent intent = new Intent(activity, SelectRechargeWayActivity.class);
        intent.putExtra("type", "false");
        intent.putExtra("select_bankcard_where_come_tag", 1);
        intent.putExtra("bank_tag_code", smsCodeText);
        activity.startActivity(intent);
    }

    @Override
    public void onPaySubmit(String orderNo, String smsText) {
        // Submitting sends the typed SMS code for verification through the same checkSmsCode path
        // the static bridge uses.
        checkSmsCode(orderNo, smsText);
    }

}
