/*
 * Has the user type a pay password twice in a GridPasswordView. When both entries match, it sends
 * the SHA-256 hash together with the SMS code from the arguments to the presenter. firstEntry and
 * firstPassword hold the state between the two entries, and each step change is also reported to
 * RPBankCardActivity through setStep. The presenter answers with onPayPwdError or toChangActivity;
 * the latter leaves the flow, updates settings and finishes the activity with RESULT_OK.
 */
package com.easemob.redpacketui.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.easemob.redpacketsdk.bean.BankInfo;
import com.easemob.redpacketsdk.contract.SetPayPwdContract;
import com.easemob.redpacketsdk.presenter.IBasePresenter;
import com.easemob.redpacketsdk.presenter.impl.SetPayPwdPresenter;
import com.easemob.redpacketsdk.utils.SHA256Util;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.gridpasswordview.GridPasswordView;
import com.easemob.redpacketui.ui.activity.RPBankCardActivity;
import com.easemob.redpacketui.ui.base.BaseFragment2;

public class SetPayPasswordFragment extends BaseFragment2 implements SetPayPwdContract.View {

    private static final String ARGS_PHONE_CAPTCHA = "args_phone_captcha";

    public TextView hintView;
    public TextView errorView;

    /**
     * Holds the first entry in plain text until the second entry is compared with it; it is empty
     * while on step 1.
     */
    public String firstPassword = "";
    /**
     * True while waiting for the first entry, false while waiting for the confirmation.
     */
    public boolean firstEntry = true;
    public BankInfo bankInfo;
    public GridPasswordView passwordInput;

    public SetPayPasswordFragment() {
        // Required empty public constructor
    }

    public static SetPayPasswordFragment newInstance(String smsCode) {
        SetPayPasswordFragment fragment = new SetPayPasswordFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_PHONE_CAPTCHA, smsCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getTargetView() {
        return getView().findViewById(R.id.target_layout);
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // bankInfo is created only when arguments exist; it carries the SMS code to setPayPwd.
        if (getArguments() != null) {
            String smsCaptcha = getArguments().getString(ARGS_PHONE_CAPTCHA);
            bankInfo = new BankInfo();
            bankInfo.smsCode = smsCaptcha;
        }
        hintView = (TextView) view.findViewById(R.id.tv_pay_password_hint);
        errorView = (TextView) view.findViewById(R.id.tv_set_pay_error_hint);
        passwordInput = (GridPasswordView) view.findViewById(R.id.gpv_pay_inputView);
        // Focus is requested before the soft keyboard is toggled, so typing goes into the password
        // grid.
        passwordInput.requestFocus();
        //弹出键盘
        InputMethodManager inputManager =
                (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        passwordInput.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                // The mismatch error stays visible until the first digit of a new first entry is
                // typed.
                if (firstEntry && psw.length() == 1
                        && errorView.getVisibility() == View.VISIBLE) {
                    errorView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onInputFinish(String psw) {
                // Finishing the first entry stores it, changes the hint and clears the grid, so
                // the same view takes the confirmation.
                if (firstEntry) {
                    firstEntry = false;
                    firstPassword = psw;
                    hintView.setText(getString(R.string.tv_password_hint_two));
                    passwordInput.clearPassword();
                    ((RPBankCardActivity) getActivity()).setStep(2);
                } else {
                    // 第二次输入的密码和第一次一致，调用设置密码的接口
                    if (firstPassword.equals(psw)) {
                        // Only the hash is put into bankInfo, not the typed digits.
                        bankInfo.payPassword = SHA256Util.SHA256(psw);
                        ((SetPayPwdContract.Presenter)presenter).setPayPwd(bankInfo);

                        showLoading();
                    } else {
                        //两次输入的密码不一致显示错误密码
                        errorView.setVisibility(View.VISIBLE);
                        // A mismatch sends the flow back to step 1 with both entries discarded, so
                        // the user must type both again.
                        hintView.setText(getString(R.string.tv_password_hint_one));
                        ((RPBankCardActivity) getActivity()).setStep(1);
                        firstEntry = true;
                        passwordInput.clearPassword();
                        firstPassword = "";
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.rp_fragment_set_pay_password;
    }

    /**
     * Resets to step 1 like a mismatch does, but also hides the error text.
     */
    public void back() {
        hintView.setText(getString(R.string.tv_password_hint_one));
        ((RPBankCardActivity) getActivity()).setStep(1);
        firstEntry = true;
        if (errorView.getVisibility() == View.VISIBLE) {
            errorView.setVisibility(View.GONE);
        }
        passwordInput.clearPassword();
        firstPassword = "";
    }

    @Override
    public IBasePresenter createPresenter() {
        return createSetPayPwdPresenter();
    }

    public SetPayPwdContract.Presenter<SetPayPwdContract.View> createSetPayPwdPresenter() {
        return new SetPayPwdPresenter();
    }

    @Override
    public void onPayPwdError(String command, String errorMsg) {
        hideLoading();
        showToast(errorMsg);
    }

    @Override
    public void toChangActivity() {
        hideLoading();
        showToast(context.getString(R.string.str_set_psd_success));
        // The loop bound is read again on each pass, and onBackPressed runs once per pass before
        // the settings update and the finish with RESULT_OK.
        for (int i = 0; i < getFragmentManager().getBackStackEntryCount(); i++) {
            getActivity().onBackPressed();
        }
        ((SetPayPwdContract.Presenter)presenter).updateSetting();
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
