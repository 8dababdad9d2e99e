/*
 * Shows a randomly chosen red-packet amount and greeting, lets the user reshuffle them, and turns
 * a confirm tap into a pay-info request. The presenter answers through the view callbacks below.
 * Each callback opens a child dialog: choose payment, add card, password, no-password, SMS or
 * tips. Each child dialog targets this fragment, so its choices come back here. The fragment keeps
 * the password, no-password and SMS dialogs in fields, so dispatchPayType can hide, re-show or
 * refresh them instead of stacking new ones. The controls appear only after the token callback
 * reports success. A successful send sets the packet id and hands redPacketInfo to
 * rpValueCallback.
 */
package com.easemob.redpacketui.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.easemob.redpacketsdk.RPTokenCallback;
import com.easemob.redpacketsdk.RPValueCallback;
import com.easemob.redpacketsdk.RedPacket;
import com.easemob.redpacketsdk.bean.PayInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.bean.TokenData;
import com.easemob.redpacketsdk.contract.SendPacketContract;
import com.easemob.redpacketsdk.presenter.IBasePresenter;
import com.easemob.redpacketsdk.presenter.impl.SendPacketPresenter;
import com.easemob.redpacketsdk.utils.RPPreferenceManager;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.callback.AddBankCardCallback;
import com.easemob.redpacketui.callback.PayDialogCallback;
import com.easemob.redpacketui.netstatus.NetStatusListener;
import com.easemob.redpacketui.ui.activity.RPBankCardActivity;
import com.easemob.redpacketui.ui.base.BaseDialogFragment;
import com.easemob.redpacketui.utils.AvatarTransformation;
import com.easemob.redpacketui.utils.RPRedPacketUtil;

import java.util.ArrayList;
import java.util.Random;

