/*
 * Collects a recharge amount, checks it against the single-charge limit from RPPreferenceManager,
 * and asks a RechargePresenter for recharge info. The presenter then calls back one of the show
 * methods, which opens an add-card, pay-choice, tips or password dialog. The add-card, pay-choice
 * and password dialogs get this fragment as their target, so their results come back through
 * onBankCardAdded, onPayChosen and onBindCardChosen. After a verified recharge it navigates back
 * and asks the target fragment, which must implement RefreshChangeCallback, to refresh the
 * balance.
 */
package com.easemob.redpacketui.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.easemob.redpacketsdk.bean.PayInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.RechargeContract;
import com.easemob.redpacketsdk.presenter.IBasePresenter;
import com.easemob.redpacketsdk.presenter.impl.RechargePresenter;
import com.easemob.redpacketsdk.utils.RPPreferenceManager;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.callback.AddBankCardCallback;
import com.easemob.redpacketui.callback.PayDialogCallback;
import com.easemob.redpacketui.callback.RefreshChangeCallback;
import com.easemob.redpacketui.callback.SimpleTextWatcher;
import com.easemob.redpacketui.ui.base.BaseFragment2;
import com.easemob.redpacketui.utils.FastClickUtil;

public class RechargeFragment2 extends BaseFragment2 implements View.OnClickListener, RechargeContract.View
        , AddBankCardCallback, PayDialogCallback, PayChooseDialog.PayChooseCallback {

    private EditText amountEdit;
    private Button rechargeButton;
    /**
     * Taken from the target fragment in setupViews; used only after a verified recharge.
     */
    private RefreshChangeCallback refreshCallback;
    /**
     * Kept so that handlePayType can show the same password dialog again with new pay info instead
     * of building another.
     */
    private PayPasswordDialog pwdPayDialog;

    public static RechargeFragment2 newInstance() {
        return new RechargeFragment2();
    }

    @Override
    public View getTargetLayout() {
        return getView().findViewById(R.id.target_layout);
    }

    @Override
    public void setupViews(View view, Bundle bundle) {
        try {
            // The caller must set a target fragment that implements RefreshChangeCallback;
            // otherwise the cast fails and is rethrown with a clearer message.
            refreshCallback = (RefreshChangeCallback) getTargetFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling Fragment must implement RefreshChangeCallback");
        }

        amountEdit = (EditText) view.findViewById(R.id.et_recharge_amount);
        amountEdit.setHint(String.format(getString(R.string.single_limit), RPPreferenceManager.getInstance().getJDMaxChargeMoney()));
        rechargeButton = (Button) view.findViewById(R.id.btn_recharge);
        // The button starts disabled and is enabled by the first character typed; clearing the
        // text later does not disable it again, so onClick checks for an empty amount itself.
        rechargeButton.setEnabled(false);
        amountEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s.length() >= 1) {
                    if (!rechargeButton.isEnabled()) {
                        rechargeButton.setEnabled(true);
                    }
                }
            }
        });
        view.findViewById(R.id.btn_recharge).setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.rp_fragment_recharge;
    }

    @Override
    public IBasePresenter getPresenter() {
        return createPresenter();
    }

    public RechargeContract.Presenter<RechargeContract.View> createPresenter() {
        return new RechargePresenter();
    }

    @Override
    public void onClick(View v) {

        if (FastClickUtil.isFastClick()) {
            return;
        }

        // The limit is read as a string and parsed on each click, so a changed preference takes
        // effect without rebuilding the view.
        double jdMaxChargeDouble = Double.valueOf(RPPreferenceManager.getInstance().getJDMaxChargeMoney());

        if (v.getId() == R.id.btn_recharge) {
            if (TextUtils.isEmpty(amountEdit.getText().toString())) {
                showToast(context.getString(R.string.recharge_money_not_null));
                return;
            }
            // A value that cannot be parsed gets the same not-zero toast as a zero value: "abc"
            // and "0.00" both stop here.
            try {
                if (Double.parseDouble(amountEdit.getText().toString()) == 0) {
                    showToast(context.getString(R.string.recharge_money_not_zero));
                    return;
                }
            } catch (NumberFormatException e) {
                showToast(context.getString(R.string.recharge_money_not_zero));
                return;
            }

            // With a limit of "5000", an input of "6000" shows the limit toast with the formatted
            // maximum and sends nothing.
            if (Double.parseDouble(amountEdit.getText().toString()) > jdMaxChargeDouble) {
                showToast(String.format(context.getString(R.string.recharge_money_limit), formatAmount(jdMaxChargeDouble)));
                return;
            }
            // The trimmed text is what gets sent to the presenter.
            String amount = amountEdit.getText().toString().trim();
            ((RechargeContract.Presenter) presenter).getRechargeInfo(amount);
            // Loading stays up until a presenter callback hides it. showAddCardDialog,
            // showChoosePayDialog, showPayTipDialog, showRechargeDialog and onRechargeCardError
            // call hideLoading.
            showLoading();
            hideSoftInput();
        }
    }

    @Override
    public void onPay(RedPacketInfo redPacketInfo) {
        // do nothing
    }

    @Override
    public void showTipsDialog(int stepCode, PayInfo payInfo) {
        // do nothing
    }

    @Override
    public void onBankCardAdded(RedPacketInfo redPacketInfo, PayInfo payInfo) {
        // The bank card dialog reports back here because it was given this fragment as target, and
        // the flow continues to the password dialog.
        showRechargeDialog(redPacketInfo, payInfo);
    }

    @Override
    public void showAddCardDialog(RedPacketInfo redPacketInfo, PayInfo payInfo) {
        hideLoading();
        AddCardDialog addDialog = AddCardDialog.newInstance(redPacketInfo, payInfo, 0, 102);
        addDialog.setTargetFragment(this, 0);
        if (getActivity() != null) {
            addDialog.show(getActivity().getSupportFragmentManager(), "addCardDialog");
        }
    }

    @Override
    public void showChoosePayDialog(RedPacketInfo redPacketInfo, PayInfo payInfo) {
        hideLoading();
        // The three support flags are cleared on the payInfo object itself before the choice
        // dialog is built from it.
        payInfo.isAliPaySupported = false;
        payInfo.isChangeSupported = false;
        payInfo.isWxPaySupported = false;
        PayChooseDialog dialog = PayChooseDialog.newInstance(redPacketInfo, payInfo);
        dialog.setTargetFragment(this, 0);
        if (getActivity() != null) {
            dialog.show(getActivity().getSupportFragmentManager(), "choosePayDialog");
        }
    }

    @Override
    public void showPayTipDialog(int stepCode, PayInfo payInfo) {
        hideLoading();
        PayTipsDialog tipsDialog = PayTipsDialog.newInstance(stepCode, payInfo);
        if (getActivity() != null) {
            tipsDialog.show(getActivity().getSupportFragmentManager(), "tipsDialog");
        }
    }

    @Override
    public void showRechargeDialog(RedPacketInfo redPacketInfo, PayInfo payInfo) {
        hideLoading();
        // Replaces any earlier password dialog reference, so handlePayType always works on the
        // most recent one.
        pwdPayDialog = PayPasswordDialog.newInstance(redPacketInfo, payInfo, 102);
        pwdPayDialog.setTargetFragment(this, 0);
        if (getActivity() != null) {
            pwdPayDialog.show(getActivity().getSupportFragmentManager(), "pwdPayDialog");
        }
    }

    @Override
    public void onRechargeVerified() {
        // Navigates back first, then shows the success toast and tells the target fragment to
        // reload the balance.
        getActivity().onBackPressed();
        showToast(context.getString(R.string.recharge_success));
        refreshCallback.refreshBalance();
    }

    @Override
    public void onRechargeCardError(String code, final String msg) {
        // The error code is ignored; only the message is shown.
        hideLoading();
        showToast(msg);
    }

    @Override
    public void onPayChosen(RedPacketInfo redPacketInfo, PayInfo payInfo) {
        handlePayType(redPacketInfo, payInfo);
    }

    @Override
    public void onBindCardChosen(RedPacketInfo redPacketInfo, PayInfo payInfo) {
        handlePayType(redPacketInfo, payInfo);
    }

    // pay type 2 closes the password dialog, pay type 1 shows it again with the new pay info
    private void handlePayType(RedPacketInfo redPacketInfo, PayInfo payInfo) {
        if (payInfo.payType == 2) {
            if (pwdPayDialog != null) {
                pwdPayDialog.dismiss();
            }
        } else if (payInfo.payType == 1) {
            // A new dialog is built when none was made yet or its Dialog is no longer there;
            // otherwise the existing one is shown again and given the new pay info. Pay types
            // other than 1 and 2 do nothing.
            if (pwdPayDialog == null || pwdPayDialog.getDialog() == null) {
                showRechargeDialog(redPacketInfo, payInfo);
            } else {
                pwdPayDialog.getDialog().show();
                pwdPayDialog.refreshPayInfo(payInfo);
            }
        }
    }
}
