/*
 * A password dialog for a withdrawal. It shows the amount, focuses the grid input and opens the
 * keyboard. When the grid is filled, it sends the card id, password and amount to
 * WithdrawPresenter, hashing the password with SHA-256 first if a preference flag says so. On
 * success, dismissAndRefresh closes the dialog and calls the target fragment's onWithdrawSuccess.
 * On error, the grid is cleared and a tips dialog is shown. onCreate reads the target and
 * arguments before onViewCreated builds the view that uses them.
 */
package com.easemob.redpacketui.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.easemob.redpacketsdk.contract.WithdrawContract;
import com.easemob.redpacketsdk.presenter.IBasePresenter;
import com.easemob.redpacketsdk.presenter.impl.WithdrawPresenter;
import com.easemob.redpacketsdk.utils.RPPreferenceManager;
import com.easemob.redpacketsdk.utils.SHA256Util;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.gridpasswordview.GridPasswordView;
import com.easemob.redpacketui.ui.activity.RPBankCardActivity;
import com.easemob.redpacketui.ui.base.BaseDialogFragment;

/**
 * 提现验证密码Dialog
 */
public class WithdrawPwdDialog extends BaseDialogFragment implements View.OnClickListener, WithdrawContract.View {

    /**
     * Both values come from the arguments in onCreate and are passed unchanged to
     * withdrawToAccount.
     */
    public String bankCardId;
    public String withdrawMoney;
    public GridPasswordView passwordView;
    /**
     * The target fragment, cast in onCreate. It is called only after a successful withdrawal.
     */
    public WithdrawPwdCallback callback;

    public static WithdrawPwdDialog newInstance(String bankCardId, String withdrawMoney) {
        Bundle args = new Bundle();
        WithdrawPwdDialog fragment = new WithdrawPwdDialog();
        args.putString("args_bind_cardId", bankCardId);
        args.putString("args_withdraw_money", withdrawMoney);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides the payment-method row and its divider and the resend-code button, leaving the amount,
     * the password grid, a forget-password button and close.
     */
    private void initView(View view){
        TextView mMsgView = (TextView) view.findViewById(R.id.tv_subtitle);
        TextView mPrice = (TextView) view.findViewById(R.id.tv_pay_money_amount);

        mMsgView.setText(getString(R.string.str_withdraw));
        mPrice.setText(String.format(getString(R.string.detail_money_sign), withdrawMoney));
        view.findViewById(R.id.layout_pay).setVisibility(View.GONE);
        view.findViewById(R.id.divider3).setVisibility(View.GONE);

        passwordView = (GridPasswordView) view.findViewById(R.id.et_pay_pwd);

        // Posted to the view's queue, so the focus request runs after the current setup work
        // rather than during it.
        passwordView.post(new Runnable() {
            @Override
            public void run() {
                passwordView.forceInputViewGetFocus();
            }
        });
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String psw) {
                if (RPPreferenceManager.getInstance().getSHA256()) {
                    psw = SHA256Util.SHA256(psw);
                }
                ((WithdrawContract.Presenter) presenter).withdrawToAccount(bankCardId, psw, withdrawMoney);
                // The loading indicator is hidden by dismissAndRefresh or onWithdrawError.
                showLoading();
            }
        });
        Button forgetTxt = (Button) view.findViewById(R.id.btn_forget_pwd);
        View resendBtn = view.findViewById(R.id.btn_resend_code);

        resendBtn.setVisibility(View.GONE);
        forgetTxt.setText(context.getString(R.string.str_forget_pay_pwd));
        forgetTxt.setOnClickListener(this);

        View cancelBtn = view.findViewById(R.id.ib_pay_closed);
        cancelBtn.setOnClickListener(this);
    }

    public interface WithdrawPwdCallback {
        void onWithdrawSuccess();
    }

    public WithdrawContract.Presenter<WithdrawContract.View> newPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    public View getTargetView() {
        return getView().findViewById(R.id.target_layout);
    }

    @Override
    public void dismissAndRefresh() {
        hideSoftInput(passwordView);
        hideLoading();
        dismiss();
        callback.onWithdrawSuccess();
    }

    @Override
    public IBasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onWithdrawError(String code, String message) {
        hideLoading();
        // The grid is cleared so the user can retype the password after closing the tips dialog.
        passwordView.clearPassword();


        DialogFragment tipsDialog = PayTipsDialog.newInstance(7, message);
        if (getActivity() != null)
            tipsDialog.show(getActivity().getSupportFragmentManager(), "tipsDialog");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_forget_pwd) {
            dismiss();
            Intent bindIntent = new Intent(getActivity(), RPBankCardActivity.class);
            bindIntent.putExtra("bind_from_tag", 4);
            startActivity(bindIntent);
        }else {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            callback  = (WithdrawPwdCallback) getTargetFragment();
        } catch (ClassCastException cce) {
            throw new ClassCastException("Calling Fragment must implement WithdrawPwdDialogCallback");
        }

        if (getArguments() != null) {
            bankCardId = getArguments().getString("args_bind_cardId");
            withdrawMoney = getArguments().getString("args_withdraw_money");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
       return inflater.inflate(R.layout.rp_pay_has_pwd_dialog, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is set up here rather than in onCreateView, so the dialog window already exists
        // when getDialog() is used in initView.
        initView(view);
    }
}
