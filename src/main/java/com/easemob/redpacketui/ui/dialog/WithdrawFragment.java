/*
 * Takes a withdrawal amount, checks it against the balance and the single-withdrawal limits, and
 * then routes it onward. If the card is marked complete, it opens WithdrawPwdDialog directly;
 * otherwise it pushes CompleteCardInfoFragment over itself. That page reports back through
 * onRefresh, which marks the card complete and opens the password dialog. The dialog's success
 * comes back through onWithdrawSuccess, which leaves the screen and asks the target fragment to
 * refresh its balance.
 */
package com.easemob.redpacketui.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.easemob.redpacketsdk.bean.WithdrawInfo;
import com.easemob.redpacketsdk.presenter.IBasePresenter;
import com.easemob.redpacketsdk.utils.RPPreferenceManager;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.callback.RefreshChangeCallback;
import com.easemob.redpacketui.callback.SimpleTextWatcher;
import com.easemob.redpacketui.ui.activity.RPChangeActivity;
import com.easemob.redpacketui.ui.base.BaseFragment2;
import com.easemob.redpacketui.utils.BankCardUtil;
import com.easemob.redpacketui.utils.FastClickUtil;

/**
 * 提现Fragment
 */
public class WithdrawFragment extends BaseFragment2 implements View.OnClickListener, WithdrawPwdDialog.WithdrawPwdCallback,
        CompleteCardInfoFragment.RefreshWithdrawCallback {
    /**
     * Parsed from the balance string in the withdrawal info.
     */
    public double balance;
    /**
     * Both limits are parsed in initView from strings kept by RPPreferenceManager.
     */
    public double maxLimit;
    public double minLimit;

    public WithdrawInfo withdrawInfo;
    public EditText amountEdit;

    /**
     * The target fragment set by the caller, told to refresh its balance after a successful
     * withdrawal.
     */
    public RefreshChangeCallback refreshCallback;

    public static WithdrawFragment newInstance(WithdrawInfo withdrawInfo) {
        Bundle args = new Bundle();
        WithdrawFragment fragment = new WithdrawFragment();
        args.putParcelable("args_withdraw_info", withdrawInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getTargetView() {
        return null;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // A target that doesn't implement RefreshChangeCallback fails here with a clear message,
        // when the view is created.
        try {
            refreshCallback  = (RefreshChangeCallback) getTargetFragment();
        } catch (ClassCastException cce) {
            throw new ClassCastException("Calling Fragment must implement RefreshChangeCallback");
        }

        if(getArguments() != null){
            withdrawInfo = getArguments().getParcelable("args_withdraw_info");
            balance = Double.parseDouble(withdrawInfo.balance);
        }
        maxLimit = Double.parseDouble(RPPreferenceManager.getInstance().getMaxWithdrawMoney());
        minLimit = Double.parseDouble(RPPreferenceManager.getInstance().getMinWithdrawMoney());

        TextView cardNameText = (TextView) view.findViewById(R.id.tv_withdraw_bankcard_name);
        cardNameText.setText(String.format(getString(R.string.withdraw_bankcard_name), withdrawInfo.bankName, BankCardUtil.formatCardNo(withdrawInfo.cardNo)));

        TextView balanceText = (TextView) view.findViewById(R.id.tv_withdraw_change_balance);
        balanceText.setText(String.format(getString(R.string.withdraw_change_balance), withdrawInfo.balance));

        amountEdit = (EditText) view.findViewById(R.id.et_withdraw_amount);

        amountEdit.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
            }
        });
        view.findViewById(R.id.btn_change_withdraw_confrim).setOnClickListener(this);
        view.findViewById(R.id.tv_withdraw_all).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rp_fragment_withdraw_money;
    }

    @Override
    public IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onRefresh() {
        withdrawInfo.isCompleteCard = true;
        WithdrawPwdDialog withdrawPwdDialog = WithdrawPwdDialog.newInstance(withdrawInfo.bankCardId, withdrawInfo.withdraw);
        // The dialog's onCreate casts its target to WithdrawPwdCallback, so this fragment must be
        // set as the target before showing it.
        withdrawPwdDialog.setTargetFragment(this, 0);
        if (getActivity() != null)
            withdrawPwdDialog.show(getActivity().getSupportFragmentManager(), "WithdrawPwdDialog");
    }

    @Override
    public void onWithdrawSuccess() {
        showToast(context.getString(R.string.msg_withdraw_success));
        getActivity().onBackPressed();
        refreshCallback.refreshBalance();
    }

    @Override
    public void onClick(View v) {
        if(FastClickUtil.isFastClick()){
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_change_withdraw_confrim ) {
            if (TextUtils.isEmpty(amountEdit.getText().toString())) {
                showToast(context.getString(R.string.withdraw_money_not_null));
                return;
            }

            double withdrawmMoney;
            try {
                withdrawmMoney = Double.parseDouble(amountEdit.getText().toString());
            } catch (NumberFormatException e) {
                // Non-numeric text gets the same message as empty text.
                showToast(context.getString(R.string.withdraw_money_not_null));
                return;
            }
            // Zero is checked before the minimum, so it gets its own message even when the minimum
            // is above zero.
            if (withdrawmMoney == 0) {
                String errorInfo = context.getString(R.string.withdraw_money_not_zero);
                showToast(errorInfo);
                return;
            }

            if(withdrawmMoney < minLimit){
                String errorInfo = String.format(getString(R.string.single_withdraw_min_limit), formatAmount(minLimit));
                showToast(errorInfo);
                return;
            }

            if (withdrawmMoney > maxLimit) {
                String errorInfo = String.format(getString(R.string.single_withdraw_max_limit), formatAmount(maxLimit));
                showToast(errorInfo);
                return;
            }

            if (withdrawmMoney > balance){
                String errorInfo = context.getString(R.string.withdraw_money_not_max_change);
                showToast(errorInfo);
                return;
            }

            hideSoftInput();
            // Stored as formatted by formatAmount, so the password dialog and the card info page
            // both receive the same string.
            withdrawInfo.withdraw = formatAmount(withdrawmMoney);
            if (withdrawInfo.isCompleteCard) {
                WithdrawPwdDialog withdrawPwdDialog = WithdrawPwdDialog.newInstance(withdrawInfo.bankCardId, withdrawInfo.withdraw);
                withdrawPwdDialog.setTargetFragment(this, 0);
                if (getActivity() != null)
                    withdrawPwdDialog.show(getActivity().getSupportFragmentManager(), "WithdrawPwdDialog");
            } else {
                ((RPChangeActivity) getActivity()).updateTitle(getString(R.string.complete_card_information));
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                Fragment fragment = CompleteCardInfoFragment.newInstance(withdrawInfo);
                fragment.setTargetFragment(this, 0);
                // This fragment is hidden, not replaced, and the transaction is on the back stack.
                // Back therefore removes the card page and shows this fragment again with its
                // entered amount.
                transaction.hide(this);
                transaction.addToBackStack(null);
                transaction.add(R.id.change_fragment_container, fragment, "tag_complete_card").commit();
            }
        }
        if (id == R.id.tv_withdraw_all) {
            // Puts the full balance string into the field unchanged. It still goes through the
            // same checks on confirm.
            amountEdit.setText(withdrawInfo.balance);
        }
    }
}
