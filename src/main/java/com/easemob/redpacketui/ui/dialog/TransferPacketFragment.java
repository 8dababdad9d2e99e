/*
 * Runs the money-transfer screen. It reads an amount, checks it on every keystroke against limits
 * loaded from preferences, and shows a popup tip under the activity's title bar when the amount is
 * rejected. On confirm it asks the presenter for transfer info. The presenter answers through the
 * show* view methods, each of which opens one payment, tips, SMS or add-card dialog with this
 * fragment as target. Those dialogs call back into onPay, onVerified, onPayChosen and similar
 * methods, which send the transfer. The fields payInfo, redPacketInfo, pwdDialog and noPwdDialog
 * carry state between these callbacks, and a successful send returns a result intent to the host
 * activity and finishes it.
 */
package com.easemob.redpacketui.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.easemob.redpacketsdk.bean.PayInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.SendPacketContract;
import com.easemob.redpacketsdk.presenter.IBasePresenter;
import com.easemob.redpacketsdk.presenter.impl.SendPacketPresenter;
import com.easemob.redpacketsdk.utils.RPPreferenceManager;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.callback.AddBankCardCallback;
import com.easemob.redpacketui.callback.PayDialogCallback;
import com.easemob.redpacketui.netstatus.NetStatusListener;
import com.easemob.redpacketui.ui.activity.RPBankCardActivity;
import com.easemob.redpacketui.ui.base.BaseFragment2;
import com.easemob.redpacketui.utils.AvatarTransformation;
import com.easemob.redpacketui.utils.FastClickUtil;

/**
 * Implements the presenter's view contract and several dialog callback interfaces. Every dialog
 * opened here gets this fragment via setTargetFragment, so all results come back to the methods
 * below.
 */
public class TransferPacketFragment extends BaseFragment2 implements View.OnClickListener, SendPacketContract.View, AddBankCardCallback, PayDialogCallback, PayChooseDialog.PayChooseCallback, SmsVerifyDialog.SmsDialogCallback, PayTipsDialog.OnRetryClickListener {

    public Button confirmButton;
    public PayInfo payInfo;
    /**
     * Replaced in onCreate by the "money_info" argument. Bundle.getParcelable returns null when
     * that key is absent, which makes onClick throw.
     */
    public RedPacketInfo redPacketInfo = new RedPacketInfo();
    public String amountText;
    public View titleBar;
    public TextView tipsMessage;
    public EditText amountEdit;

    public PayPasswordDialog pwdDialog;
    public PayChangeDialog noPwdDialog;
    public DialogFragment smsDialog;
    public PopupWindow tipsPopup;
    public View popupView;

    /**
     * Defaults used only until readLimitsFromPrefs runs in initViews, which overwrites both.
     */
    public double maxAmount = 200;
    public double minAmount = 0.01f;

    /**
     * Request code for RPBankCardActivity started in onRetryConfirm; onActivityResult matches on
     * it.
     */
    public int bankCardRequestCode = 1;

    /**
     * show tips when user input is illegal
     */
    private void showTip(View parent, TextView view, String title) {
        // The popup is placed just below parent. For example, a parent at screen y=100 with height
        // 56 gives y=156, at x=0. If the popup is already showing, only its text changes and it
        // stays where it is.
        view.setText(title);
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        int bottom = location[1] + parent.getHeight();
        if (tipsPopup != null && !tipsPopup.isShowing()) {
            tipsPopup.showAtLocation(parent, Gravity.TOP | Gravity.LEFT, 0, bottom);
        }
    }

    /**
     * The info is stored under "money_info" and read back in onCreate, so it survives fragment
     * re-creation.
     */
    public static TransferPacketFragment newInstance(RedPacketInfo info) {
        TransferPacketFragment f = new TransferPacketFragment();
        Bundle args = new Bundle();
        args.putParcelable("money_info", info);
        f.setArguments(args);
        return f;
    }

