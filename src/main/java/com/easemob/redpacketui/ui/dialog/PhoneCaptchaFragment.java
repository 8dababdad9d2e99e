/*
 * Collects a six-digit SMS code for binding a bank card and passes it to PhoneCaptchaPresenter,
 * which answers through the PhoneCaptchaContract.View callbacks. initViews reads the BankInfo and
 * binding source from arguments, shows the formatted phone number and starts the resend countdown
 * one second later. Resend calls bindBankCard again; startCountdown then stores the new billRef
 * and restarts the timer. Confirm stores the code in bankInfo and calls bindCardVerify. Errors
 * open PayTipsDialog with status 7, and toSetPayPwd either finishes the activity or adds
 * SetPayPasswordFragment, depending on bindFromTag.
 */
package com.easemob.redpacketui.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.easemob.redpacketsdk.bean.BankInfo;
import com.easemob.redpacketsdk.contract.PhoneCaptchaContract;
import com.easemob.redpacketsdk.presenter.impl.PhoneCaptchaPresenter;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.ui.activity.RPBankCardActivity;
import com.easemob.redpacketui.ui.base.BaseFragment2;
import com.easemob.redpacketui.utils.BankCardUtil;
import com.easemob.redpacketui.utils.RetryCountdown;

/**
 * 短信验证码
 */
public class PhoneCaptchaFragment extends BaseFragment2 implements View.OnClickListener, PhoneCaptchaContract.View {
    public EditText captchaInput;
    public BankInfo bankInfo;//银行卡绑定信息
    public Handler handler = new Handler();
    public RetryCountdown countdownTimer;
    /**
     * 5 is kept when no arguments exist; toSetPayPwd branches on this value.
     */
    public int bindFromTag = 5;//银行卡绑定来源

    public Button captchaButton;

    @Override
    public View getTargetView() {
        // getView is non-null only after the view has been created.
        return getView().findViewById(R.id.target_layout);
    }

    public static PhoneCaptchaFragment newInstance(BankInfo info, int bindFromTag) {
        PhoneCaptchaFragment fragment = new PhoneCaptchaFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bank_card_info", info);
        bundle.putInt("bind_from_tag", bindFromTag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        if (getArguments() != null) {
            bankInfo = getArguments().getParcelable("bank_card_info");
            bindFromTag = getArguments().getInt("bind_from_tag");
        }
        TextView tvPhoneInfo = (TextView) rootView.findViewById(R.id.tv_captcha_name);
        captchaInput = (EditText) rootView.findViewById(R.id.ed_input_captcha);
        TextView tvResend = (TextView) rootView.findViewById(R.id.tv_resend_captcha);
        captchaButton = (Button) rootView.findViewById(R.id.btn_captcha_confirm);
        // The countdown updates the resend text view.
        countdownTimer = new RetryCountdown(context, tvResend, getString(R.string.str_resend));

        // The runnable is posted after a 1000 ms delay; startCountdown reposts on the same
        // handler.
        handler.postDelayed(countdownTimer, 1000);
        // bankInfo must already be set from arguments here, as its phone number is read at once.
        tvPhoneInfo.setText(String.format(getString(R.string.captcha_send_phone), BankCardUtil.formatPhoneNo(bankInfo.phoneNo)));

        captchaButton.setOnClickListener(this);
        tvResend.setOnClickListener(this);
        rootView.findViewById(R.id.tv_not_receive_msg).setOnClickListener(this);

        // The button stays disabled until the input holds exactly six characters: "12345" leaves
        // it disabled, "123456" enables it, and a seventh character disables it again.
        captchaButton.setEnabled(false);
        //监听输入，更新提交按钮状态
        captchaInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() == 6) {
                    captchaButton.setEnabled(true);
                } else {
                    captchaButton.setEnabled(false);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.rp_fragment_phone_captcha;
    }

    @Override
    public PhoneCaptchaContract.Presenter<PhoneCaptchaContract.View> createPresenter() {
        return new PhoneCaptchaPresenter();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_not_receive_msg) {
            //  手机收不到验证码
            DialogFragment dialogFragment = HintMessageDialog.newInstance(getString(R.string.msg_no_receive_captcha_hint), 100);
            if (getActivity() != null) {
                dialogFragment.show(getActivity().getSupportFragmentManager(), "HintMessageDialog");
            }
        }
        // These are separate ifs, but the ids differ, so at most one matches a click.
        if (view.getId() == R.id.tv_resend_captcha) {
            //重新获取验证码
            ((PhoneCaptchaContract.Presenter) presenter).bindBankCard(bankInfo);
            showLoading();
        }
        if (view.getId() == R.id.btn_captcha_confirm) {
            // The code is stored into bankInfo so the presenter sends it together with the billRef
            // saved in startCountdown.
            bankInfo.smsCode = captchaInput.getText().toString();
            ((PhoneCaptchaContract.Presenter) presenter).bindCardVerify(bankInfo);
            showLoading();
        }
    }

    @Override
    public void onBindCardError(String code, String message) {
        hideLoading();
        // Status 7 matches no case in PayTipsDialog, so the message shows with a single
        // acknowledgement button, and OK only dismisses.
        DialogFragment dialogFragment = PayTipsDialog.newInstance(7, message);
        if (getActivity() != null) {
            dialogFragment.show(getActivity().getSupportFragmentManager(), "tipsDialog");
        }
    }

    @Override
    public void onCardVerifyError(String code, String message) {
        hideLoading();
        DialogFragment dialogFragment = PayTipsDialog.newInstance(7, message);
        if (getActivity() != null) {
            dialogFragment.show(getActivity().getSupportFragmentManager(), "tipsDialog");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the countdown when the fragment leaves its activity.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @Override
    public void startCountdown(String billRef) {
        hideLoading();
        bankInfo.billRef = billRef;
        showToast(context.getString(R.string.str_send_sms_code));
        if (countdownTimer != null) {
            countdownTimer.cancel();
            // Cancelling and removing pending callbacks before reposting keeps only one scheduled
            // run, even after repeated resend responses.
            handler.removeCallbacks(countdownTimer);
            handler.postDelayed(countdownTimer, 1000);
        }
    }

    @Override
    public void toSetPayPwd(String token) {
        hideLoading();
        hideSoftInput();
        ((PhoneCaptchaContract.Presenter) presenter).updateSetting();

        // Tags 7, 2 and 6 finish the activity without a result. Tag 5 returns RESULT_OK with the
        // activity's own intent. Any other tag stays and adds the password step, which relies on
        // the activity being an RPBankCardActivity.
        switch (this.bindFromTag) {
            case 7:
            case 2:
            case 6:
                getActivity().finish();
                break;

            case 5:
                getActivity().setResult(Activity.RESULT_OK, getActivity().getIntent());
                getActivity().finish();
                break;

            default://设置支付密码
                ((RPBankCardActivity) getActivity()).updateTitle(context.getString(R.string.title_set_pay_pwd));
                ((RPBankCardActivity) getActivity()).setStep(1);
                // The fragment is added, not replaced, into the bank card container, tagged so it
                // can be found later.
                getFragmentManager().beginTransaction().add(R.id.bc_fragment_container, SetPayPasswordFragment.newInstance(token), "set_pay_password").commit();
                break;
        }
    }
}
