/*
 * Collects either a payment password or an SMS code and drives a PwdPayContract presenter to send
 * a red packet, a transfer or a recharge. onCreate reads the arguments, and initViews ends by
 * calling refreshPayInfo, which switches between password mode (payType 0) and SMS-code mode
 * (payType 1); in SMS mode it may request a code. A full grid input goes to verifyPay,
 * sendTransferPacket or sendRedPacket while a loading indicator shows. The presenter's View
 * callbacks hide loading and either report to the target fragment, callback or host activity, or
 * show a tips dialog. A Handler-driven RetryCountdown on the resend button limits new code
 * requests.
 */
package com.easemob.redpacketui.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.easemob.redpacketsdk.RPValueCallback;
import com.easemob.redpacketsdk.bean.BankInfo;
import com.easemob.redpacketsdk.bean.PayInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.PwdPayContract;
import com.easemob.redpacketsdk.presenter.IBasePresenter;
import com.easemob.redpacketsdk.presenter.impl.PwdPayPresenter;
import com.easemob.redpacketsdk.utils.RPPreferenceManager;
import com.easemob.redpacketsdk.utils.SHA256Util;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.callback.PayDialogCallback;
import com.easemob.redpacketui.gridpasswordview.GridPasswordView;
import com.easemob.redpacketui.ui.activity.RPBankCardActivity;
import com.easemob.redpacketui.ui.base.BaseDialogFragment;
import com.easemob.redpacketui.utils.BankCardUtil;
import com.easemob.redpacketui.utils.FastClickUtil;
import com.easemob.redpacketui.utils.RetryCountdown;

/**
 * 支付红包Dialog
 */
