/*
 * Main screen of the change (balance) area: it initialises a token from the passed TokenData,
 * loads the balance through a presenter, and opens sub-screens from there. initViews reads the
 * arguments and calls initRPToken, whose onTokenSuccess requests the balance. showBalance hides
 * loading and only then binds the button listeners, so most buttons respond only after a balance
 * has loaded. Bank card list, identity check, recharge and withdraw screens are added to
 * R.id.change_fragment_container with this fragment hidden and the transaction on the back stack.
 * Other buttons start activities. WithdrawInfoSuccess stores withdrawInfo, which the identity,
 * password and withdraw paths read, and the host activity must implement UpdateSubTitleListener.
 */
package com.easemob.redpacketui.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.easemob.redpacketsdk.RPTokenCallback;
import com.easemob.redpacketsdk.RedPacket;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.bean.TokenData;
import com.easemob.redpacketsdk.bean.WithdrawInfo;
import com.easemob.redpacketsdk.contract.ChangeContract;
import com.easemob.redpacketsdk.presenter.IBasePresenter;
import com.easemob.redpacketsdk.presenter.impl.ChangePresenter;
import com.easemob.redpacketsdk.utils.RPPreferenceManager;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.callback.RefreshChangeCallback;
import com.easemob.redpacketui.ui.activity.RPBankCardActivity;
import com.easemob.redpacketui.ui.activity.RPChangeActivity;
import com.easemob.redpacketui.ui.activity.RPRecordActivity;
import com.easemob.redpacketui.ui.activity.RPWebViewActivity;
import com.easemob.redpacketui.ui.base.BaseFragment2;
import com.easemob.redpacketui.utils.FastClickUtil;

/**
 * A simple {@link Fragment} subclass.
 */
