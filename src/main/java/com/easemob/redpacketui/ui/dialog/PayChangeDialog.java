/*
 * Confirms a red packet or transfer payment and carries it out according to the selected pay type:
 * change balance, Alipay or WeChat Pay. The target fragment, cast to PayDialogCallback in
 * onCreate, receives every outcome: a request to open the pay-type chooser, a tips dialog, or
 * onPay with the packet info. Change payments go straight to onPay. Alipay and WeChat first ask
 * the NoPwdPayPresenter for an order, then start the payment through a helper whose result comes
 * back to this dialog. tradeNo is stored when the order arrives and copied into packetInfo on
 * success.
 */
package com.easemob.redpacketui.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.easemob.redpacketsdk.RPWxPayCallback;
import com.easemob.redpacketsdk.RedPacket;
import com.easemob.redpacketsdk.bean.PayInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.NoPwdPayContract;
import com.easemob.redpacketsdk.presenter.IBasePresenter;
import com.easemob.redpacketsdk.presenter.impl.NoPwdPayPresenter;
import com.easemob.redpacketsdk.utils.RPPreferenceManager;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.alipay.AliPayHelper;
import com.easemob.redpacketui.callback.PayDialogCallback;
import com.easemob.redpacketui.ui.base.BaseDialogFragment;
import com.easemob.redpacketui.utils.FastClickUtil;
import com.easemob.redpacketui.wxpay.WxPayHelper;

import java.util.Map;

