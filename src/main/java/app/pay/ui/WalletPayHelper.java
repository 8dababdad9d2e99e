/*
 * Runs a wallet payment in several steps: a bottom dialog shows the amount and payment method, a
 * popup collects the pay password, and a bank SMS code step follows when the server asks for one.
 * showPayDialog loads the default payment detail over the network and posts it on EventBus, while
 * setParam fills the method row and turns the pay button on or off. The server checks the password
 * first; after that, walletPay or walletPayEmergency runs, and their replies lead to
 * handlePayStatus, the SMS layout or handlePayError. The activity, popup, pay parameters and
 * payMode are shared fields, so setConsultPayParam must run before the dialog loads details.
 */
package app.pay.ui;

import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.bean.CheckPayPasswordParamBean;
import com.alsanix.skymonkey.patient.bean.DefaultCostWayWalletResponseBean;
import com.alsanix.skymonkey.patient.bean.EmergencyWalletPayParamsBean;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.OnlyBalancePayBean;
import com.alsanix.skymonkey.patient.bean.PayStatusBean;
import com.alsanix.skymonkey.patient.bean.QueryPayStatusParamsBean;
import com.alsanix.skymonkey.patient.bean.UnionPayCheckSmsCode;
import com.alsanix.skymonkey.patient.bean.VideoConsultWalletPayParamBean;
import com.alsanix.skymonkey.patient.bean.VideoVolunteerConsultWalletPayParamBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.SBView;
import com.alsanix.skymonkey.patient.ui.view.VerificationCodeView;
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

import app.callbacks.BindTokenStatus;
import app.click.KeyValue;
import app.net.BaseResponse;
import app.net.NetworkCallback;
import org.greenrobot.eventbus.Subscribe;
import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;

/**
 * 账户支付弹窗：选择支付方式、输入支付密码、银行短信验证
 */
public class WalletPayHelper implements BindTokenStatus {
    /**
     * Used for loading huds, resources, the window and finish(). It is set by showPayDialog,
     * showPayPasswordPopup or setActivity, and it is finished once a payment outcome is final.
     */
    public BaseActivity activity;
    /**
     * One popup serves both password entry and the bank SMS step. showBankSmsPopup and the delayed
     * runnables read it directly, so showPayPasswordPopup must have created it first.
     */
    public PasswordPopupWindow passwordPopup;
    public AlertDialog dialog;
    /**
     * Row in the confirm dialog; tapping it opens the payment method chooser through
     * OpenRechargeWayClickListener.
     */
    public RelativeLayout rootPayItem;
    /**
     * Chosen by loadPaymentDetail and then read by requestPaymentDetail, so the two must run in
     * that order.
     */
    public String detailUrl;
    /**
     * setParam sets "1" for balance and "2" for a bank card, and setPayInfo overwrites it with the
     * KeyValue value. Whichever runs last decides the value.
     */
    public String paymentType;
    /**
     * Amount due, copied from whichever pay-parameter setter ran last. setParam compares the
     * balance against it.
     */
    public double amount;
    /**
     * Code of the payment method last delivered to setParam; setPaymentCode can also write it.
     */
    public String paymentCode;

    /**
     * These views belong to the confirm dialog. showPayDialog binds them again on each call, and
     * setParam writes to them, so they are null until the first showPayDialog.
     */
    public TextView needToPayNumberView;
    public ImageView bankLogoView;
    public TextView bankNameView;
    public TextView bankCardTypeView;
    public TextView bankCardTailView;
    public TextView payNowButton;
    /**
     * Code entry of the verification layout, bound in setupSmsVerification. stopCountDown and
     * disableSoftKeyboard use it afterwards.
     */
    public SBView smsCodeView;
    public TextView hintView;
    public String selectedCode;
    /**
     * Order id taken from the walletPay reply or from an SMS resend reply.
     */
    public String payOrderId;
    /**
     * Resend link; its text and enabled state follow the countdown that onPositive starts.
     */
    public TextView resendSmsView;
    /**
     * A new helper is created in setupKeyboardHelper for each SMS verification round.
     */
    public KeyboardScrollHelper keyboardHelper;

    public View contentView;
    /**
     * Holds the SMS code view and the close and resend buttons. setupSmsVerification shows it, and
     * stopCountDown hides it after 100 ms.
     */
    public LinearLayout verificationLayout;
    public ScrollView scrollView;

    /**
     * Anchors the bank SMS popup and is the root given to KeyboardScrollHelper, which casts it to
     * LinearLayout.
     */
    public View parentView;
    public VerificationCodeView verificationCodeView;

    public View anchorView;
    /**
     * The latest resend countdown. onPositive replaces it on each call, and stopCountDown cancels
     * the one held here.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set by setPayInfo; its name becomes sessionId and its value becomes paymentType.
     */
    public KeyValue payInfo;
    public String sessionId = "";

    /**
     * Order parameters read by every pay path: walletPay posts them with the encrypted password,
     * walletPayEmergency builds its request from them, setParam writes the chosen payment code
     * into them, and loadPaymentDetail reads isIsAdd in mode 4.
     */
    public VideoConsultWalletPayParamBean consultPayParam;
    /**
     * Set only through setVolunteerPayParam, which also updates amount; the pay requests read
     * consultPayParam.
     */
    public VideoVolunteerConsultWalletPayParamBean volunteerPayParam;
    /**
     * Body of the detail request. loadPaymentDetail sets its only-balance flag per payMode, but in
     * mode 4 without isIsAdd the flag keeps its previous value.
     */
    public final OnlyBalancePayBean onlyBalancePayParam;

    /**
     * Selects the flow: 1 and 4 pay through walletPay, and 5 pays through walletPayEmergency with
     * the method row locked and balance-only details. Any other value stops after the password
     * check.
     */
    public int payMode;
    /**
     * Handler() binds to the constructing thread's Looper, so the helper must be built on a Looper
     * thread such as the main thread; stopCountDown posts its delayed resets here.
     */
    public final Handler handler;

    /**
     * Registers with EventBus at once, so setParam can receive payment method events before any
     * dialog is shown.
     */
    public WalletPayHelper(View parentView, LinearLayout verificationLayout, ScrollView scrollView, int payMode) {
        this.parentView = parentView;
        this.verificationLayout = verificationLayout;
        this.scrollView = scrollView;
        this.payMode = payMode;

        EventBus.getDefault().register(this);
        this.handler = new Handler();

        onlyBalancePayParam = new OnlyBalancePayBean();
    }