public class PayPasswordDialog extends BaseDialogFragment
        implements View.OnClickListener, PwdPayContract.View, SmsVerifyDialog.SmsDialogCallback {
    private GridPasswordView pwdView;
    private TextView payTypeText;
    private ImageView payIcon;
    private TextView pwdTypeTitle;
    private Button forgetPwdButton, resendButton;
    private RedPacketInfo packetInfo;
    private PayInfo payInfo;
    private String amount;
    private String phoneNo;
    /**
     * When set, a successful red packet send is reported here instead of through the host
     * activity's result intent.
     */
    private RPValueCallback<RedPacketInfo> callback;
    /**
     * The target fragment, cast in onCreate; receives the pay-method chooser request and verified
     * payments.
     */
    private PayDialogCallback payCallback;
    /**
     * Countdown shown on resendButton; its remaining seconds decide in refreshPayInfo whether a
     * new SMS code is requested.
     */
    private RetryCountdown resendTimer;
    private Handler handler = new Handler();
    /**
     * Card suffix used for the last code request, so picking the same card again during a
     * countdown does not request another code.
     */
    private String lastCardSuffix = "";
    /**
     * Set in onCreate so that only the first SMS-mode refresh after creation takes the special
     * branch in refreshPayInfo, which then clears it.
     */
    private boolean resendPending = false;
    private int fromTag = 0;
    /**
     * True when the phone number arrived unmasked; makes verifyPaySuccess call updateSetting once.
     */
    private boolean needUpdateSetting = false;

    public PayPasswordDialog() {
    }

    /**
     * 转账、发普通红包、零钱充值
     *
     * @param fromType   101：转账， 102：零钱充值，0：发普通红包
     */
    public static PayPasswordDialog newInstance(RedPacketInfo packetInfo, PayInfo payInfo, int fromType) {
        // Values go into the arguments bundle so they survive recreation; onCreate reads them back
        // under the same keys.
        PayPasswordDialog payDialog = new PayPasswordDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("money_info", packetInfo);
        bundle.putParcelable("pay_info", payInfo);
        bundle.putInt("from_tag", fromType);
        payDialog.setArguments(bundle);
        return payDialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    private void initViews(View view) {
        TextView mTvMoney = (TextView) view.findViewById(R.id.tv_pay_money_amount);
        pwdView = (GridPasswordView) view.findViewById(R.id.et_pay_pwd);
        View rpPayLayout = view.findViewById(R.id.layout_pay);
        TextView tvSubtitle = (TextView) view.findViewById(R.id.tv_subtitle);
        // Any other fromTag keeps the layout's default subtitle.
        if (fromTag == 102) {
            tvSubtitle.setText(R.string.change_recharge);
        } else if (fromTag == 101) {
            tvSubtitle.setText(R.string.transfer_money);
        }
        payIcon = (ImageView) view.findViewById(R.id.iv_pay_icon);
        payTypeText = (TextView) view.findViewById(R.id.tv_pay_type_text);
        pwdTypeTitle = (TextView) view.findViewById(R.id.tv_pwd_type_title);
        forgetPwdButton = (Button) view.findViewById(R.id.btn_forget_pwd);
        resendButton = (Button) view.findViewById(R.id.btn_resend_code);
        ImageButton closedBtn = (ImageButton) view.findViewById(R.id.ib_pay_closed);
        closedBtn.setOnClickListener(this);
        rpPayLayout.setOnClickListener(this);
        forgetPwdButton.setOnClickListener(this);
        resendButton.setOnClickListener(this);

        // Posting defers focusing the input until the view has been attached and laid out.
        pwdView.post(new Runnable() {
            @Override
            public void run() {
                pwdView.forceInputViewGetFocus();
            }
        });

        // amount is copied from packetInfo.redPacketAmount in onCreate; Double.valueOf throws on
        // non-numeric text.
        if (!TextUtils.isEmpty(amount)) {
            mTvMoney.setText(String.format("￥%s", formatAmount(Double.valueOf(amount))));
        }

        pwdView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
            }

            @Override
            public void onInputFinish(String input) {
                // In SMS mode the input is the verification code for verifyPay; otherwise it is
                // the payment password, hashed with SHA-256 when the stored preference asks for
                // it, and sent as a transfer for fromTag 101 or a red packet for any other tag.
                if (getPayInfo().payType == 1) {
                    getPayInfo().smsCode = input;
                    ((PwdPayContract.Presenter) presenter).verifyPay(getPayInfo(), getAmount());
                } else {
                    if (RPPreferenceManager.getInstance().getSHA256()) {
                        getPacketInfo().payPwd = SHA256Util.SHA256(input);
                    } else {
                        getPacketInfo().payPwd = input;
                    }
                    if (getFromTag() == 101) {
                        ((PwdPayContract.Presenter) presenter).sendTransferPacket(getPacketInfo());
                    } else {
                        ((PwdPayContract.Presenter) presenter).sendRedPacket(getPacketInfo());
                    }
                }

                // The loading indicator stays up until one of the View callbacks below calls
                // hideLoading.
                hideKeyboard(getPwdView());
                showLoading();
            }
        });
        // Created after the views exist and before refreshPayInfo, which reads its remaining time.
        resendTimer = new RetryCountdown(context, resendButton, context.getString(R.string.btn_str_resend));

        // Applies the payInfo read in onCreate so the first display already shows the right pay
        // mode.
        refreshPayInfo(payInfo);
    }

    private GridPasswordView getPwdView() {
        return pwdView;
    }

    private String getAmount() {
        return amount;
    }

    private PayInfo getPayInfo() {
        return payInfo;
    }

    private RedPacketInfo getPacketInfo() {
        return packetInfo;
    }

    private int getFromTag() {
        return fromTag;
    }

    private void hideKeyboard(View view) {
        hideSoftInput(view);
    }

    private void closeDialog() {
        dismiss();
    }

    public PwdPayContract.Presenter<PwdPayContract.View> createPayPresenter() {
        return new PwdPayPresenter();
    }

    public void setCallback(RPValueCallback<RedPacketInfo> callback) {
        this.callback = callback;
    }

    /**
     * Public so the pay method can be switched after a choice; replaces payInfo and resets the
     * title colour. Pay types other than 0 and 1 change only these two.
     */
    public void refreshPayInfo(PayInfo Info) {
        payInfo = Info;
        pwdTypeTitle.setTextColor(ContextCompat.getColor(context, R.color.rp_text_grey));
        if (Info.payType == 0) {
            pwdView.setPasswordVisibility(false);
            payIcon.setImageResource(R.drawable.rp_change_icon);
            payTypeText.setText(String.format(getResources().getString(R.string.my_change), Info.balance + ""));
            pwdTypeTitle.setText(getResources().getString(R.string.input_pay_pwd));
            forgetPwdButton.setText(getResources().getString(R.string.str_forget_pay_pwd));
            forgetPwdButton.setClickable(true);
            resendButton.setVisibility(View.GONE);
            forgetPwdButton.setVisibility(View.VISIBLE);
        } else if (Info.payType == 1) {
            phoneNo = Info.phoneNo;
            forgetPwdButton.setVisibility(View.GONE);
            resendButton.setVisibility(View.VISIBLE);
            pwdView.setPasswordVisibility(true);
            payIcon.setImageResource(R.drawable.rp_jd_icon);
            payTypeText.setText(String.format(getResources().getString(R.string.jd_pay),
                    Info.bankName, Info.cardSuffix));

            // Whole seconds left on the resend countdown; for example 42500 ms gives 42.
            int time = (int) (resendTimer.getCountdownMillis() / 1000);
            if (!phoneNo.contains("*")) {
                phoneNo = BankCardUtil.maskPhoneNumber(phoneNo);
                needUpdateSetting = true;
                // A code is requested only if the card changed or the countdown is at an end: same
                // card with 42 s left sends nothing, while 60 (just reset by applyPaySuccess) or 1
                // or less allows a request.
                if (!resendPending) {
                    if (!lastCardSuffix.equals(Info.cardSuffix)
                            || time <= 1 || time == 60) {
                        ((PwdPayContract.Presenter) presenter).applyPay(Info, amount);
                    }
                    // Resend stays disabled until applyPaySuccess or applyPayError enables it.
                    resendButton.setClickable(false);
                } else {
                    // First refresh after creation with an unmasked number: no request is made;
                    // the countdown is started and bankCardId cleared.
                    handler.postDelayed(resendTimer, 1000);
                    resendButton.setClickable(false);
                    payInfo.bankCardId = "";
                    resendPending = false;
                }
            } else {
                needUpdateSetting = false;
                if (!resendPending) {
                    if (!lastCardSuffix.equals(Info.cardSuffix)
                            || time <= 1 || time == 60) {
                        ((PwdPayContract.Presenter) presenter).applyPay(Info, amount);
                    }
                    resendButton.setClickable(false);
                } else {
                    ((PwdPayContract.Presenter) presenter).applyPay(Info, amount);
                    resendButton.setClickable(false);
                    resendPending = false;
                }
            }
            // Remembered for the card comparison above and also set by the resend click.
            lastCardSuffix = payInfo.cardSuffix;

            pwdTypeTitle.setText(String.format(getResources().getString(R.string.input_sms_code), phoneNo));
        }
    }

    @Override
    public IBasePresenter createPresenter() {
        return createPayPresenter();
    }

    /**
     * Both overloads store the context that initViews and refreshPayInfo use for colours, strings
     * and the countdown.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The dialog must be shown with setTargetFragment on a fragment implementing
            // PayDialogCallback; a wrong type is rethrown with a clearer message.
            payCallback = (PayDialogCallback) getTargetFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling Fragment must implement PayDialogCallback");
        }
        if (getArguments() != null) {
            packetInfo = getArguments().getParcelable("money_info");
            payInfo = getArguments().getParcelable("pay_info");
            fromTag = getArguments().getInt("from_tag");
            // amount mirrors the packet amount and is passed with every applyPay and verifyPay
            // call.
            amount = packetInfo.redPacketAmount;
        }
        resendPending = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rp_pay_has_pwd_dialog, container, false);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped before any branch runs.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ib_pay_closed) {
            hideKeyboard(pwdView);
            closeDialog();
        }
        if (v.getId() == R.id.layout_pay) {
            // The dialog is hidden, not dismissed, so it keeps its state while payCallback shows
            // the method chooser.
            payCallback.showChoosePayDialog(packetInfo, payInfo);
            getDialog().hide();
        }
        if (v.getId() == R.id.btn_forget_pwd) {
            pwdTypeTitle.setText(getResources().getString(R.string.input_pay_pwd));
            pwdTypeTitle.setTextColor(ContextCompat.getColor(context, R.color.rp_text_grey));
            Intent intent = new Intent(getActivity(), RPBankCardActivity.class);
            intent.putExtra("bind_from_tag", 4);
            startActivity(intent);
        }

        if (v.getId() == R.id.btn_resend_code) {

            ((PwdPayContract.Presenter) presenter).applyPay(payInfo, amount);
            pwdTypeTitle.setText(String.format(getResources().getString(R.string.input_sms_code), phoneNo));
            pwdTypeTitle.setTextColor(ContextCompat.getColor(context, R.color.rp_text_grey));
            lastCardSuffix = payInfo.cardSuffix;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels the countdown and removes any pending post so it never runs after the fragment
        // leaves its activity.
        if (resendTimer != null) {
            resendTimer.cancel();
            handler.removeCallbacks(resendTimer);
        }
    }

    @Override
    public void showPayPwdErrorDialog(int count, String msg) {
        hideLoading();
        // Clears the grid for re-entry; the tips dialog targets this fragment and is skipped if
        // the activity is gone.
        pwdView.clearPassword();
        PayTipsDialog payTipsDialog = PayTipsDialog.newInstance(count, msg);
        payTipsDialog.setTargetFragment(this, 0);
        if (getActivity() != null) {
            payTipsDialog.show(getActivity().getSupportFragmentManager(), "tipsDialog");
        }
    }

    @Override
    public void showDeviceSmsDialog(String code, String msg) {
        hideLoading();
        // This dialog is hidden while SmsVerifyDialog, targeting this fragment, collects the
        // device code; onVerified then resends the same packetInfo, whose payPwd is already set.
        getDialog().hide();
        showToast(context.getString(R.string.str_send_sms_code));
        SmsVerifyDialog smsVerifyDialog = SmsVerifyDialog.newInstance(code, msg);
        smsVerifyDialog.setTargetFragment(this, 0);
        if (getActivity() != null) {
            smsVerifyDialog.show(getActivity().getSupportFragmentManager(), "SmsDialog");
        }
    }

    @Override
    public void sendPacketToChat(String rpPacketId) {
        hideLoading();
        // With a callback the packet id is stored, handed back and the dialog dismissed; without
        // one the packet fields go into a RESULT_OK intent and the host activity finishes.
        if (callback != null) {
            packetInfo.redPacketId = rpPacketId;
            callback.onSuccess(packetInfo);
            dismiss();
        } else {
            Intent intent = new Intent();
            intent.putExtra("ID", rpPacketId);
            intent.putExtra("money_greeting", packetInfo.redPacketGreeting);
            intent.putExtra("red_packet_type", packetInfo.groupMoneyType);
            intent.putExtra("money_receiver_id", packetInfo.toUserId);
            intent.putExtra("money_sender", packetInfo.fromNickName);
            intent.putExtra("is_money_msg", true);
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        }
    }

    @Override
    public void sendPacketError(int errorCode, String errorMsg) {
        hideLoading();
        // Error code 11 also closes this dialog before the tips dialog is shown.
        if (errorCode == 11) {
            closeDialog();
        }
        pwdView.clearPassword();
        PayTipsDialog payTipsDialog = PayTipsDialog.newInstance(errorCode, errorMsg);
        payTipsDialog.setTargetFragment(this, 0);
        if (getActivity() != null) {
            payTipsDialog.show(getActivity().getSupportFragmentManager(), "tipsDialog");
        }
    }

    @Override
    public void sendTransferToChat(String field) {
        hideLoading();
        // Transfers report only through the host activity's result, carrying the returned field as
        // the transfer time plus the packet amount.
        Intent intent = new Intent();
        intent.putExtra("money_transfer_time", field);
        intent.putExtra("money_transfer_amount", packetInfo.redPacketAmount);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public void sendTransferError(int errorCode, String errorMsg) {
        hideLoading();
        if (errorCode == 11) {
            closeDialog();
        }
        pwdView.clearPassword();
        PayTipsDialog payTipsDialog = PayTipsDialog.newInstance(errorCode, errorMsg);
        payTipsDialog.setTargetFragment(this, 0);
        if (getActivity() != null) {
            payTipsDialog.show(getActivity().getSupportFragmentManager(), "tipsDialog");
        }
    }

    @Override
    public void onVerified() {
        // Called after SmsVerifyDialog accepts the device code; picks transfer or red packet by
        // fromTag as onInputFinish does.
        if (fromTag == 101) {
            ((PwdPayContract.Presenter) presenter).sendTransferPacket(packetInfo);
        } else {
            ((PwdPayContract.Presenter) presenter).sendRedPacket(packetInfo);
        }
    }

    @Override
    public View getTargetView() {
        return getView().findViewById(R.id.target_layout);
    }

    @Override
    public void applyPayError(String code, String msg) {
        // The code request failed, so resend gets its plain label back and is enabled at once for
        // a retry.
        resendButton.setText(R.string.str_resend);
        resendButton.setClickable(true);
        pwdView.clearPassword();
        DialogFragment payTipsDialog = PayTipsDialog.newInstance(7, msg);
        if (getActivity() != null) {
            payTipsDialog.show(getActivity().getSupportFragmentManager(), "tipsDialog");
        }
    }

    @Override
    public void applyPaySuccess(BankInfo Info) {
        showToast(context.getString(R.string.str_send_sms_code));
        if (resendTimer != null) {
            resendTimer.cancel();
            handler.removeCallbacks(resendTimer);
            // Restarts the countdown at 60 000 ms with the first tick after one second; 60 s is
            // what refreshPayInfo treats as just started.
            resendTimer.setCountdownMillis(60 * 1000);
            resendButton.setText("");
            handler.postDelayed(resendTimer, 1000);
        }
        resendButton.setClickable(true);
    }

    @Override
    public void verifyPayError(String code, String msg) {
        hideLoading();
        pwdView.clearPassword();
        DialogFragment payTipsDialog = PayTipsDialog.newInstance(7, msg);
        if (getActivity() != null) {
            payTipsDialog.show(getActivity().getSupportFragmentManager(), "tipsDialog");
        }
    }

    @Override
    public void verifyPaySuccess(String tradeNo) {
        hideLoading();
        // updateSetting runs at most once per unmasked number. A recharge (102) only notifies
        // onRechargeVerified; otherwise the recent pay type is stored as 1, the trade number
        // attached and the packet passed to payCallback.onPay.
        if (needUpdateSetting) {
            ((PwdPayContract.Presenter) presenter).updateSetting();
            needUpdateSetting = false;
        }
        if (fromTag == 102) {
            payCallback.onRechargeVerified();
        } else {
            RPPreferenceManager.getInstance().setRecentPayType(1);
            packetInfo.tradeNo = tradeNo;
            payCallback.onPay(packetInfo);
        }
        closeDialog();
    }
}