public class PayChangeDialog extends BaseDialogFragment implements View.OnClickListener, RPWxPayCallback,
        NoPwdPayContract.View, AliPayHelper.AliPayCallback {
    public PayDialogCallback payCallback;
    public PayInfo payInfo;
    public RedPacketInfo packetInfo;

    /**
     * Copied from payInfo.balance in onCreate and shown only for change payments.
     */
    public double balance;
    public TextView balanceView, amountView, pwdTipView;
    public ImageView payIconView;

    public String tradeNo;
    /**
     * Caller marker; 101 switches the amount label to the transfer text, and a missing argument
     * reads as 0.
     */
    public int fromTag = 0;

    public static PayChangeDialog newInstance(RedPacketInfo info, PayInfo payInfo) {
        PayChangeDialog dialog = new PayChangeDialog();
        Bundle args = new Bundle();
        args.putParcelable("money_info", info);
        args.putParcelable("pay_info", payInfo);
        dialog.setArguments(args);
        return dialog;
    }

    public static PayChangeDialog newInstance(RedPacketInfo info, PayInfo payInfo, int fromTag) {
        PayChangeDialog dialog = new PayChangeDialog();
        Bundle args = new Bundle();
        args.putParcelable("money_info", info);
        args.putParcelable("pay_info", payInfo);
        args.putInt("from_tag", fromTag);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The target fragment must implement PayDialogCallback; a target of another type fails
            // here with a ClassCastException.
            payCallback = (PayDialogCallback) getTargetFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling Fragment must implement PayDialogCallback");
        }

        if (getArguments() != null) {
            packetInfo = getArguments().getParcelable("money_info");
            payInfo = getArguments().getParcelable("pay_info");
            fromTag = getArguments().getInt("from_tag");
            // payInfo must be present whenever arguments exist, since its balance is read right
            // away.
            balance = payInfo.balance;
        }
    }

    /**
     * Both onAttach variants keep the host as context, which the pay helpers are later built with.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context=activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rp_pay_change_no_pwd_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews(view);
    }

    private void bindViews(View view) {
        amountView = view.findViewById(R.id.tv_pay_money_amount);
        balanceView = view.findViewById(R.id.tv_pay_change_balance);
        payIconView = view.findViewById(R.id.iv_change_icon);
        pwdTipView = view.findViewById(R.id.tv_pay_pwd_tip);

        View layoutChangePayType = view.findViewById(R.id.layout_pay_change);
        layoutChangePayType.setOnClickListener(this);
        View ibEsc = view.findViewById(R.id.ib_pay_closed);
        ibEsc.setOnClickListener(this);
        View btnPay = view.findViewById(R.id.btn_pay_no_pwd);
        btnPay.setOnClickListener(this);

        TextView tvRedMoney = view.findViewById(R.id.tv_red_money);
        if (fromTag == 101)
            tvRedMoney.setText(R.string.transfer_money);
        refreshPayView();
    }

    @Override
    public View getTargetView() {
        // Works only after the view is created, since getView() returns null before onCreateView
        // has returned.
        return getView().findViewById(R.id.target_layout);
    }

    @Override
    public IBasePresenter createPresenter() {
        return newPresenter();
    }

    public NoPwdPayContract.Presenter<NoPwdPayContract.View> newPresenter() {
        return new NoPwdPayPresenter();
    }

    public void refreshPayView() {
        if (!TextUtils.isEmpty(packetInfo.redPacketAmount)) {
            // redPacketAmount is parsed as a double and formatted by formatAmount behind a yuan
            // sign; an empty amount leaves the layout's own text.
            amountView.setText(String.format("￥%s", formatAmount(Double.valueOf(packetInfo.redPacketAmount))));
        }

        // pay types: 0 change, 3 Alipay, 4 WeChat Pay
        if (payInfo.payType == 0) {
            balanceView.setText(String.format(getResources().getString(R.string.my_change), "" + balance));
            payIconView.setImageResource(R.drawable.rp_change_icon);
            // The tip shows only while the no-password prompt flag is false; when the flag is
            // true, pressing pay opens a separate tips dialog instead.
            if (payInfo.isShowNoPwdPrompt) {
                pwdTipView.setVisibility(View.GONE);
            } else {
                pwdTipView.setVisibility(View.VISIBLE);
            }
        }

        if (payInfo.payType == 3) {
            balanceView.setText(getResources().getString(R.string.ali_pay));
            payIconView.setImageResource(R.drawable.rp_alipay_icon);
            pwdTipView.setVisibility(View.GONE);
        }

        if (payInfo.payType == 4) {
            balanceView.setText(getResources().getString(R.string.wx_pay));
            payIconView.setImageResource(R.drawable.rp_wxpay_icon);
            pwdTipView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too quick are dropped before any action runs.
        if (FastClickUtil.isFastClick())
            return;

        if (v.getId() == R.id.layout_pay_change) {
            // The caller opens the chooser with the current packet and pay info, and this dialog
            // closes.
            payCallback.showChoosePayDialog(packetInfo, payInfo);
            dismissDialog();
        }
        if (v.getId() == R.id.btn_pay_no_pwd) {
            if (payInfo.isShowNoPwdPrompt && payInfo.payType == 0) {
                payCallback.showTipsDialog(1, payInfo);
                // hide() keeps the fragment instead of dismissing it, so this dialog stays alive
                // while the tips dialog (code 1) is up.
                getDialog().hide();
            } else {
                if (payInfo.payType == 0) {
                    payCallback.onPay(packetInfo);
                    dismissDialog();
                }
                if (payInfo.payType == 3) {
                    // Loading stays visible until the presenter answers through an order success
                    // or error callback, each of which hides it.
                    showLoading();
                    ((NoPwdPayContract.Presenter) presenter).getAliPayOrderInfo(packetInfo.redPacketAmount);
                }

                if (payInfo.payType == 4) {
                    showLoading();
                    ((NoPwdPayContract.Presenter) presenter).getWxPayOrderInfo(packetInfo.redPacketAmount);
                }
            }
        }

        if (v.getId() == R.id.ib_pay_closed) {
            dismissDialog();
        }
    }

    private void dismissDialog() {
        dismiss();
    }

    @Override
    public void WxPayError(int error) {
        switch (error) {
            // Only -1 and -2 get a toast; any other code is ignored.
            case -1:
                showToast(getString(R.string.rp_str_pay_failure));
                break;
            case -2:
                showToast(getString(R.string.rp_str_user_cancel));
                break;
        }
    }

    @Override
    public void WxPaySuccess() {
        // Records WeChat Pay (4) as the recent pay type, copies the order's tradeNo into
        // packetInfo and hands it to the caller; dismissAllowingStateLoss is used because this
        // result arrives after the payment app has been in front, when state may already be saved.
        RPPreferenceManager.getInstance().setRecentPayType(4);
        packetInfo.tradeNo = tradeNo;
        payCallback.onPay(packetInfo);
        dismissAllowingStateLoss();
    }

    @Override
    public void onWxPayOrderSuccess(Map<String, String> params, String tradeNo) {
        hideLoading();
        this.tradeNo = tradeNo;
        WxPayHelper wxPayHelper = new WxPayHelper(context);
        // Registers this dialog on the RedPacket singleton so the WeChat result is routed back to
        // WxPaySuccess or WxPayError.
        RedPacket.getInstance().setWxPayCallback(this);
        wxPayHelper.pay(params);
    }

    @Override
    public void onWxPayOrderError(String code, String msg) {
        hideLoading();
        showToast(msg);
    }

    @Override
    public void onAliPaySuccess() {
        // Same completion as WeChat, recording Alipay (3) as the recent pay type.
        RPPreferenceManager.getInstance().setRecentPayType(3);
        packetInfo.tradeNo = tradeNo;
        payCallback.onPay(packetInfo);
        dismissAllowingStateLoss();
    }

    @Override
    public void onAliPayOrderError(String code, String msg) {
        hideLoading();
        showToast(msg);
    }

    @Override
    public void onAliPayOrderSuccess(String orderInfo, String tradeNo) {
        hideLoading();
        // tradeNo must be stored before paying, since the success callback copies it into
        // packetInfo.
        this.tradeNo = tradeNo;
        AliPayHelper aliPayHelper = new AliPayHelper(context, this);
        // The helper was given this dialog as its AliPayCallback, so the outcome returns to
        // onAliPaySuccess.
        aliPayHelper.pay(orderInfo);
    }
}
