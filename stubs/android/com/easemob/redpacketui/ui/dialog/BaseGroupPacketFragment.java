// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// base of the single and group packet screens: the greetings, the amount limits from the
// settings, the hint popup under the title bar, and sending (the wallet is loaded, then the pay
// password dialog takes over and sends the packet).
package com.easemob.redpacketui.ui.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.easemob.redpacketsdk.api.WalletApi;
import com.easemob.redpacketsdk.bean.PayInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.utils.RPPreferenceManager;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.callback.PayDialogCallback;
import com.easemob.redpacketui.ui.activity.RPBankCardActivity;
import com.easemob.redpacketui.ui.base.BaseFragment2;

public abstract class BaseGroupPacketFragment extends BaseFragment2 implements View.OnClickListener, PayDialogCallback {
    public RedPacketInfo redPacketInfo, packetInfo;
    public String[] greetings;
    public int greetingIndex = 1;
    public View titleBar;
    public TextView hintAnchor;
    public double maxMoney, minMoney, maxAmount, minAmount;
    private PopupWindow hintPopup;
    private Button sendButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            redPacketInfo = packetInfo = getArguments().getParcelable("money_info");
        }
        greetings = RPPreferenceManager.getInstance().getGreetings();
        if (greetings.length == 0) greetings = getResources().getStringArray(R.array.ConstGreetings);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        hintAnchor = new TextView(context);
        hintAnchor.setBackgroundColor(Color.YELLOW);
        hintAnchor.setGravity(Gravity.CENTER);
        hintPopup = new PopupWindow(hintAnchor, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
    }

    /** The limits of one packet, from the settings. */
    public void initAmountLimits() {
        maxMoney = maxAmount = Double.parseDouble(RPPreferenceManager.getInstance().getLimit());
        minMoney = minAmount = Double.parseDouble(RPPreferenceManager.getInstance().getMinLimit());
    }

    /** Shows text in the hint popup just below parent. */
    public void showHint(View parent, TextView hint, String text) {
        hint.setText(text);
        if (parent != null && !hintPopup.isShowing()) hintPopup.showAsDropDown(parent);
    }

    public void clearHint() {
        if (hintPopup != null && hintPopup.isShowing()) hintPopup.dismiss();
    }

    /** The amount is acceptable (or empty) again: the hint goes. */
    public void resetPacketInfo() {
        clearHint();
    }

    /** The number of digits before the decimal point. */
    public int countDecimals(String amount) {
        int dot = amount.indexOf('.');
        return dot < 0 ? amount.length() : dot;
    }

    public void sendRedPacket(final RedPacketInfo info, Button button) {
        sendButton = button;
        button.setEnabled(false);
        showLoading();
        WalletApi api = new WalletApi();
        api.attach(new WalletApi.RechargeListener() {
            @Override
            public void onRechargeSuccess(PayInfo payInfo) {
                hideLoading();
                sendButton.setEnabled(true);
                if (payInfo.hasPwd) {
                    payInfo.payType = 0;
                    showPwdDialog(info, payInfo);
                } else {
                    showTipsDialog(0, payInfo);
                }
            }

            @Override
            public void onRechargeError(String code, String msg) {
                hideLoading();
                sendButton.setEnabled(true);
                showToast(msg);
            }
        });
        api.loadWallet();
    }

    private void showPwdDialog(RedPacketInfo info, PayInfo payInfo) {
        PayPasswordDialog dialog = PayPasswordDialog.newInstance(info, payInfo, 0);
        dialog.setTargetFragment(this, 0);
        if (getActivity() != null) dialog.show(getActivity().getSupportFragmentManager(), "pwdPayDialog");
    }

    /** Only the change pays here, so the password dialog is shown again. */
    @Override
    public void showChoosePayDialog(RedPacketInfo info, PayInfo payInfo) {
        showPwdDialog(info, payInfo);
    }

    /** Without a pay password one has to be set first. */
    @Override
    public void showTipsDialog(int type, PayInfo payInfo) {
        Intent intent = new Intent(getActivity(), RPBankCardActivity.class);
        intent.putExtra("bind_from_tag", 3);
        startActivity(intent);
    }

    /** The change payment is sent by the password dialog itself. */
    @Override
    public void onPay(RedPacketInfo info) {
    }

    @Override
    public void onRechargeVerified() {
    }
}