public class RandomPacketDialog extends BaseDialogFragment implements View.OnClickListener, SendPacketContract.View
        , AddBankCardCallback, PayDialogCallback, PayChooseDialog.PayChooseCallback
        , SmsVerifyDialog.SmsDialogCallback, PayTipsDialog.OnRetryClickListener {

    /**
     * Both objects go into the arguments bundle so they survive fragment recreation. onCreate
     * reads them back under the same two keys.
     */
    public static RandomPacketDialog newInstance(RedPacketInfo redPacketInfo, TokenData tokenData) {
        Bundle args = new Bundle();
        args.putParcelable("red_packet_info", redPacketInfo);
        args.putParcelable("token_data", tokenData);
        RandomPacketDialog fragment = new RandomPacketDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public TextView amountView;
    public TextView greetingView;
    public View layoutAvatar;
    public Button randomButton;
    /**
     * Kept so dispatchPayType, onResume and showPayPwdErrorDialog can reuse, hide or dismiss the
     * same password dialog.
     */
    public PayPasswordDialog pwdDialog;
    /**
     * Reused by dispatchPayType and checked by onRetryCancel and onActivityResult. showNoPwdDialog
     * sets it together with payInfo, so payInfo is set whenever this is.
     */
    public PayChangeDialog noPwdDialog;
    /**
     * Loaded only by showDefaultGreeting, in parallel with defaultGreetings. Entries at the same
     * index form one amount and greeting pair.
     */
    public String[] defaultAmounts;
    public String[] defaultGreetings;
    public View switchView;
    public DialogFragment smsDialog;
    /**
     * Passed to startActivityForResult in onRetryConfirm and compared again in onActivityResult.
     */
    public int requestCode = 1;
    /**
     * Set through setSendCallback. It is called with the finished redPacketInfo in
     * sendPacketToChat and is also handed to the password dialog.
     */
    public RPValueCallback<RedPacketInfo> rpValueCallback;
    public RedPacketInfo redPacketInfo;
    public TokenData tokenData;
    /**
     * Optional. It is null-checked before the switch to the normal packet screen.
     */
    public RPRedPacketUtil.RPRandomCallback randomCallback;
    // 支付方式的汇总
    public PayInfo payInfo;

    public void setRandomCallback(RPRedPacketUtil.RPRandomCallback callback) {
        this.randomCallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            redPacketInfo = getArguments().getParcelable("red_packet_info");
            tokenData = getArguments().getParcelable("token_data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        initDialog();
        return inflater.inflate(R.layout.rp_random_dialog, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog width is 80% of screenWidth, and the height keeps the aspect ratio of the two
        // dimens. For example, dimens of 300 by 400 give rate 1.333, so a screenWidth of 1080
        // yields finalW 864 and finalH 1152.
        float dialogWidth = getResources().getDimension(R.dimen.dialogWidth);
        float dialogHeight = getResources().getDimension(R.dimen.dialogHeight);
        float rate = dialogHeight / dialogWidth;
        int finalW = (int) (screenWidth * 0.80f);
        int finalH = (int) (finalW * rate);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(finalW, finalH);
        // The avatar's top margin is a fraction of finalH picked by density. With finalH 1152,
        // density 2.0 gives 0.072, so the margin is 82. Density 3.0 matches no branch (above 2.625
        // and not 3.5), so it keeps 0.05, a margin of 57.
        float top = 0.05f;
        if (density <= 1.5f) {
            top = 0.02f;
        } else if (density <= 2){
            top = 0.072f;
        } else if (density <= 2.625f) {
            top = 0.09f;
        } else if (density == 3.5f) {
            top = 0.087f;
        }
        int margin = (int) (top * finalH);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutAvatar.getLayoutParams();
        params.setMargins(params.leftMargin, margin, params.rightMargin, params.bottomMargin);
        // On resume, a visible password dialog is hidden, not dismissed, when payType is 3 or 4.
        // Hiding keeps the fragment, so dispatchPayType can show its window again later.
        if (pwdDialog != null && pwdDialog.getDialog() != null) {
            if (payInfo.payType == 3) {
                if (pwdDialog.isVisible()) {
                    pwdDialog.getDialog().hide();
                }
            } else if (payInfo.payType == 4) {
                if (pwdDialog.isVisible()) {
                    pwdDialog.getDialog().hide();
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initRedPacketToken();
    }

    @Override
    public void onClick(View v) {
        // A close tap only dismisses. A tap on the normal-packet entry dismisses and then asks
        // randomCallback to switch screens.
        if (v.getId() == R.id.rl_random_closed) {
            dismiss();
        } else if (v.getId() == R.id.tv_random_packet) {
            dismiss();
            if (randomCallback != null) {
                randomCallback.switchToNormalPacket();
            }
        } else if (v.getId() == R.id.tv_random_switch) {
            // nextInt(size) returns 0 to size-1, so any cached entry can be picked, including the
            // one already shown.
            Random random = new Random();
            if (randomGreetings != null && randomGreetings.size() > 0) {
                RedPacketInfo packetInfo = randomGreetings.get(random.nextInt(randomGreetings.size()));
                amountView.setText(String.format(getString(R.string.detail_money_sign), formatAmount(Double.valueOf(packetInfo.redPacketAmount))));
                greetingView.setText(packetInfo.redPacketGreeting);
            } else {
                // One index is used for both default arrays, so the amount and greeting shown
                // always come from the same pair.
                int index = random.nextInt(defaultAmounts.length);
                amountView.setText(String.format(getString(R.string.detail_money_sign), formatAmount(Double.valueOf(defaultAmounts[index]))));
                greetingView.setText(defaultGreetings[index]);
            }
        } else if (v.getId() == R.id.btn_random) {
            // The amount text stays empty until showRandomGreeting runs, so a tap before that
            // point does nothing.
            if (TextUtils.isEmpty(amountView.getText().toString())) return;
            // This relies on the displayed text containing "￥". For example, "￥8.88" splits into
            // "" and "8.88", and index 1 becomes the packet amount.
            String[] moneyStrings = amountView.getText().toString().split("￥");
            redPacketInfo.redPacketAmount = moneyStrings[1];
            redPacketInfo.redPacketGreeting = greetingView.getText().toString();
            redPacketInfo.groupMoneyType = "const";
            ((SendPacketContract.Presenter) this.presenter).getPayInfo(redPacketInfo);
            // The pay-info request is sent whether or not the network is up. The loading view
            // appears only when connected.
            if (NetStatusListener.isNetworkConnected(context)) {
                showLoading();
            }
        }
    }

    /**
     * Filled from preferences in showRandomGreeting. When it is null or empty, the shuffle falls
     * back to the default arrays.
     */
    public ArrayList<RedPacketInfo> randomGreetings;
    private void initViews(View contentView) {
        layoutAvatar = contentView.findViewById(R.id.layout_random_avatar);
        View closeView = contentView.findViewById(R.id.rl_random_closed);
        View normalPacketView = contentView.findViewById(R.id.tv_random_packet);
        switchView = contentView.findViewById(R.id.tv_random_switch);
        TextView usernameView = (TextView) contentView.findViewById(R.id.tv_random_username);
        greetingView = (TextView) contentView.findViewById(R.id.tv_random_greeting);
        amountView = (TextView) contentView.findViewById(R.id.tv_random_amount);
        randomButton = (Button) contentView.findViewById(R.id.btn_random);
        ImageView avatarView = (ImageView) contentView.findViewById(R.id.iv_random_avatar);
        closeView.setOnClickListener(this);
        normalPacketView.setOnClickListener(this);
        switchView.setOnClickListener(this);
        randomButton.setOnClickListener(this);
        // The confirm button and shuffle link stay hidden until onTokenSuccess calls
        // showRandomGreeting.
        randomButton.setVisibility(View.GONE);
        switchView.setVisibility(View.GONE);
        // The click listeners are already attached when this check throws for missing packet info.
        if (redPacketInfo == null) throw new IllegalArgumentException("RedPacketInfo can not be null");
        // The avatar is loaded only for a non-empty URL. Glide shows rp_avatar while loading and
        // on error.
        if (!TextUtils.isEmpty(redPacketInfo.toAvatarUrl)) {
            Glide.with(context).load(redPacketInfo.toAvatarUrl)
                    .error(R.drawable.rp_avatar)
                    .placeholder(R.drawable.rp_avatar)
                    .transform(new AvatarTransformation(context))
                    .into(avatarView);
        }
        if (!TextUtils.isEmpty(redPacketInfo.toNickName)) {
            usernameView.setText(String.format(context.getString(R.string.random_to_username), redPacketInfo.toNickName));
        }
    }

    private void initRedPacketToken() {
        // Every token callback hides the loading view. Only onTokenSuccess reveals the controls
        // and fills the greeting; onError also shows the message.
        showLoading();
        RedPacket.getInstance().initRPToken(tokenData, new RPTokenCallback() {
            @Override
            public void onError(String code, String message) {
                hideLoading();
                showToast(message);
            }

            @Override
            public void onSettingSuccess() {
                hideLoading();
            }

            @Override
            public void onTokenSuccess() {
                hideLoading();
                refreshGreetings(RandomPacketDialog.this);
            }
        });
    }

    private static void refreshGreetings(RandomPacketDialog dialog) {
        dialog.showRandomGreeting();
    }

    /**
     * The first cached entry is shown at first, with its amount passed through formatAmount.
     */
    private void showRandomGreeting() {
        randomButton.setVisibility(View.VISIBLE);
        switchView.setVisibility(View.VISIBLE);
        randomGreetings = RPPreferenceManager.getInstance().getRandomGreeting();
        if (randomGreetings == null || randomGreetings.size() <= 0) {
            showDefaultGreeting();
        } else {
            amountView.setText(String.format(getString(R.string.detail_money_sign), formatAmount(Double.valueOf(randomGreetings.get(0).redPacketAmount))));
            greetingView.setText(randomGreetings.get(0).redPacketGreeting);
        }
    }

    private void showDefaultGreeting() {
        defaultGreetings = getResources().getStringArray(R.array.ConstGreetings);
        defaultAmounts   = getResources().getStringArray(R.array.ConstAmount);
        // The default amount string is inserted as it is, without formatAmount, unlike the other
        // display paths.
        amountView.setText(String.format(getString(R.string.detail_money_sign), defaultAmounts[0]));
        greetingView.setText(defaultGreetings[0]);
    }

    public SendPacketContract.Presenter<SendPacketContract.View> createPresenter() {
        return new SendPacketPresenter();
    }


    /**
     * Every presenter callback from here down first hides the loading view. A child dialog is
     * shown only while the fragment is attached to an activity.
     */
    @Override
    public void showAddCardPayDialog(RedPacketInfo packetInfo, PayInfo payInfo, int fromFlag) {
        hideLoading();
        AddCardDialog dialog = AddCardDialog.newInstance(packetInfo, payInfo, fromFlag);
        dialog.setTargetFragment(this, 0);
        if (getActivity() != null) {
            dialog.show(getActivity().getSupportFragmentManager(), "addCardDialog");
        }
    }

    @Override
    public void showChoosePayDialog(RedPacketInfo packetInfo, PayInfo payInfo) {
        hideLoading();
        PayChooseDialog dialog = PayChooseDialog.newInstance(packetInfo, payInfo);
        dialog.setTargetFragment(this, 0);
        if (dialog.isAdded()) return;
        if (getActivity() != null) {
            dialog.show(getActivity().getSupportFragmentManager(), "choosePayDialog");
        }
    }

    @Override
    public void showNoPwdDialog(RedPacketInfo packetInfo, PayInfo payInfo) {
        hideLoading();
        // payInfo is stored so that onResume, onRetryCancel and onActivityResult can read the
        // current payType and prompt flag.
        this.payInfo = payInfo;
        noPwdDialog = PayChangeDialog.newInstance(packetInfo, payInfo);
        noPwdDialog.setTargetFragment(this, 0);
        if (getActivity() != null) {
            noPwdDialog.show(getActivity().getSupportFragmentManager(), "noPwdPayDialog");
        }
    }

    @Override
    public void showPwdDialog(RedPacketInfo packetInfo, PayInfo payInfo) {
        hideLoading();
        this.payInfo = payInfo;
        int payFor = 0;
        pwdDialog = PayPasswordDialog.newInstance(packetInfo, payInfo, payFor);
        // The password dialog receives the same send callback this fragment reports success to.
        pwdDialog.setCallback(rpValueCallback);
        pwdDialog.setTargetFragment(this, 0);
        if (getActivity() != null) {
            pwdDialog.show(getActivity().getSupportFragmentManager(), "pwdPayDialog");
        }
    }

    @Override
    public void showTipsDialog(int type, PayInfo payInfo) {
        this.payInfo = payInfo;
        hideLoading();
        PayTipsDialog dialog = PayTipsDialog.newInstance(type, payInfo);
        dialog.setTargetFragment(this, 0);
        if (getActivity() != null) {
            dialog.show(getActivity().getSupportFragmentManager(), "tipsDialog");
        }
    }

    @Override
    public void showPayInfoError(String code, String message) {
        hideLoading();
        showToast(message);
    }

    @Override
    public void sendPacketError(int type, String message) {
        hideLoading();
        PayTipsDialog dialog = PayTipsDialog.newInstance(type, message);
        dialog.setTargetFragment(this, 0);
        if (getActivity() != null) {
            dialog.show(getActivity().getSupportFragmentManager(), "tipsDialog");
        }
    }

    /**
     * This must run after setSendCallback, because rpValueCallback is called without a null check.
     * The dialog is dismissed first, then the packet id is set on redPacketInfo.
     */
    @Override
    public void sendPacketToChat(String packetId) {
        hideLoading();
        dismiss();
        redPacketInfo.redPacketId  = packetId;
        rpValueCallback.onSuccess(redPacketInfo);
    }

    @Override
    public void showPayTipDialog(int type, PayInfo payInfo) {
        hideLoading();
        PayTipsDialog dialog = PayTipsDialog.newInstance(type, payInfo);
        dialog.setTargetFragment(this, 0);
        if (getActivity() != null) {
            dialog.show(getActivity().getSupportFragmentManager(), "tipsDialog");
        }
    }

    /**
     * The password dialog is dismissed before the error tips are shown, so the two never stack.
     */
    @Override
    public void showPayPwdErrorDialog(int type, String message) {
        hideLoading();
        if (pwdDialog != null) {
            pwdDialog.dismiss();
        }
        PayTipsDialog dialog = PayTipsDialog.newInstance(type, message);
        dialog.setTargetFragment(this, 0);
        if (getActivity() != null) {
            dialog.show(getActivity().getSupportFragmentManager(), "tipsDialog");
        }
    }

    /**
     * Transfer and recharge callbacks of the shared view contract do nothing in this dialog.
     */
    @Override
    public void sendTransferToChat(String packetId) {}

    @Override
    public void onRechargeVerified() {}

    /**
     * A chosen payment method and a chosen card both go through dispatchPayType.
     */
    @Override
    public void onPayChosen(RedPacketInfo packetInfo, PayInfo payInfo) {
        dispatchPayType(packetInfo, payInfo);
    }

    @Override
    public void onBindCardChosen(RedPacketInfo packetInfo, PayInfo payInfo) {
        dispatchPayType(packetInfo, payInfo);
    }

    /**
     * Once a card is added, the flow goes straight to password entry.
     */
    @Override
    public void onBankCardAdded(RedPacketInfo packetInfo, PayInfo payInfo) {
        showPwdDialog(packetInfo, payInfo);
    }

    /**
     * Sends whatever redPacketInfo currently holds. onPay may have replaced it.
     */
    @Override
    public void onVerified() {
        if (smsDialog != null) {
            smsDialog.dismiss();
        }
        ((SendPacketContract.Presenter) this.presenter).sendRedPacket(redPacketInfo);
        this.showLoading();
    }

    /**
     * Both pay dialogs are dismissed before SMS verification. smsDialog is kept so onVerified can
     * close it.
     */
    @Override
    public void showDeviceSmsDialog(String deviceId, String transNo) {
        hideLoading();
        if (pwdDialog != null) {
            pwdDialog.dismiss();
        }
        if (noPwdDialog != null) {
            noPwdDialog.dismiss();
        }
        showToast(this.context.getString(R.string.str_send_sms_code));
        smsDialog = SmsVerifyDialog.newInstance(deviceId, transNo);
        smsDialog.setTargetFragment(this, 0);
        if (getActivity() != null) {
            smsDialog.show(getActivity().getSupportFragmentManager(), "SmsDialog");
        }
    }

    /**
     * redPacketInfo is replaced here, so a later onVerified sends this same packet.
     */
    @Override
    public void onPay(RedPacketInfo packetInfo) {
        this.redPacketInfo = packetInfo;
        ((SendPacketContract.Presenter) this.presenter).sendRedPacket(packetInfo);
        showLoading();
    }

    @Override
    public void sendTransferError(int type, String message) {}

    /**
     * The bank card activity is started for a result with bind_from_tag 3. onActivityResult
     * handles its reply through requestCode.
     */
    @Override
    public void onRetryConfirm() {
        Intent intent = new Intent(getActivity(), RPBankCardActivity.class);
        intent.putExtra("bind_from_tag", 3);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onRetryCancel() {
        // The no-password window is re-shown only when its prompt is enabled and payType is 0. In
        // any other case, cancel just leaves the tips dialog.
        if (noPwdDialog != null && noPwdDialog.getDialog() != null) {
            if (payInfo.isShowNoPwdPrompt && payInfo.payType == 0) {
                noPwdDialog.getDialog().show();
            }
        }
    }

    /**
     * This chooses a dialog from hasPwd and payType. With a password, 0 and 1 go to the password
     * dialog, 2 dismisses both dialogs, and 3 and 4 hide the password dialog and show the
     * no-password one. Without a password, 0, 3 and 4 go to the no-password dialog, 1 goes to the
     * password dialog, and 2 dismisses the no-password dialog. Other values change nothing. For
     * example, hasPwd true with payType 3 hides the password window and shows or creates the
     * no-password one.
     */
    private void dispatchPayType(RedPacketInfo packetInfo, PayInfo payInfo) {
        int payType = payInfo.payType;
        this.payInfo = payInfo;
        if (payInfo.hasPwd) {
            switch (payType) {
                default:
                    break;
                case 0:
                case 1:
                    // If the dialog still has a window, show() brings back a window hidden earlier
                    // and refreshPayInfo updates its content. Otherwise a new dialog is created.
                    if (pwdDialog != null && pwdDialog.getDialog() != null) {
                        pwdDialog.getDialog().show();
                        pwdDialog.refreshPayInfo(payInfo);
                    } else {
                        showPwdDialog(packetInfo, payInfo);
                    }
                    break;
                case 2:
                    if (pwdDialog != null) {
                        pwdDialog.dismiss();
                    }
                    if (noPwdDialog != null) {
                        noPwdDialog.dismiss();
                    }
                    break;
                case 3:
                case 4:
                    // hide() keeps the password fragment, so a later switch back to type 0 or 1
                    // can show it again.
                    if (pwdDialog != null && pwdDialog.getDialog() != null)
                        pwdDialog.getDialog().hide();
                    if (noPwdDialog != null && noPwdDialog.getDialog() != null) {
                        noPwdDialog.getDialog().show();
                        noPwdDialog.refreshPayView();
                    } else {
                        showNoPwdDialog(packetInfo, payInfo);
                    }
                    break;
            }
        } else {
            switch (payType) {
                case 0:
                    if (noPwdDialog != null && noPwdDialog.getDialog() != null) {
                        noPwdDialog.getDialog().show();
                        noPwdDialog.refreshPayView();
                    } else {
                        showNoPwdDialog(packetInfo, payInfo);
                    }
                    break;
                case 3:
                case 4:
                    if (noPwdDialog != null && noPwdDialog.getDialog() != null) {
                        noPwdDialog.getDialog().show();
                        noPwdDialog.refreshPayView();
                    } else {
                        showNoPwdDialog(packetInfo, payInfo);
                    }
                    break;
                case 1:
                    if (pwdDialog != null && pwdDialog.getDialog() != null) {
                        pwdDialog.getDialog().show();
                        pwdDialog.refreshPayInfo(payInfo);
                    } else {
                        showPwdDialog(packetInfo, payInfo);
                    }
                    break;
                case 2:
                    if (noPwdDialog != null) {
                        noPwdDialog.dismiss();
                    }
                    break;
            }
        }
    }

    @Override
    public View getLoadingView() {
        // getView() is only non-null after onCreateView, so this works only once the layout is
        // inflated.
        return getView().findViewById(R.id.ll_random_loading);
    }

    @Override
    public IBasePresenter getPresenter() {
        // A new SendPacketPresenter is built on every call.
        return createPresenter();
    }

    public void setSendCallback(RPValueCallback<RedPacketInfo> callback) {
        this.rpValueCallback = callback;
    }

    /**
     * This handles the reply from the bank card activity started in onRetryConfirm. The
     * requestCode parameter shadows the field, so the field is read as this.requestCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (noPwdDialog != null && noPwdDialog.getDialog() != null) {
            // After a card is bound, the no-password dialog is closed when its prompt is enabled
            // and the pay type is 0.
            if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
                if (payInfo.isShowNoPwdPrompt && payInfo.payType == 0) {
                    noPwdDialog.getDialog().dismiss();
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Only the superclass behaviour runs here.
        super.onActivityCreated(savedInstanceState);
    }
}
