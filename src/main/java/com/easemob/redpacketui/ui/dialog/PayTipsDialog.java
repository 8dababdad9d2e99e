/*
 * Shows a payment tips dialog whose title, message and buttons are picked by an integer pay
 * status, then uses the same status to route the OK and cancel taps. The two factory methods put
 * the status and either a PayInfo or a plain message into the arguments bundle. onCreate copies
 * these into fields before onViewCreated builds the text, so arguments must be set before the
 * fragment is created. For status 1, the target fragment is cast to OnRetryClickListener and gets
 * the OK and cancel callbacks. Some other statuses open the bank card or change screen after the
 * dialog is dismissed.
 */
package com.easemob.redpacketui.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.easemob.redpacketsdk.bean.PayInfo;
import com.easemob.redpacketsdk.presenter.IBasePresenter;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.ui.activity.RPBankCardActivity;
import com.easemob.redpacketui.ui.activity.RPChangeActivity;
import com.easemob.redpacketui.ui.base.BaseDialogFragment;

/**
 * 付款提示弹窗
 * 包括：
 * 1、银行卡、红包、零钱支付金额超过单笔限额
 * 2、零钱支付金额超出零钱限额
 * 3、商户支付不得超过京东限额
 */
public class PayTipsDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * A value of -1 remains when no arguments are given: bindViews then takes the default branch,
     * and neither click switch matches.
     */
    public int payStatus = -1;
    public PayInfo payInfo;
    public String message;
    /**
     * Assigned only for status 1, from the target fragment, so callers must call setTargetFragment
     * before showing that status.
     */
    public OnRetryClickListener retryListener;

    public interface OnRetryClickListener {
        void onRetryConfirm();

        void onRetryCancel();
    }

    /**
     * No presenter is needed, because the dialog only shows text and routes clicks.
     */
    @Override
    public IBasePresenter createPresenter() {
        return null;
    }

    /**
     * Use this factory for statuses 0, 1 and 2, since those branches read PayInfo fields; message
     * stays null.
     */
    public static PayTipsDialog newInstance(int payStatus, PayInfo info) {
        PayTipsDialog dialog = new PayTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("pay_info", info);
        bundle.putInt("pay_status", payStatus);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Use this factory for message-only statuses such as 4, 6, 8 and 12 or the default; payInfo
     * stays null, so statuses 0 to 2 must not be built this way.
     */
    public static PayTipsDialog newInstance(int payStatus, String message) {
        PayTipsDialog dialog = new PayTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        bundle.putInt("pay_status", payStatus);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rp_pay_tips_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    private void bindViews(View view) {
        String msg;
        View divider = view.findViewById(R.id.dialog_hint_divider);
        TextView okView = (TextView) view.findViewById(R.id.btn_ok);
        okView.setOnClickListener(this);
        TextView cancelView = (TextView) view.findViewById(R.id.btn_cancel);
        cancelView.setOnClickListener(this);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvMsg = (TextView) view.findViewById(R.id.tv_msg);
        // This default title is replaced only in case 4.
        String title = context.getString(R.string.hint_title);
        switch (payStatus) {
            case 0://商户支付不可超过京东限额
                msg = String.format(context.getString(R.string.jd_limit_msg), formatAmount(payInfo.maxJdAvailable));
                break;
            case 1://零钱超限
                // A remain of exactly 0 uses a separate string with no amount; any other value is
                // formatted into the limit message.
                if (payInfo.remain == 0)
                    msg = context.getString(R.string.change_limit_zero_msg);
                else {//超额
                    msg = String.format(context.getString(R.string.change_limit_msg), formatAmount(payInfo.remain));
                }
                break;
            case 2://单笔超限
                // Recharge is checked before transfer, so a PayInfo with both flags shows the
                // recharge limit. These amounts are joined with "" as raw text rather than passed
                // through formatAmount as in cases 0 and 1.
                if (payInfo.isRecharge) {//充值超额
                    msg = String.format(context.getString(R.string.recharge_single_limit_msg), payInfo.singleRemain + "");
                } else if (payInfo.isTransfer) {//单笔转账特殊处理
                    msg = String.format(context.getString(R.string.single_limit_msg), payInfo.transferRemain + "");
                } else {
                    msg = String.format(context.getString(R.string.single_limit_msg), payInfo.singleRemain + "");
                }
                // A single-button layout: cancel and divider are hidden and OK reads as an
                // acknowledgement.
                cancelView.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                okView.setText(R.string.btn_know);
                break;
            case 3:
                msg = context.getString(R.string.single_out_msg);
                cancelView.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                okView.setText(R.string.btn_know);
                break;
            case 4:
                // Only this branch changes the title; the OK label comes from the layout.
                title = context.getString(R.string.sms_error_title);
                msg = message;
                cancelView.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                break;
            case 6:
                msg = message;
                cancelView.setText(R.string.btn_cancel);
                okView.setText(R.string.str_forget_pay_pwd);
                break;
            case 12:
                msg = message;
                // Cancel and divider are forced visible in case the layout hides them.
                cancelView.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                break;
            case 8:
                msg = message;
                // The divider is left as the layout sets it, while OK becomes the upload action.
                cancelView.setVisibility(View.VISIBLE);
                okView.setText(R.string.str_upload);
                break;
            default:
                msg = message;
                cancelView.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                okView.setText(R.string.btn_know);
                break;
        }

        tvTitle.setText(title);
        tvMsg.setText(msg);
    }

    @Override
    public void onClick(View view) {
        // Each branch dismisses first and then runs its callback or starts an activity.
        if (view.getId() == R.id.btn_cancel) {
            dismiss();
            // retryListener is set only for status 1, so the cancel callback is guarded by the
            // same check.
            if (payStatus == 1) {
                retryListener.onRetryCancel();
            }
        } else if (view.getId() == R.id.btn_ok) {
            dismiss();
            Intent intent = null;
            // Statuses without a case, such as 2, 3, 4 or 7, leave intent null, so OK only closes
            // the dialog.
            switch (payStatus) {
                case 0:
                    intent = new Intent(getActivity(), RPBankCardActivity.class);
                    intent.putExtra("bind_from_tag", 7);
                    break;
                case 1:
                    retryListener.onRetryConfirm();
                    break;
                case 12:
                    intent = new Intent(getActivity(), RPBankCardActivity.class);
                    intent.putExtra("bind_from_tag", 6);
                    break;
                case 6:
                    intent = new Intent(getActivity(), RPBankCardActivity.class);
                    intent.putExtra("bind_from_tag", 4);
                    break;
                case 8:
                    intent = new Intent(getActivity(), RPChangeActivity.class);
                    intent.putExtra("extra_from_type", "from_send_packet");
                    break;
            }
            if (intent != null)
                startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before onViewCreated calls bindViews, which depends on these
        // fields.
        if (getArguments() != null) {
            payInfo = getArguments().getParcelable("pay_info");
            payStatus = getArguments().getInt("pay_status");
            message = getArguments().getString("message");
        }
        // The cast is done once at creation, so a target of the wrong type fails early with a
        // clearer message.
        if (payStatus == 1) {
            try {
                retryListener = (OnRetryClickListener) getTargetFragment();
            } catch (ClassCastException e) {
                throw new ClassCastException("Calling Fragment must implement OnRetryClickListener");
            }
        }
    }
}