    /**
     * Picks a payment dialog from hasPwd and payType. It reuses an existing dialog when one still
     * has a live Dialog, and builds a new one otherwise. payInfo is stored first because onResume,
     * onRetryCancel and onActivityResult read it later.
     */
    private void dispatchPayDialog(RedPacketInfo info, PayInfo payInfo) {
        int type = payInfo.payType;
        this.payInfo = payInfo;
        if (payInfo.hasPwd) {
            // With a password set, type 2 closes whichever pay dialogs exist and opens nothing.
            if (type == 2) {
                if (pwdDialog != null) {
                    pwdDialog.dismiss();
                }

                if (noPwdDialog == null) {
                    return;
                }
                noPwdDialog.dismiss();
                return;
            }

            // Types 3 and 4 hide the password dialog and bring back the no-password one. If none
            // exists, control drops out of this if to showNoPwdDialog at the end.
            if (type == 3 || type == 4) {
                if (pwdDialog != null && pwdDialog.getDialog() != null) {
                    pwdDialog.getDialog().hide();
                }

                if (noPwdDialog != null && noPwdDialog.getDialog() != null) {
                    noPwdDialog.getDialog().show();
                    noPwdDialog.refreshPayView();
                    return;
                }
            } else {
                // Types 0 and 1 reshow and refresh the existing password dialog, or create one;
                // any other type does nothing.
                if (type == 0 ||
                        type == 1) {
                    if (pwdDialog != null && pwdDialog.getDialog() != null) {
                        pwdDialog.getDialog().show();
                        pwdDialog.refreshPayInfo(payInfo);
                        return;
                    }
                    showPwdDialog(info, payInfo);
                    return;
                }
                return;
            }
        } else {
            // Without a password, type 0 reuses the no-password dialog or falls through to create
            // it at the end.
            if (type == 0) {
                if (noPwdDialog != null && noPwdDialog.getDialog() != null) {
                    noPwdDialog.getDialog().show();
                    noPwdDialog.refreshPayView();
                    return;
                }
            } else {
                if (type == 1) {

                    if (pwdDialog != null && pwdDialog.getDialog() != null) {
                        pwdDialog.getDialog().show();
                        pwdDialog.refreshPayInfo(payInfo);
                        return;
                    }
                    showPwdDialog(info, payInfo);
                    return;
                }

                // Type 2 only dismisses the no-password dialog; any existing password dialog is
                // left as it is.
                if (type == 2) {
                    if (noPwdDialog == null) {
                        return;
                    }
                    noPwdDialog.dismiss();
                    return;
                }

                if (type == 3 ||
                        type == 4) {
                    if (noPwdDialog != null && noPwdDialog.getDialog() != null) {
                        noPwdDialog.getDialog().show();
                        noPwdDialog.refreshPayView();
                        return;
                    }
                } else {
                    return;
                }
            }
        }

        // Reached only for types 3 or 4 (either hasPwd branch), or for type 0 without a password,
        // when no reusable noPwdDialog is present.
        showNoPwdDialog(info, payInfo);
    }