public class ChangeFragment extends BaseFragment2 implements
        View.OnClickListener, ChangeContract.View, RefreshChangeCallback, HintMessageDialog.OnHintActionListener{

    public RelativeLayout verifyIdentityLayout;
    public TextView verifyIdentityText;
    public TextView balanceText;
    public TextView poweredByText;
    /**
     * Read from the arguments in initViews and reused when the token setup is retried.
     */
    public TokenData tokenData;
    public String avatarUrl = "";
    public String nickName = "";
    /**
     * The host activity, set in onAttach and cleared in onDetach; the token callbacks check it for
     * null before calling it.
     */
    public UpdateSubTitleListener subTitleListener;
    public RPChangeActivity changeActivity;

    /**
     * Null until WithdrawInfoSuccess runs; toWithdraw, the identity row, the forget-password link
     * and markVerifyGoing all read it.
     */
    public WithdrawInfo withdrawInfo;
    /**
     * Static, so the flag is shared by every instance; it is set when the identity screen opens
     * and is never cleared here.
     */
    public static boolean verifyIdentityOpened = false;

    /**
     * bind_from_tag sent by onConfirm; it starts at 9 and is replaced by the value passed to
     * toBindCard.
     */
    public int bindCardFrom = 9;

    public interface UpdateSubTitleListener{
        /**
         * Called when initRPToken reports onSettingSuccess.
         */
        public void onSettingDone();
    }

    @Override
    public IBasePresenter createPresenter() {
        return newPresenter();
    }

    public ChangeContract.Presenter<ChangeContract.View> newPresenter(){
        return new ChangePresenter();
    }

    public static ChangeFragment newInstance(RedPacketInfo redPacketInfo, TokenData tokenData){
        ChangeFragment fragment = new ChangeFragment();
        Bundle args = new Bundle();
        // The keys must match the ones initViews reads back.
        args.putParcelable("red_packet_info", redPacketInfo);
        args.putParcelable("token_data", tokenData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rp_fragment_change;
    }

    @Override
    public View getTargetView() {
        return getView().findViewById(R.id.target_layout);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // changeActivity, tokenData and the sender's avatar and nickname are set only when
        // arguments exist.
        if(getArguments() != null){
            changeActivity = (RPChangeActivity)getActivity();
            RedPacketInfo redPacketInfo = getArguments().getParcelable("red_packet_info");
            tokenData = getArguments().getParcelable("token_data");
            assert redPacketInfo != null;
            avatarUrl = redPacketInfo.fromAvatarUrl;
            nickName = redPacketInfo.fromNickName;
        }

        balanceText = (TextView) view.findViewById(R.id.tv_change_balance);
        verifyIdentityText = (TextView) view.findViewById(R.id.tv_verify_identity);
        poweredByText = (TextView) view.findViewById(R.id.tv_powered_by);
        verifyIdentityLayout = (RelativeLayout) view.findViewById(R.id.layout_verify_identity);
        // The powered-by link gets its listener and its text only when an insurance description is
        // stored; bindClickListeners later attaches the listener in every case.
        if(!TextUtils.isEmpty(RPPreferenceManager.getInstance().getInsuranceDes())) {
            poweredByText.setOnClickListener(this);
            poweredByText.setText(RPPreferenceManager.getInstance().getInsuranceDes());
        }

        showLoading();

        // Token setup reports back in three ways: onSettingSuccess tells the host activity,
        // onTokenSuccess starts the balance request, and onError replaces the content with a retry
        // view.
        RedPacket.getInstance().initRPToken(tokenData, new RPTokenCallback() {
            @Override
            public void onSettingSuccess() {
                if(subTitleListener != null){
                    subTitleListener.onSettingDone();
                }
            }

            @Override
            public void onTokenSuccess() {
                ((ChangeContract.Presenter) presenter).getBalance();
            }

            @Override
            public void onError(String errorCode, String error) {
                hideLoading();
                showRetryView(true, "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((RPChangeActivity)getActivity()).showProgress();
                        // The retry repeats the same token setup, but a second failure only hides
                        // the activity progress and shows a toast, with no new retry view.
                        RedPacket.getInstance().initRPToken(tokenData, new RPTokenCallback() {
                            @Override
                            public void onSettingSuccess() {
                                if(subTitleListener != null){
                                    subTitleListener.onSettingDone();
                                }
                            }

                            @Override
                            public void onTokenSuccess() {
                                ((ChangeContract.Presenter) presenter).getBalance();
                            }

                            @Override
                            public void onError(String errorCode, String error) {
                                changeActivity.hideProgress();
                                showToast(error);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Runs from showBalance, so every successful balance load sets these listeners again,
     * replacing each one with the same object.
     */
    private void bindClickListeners(View view){
        verifyIdentityLayout.setOnClickListener(this);
        poweredByText.setOnClickListener(this);

        view.findViewById(R.id.tv_change_withdraw).setOnClickListener(this);
        view.findViewById(R.id.tv_change_recharge).setOnClickListener(this);
        view.findViewById(R.id.tv_change_details).setOnClickListener(this);

        view.findViewById(R.id.tv_my_bankcard).setOnClickListener(this);
        view.findViewById(R.id.tv_my_red_packet_records).setOnClickListener(this);
        view.findViewById(R.id.tv_forget_pay_pwd).setOnClickListener(this);
        view.findViewById(R.id.tv_common_problem).setOnClickListener(this);
    }

    /**
     * Used as the RefreshChangeCallback; the answer comes back through showBalance or
     * onBalanceError.
     */
    @Override
    public void refreshBalance() {
        ((ChangeContract.Presenter) presenter).getBalance();
    }

    @Override
    public void onBalanceError(String errorCode, String errorMsg) {
        hideLoading();
        changeActivity.hideProgress();
        // The retry click shows the activity's progress, which showBalance or this method hides
        // again.
        showRetryView(true, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeActivity.showProgress();
                ((ChangeContract.Presenter) presenter).getBalance();
            }
        });
        showToast(errorMsg);
    }

    @Override
    public void showBalance(String balance) {
        hideLoading();
        bindClickListeners(getView());
        changeActivity.hideProgress();
        // The balance string is inserted into the detail_money_sign format resource.
        balanceText.setText(String.format(getString(R.string.detail_money_sign), balance));
    }

    @Override
    public void onCardInfoError(String errorCode, String errorMsg) {
        hideLoading();
        showToast(errorMsg);
    }

    @Override
    public void toBindCard(int from) {
        hideLoading();
        // Kept so that confirming the hint dialog opens RPBankCardActivity with the bind_from_tag
        // the presenter chose.
        bindCardFrom = from;

        String msg = context.getString(R.string.withdraw_not_psd_msg);
        HintMessageDialog dialog =
                HintMessageDialog.newInstance(msg, 102);
        dialog.setListener(this);
        if(getActivity() != null) dialog.show(getActivity().getSupportFragmentManager(), "HintMessageDialog");

    }

    @Override
    public void toWithdraw(WithdrawInfo withdrawInfo) {
        hideLoading();
        // Copies the balance from the stored withdrawInfo into the new one, so WithdrawInfoSuccess
        // must already have set this.withdrawInfo.
        withdrawInfo.balance = this.withdrawInfo.balance;

        changeActivity.updateTitle(getString(R.string.title_change_withdraw));
        changeActivity.setTitleBarTheme(false);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        WithdrawFragment fragment2 = WithdrawFragment.newInstance(withdrawInfo);
        // Makes this fragment available to the withdraw screen through getTargetFragment.
        fragment2.setTargetFragment(this, 0);
        // Hiding this fragment and adding the transaction to the back stack means a back press
        // removes the withdraw screen and shows this one again.
        fragmentTransaction.hide(this);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.add(R.id.change_fragment_container, fragment2, "tag_change_withdraw");
        fragmentTransaction.commit();
    }

    @Override
    public void WithdrawInfoSuccess(WithdrawInfo withdrawInfo) {
        this.withdrawInfo = withdrawInfo;
        refreshVerifyStatus();
    }

    private void refreshVerifyStatus(){
        // The identity row and its divider are shown only when isBindCard is 1. Status 3, the one
        // given R.string.verify_going, makes the row unclickable. Status 0 turns the text red, 1
        // adds icons and the verified text, and 2 shows the failure text. Any other value leaves
        // the text as it was.
        if(withdrawInfo.isBindCard == 1){
            getView().findViewById(R.id.view_line_three).setVisibility(View.VISIBLE);
            verifyIdentityLayout.setVisibility(View.VISIBLE);
            if(withdrawInfo.certificationStatus != 3){
                verifyIdentityLayout.setClickable(true);
            }else{
                verifyIdentityLayout.setClickable(false);
            }
            switch (withdrawInfo.certificationStatus){
                case 0:
                    verifyIdentityText.setTextColor(ContextCompat.getColor(context, R.color.rp_text_red_color));
                    break;
                case 1:
                    Drawable verifyIdentityDrawable = ContextCompat.getDrawable(context, R.drawable.rp_verify_identity);
                    Drawable arrowForwardDrawable = ContextCompat.getDrawable(context, R.drawable.rp_arrow_forward);
                    verifyIdentityText.setCompoundDrawablesWithIntrinsicBounds(verifyIdentityDrawable, null, arrowForwardDrawable, null);
                    verifyIdentityText.setText(R.string.yes_verify);
                    break;
                case 2:
                    verifyIdentityText.setText(R.string.verify_fail);
                    break;
                case 3:
                    verifyIdentityText.setText(R.string.verify_going);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void onClick(View v) {
        // A click that FastClickUtil.isFastClick flags is dropped before any branch runs.
        if (FastClickUtil.isFastClick()) return;

        if(v.getId() == R.id.tv_change_details){
            Intent intent1 = new Intent(context, RPWebViewActivity.class);
            intent1.putExtra("webview_from", 1006);
            startActivity(intent1);
        }

        // The title, right image and theme of the activity's title bar are set before the card
        // list screen is added over this one.
        if(v.getId() == R.id.tv_my_bankcard){
            changeActivity.updateTitle(context.getString(R.string.my_bank_card));
            changeActivity.setRightImageVisible(true);
            changeActivity.setTitleBarTheme(false);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.hide(this);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.add(R.id.change_fragment_container, BankCardListFragment.newInstance(), "tag_card_list");
            fragmentTransaction.commit();
        }

        if(v.getId() == R.id.tv_my_red_packet_records){
            Intent intent2 = new Intent(context, RPRecordActivity.class);
            intent2.putExtra("user_name", nickName);
            intent2.putExtra("user_to_avatar", avatarUrl);
            startActivity(intent2);
        }

        // The arguments for VerifyIdFragment come from withdrawInfo, which WithdrawInfoSuccess
        // must have set.
        if(v.getId() == R.id.layout_verify_identity){
            verifyIdentityOpened = true;
            changeActivity.updateTitle(context.getString(R.string.verify_identity));
            changeActivity.setTitleBarTheme(false);
            FragmentTransaction transaction = getFragmentManager().beginTransaction();

            transaction.hide(this);
            transaction.addToBackStack(null);
            transaction.add(R.id.change_fragment_container,
                    VerifyIdFragment.newInstance(withdrawInfo.certificationStatus,
                            withdrawInfo.CertificationMessage), "tag_verify_identity");

            transaction.commit();
        }

        if(v.getId() == R.id.tv_forget_pay_pwd){
            Intent intent_psd;
            // When isPayPwd is true the bank card screen opens with tag 4, otherwise with tag 3.
            if(withdrawInfo.isPayPwd){
                intent_psd = new Intent(getActivity(), RPBankCardActivity.class);
                intent_psd.putExtra("bind_from_tag", 4);
            }else{
                intent_psd = new Intent(getActivity(), RPBankCardActivity.class);
                intent_psd.putExtra("bind_from_tag", 3);
            }
            startActivity(intent_psd);
        }

        if(v.getId() == R.id.tv_common_problem){
            Intent intent5 = new Intent(context, RPWebViewActivity.class);
            intent5.putExtra("webview_from", 1003);
            startActivity(intent5);
        }

        // The card info reply arrives through toWithdraw, toBindCard or onCardInfoError, and each
        // of them hides this loading view.
        if(v.getId() == R.id.tv_change_withdraw){
            ((ChangeContract.Presenter) presenter).getCardInfo();
            showLoading();
        }

        if(v.getId() == R.id.tv_change_recharge){
            changeActivity.updateTitle(context.getString(R.string.change_recharge));
            changeActivity.setTitleBarTheme(false);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            RechargeFragment2 fragment2 = RechargeFragment2.newInstance();
            // As with withdraw, the recharge screen can reach this fragment through
            // getTargetFragment.
            fragment2.setTargetFragment(this, 0);

            fragmentTransaction.hide(this);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.add(R.id.change_fragment_container, fragment2, "tag_change_recharge");
            fragmentTransaction.commit();
        }

        if(v.getId() == R.id.tv_powered_by){
            Intent intent5 = new Intent(context, RPWebViewActivity.class);
            intent5.putExtra("webview_from", 1009);
            startActivity(intent5);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try{
            // The cast makes a host activity without UpdateSubTitleListener fail at attach time,
            // with a message naming that activity.
            subTitleListener = (UpdateSubTitleListener)activity;
        }catch (ClassCastException e){
            throw new ClassCastException(activity.toString() + " must implement UpdateSubTitleListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that token callbacks arriving after detach do not reach the old activity.
        subTitleListener = null;
    }

    @Override
    public void onConfirm() {
        // Reached from the hint dialog opened in toBindCard, using the tag that method stored.
        Intent intent = new Intent(context, RPBankCardActivity.class);
        intent.putExtra("bind_from_tag", bindCardFrom);
        startActivity(intent);
    }

    @Override
    public void onCancel() {

    }

    public void markVerifyGoing(){
        // Mirrors the status-3 case of refreshVerifyStatus locally, without asking the presenter,
        // and needs withdrawInfo to be set.
        withdrawInfo.certificationStatus = 3;
        verifyIdentityLayout.setClickable(false);
        verifyIdentityText.setText(R.string.verify_going);
    }


}