    /**
     * 发起账户支付的 pop
     */
    public void showPayPasswordPopup(final BaseActivity activity, View anchorView) {
        // The activity is stored because forgetPayPassword and the later pay steps show loading
        // and dialogs on it.
        this.activity = activity;
        // Each call creates a new popup and replaces the field. Older popups are no longer
        // reachable through passwordPopup.
        passwordPopup = new PasswordPopupWindow(activity, new PasswordListener() {
            @Override
            public void onPasswordInput(String pwd) {
                // Each completed entry goes to the server check, and the anchor is passed on
                // unchanged to the pay call that follows.
                checkPayPassword(pwd, anchorView);
            }
        });
        // The forgot-password link sends a request and leaves the popup open.
        passwordPopup.getPasswordView().getForgetPwd().setOnClickListener(v -> forgetPayPassword());
        passwordPopup.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        passwordPopup.getPasswordView().getImgCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field, not the popup this listener was attached to, so it acts on
                // whichever popup is current.
                if (passwordPopup == null) return;
                passwordPopup.dismiss();
            }
        });
    }

    /**
     * 忘记支付密码
     */
    private void forgetPayPassword() {
        LoadingUtils.showLoading(activity, "请稍候...");
        // The request has no body. The loading is hidden on success or failure; onError counts as
        // a failure.
        HttpUtil.getInstance().postJsonAsync(this,
                "https://api.clinic.example/account/v1/predeposit/pay-password/forget", null,
                new EnvelopeCallback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        LoadingUtils.dismissLoadingHud();
                    }

                    @Override
                    public void onFailed(Exception e) {
                        e.printStackTrace();
                        LoadingUtils.dismissLoadingHud();
                    }

                    @Override
                    public void onError(Exception e) {
                        onFailed(e);
                    }
                });
    }

    /**
     * 校验支付密码
     *
     * @param pwd 明文支付密码，提交前用 RSA 公钥加密
     */
    private void checkPayPassword(final String pwd, final View anchorView) {
        // If reading the key or encrypting throws, the exception is only printed and the request
        // is built with payPwd still null.
        String payPwd = null;
        try {
            // The public key is read from the app assets on every call; walletPay and
            // walletPayEmergency repeat the same read and encryption.
            String keyStrRSA = FileUtil.readText(FileUtil.openAsset("rsa_public_key_v2.pem"));
            payPwd = RSAUtils.encryptLongText(pwd, keyStrRSA);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CheckPayPasswordParamBean param = new CheckPayPasswordParamBean(payPwd);
        // This request passes its own BindTokenStatus returning true, as the helper does, so the
        // check carries the user's token.
        HttpUtil.getInstance().postJsonAsync(new BindTokenStatus() {
                    @Override
                    public boolean getBindTokenStatu() {
                        return true;
                    }
                }, "https://api.clinic.example/account/v1/predeposit/pay-password/check", param,
                new EnvelopeCallback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Modes 1 and 4 (video consultation, volunteer) pay by walletPay, mode 5 by
                        // walletPayEmergency; both get the plaintext password and encrypt it
                        // again. In any other mode a passed check does nothing.
                        switch (payMode) {
                            case 1:
                            case 4:
                                walletPay(pwd, anchorView);
                                break;
                            case 5:
                                walletPayEmergency(pwd, anchorView);
                                break;
                        }
                    }

                    @Override
                    public void onFailed(Exception e) {
                        e.printStackTrace();
                        // A failed check (wrong password, limit reached, network) shows the
                        // server's message and clears the boxes for a new entry.
                        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
                        if (httpErrorBean != null) {
                            UiUtils.showToast(httpErrorBean.getErrMessage());
                        }
                        // passwordPopup is set here because this check only starts from the
                        // popup's own listener.
                        passwordPopup.getPasswordView().resetPasswords();
                    }

                    @Override
                    public void onError(Exception e) {
                        onFailed(e);
                    }
                });
    }

    /**
     * 显示银行短信验证码输入框
     * @param sn 支付单号
     */
    private void setupSmsVerification(final String sn) {
        // sn is the pay order number used both for checking the entered code and for resending it.
        verificationLayout.setVisibility(View.VISIBLE);

        // The view is looked up again on each call, and the click listeners set below replace the
        // ones from an earlier round.
        smsCodeView = verificationLayout.findViewById(R.id.verification_code_view);
        smsCodeView.setOnFinishListener(new SBView.CodeCompleteListener() {
            @Override
            public void onCodeComplete(String pwd) {
                // The full code is sent with the same sn, and PayRequestCallback handles the
                // reply.
                checkUnionSms(sn, pwd);
            }
        });

        // 关闭验证码输入框
        ImageView iv_close = verificationLayout.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing stops the countdown and hides the layout; the bank SMS popup itself is
                // not dismissed here.
                stopCountDown();
            }
        });

        // 重新获取短信验证码
        resendSmsView = verificationLayout.findViewById(R.id.tv_reget_sms);
        resendSmsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is enabled only after the countdown ends, and resending does not start
                // a new countdown.
                resendUnionSms(sn);
            }
        });

        // onPositive writes to resendSmsView, so it must come after the lookup above.
        onPositive();

        // Must run after smsCodeView is bound, because the keyboard helper attaches to its
        // EditText.
        setupKeyboardHelper();
    }

    /**
     * 发起短信验证
     */
    private void checkUnionSms(final String payOrderId, final String smsCode) {
        // Forwards unchanged to checkUnionSmsCode.
        checkUnionSmsCode(payOrderId, smsCode);
    }

    /**
     * 停止倒计时，清空并收起验证码输入框
     */
    private void stopCountDown() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Both runnables go to the constructor's Handler: the layout is hidden after 100 ms,
            // and the code text is cleared after 200 ms, so the text empties after the layout is
            // already gone.
            Runnable resetRunnable = new Runnable() {
                @Override
                public void run() {
                    smsCodeView.getEditText().setText("");
                }
            };
            handler.postDelayed(resetRunnable, 200);
            Runnable hiddenRunable = new Runnable() {
                @Override
                public void run() {
                    verificationLayout.setVisibility(View.GONE);
                }
            };
            handler.postDelayed(hiddenRunable, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示确认支付弹窗
     */
    public void showPayDialog(BaseActivity activity, View anchorView) {
        // Each call builds a new bottom dialog, and its views replace the view fields that
        // setParam writes to.
        this.activity = activity;
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.style_dialog_bottom_pop_up).setMessage("message").create();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Zero decor padding and MATCH_PARENT width make the sheet span the full screen width at
        // the bottom, and the rest of the screen is dimmed to 40%.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.dimAmount = 0.4f;
        window.setAttributes(lp);
        // The inflated layout is set on the window after show(), and it replaces the dialog's own
        // content.
        dialog.show();

        View payView = LayoutInflater.from(activity).inflate(R.layout.dialog_ensure_pay_window_v2, null);
        needToPayNumberView = payView.findViewById(R.id.tv_need_to_pay_number);
        bankLogoView = payView.findViewById(R.id.iv_bank_logo);
        bankNameView = payView.findViewById(R.id.tv_bank_name);
        bankCardTypeView = payView.findViewById(R.id.tv_bank_card_type);
        bankCardTailView = payView.findViewById(R.id.tv_bank_card_tail_number);
        payNowButton = payView.findViewById(R.id.tv_pay_now_submit);
        ImageView close = payView.findViewById(R.id.close_window_cha);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dialog here is the local captured from this method, not the field of the same
                // name.
                if (dialog == null) {
                    return;
                }
                dialog.dismiss();
            }
        });
        rootPayItem = payView.findViewById(R.id.rl_root_item_pay);
        // In payMode 5 the payment method row is disabled, so SelectRechargeWayActivity cannot be
        // opened from it.
        if (payMode != 5) {
            rootPayItem.setEnabled(true);
        } else {
            rootPayItem.setEnabled(false);
        }

        rootPayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new OpenRechargeWayClickListener is built on each tap with the helper and its
                // current activity.
                new OpenRechargeWayClickListener(WalletPayHelper.this, WalletPayHelper.this.activity).onClick(view);
            }
        });
        payNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm dialog closes before the password popup opens, and the anchor given
                // to showPayDialog also anchors the popup.
                dialog.dismiss();
                showPayPasswordPopup(activity, anchorView);
            }
        });

        window.setContentView(payView);

        // The pay button starts disabled and stays so until setParam receives a method it can pay
        // with.
        ClickUtils.setEnabled(payNowButton, false);
        Handler h = new Handler();
        // Details load 100 ms after the dialog shows, posted on a new Handler bound to the calling
        // thread.
        h.postDelayed(new Runnable() {
            public void run() {
                loadPaymentDetail();
            }
        }, 100);
    }

    // 订阅付款详情事件
    @Subscribe
    public void setParam(DefaultCostWayWalletResponseBean.PaymentListBean param) {
        if (param != null) {
            paymentCode = param.getCode();
            String bankCode = param.getBankCode();
            String logo = param.getLogo();
            String disabledLogo = param.getDisabledLogo();

            if (TextUtils.equals(param.getType(), "00")) {  // 00 为账户余额，其余为银行卡
                paymentType = "1";
                // A balance payment clears the payment code on consultPayParam, so consultPayParam
                // must be set before any event arrives.
                consultPayParam.setPaymentCode("");
                String bankName = param.getName();
                bankNameView.setText(bankName);
                double balance = param.getBalance();
                // The balance is enough when it is at least the amount. With amount 50, a balance
                // of 50 enables paying, while 49.99 greys the row, loads the disabled logo and
                // disables the button.
                if (ArithmeticUtils.isGreaterOrEqual(balance, amount)) {
                    ShowImageUtils.loadImage(logo, bankLogoView);
                    bankCardTailView.setText("剩余" + ArithmeticUtils.formatMoney(balance) + "元");
                    bankNameView.setTextColor(activity.getResources().getColor(R.color.defTextGray333));
                    bankCardTailView.setTextColor(activity.getResources().getColor(R.color.defTextGray999));
                    bankCardTypeView.setText("");
                    ClickUtils.setEnabled(payNowButton, true);
                } else {
                    bankCardTailView.setText("剩余" + ArithmeticUtils.formatMoney(balance) + "元,余额不足");
                    bankNameView.setTextColor(activity.getResources().getColor(R.color.b2b2b2));
                    bankCardTailView.setTextColor(activity.getResources().getColor(R.color.b2b2b2));
                    bankNameView.setTextColor(activity.getResources().getColor(R.color.b2b2b2));
                    ShowImageUtils.loadImage(disabledLogo, bankLogoView);
                    bankCardTypeView.setText("");
                    ClickUtils.setEnabled(payNowButton, false);
                }
            } else {
                // Any type other than "00" counts as a bank card: its code goes into
                // consultPayParam and paying is enabled without comparing any balance to the
                // amount.
                paymentType = "2";
                consultPayParam.setPaymentCode(paymentCode);
                ClickUtils.setEnabled(payNowButton, true);
                String bankName = param.getName();
                ShowImageUtils.loadImage(logo, bankLogoView);
                bankNameView.setText(bankName);
                bankCardTypeView.setText("储蓄卡");
                String bankCardTailNo = param.getBankCardTailNo();
                bankCardTailView.setText("尾号" + bankCardTailNo);
            }

        }
    }

    private void loadPaymentDetail() {
        // The loading shown here is hidden in onSuccess and onFailed of requestPaymentDetail.
        // onError goes to onFailed.
        LoadingUtils.showLoading(activity, "请稍候...");
        // Mode 4 picks the detail endpoint when isIsAdd is true and the bank endpoint otherwise.
        // Mode 5 asks for balance only, and every other mode uses the detail endpoint with balance
        // not forced.
        switch (payMode) {
            case 4:
                if (consultPayParam.isIsAdd()) {
                    detailUrl = "https://api.clinic.example/account/v1/payment/default/detail";
                    onlyBalancePayParam.setOnlyBalancePay(false);
                } else {
                    detailUrl = "https://api.clinic.example/account/v1/payment/default/bank";
                }
                break;
            case 5:
                detailUrl = "https://api.clinic.example/account/v1/payment/default/detail";
                onlyBalancePayParam.setOnlyBalancePay(true);
                break;
            default:
                detailUrl = "https://api.clinic.example/account/v1/payment/default/detail";
                onlyBalancePayParam.setOnlyBalancePay(false);
                break;
        }
        requestPaymentDetail();
    }

    private void requestPaymentDetail() {
        // The type argument on this anonymous callback makes EnvelopeCallback parse data as a
        // DefaultCostWayWalletResponseBean.
        HttpUtil.getInstance().postJsonAsync(this, detailUrl, onlyBalancePayParam, new EnvelopeCallback<DefaultCostWayWalletResponseBean>() {
            @Override
            public void onSuccess(BaseResponse<DefaultCostWayWalletResponseBean> response) {
                LoadingUtils.dismissLoadingHud();
                // A null envelope or null data hides the loading but posts nothing, so the pay
                // button stays disabled.
                if (null != response && null != response.data) {
                    DefaultCostWayWalletResponseBean result = response.data;
                    // Only subscribers of DefaultCostWayWalletResponseBean receive this event.
                    EventBus.getDefault().post(result);
                }
            }

            @Override
            public void onFailed(Exception e) {
                LoadingUtils.dismissLoadingHud();
                // The exception message is toasted as it is, without the JSON parsing that
                // checkPayPassword applies.
                UiUtils.showToast(e.getMessage());
            }

            @Override
            public void onError(Exception e) {
                onFailed(e);
            }
        });

    }

    /**
     * 开始“重新获取验证码”倒计时
     */
    public void onPositive() {
        // Disables resend, then counts 59 s down in 1 s ticks. onTick shows whole seconds by
        // integer division, for example 58400 ms left shows 58, and onFinish enables the link
        // again.
        setResendEnabled(false);
        countDownTimer = new CountDownTimer(59 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                resendSmsView.setText(l / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                resendSmsView.setText("重新获取验证码");
                setResendEnabled(true);
            }
        }.start();
    }

    private void setupKeyboardHelper() {
        // The cast needs parentView to be a LinearLayout; any other view type throws
        // ClassCastException here.
        keyboardHelper = new KeyboardScrollHelper(activity, (LinearLayout) parentView, scrollView);

        keyboardHelper.setKeyboardStateListener(new PayInputCallback(this));

        // Opens the custom keyboard for the code field at once, with the same arguments the touch
        // listener below uses.
        keyboardHelper.showKeyboardLayout(smsCodeView.getEditText(), 1, -1);
        // The system keyboard is suppressed after the custom one is shown, so only the custom keys
        // type into the code field.
        disableSoftKeyboard();
        keyboardHelper.setPasswordInputListener(new PasswordInputListener(this));

        // Touching the field opens the custom keyboard again with the same arguments.
        smsCodeView.getEditText().setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 1, -1));
    }

    // 隐藏系统软键盘，只使用自定义键盘输入
    private void disableSoftKeyboard() {
        // This hides the system keyboard for the whole activity window, not only for this field.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            Class clazz = EditText.class;
            // setShowSoftInputOnFocus is called by reflection with false, so focusing the field
            // does not raise the system keyboard; any failure is printed and ignored.
            Method method = clazz.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(smsCodeView.getEditText(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also sets amount, which setParam compares against the balance; call it before showPayDialog.
     */
    public void setConsultPayParam(VideoConsultWalletPayParamBean param) {
        this.consultPayParam = param;
        this.amount = param.getAmount();
    }

    /**
     * The KeyValue name becomes sessionId and its value replaces the current paymentType.
     */
    public void setPayInfo(KeyValue df) {
        this.payInfo = df;
        sessionId = payInfo.getName();
        paymentType = payInfo.getValue();

    }

    /**
     * Hides the paying spinner and its text; showPayingLoading posts it with a 300 ms delay.
     */
    private static class ClearPasswordLoadingRunnable implements Runnable {
        private final WalletPayHelper parent;

        private ClearPasswordLoadingRunnable(WalletPayHelper parent) {
            this.parent = parent;
        }

        @Override
        public void run() {
            parent.passwordPopup.getPasswordView().findViewById(R.id.circle_loading_paying_text).setVisibility(View.GONE);
            parent.passwordPopup.getPasswordView().findViewById(R.id.circle_loading).setVisibility(View.GONE);
        }
    }

    /**
     * Posted 500 ms after showPayingLoading; clears the entered digits and hides the balance icon
     * and label on the popup.
     */
    private static class BalanceIconRunnable implements Runnable {
        private final WalletPayHelper parent;

        private BalanceIconRunnable(WalletPayHelper parent) {
            this.parent = parent;
        }

        @Override
        public void run() {
            parent.passwordPopup.getPasswordView().resetPasswords();
            parent.passwordPopup.getPasswordView().findViewById(R.id.iv_balance_icon).setVisibility(View.GONE);
            parent.passwordPopup.getPasswordView().findViewById(R.id.tv_balance).setVisibility(View.GONE);
        }
    }

    /**
     * Handles the SMS resend reply: success shows a toast and stores the returned data as the new
     * payOrderId. Failures are only printed, and onError does nothing.
     */
    private class OrderStatusQueryCallback extends EnvelopeCallback {
        private OrderStatusQueryCallback(WalletPayHelper parent) {
        }

        @Override
        public void onSuccess(BaseResponse response) {
            UiUtils.showToast("短信验证已发送，请注意查收");
            // This class extends the raw EnvelopeCallback, so data is parsed as a plain Object,
            // and the cast works only when the server sends a JSON string.
            payOrderId = (String) response.data;
        }

        @Override
        public void onFailed(Exception e) {
            e.printStackTrace();
        }

        @Override
        public void onError(Exception e) {

        }
    }

    /**
     * Handles the walletPayEmergency reply by envelope errCode. Codes other than the three checked
     * here do nothing, so the loading and popup stay as they are.
     */
    private static class PayStatusQueryCallback extends EnvelopeCallback {
        private final View anchorView;
        private final WalletPayHelper parent;

        private PayStatusQueryCallback(WalletPayHelper parent, View anchorView) {
            this.parent = parent;
            this.anchorView = anchorView;
        }

        @Override
        public void onSuccess(BaseResponse param) {
            // 支付成功
            if (TextUtils.equals(param.errCode, "910001")) {
                // data is parsed as a plain Object, so the cast needs a JSON string holding the
                // status JSON, which handlePayStatus then parses.
                parent.handlePayStatus((String) param.data);
            }
            // 需要银行短信验证
            if (TextUtils.equals(param.errCode, "910002")) {
                // The bank SMS popup reuses passwordPopup, so showPayPasswordPopup must already
                // have run. The popup is shown before the SMS layout is wired up.
                parent.showBankSmsPopup();
                parent.setupSmsVerification((String) param.data);
            }

            // 余额支付
            if (TextUtils.equals(param.errCode, "900000")) {
                // A balance payment hides the hud and finishes the activity without posting a
                // status event; the cast needs the activity to be a BaseManagerStackActivity.
                LoadingUtils.dismissLoadingHud();
                ((BaseManagerStackActivity) parent.activity).finish();
            }
        }

        @Override
        public void onFailed(Exception e) {
            // A failure shows the raw message as a toast and then goes through handlePayError,
            // which can also open a dialog for the same error.
            e.printStackTrace();
            UiUtils.showToast(e.getMessage());
            LoadingUtils.dismissLoadingHud();
            parent.handlePayError(e);
        }

        @Override
        public void onError(Exception e) {
            onFailed(e);
        }
    }

    /**
     * Handles the notifyPayStatus reply; data must be a JSON string of a PayStatusBean.
     */
    private static class PayStatusErrorCallback extends EnvelopeCallback {
        private final WalletPayHelper parent;

        private PayStatusErrorCallback(WalletPayHelper parent) {
            this.parent = parent;
        }

        @Override
        public void onSuccess(BaseResponse param) {
            PayStatusBean result = GsonUtil.fromJson2((String) param.data, PayStatusBean.class);
            // Status "91" shows the failure dialog and keeps the activity open. Every other
            // status, including unknown ones, posts the bean on EventBus and finishes the
            // activity.
            if (TextUtils.equals(result.getPayStatus(), "91")) {
                DialogHelp.showSingleDialog("本次交易失败,请稍候重试或使用其它支付方式", "", "确定", new DialogHelp.IDialogListener() {
                    @Override
                    public void confirm(View view) {
                    }

                    @Override
                    public void cancel(View view) {
                    }
                });
            } else {
                // 支付状态订阅消息
                LoadingUtils.dismissLoadingHud();
                EventBus.getDefault().post(result);
                ((BaseManagerStackActivity) parent.activity).finish();
            }
        }

        @Override
        public void onFailed(Exception e) {
            e.printStackTrace();
        }

        @Override
        public void onError(Exception e) {

        }
    }

    /**
     * Handles the walletPay reply: it stores the returned order id, dismisses the password popup
     * with its loading animation, and then asks for the final state through notifyPayStatus.
     */
    private static class PayProcessCallback extends EnvelopeCallback {
        private final WalletPayHelper parent;

        private PayProcessCallback(WalletPayHelper parent) {
            this.parent = parent;
        }

        @Override
        public void onSuccess(BaseResponse response) {
            parent.payOrderId = (String) response.data;
            parent.showPayingLoading();
            parent.notifyPayStatus((String) response.data);
        }

        @Override
        public void onFailed(Exception e) {
            e.printStackTrace();
            LoadingUtils.dismissLoadingHud();
            parent.handlePayError(e);
        }

        @Override
        public void onError(Exception e) {
            onFailed(e);
        }
    }

    /**
     * Handles the SMS code check reply. Success shows a toast and hands data to handlePayStatus as
     * a status JSON string; failures are only printed, and onError does nothing.
     */
    private static class PayRequestCallback extends EnvelopeCallback {
        private final WalletPayHelper parent;

        private PayRequestCallback(WalletPayHelper parent) {
            this.parent = parent;
        }

        @Override
        public void onSuccess(BaseResponse parama) {
            UiUtils.showToast("验证成功");
            parent.handlePayStatus((String) parama.data);
        }

        @Override
        public void onFailed(Exception e) {
            e.printStackTrace();
        }

        @Override
        public void onError(Exception e) {

        }
    }

    /**
     * Listener for the "91" failure dialog in handlePayStatus; both callbacks do nothing.
     */
    private static class PasswordNoopDialogListener implements DialogHelp.IDialogListener {
        private PasswordNoopDialogListener(WalletPayHelper parent) {
        }

        @Override
        public void confirm(View view) {
        }

        @Override
        public void cancel(View view) {
        }
    }

    /**
     * handlePayError passes these listeners to DialogHelp.showSingleDialog. Those with empty
     * bodies do nothing on either button, while WalletPromptListener, PayDialogListener,
     * PayDialogListenerB and PayDialogListenerC finish the activity on confirm.
     */
    private class WalletWarnListener implements DialogHelp.IDialogListener {
        private WalletWarnListener(WalletPayHelper parent) {
        }

        @Override
        public void confirm(View view) {
        }

        @Override
        public void cancel(View view) {
        }
    }

    private class WalletTipListener implements DialogHelp.IDialogListener {
        private WalletTipListener(WalletPayHelper parent) {
        }

        @Override
        public void confirm(View view) {

        }

        @Override
        public void cancel(View view) {
        }

    }

    private class WalletAlertListener implements DialogHelp.IDialogListener {
        private WalletAlertListener(WalletPayHelper parent) {
        }

        @Override
        public void confirm(View view) {
        }

        @Override
        public void cancel(View view) {
        }
    }

    private class WalletNoticeListener implements DialogHelp.IDialogListener {
        private WalletNoticeListener(WalletPayHelper parent) {
        }

        @Override
        public void confirm(View view) {

        }

        @Override
        public void cancel(View view) {
        }
    }

    private class WalletPromptListener implements DialogHelp.IDialogListener {
        private WalletPromptListener(WalletPayHelper parent) {
        }

        @Override
        public void confirm(View view) {
            // Outside mode 5, a "refresh" string event goes to String subscribers before
            // finishing; in mode 5 the activity just finishes.
            if (payMode != 5) {
                EventBus.getDefault().post("refresh");
            }
            activity.finish();
        }

        @Override
        public void cancel(View view) {
        }
    }

    private class PayDialogListener implements DialogHelp.IDialogListener {
        private PayDialogListener(WalletPayHelper parent) {
        }

        @Override
        public void confirm(View view) {
            // Same behavior as WalletPromptListener: a refresh event except in mode 5, then
            // finish.
            if (payMode != 5) {
                EventBus.getDefault().post("refresh");
            }
            activity.finish();
        }

        @Override
        public void cancel(View view) {
        }
    }

    private class NoopDialogCallbackD implements DialogHelp.IDialogListener {
        private NoopDialogCallbackD(WalletPayHelper parent) {
        }

        @Override
        public void confirm(View view) {
        }

        @Override
        public void cancel(View view) {
        }
    }

    private class PayDialogListenerC implements DialogHelp.IDialogListener {
        private PayDialogListenerC(WalletPayHelper parent) {
        }

        @Override
        public void confirm(View view) {
            // Posts "refresh" in every mode, unlike the two mode-aware listeners above, and then
            // finishes.
            EventBus.getDefault().post("refresh");
            activity.finish();
        }

        @Override
        public void cancel(View view) {
        }
    }

    private class PayDialogListenerB implements DialogHelp.IDialogListener {
        private PayDialogListenerB(WalletPayHelper parent) {
        }

        @Override
        public void confirm(View view) {
            // Same behavior as PayDialogListenerC: refresh in every mode, then finish.
            EventBus.getDefault().post("refresh");
            activity.finish();
        }

        @Override
        public void cancel(View view) {
        }

    }

    private class NoopDialogCallbackC implements DialogHelp.IDialogListener {
        private NoopDialogCallbackC(WalletPayHelper parent) {
        }

        @Override
        public void confirm(View view) {
        }

        @Override
        public void cancel(View view) {
        }
    }

    private class NoopDialogCallbackB implements DialogHelp.IDialogListener {
        private NoopDialogCallbackB(WalletPayHelper parent) {
        }

        @Override
        public void confirm(View view) {
        }

        @Override
        public void cancel(View view) {

        }
    }

    private class NoopDialogCallbackA implements DialogHelp.IDialogListener {
        private NoopDialogCallbackA(WalletPayHelper parent) {
        }

        @Override
        public void confirm(View view) {
        }

        @Override
        public void cancel(View view) {
        }
    }

    private class WalletDialogListenerE implements DialogHelp.IDialogListener {
        private WalletDialogListenerE(WalletPayHelper parent) {
        }

        @Override
        public void confirm(View view) {
        }

        @Override
        public void cancel(View view) {
        }
    }

    private class WalletDialogListenerD implements DialogHelp.IDialogListener {
        private WalletDialogListenerD(WalletPayHelper parent) {
        }

        @Override
        public void confirm(View view) {
        }

        @Override
        public void cancel(View view) {
        }
    }

    private class WalletDialogListenerC implements DialogHelp.IDialogListener {
        private WalletDialogListenerC(WalletPayHelper parent) {
        }

        @Override
        public void confirm(View view) {
        }

        @Override
        public void cancel(View view) {
        }
    }

    private class WalletDialogListenerB implements DialogHelp.IDialogListener {
        private WalletDialogListenerB(WalletPayHelper parent) {
        }

        @Override
        public void confirm(View view) {
        }

        @Override
        public void cancel(View view) {
        }
    }

    private class WalletDialogListenerA implements DialogHelp.IDialogListener {
        private WalletDialogListenerA(WalletPayHelper parent) {
        }

        @Override
        public void confirm(View view) {
        }

        @Override
        public void cancel(View view) {
        }
    }

    /**
     * The loading views shown here are cleared 300 ms later and the password result 500 ms later.
     * The popup is dismissed at once. Both runnables act on whichever popup passwordPopup holds
     * when they fire.
     */
    private void showPayingLoading() {
        // Both delayed resets use a new Handler on the calling thread rather than the shared
        // handler field.
        Handler h = new Handler();
        h.postDelayed(new ClearPasswordLoadingRunnable(this), 300);
        passwordPopup.getPasswordView().findViewById(R.id.circle_loading_paying_text).setVisibility(View.VISIBLE);
        passwordPopup.getPasswordView().findViewById(R.id.circle_loading).setVisibility(View.VISIBLE);
        h.postDelayed(new BalanceIconRunnable(this), 500);
        passwordPopup.dismiss();
    }

    // 重新发送银联支付短信验证码
    private void resendUnionSms(String sn) {
        // The order number is wrapped in the same bean used for status queries, and
        // OrderStatusQueryCallback handles the reply.
        QueryPayStatusParamsBean param = new QueryPayStatusParamsBean(sn);
        HttpUtil.getInstance().postJsonAsync(this,
                "https://api.clinic.example/srv/v1/order/video-consultation/resend-union-pay-sms", param,
                new OrderStatusQueryCallback(this));
    }

    // 账户支付加急咨询
    private void walletPayEmergency(String pwd, View anchorView) {
        String payPwd = null;
        try {
            String keyStrRSA = FileUtil.readText(FileUtil.openAsset("rsa_public_key_v2.pem"));
            payPwd = RSAUtils.encryptLongText(pwd, keyStrRSA);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The order comes from consultPayParam, as in walletPay; the amount is whole yuan.
        EmergencyWalletPayParamsBean param = new EmergencyWalletPayParamsBean(consultPayParam.getOrderNo(),
                (int) consultPayParam.getAmount(), payPwd, consultPayParam.isIsAdd());
        // PayStatusQueryCallback handles the reply and dispatches success, balance payment and SMS
        // verification by errCode.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/srv/v1/order/emergency/wallet-pay",
                param, new PayStatusQueryCallback(this, anchorView));
    }

    /**
     * Modes 1 and 4 use this once the password check passes. The encrypted password is stored on
     * consultPayParam and stays there after the request.
     */
    public void walletPay(String pwd, View anchorView) {
        String payPwd = null;
        try {
            String keyStrRSA = FileUtil.readText(FileUtil.openAsset("rsa_public_key_v2.pem"));
            payPwd = RSAUtils.encryptLongText(pwd, keyStrRSA);
        } catch (Exception e) {
            e.printStackTrace();
        }
        consultPayParam.setPayPassword(payPwd);
        // PayProcessCallback handles the reply; it stores the order id and then queries the final
        // status.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/srv/v2/order/video-consultation/wallet-pay",
                consultPayParam, new PayProcessCallback(this));
    }

    /**
     * Always true; requests that pass this helper as their BindTokenStatus get the same token
     * handling as the password check.
     */
    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Turns the existing password popup into a bank SMS waiting panel: the password boxes and
     * custom keyboard are hidden, and the cancel icon gets a dismiss listener but is made
     * invisible. A rotating loader runs, and the popup is anchored to parentView rather than the
     * pay anchor.
     */
    private void showBankSmsPopup() {
        passwordPopup.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        passwordPopup.getPasswordView().getImgCancel().setOnClickListener(new DialogDismissClickListenerD(this));
        passwordPopup.getPasswordView().getWindowTitle().setText("银行短信验证");
        passwordPopup.getPasswordView().getLLPwdBoxLayout().setVisibility(View.INVISIBLE);
        passwordPopup.getPasswordView().getImgCancel().setVisibility(View.INVISIBLE);
        passwordPopup.getPasswordView().findViewById(R.id.virtualKeyboardView).setVisibility(View.GONE);
        passwordPopup.startRotateLoading();
    }

    private static class DialogDismissClickListenerD implements View.OnClickListener {
        private final WalletPayHelper parent;

        private DialogDismissClickListenerD(WalletPayHelper parent) {
            this.parent = parent;
        }

        @Override
        public void onClick(View v) {
            if (parent.passwordPopup == null) return;
            parent.passwordPopup.dismiss();
        }
    }

    private void setResendEnabled(boolean enabled) {
        // Selected and enabled are always set together, so the link's selected style matches
        // whether it can be tapped.
        resendSmsView.setSelected(enabled);
        resendSmsView.setEnabled(enabled);
    }

    /**
     * 处理支付状态的返回结果
     */
    private void handlePayStatus(String result) {
        // The password popup is dismissed first, whatever the status turns out to be.
        showPayingLoading();

        PayStatusBean payStatusBean = GsonUtil.fromJson2(result, PayStatusBean.class);
        switch (payStatusBean.getPayStatus()) {
            case "00":
            case "10":
            case "30":
            case "91":
                break;
        }

        // Only status "91" keeps the screen open with a failure dialog. Every other status hides
        // the hud, posts the bean and finishes the activity when one is set.
        if (TextUtils.equals(payStatusBean.getPayStatus(), "91")) {
            DialogHelp.showSingleDialog("本次交易失败,请稍候重试或使用其它支付方式", "", "确定", new PasswordNoopDialogListener(this));
        } else {
            // 支付状态订阅消息
            LoadingUtils.dismissLoadingHud();
            EventBus.getDefault().post(payStatusBean);
            BaseActivity currentActivity = activity;
            // Finishing is skipped when no activity has been set.
            if (currentActivity != null) {
                currentActivity.finish();
            }
        }
    }

    /**
     * Asks for the order's final status by id. PayStatusErrorCallback handles the reply and
     * finishes the activity unless the status is "91".
     */
    private void notifyPayStatus(String id) {
        QueryPayStatusParamsBean paramBean = new QueryPayStatusParamsBean(id);
        HttpUtil.getInstance().postJsonAsync(this,
                "https://api.clinic.example/srv/v1/order/video-consultation/notify-pay-status",
                paramBean, new PayStatusErrorCallback(this));
    }

    private void checkUnionSmsCode(String payOrderId, String smsCode) {
        // The order id is sent together with the entered code, and PayRequestCallback passes a
        // successful reply to handlePayStatus.
        UnionPayCheckSmsCode param = new UnionPayCheckSmsCode(payOrderId, smsCode);
        HttpUtil.getInstance().postJsonAsync(this,
                "https://api.clinic.example/srv/v1/order/video-consultation/union-pay-check-sms", param,
                new PayRequestCallback(this));
    }

    /**
     * Stores the volunteer parameters and takes their amount, replacing any amount that
     * setConsultPayParam set.
     */
    public void setVolunteerPayParam(VideoVolunteerConsultWalletPayParamBean param) {
        this.volunteerPayParam = param;
        this.amount = param.getAmount();
    }

    private void handlePayError(Exception e) {
        // The exception message is read as a JSON error body, and the first matching branch in
        // order picks the outcome. For example, errCode "200118" matches the 200111/200118 branch
        // and shows the too-frequent notice with WalletNoticeListener.
        try {
            // Any exception while parsing or reading the bean goes to the catch below, which shows
            // the generic failure dialog and finishes the activity on confirm.
            HttpErrorBean httpErrorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
            if (TextUtils.equals("200102", httpErrorBean.getErrCode())
                    || TextUtils.equals("200106", httpErrorBean.getErrCode())
                    || TextUtils.equals("200199", httpErrorBean.getErrCode())) {
                DialogHelp.showSingleDialog("本次交易失败,请稍候重试或使用其它支付方式", "", "确定", new WalletWarnListener(this));
            } else if (TextUtils.equals("200109", httpErrorBean.getErrCode())) {
                DialogHelp.showSingleDialog("该银行卡可用余额不足,请核实后重试", "", "确定", new WalletTipListener(this));
            } else if (TextUtils.equals("200110", httpErrorBean.getErrCode())) {
                DialogHelp.showSingleDialog("交易金额超限,请联系发卡行更改限额后重试", "", "确定", new WalletAlertListener(this));
            } else if (TextUtils.equals("200111", httpErrorBean.getErrCode()) ||
                    TextUtils.equals("200118", httpErrorBean.getErrCode())) {
                DialogHelp.showSingleDialog("操作过于频繁,请稍候重试!", "", "确定", new WalletNoticeListener(this));
            } else if (TextUtils.equals("200105", httpErrorBean.getErrCode()) && consultPayParam.isIsAdd()) {
                Logger.logError("ErrorMessage:", httpErrorBean.getErrMessage().toString());
            } else if (TextUtils.equals("410500", httpErrorBean.getErrCode()) ||
                    TextUtils.equals("900340", httpErrorBean.getErrCode()) ||
                    TextUtils.equals("900200", httpErrorBean.getErrCode())) {
                // These three codes give a toast instead of a dialog and leave the screen open.
                UiUtils.showToast("网络错误，请稍候重试");
            } else if (TextUtils.equals("200121", httpErrorBean.getErrCode())) {
                // 200121 finishes the activity on confirm through WalletPromptListener, posting
                // "refresh" outside mode 5.
                DialogHelp.showSingleDialog("订单已结束，不能支付", "", "确定", new WalletPromptListener(this));
            } else if (TextUtils.equals("200103", httpErrorBean.getErrCode())) {
                DialogHelp.showSingleDialog("该银行卡不支持本业务，请联系发卡行或使用其他支付方式", "", "确定", new NoopDialogCallbackA(this));
            } else if (TextUtils.equals("200109", httpErrorBean.getErrCode())) {
                DialogHelp.showSingleDialog("该银行卡可用余额不足,请核实后重试", "", "确定", new NoopDialogCallbackB(this));
            } else if (TextUtils.equals("200110", httpErrorBean.getErrCode())) {
                DialogHelp.showSingleDialog("交易金额超限,请联系发卡行更改限额后重试", "", "确定", new NoopDialogCallbackC(this));
            } else if (TextUtils.equals("200111", httpErrorBean.getErrCode()) ||
                    TextUtils.equals("200118", httpErrorBean.getErrCode())) {
                DialogHelp.showSingleDialog("操作过于频繁,请稍候重试!", "", "确定", new NoopDialogCallbackD(this));
            } else if (TextUtils.equals("200114", httpErrorBean.getErrCode())) {
                DialogHelp.showSingleDialog("您输入的银行卡信息有误，请核实后重新输入", "", "确定", new WalletDialogListenerA(this));
            } else if (TextUtils.equals("200115", httpErrorBean.getErrCode())) {
                DialogHelp.showSingleDialog("该银行卡需要重新绑定，请重新绑定或使用其他支付方式", "", "确定", new WalletDialogListenerB(this));
            } else if (TextUtils.equals("200116", httpErrorBean.getErrCode())) {
                DialogHelp.showSingleDialog("无交易权限，请联系发卡行开通权限或使用其他支付方式", "", "确定", new WalletDialogListenerC(this));
            } else if (TextUtils.equals("200117", httpErrorBean.getErrCode())) {
                DialogHelp.showSingleDialog("本次交易超时，请重新支付", "", "确定", new WalletDialogListenerD(this));
            } else if (TextUtils.equals("200118", httpErrorBean.getErrCode())) {
                DialogHelp.showSingleDialog("操作过于频繁，请稍候重试", "", "确定", new WalletDialogListenerE(this));
            } else if (TextUtils.equals("200121", httpErrorBean.getErrCode())) {
                DialogHelp.showSingleDialog("订单已结束，不能支付", "", "确定", new PayDialogListenerB(this));
            } else if (TextUtils.equals("200105", httpErrorBean.getErrCode()) && consultPayParam.isIsAdd()) {
                Logger.logError("ErrorMessage:", httpErrorBean.getErrMessage().toString());
            } else {
                // Any unmatched code, including 200105 when isIsAdd is false, shows the generic
                // failure dialog and finishes the activity on confirm.
                DialogHelp.showSingleDialog("本次交易失败,请稍候重试或使用其它支付方式", "", "确定", new PayDialogListener(this));
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            DialogHelp.showSingleDialog("本次交易失败,请稍候重试或使用其它支付方式", "", "确定", new PayDialogListenerC(this));
        }
    }

    /**
     * The static accessors and invoke hooks below let outside code reach the helper's fields and
     * private steps; each one forwards directly with no checks.
     */
    public static KeyboardScrollHelper getKeyboardHelper(WalletPayHelper helper) {
        return helper.keyboardHelper;
    }

    public static PasswordPopupWindow getPasswordPopup(WalletPayHelper helper) {
        return helper.passwordPopup;
    }

    public static BaseActivity getParentActivity(WalletPayHelper helper) {
        return helper.activity;
    }

    public static Handler getHandler(WalletPayHelper helper) {
        return helper.handler;
    }

    public static TextView getNeedToPayNumberView(WalletPayHelper helper) {
        return helper.needToPayNumberView;
    }

    public static TextView getBankNameView(WalletPayHelper helper) {
        return helper.bankNameView;
    }

    public static TextView getBankCardTailView(WalletPayHelper helper) {
        return helper.bankCardTailView;
    }

    public static TextView getBankCardTypeView(WalletPayHelper helper) {
        return helper.bankCardTypeView;
    }

    public static ImageView getBankLogoView(WalletPayHelper helper) {
        return helper.bankLogoView;
    }

    public static TextView getPayNowButton(WalletPayHelper helper) {
        return helper.payNowButton;
    }

    public static TextView getResendSmsView(WalletPayHelper helper) {
        return helper.resendSmsView;
    }

    public static SBView getSmsCodeView(WalletPayHelper helper) {
        return helper.smsCodeView;
    }

    public static LinearLayout getVerificationLayout(WalletPayHelper helper) {
        return helper.verificationLayout;
    }

    public static VideoConsultWalletPayParamBean getConsultPayParam(WalletPayHelper helper) {
        return helper.consultPayParam;
    }

    public static double getAmount(WalletPayHelper helper) {
        return helper.amount;
    }

    public static void setSelectedCode(WalletPayHelper helper, String code) {
        helper.selectedCode = code;
    }

    public static void setPaymentCode(WalletPayHelper helper, String code) {
        helper.paymentCode = code;
    }

    public static void setPayOrderId(WalletPayHelper helper, String id) {
        helper.payOrderId = id;
    }

    public static void invokeHandlePayError(WalletPayHelper helper, Exception e) {
        helper.handlePayError(e);
    }

    public static void invokeShowPayingLoading(WalletPayHelper helper) {
        helper.showPayingLoading();
    }

    public static void invokeShowBankSmsPopup(WalletPayHelper helper) {
        helper.showBankSmsPopup();
    }

    public static void invokeStopCountDown(WalletPayHelper helper) {
        helper.stopCountDown();
    }

    public static void invokeShowVerification(WalletPayHelper helper, String sn) {
        helper.setupSmsVerification(sn);
    }

    public static void invokeSetResendEnabled(WalletPayHelper helper, boolean enabled) {
        helper.setResendEnabled(enabled);
    }

    public static void invokeResendUnionSms(WalletPayHelper helper, String sn) {
        helper.resendUnionSms(sn);
    }

    public static void invokeNotifyPayStatus(WalletPayHelper helper, String id) {
        helper.notifyPayStatus(id);
    }

    public static void invokeLoadPaymentDetail(WalletPayHelper helper) {
        helper.loadPaymentDetail();
    }

    public static void invokeHandlePayStatus(WalletPayHelper helper, String result) {
        helper.handlePayStatus(result);
    }

    public static void invokeForgetPayPassword(WalletPayHelper helper) {
        helper.forgetPayPassword();
    }

    public static void invokeEmergencyWalletPay(WalletPayHelper helper, String pwd, View anchorView) {
        helper.walletPayEmergency(pwd, anchorView);
    }

    public static void invokeCheckUnionSmsViaUnion(WalletPayHelper helper, String payOrderId, String smsCode) {
        helper.checkUnionSmsCode(payOrderId, smsCode);
    }

    public static void invokeCheckUnionSms(WalletPayHelper helper, String payOrderId, String smsCode) {
        helper.checkUnionSms(payOrderId, smsCode);
    }

    public static void invokeCheckPayPassword(WalletPayHelper helper, String pwd, View anchorView) {
        helper.checkPayPassword(pwd, anchorView);
    }

    public static int getPayMode(WalletPayHelper helper) {
        return helper.payMode;
    }

    public static String getPaymentCode(WalletPayHelper helper) {
        return helper.paymentCode;
    }

    /**
     * The callbacks of this helper read a reply as the backend envelope {@link BaseResponse}
     * (errCode plus data, typed by T). A reply that does not parse goes to onFailed, and so does a
     * request failure unless the callback handles onError itself.
     */
    public abstract static class EnvelopeCallback<T> implements NetworkCallback {
        public abstract void onSuccess(BaseResponse<T> response);

        public abstract void onFailed(Exception e);

        @Override
        public void onSuccess(String resultJson) {
            // The data type comes from the subclass's type argument. Subclasses of the raw type,
            // like the named callbacks above, get Object, so Gson yields a String, Map, List,
            // number or boolean for data.
            java.lang.reflect.Type dataType = Object.class;
            if (getClass().getGenericSuperclass() instanceof java.lang.reflect.ParameterizedType) {
                // Only the direct superclass is inspected, so the type argument must be given
                // where EnvelopeCallback is extended, as requestPaymentDetail does.
                dataType = ((java.lang.reflect.ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            }
            BaseResponse<T> response;
            try {
                // Gson returns null without throwing for an empty body, so onSuccess can receive a
                // null envelope; requestPaymentDetail checks for that.
                response = new com.google.gson.Gson().fromJson(resultJson,
                        com.google.gson.reflect.TypeToken.getParameterized(BaseResponse.class, dataType).getType());
            } catch (Exception e) {
                onFailed(e);
                return;
            }
            onSuccess(response);
        }

        @Override
        public void onError(Exception e) {
            onFailed(e);
        }
    }
}