    @Override
    public View getTargetView() {
        // Relies on getView(), so this is only valid once the view has been created.
        return getView().findViewById(R.id.ll_transfer_target);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_transfer_money) {
            // Drops rapid repeat taps so the presenter is not asked twice.
            if (FastClickUtil.isFastClick()) {
                return;
            }
            hideSoftInput();
            amountText = amountEdit.getText().toString().trim();
            // A leading dot gets a zero added before it so it parses as a normal number, e.g. ".5"
            // becomes "0.5".
            if (amountText.indexOf(".") == 0) {
                amountText = amountText.replace(".", "0.");
            }
            // validateAmount returns true when the amount is rejected, so true means stop here.
            if (validateAmount()) {
                return;
            }
            if (redPacketInfo == null) {
                throw new IllegalArgumentException("RedPacketInfo can not be null");
            }
            redPacketInfo.redPacketAmount = amountText;
            ((SendPacketContract.Presenter) presenter).getTransferInfo(redPacketInfo);
            // The request is sent first. Loading and the disabled button appear only with a
            // network, and each show* callback re-enables the button.
            if (NetStatusListener.isNetworkAvailable(context)) {
                showLoading();
                confirmButton.setEnabled(false);
            }
        }
    }

    /**
     * Re-checks the amount on submit for empty, non-positive and over-max values; the minimum is
     * enforced only by the text watcher. Here the max is shown via maxAmount + "", e.g. "200.0".
     */
    private boolean validateAmount() {
        if (TextUtils.isEmpty(amountText)) {
            showTip(titleBar, tipsMessage, context.getString(R.string.input_transfer_amount));
            return true;
        }
        if (Double.valueOf(amountText) <= 0) {
            showTip(titleBar, tipsMessage, context.getString(R.string.input_transfer_error));
            return true;
        }
        if (Double.valueOf(amountText) > maxAmount) {
            String format = String.format(context.getResources().getString(R.string.input_transfer_limited), maxAmount + "");
            showTip(titleBar, tipsMessage, format);
            return true;
        }

        return false;
    }

    /**
     * Creates the popup and its message view once. tipsMessage is bound only here, so showTip
     * needs this call first.
     */
    private void initPopup() {
        if (popupView == null) {
            popupView = getActivity().getLayoutInflater().inflate(R.layout.rp_popup_transfer, null);
        }

        if (tipsPopup == null) {
            tipsPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tipsMessage = popupView.findViewById(R.id.tv_transfer_msg);
            tipsPopup.setOutsideTouchable(false);
        }
    }

    private void hideTips() {
        if (tipsPopup != null && tipsPopup.isShowing()) {
            tipsPopup.dismiss();
        }
    }

    /**
     * Parses the limit strings from preferences. It runs again before every text change, so the
     * checks use the latest stored limits.
     */
    private void readLimitsFromPrefs() {
        maxAmount = Double.valueOf(RPPreferenceManager.getInstance().getMaxTransferMoney());
        minAmount = Double.valueOf(RPPreferenceManager.getInstance().getMinTransferMoney());
    }

    @Override
    public int getLayoutId() {
        return R.layout.rp_fragment_transfer_packet;
    }

    @Override
    public void initViews(View view, Bundle saveInstanceState) {
        readLimitsFromPrefs();
        confirmButton = view.findViewById(R.id.btn_transfer_money);
        confirmButton.setOnClickListener(this);
        // Starts disabled; only the text watcher enables it once a valid amount is typed.
        confirmButton.setEnabled(false);
        TextView tvTransferName = view.findViewById(R.id.tv_transfer_name);
        ImageView ivTransferIcon = view.findViewById(R.id.iv_transfer_icon);
        if (redPacketInfo != null) {
            // set avatar
            if (!TextUtils.isEmpty(redPacketInfo.toAvatarUrl)) {
                Glide.with(context).
                        load(redPacketInfo.toAvatarUrl).
                        error(R.drawable.rp_avatar).
                        placeholder(R.drawable.rp_avatar).
                        transform(new AvatarTransformation(context)).
                        into(ivTransferIcon);
            }
            // set nick
            if (!TextUtils.isEmpty(redPacketInfo.toNickName)) {
                tvTransferName.setText(redPacketInfo.toNickName);
            }
        }

        amountEdit = view.findViewById(R.id.et_transfer_money);

        // The title bar belongs to the host activity's layout, not to this fragment's view, so it
        // is looked up through getActivity().
        titleBar = getActivity().findViewById(R.id.transfer_title_bar);
        initPopup();

        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                readLimitsFromPrefs();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field also removes any tip that is showing.
                if (s.length() == 0) {
                    confirmButton.setEnabled(false);
                    hideTips();
                } else if (s.length() == 1 && s.toString().indexOf(".") == 0) {
                    confirmButton.setEnabled(false);
                } else {
                    try {
                        double value = Double.valueOf(s.toString());
                        // A zero value disables the button, but the tip appears only for "0.00",
                        // ".00" or an 8-character entry. This way partial input such as "0." shows
                        // no error yet.
                        if (value == 0) {
                            confirmButton.setEnabled(false);
                            if (s.toString().equals("0.00") || s.toString().equals(".00") || s.length() == 8) {
                                showTip(titleBar, tipsMessage, context.getString(R.string.input_transfer_error));
                            }
                        } else if (value > 0) {
                            // onTextChanged sees text before afterTextChanged trims it. So "0.001"
                            // is briefly checked here and shows the error tip, then gets trimmed
                            // to "0.00".
                            if (value < minAmount) {
                                confirmButton.setEnabled(false);
                                showTip(titleBar, tipsMessage, context.getString(R.string.input_transfer_error));
                                return;
                            }

                            if (value > maxAmount) {
                                confirmButton.setEnabled(false);
                                // Unlike validateAmount, this formats the limit with formatAmount.
                                String format = String.format(context.getString(R.string.input_transfer_limited), formatAmount(maxAmount));
                                showTip(titleBar, tipsMessage, format);
                                return;
                            }

                            confirmButton.setEnabled(true);
                            hideTips();
                        } else {
                            confirmButton.setEnabled(true);
                            hideTips();
                        }
                    } catch (NumberFormatException e) {
                        // Unparseable text is logged and leaves the button state as it was.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // keep at most two digits after the decimal point
                String string = s.toString();
                int position = string.indexOf(".");
                // For ".123" the dot is at 0 and three digits follow, so the char at index 3 is
                // deleted, giving ".12".
                if (position == 0) {
                    if ((string.length() - 1) > 2) {
                        s.delete(position + 3, position + 4);
                    }
                }
                // With no dot, or a leading dot already handled above, there is nothing more to
                // trim.
                if (position <= 0) {
                    return;
                }
                // Counts digits after the dot and deletes only the third one. For "1.2345" this
                // removes index 4, giving "1.235". Editing the Editable runs the watcher again,
                // which then trims it to "1.23".
                int length = string.length() - position - 1;
                if (length > 2) {
                    s.delete(position + 3, position + 4);
                }
            }
        });
    }

    @Override
    public void showPwdDialog(RedPacketInfo info, PayInfo payInfo) {
        // A dialog is about to take over, so loading ends and the button can be used again if the
        // dialog is closed.
        hideLoading();
        confirmButton.setEnabled(true);
        this.payInfo = payInfo;
        // A new dialog replaces the stored one, and later reuse in dispatchPayDialog refers to
        // this instance.
        pwdDialog = PayPasswordDialog.newInstance(info, payInfo, 101);
        pwdDialog.setTargetFragment(TransferPacketFragment.this, 0);
        // Shown only while attached, since a detached fragment has no activity fragment manager.
        if (getActivity() != null) {
            pwdDialog.show(getActivity().getSupportFragmentManager(), "pwdPayDialog");
        }
    }


    @Override
    public IBasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * createPresenter delegates here, so the presenter type comes from this one method.
     */
    public SendPacketContract.Presenter<SendPacketContract.View> newPresenter() {
        return new SendPacketPresenter();
    }

    @Override
    public void showNoPwdDialog(RedPacketInfo info, PayInfo payInfo) {
        hideLoading();
        confirmButton.setEnabled(true);
        this.payInfo = payInfo;
        // Kept in noPwdDialog so dispatchPayDialog, onRetryCancel and onActivityResult can reshow,
        // hide or dismiss it.
        noPwdDialog = PayChangeDialog.newInstance(info, payInfo, 101);
        noPwdDialog.setTargetFragment(this, 0);
        if (getActivity() != null) {
            noPwdDialog.show(getActivity().getSupportFragmentManager(), "noPwdPayDialog");
        }
    }

    @Override
    public void showPayInfoError(String code, String message) {
        hideLoading();
        confirmButton.setEnabled(true);
        showToast(message);
    }

    @Override
    public void showPayTipDialog(int dialogType, PayInfo payInfo) {
        hideLoading();
        confirmButton.setEnabled(true);
        PayTipsDialog payTipsDialog = PayTipsDialog.newInstance(dialogType, payInfo);
        payTipsDialog.setTargetFragment(this, 0);
        if (getActivity() != null) {
            payTipsDialog.show(getActivity().getSupportFragmentManager(), "tipsDialog");
        }
    }

    @Override
    public void showTipsDialog(int dialogType, PayInfo payInfo) {
        // Unlike showPayTipDialog, this also stores payInfo, which onRetryCancel and
        // onActivityResult read after the tips dialog's buttons.
        this.payInfo = payInfo;
        hideLoading();
        confirmButton.setEnabled(true);
        PayTipsDialog payTipsDialog = PayTipsDialog.newInstance(dialogType, payInfo);
        payTipsDialog.setTargetFragment(this, 0);
        if (getActivity() != null) {
            payTipsDialog.show(getActivity().getSupportFragmentManager(), "tipsDialog");
        }
    }

    @Override
    public void showPayPwdErrorDialog(int dialogType, String message) {
        hideLoading();
        // A password error closes the password dialog before the tips dialog opens. The confirm
        // button is not re-enabled here.
        if (pwdDialog != null) {
            pwdDialog.dismiss();
        }
        PayTipsDialog payTipsDialog = PayTipsDialog.newInstance(dialogType, message);
        payTipsDialog.setTargetFragment(this, 0);
        if (getActivity() != null) {
            payTipsDialog.show(getActivity().getSupportFragmentManager(), "tipsDialog");
        }
    }

    @Override
    public void showDeviceSmsDialog(String orderNo, String walletId) {
        hideLoading();

        // Both pay dialogs are closed so only the SMS dialog remains. smsDialog is kept so
        // onVerified can dismiss it.
        if (pwdDialog != null) {
            pwdDialog.dismiss();
        }

        if (noPwdDialog != null) {
            noPwdDialog.dismiss();
        }

        showToast(context.getString(R.string.str_send_sms_code));
        smsDialog = SmsVerifyDialog.newInstance(orderNo, walletId);
        smsDialog.setTargetFragment(this, 0);
        if (getActivity() != null) {
            smsDialog.show(getActivity().getSupportFragmentManager(), "SmsDialog");
        }
    }

    @Override
    public void showChoosePayDialog(RedPacketInfo info, PayInfo payInfo) {
        hideLoading();
        confirmButton.setEnabled(true);
        // A new instance is built on each call; the user's choice is handled through
        // dispatchPayDialog.
        PayChooseDialog choosePayDialog = PayChooseDialog.newInstance(info, payInfo);
        choosePayDialog.setTargetFragment(this, 0);
        if (!choosePayDialog.isAdded() && getActivity() != null) {
            choosePayDialog.show(getActivity().getSupportFragmentManager(), "choosePayDialog");
        }
    }

    @Override
    public void showAddCardPayDialog(RedPacketInfo info, PayInfo payInfo, int dialogType) {
        hideLoading();
        confirmButton.setEnabled(true);
        AddCardDialog addCardDialog = AddCardDialog.newInstance(info, payInfo, dialogType, 101);
        addCardDialog.setTargetFragment(this, 0);
        if (getActivity() != null) {
            addCardDialog.show(getActivity().getSupportFragmentManager(), "addCardDialog");
        }
    }

    @Override
    public void onPay(RedPacketInfo redPacketInfo) {
        // Stores the info passed back by the dialog so sendTransferToChat later reads the same
        // amount and receiver. The outcome arrives through sendTransferToChat or
        // sendTransferError.
        this.redPacketInfo = redPacketInfo;
        ((SendPacketContract.Presenter) presenter).sendTransferPacket(redPacketInfo);
        showLoading();
    }

    @Override
    public void sendTransferError(int code, String message) {
        hideLoading();
        PayTipsDialog payTipsDialog = PayTipsDialog.newInstance(code, message);
        payTipsDialog.setTargetFragment(this, 0);
        if (getActivity() != null) {
            payTipsDialog.show(getActivity().getSupportFragmentManager(), "tipsDialog");
        }
    }

    @Override
    public void sendTransferToChat(String transferId) {
        hideLoading();
        Intent intent = new Intent();
        // The transfer id goes under the "money_transfer_time" key, next to the amount and
        // receiver taken from redPacketInfo.
        intent.putExtra("money_transfer_time", transferId);
        intent.putExtra("money_transfer_amount", redPacketInfo.redPacketAmount);
        intent.putExtra("money_transfer_receiver_id", redPacketInfo.toUserId);
        if (getActivity() != null) {
            // Returns RESULT_OK with the intent to the activity that started this screen, then
            // closes it.
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            redPacketInfo = getArguments().getParcelable("money_info");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dismisses the tip popup so it does not stay on screen once the fragment leaves its
        // activity.
        if (tipsPopup != null) {
            tipsPopup.dismiss();
        }
    }

    @Override
    public void sendPacketError(int code, String message) {
    }

    @Override
    public void sendPacketToChat(String packetId) {
    }

    @Override
    public void onPayChosen(RedPacketInfo info, PayInfo payInfo) {
        dispatchPayDialog(info, payInfo);
    }

    @Override
    public void onRechargeVerified() {
    }

    @Override
    public void onBindCardChosen(RedPacketInfo info, PayInfo payInfo) {
        dispatchPayDialog(info, payInfo);
    }

    @Override
    public void onVerified() {
        // After SMS verification the transfer is sent again using the stored redPacketInfo.
        if (smsDialog != null) {
            smsDialog.dismiss();
        }
        ((SendPacketContract.Presenter) presenter).sendTransferPacket(redPacketInfo);
        showLoading();
    }

    @Override
    public void onBankCardAdded(RedPacketInfo info, PayInfo payInfo) {
        // A newly added card goes straight to the password dialog, whatever the payType.
        showPwdDialog(info, payInfo);
    }

    @Override
    public void onRetryCancel() {
        if (noPwdDialog != null && noPwdDialog.getDialog() != null) {
            // Reads payInfo, so one of the methods that store it must have run first. The hidden
            // no-password dialog comes back only when it asks for the no-password prompt with
            // payType 0.
            if (payInfo.isShowNoPwdPrompt && payInfo.payType == 0) {
                noPwdDialog.getDialog().show();
            }
        }
    }

    @Override
    public void onRetryConfirm() {
        Intent intent = new Intent(getActivity(), RPBankCardActivity.class);
        // The bank card screen reports back to onActivityResult under bankCardRequestCode.
        intent.putExtra("bind_from_tag", 3);
        startActivityForResult(intent, bankCardRequestCode);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pwdDialog != null && pwdDialog.getDialog() != null) {
            // On return to the screen, a visible password dialog is hidden when payType is 3. This
            // reads payInfo, which is set whenever pwdDialog is created.
            if (payInfo.payType == 3
                    && pwdDialog.isVisible()) {
                pwdDialog.getDialog().hide();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (noPwdDialog != null && noPwdDialog.getDialog() != null) {
            // After a successful bank card binding, the no-password dialog is dismissed under the
            // same payInfo condition that onRetryCancel uses to reshow it.
            if (requestCode == bankCardRequestCode && resultCode == Activity.RESULT_OK) {
                if (payInfo.isShowNoPwdPrompt && payInfo.payType == 0) {
                    noPwdDialog.getDialog().dismiss();
                }
            }
        }
    }
}
