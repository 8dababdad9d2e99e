/*
 * Asks for an SMS code sent to phoneNo and checks it through a DeviceVerifyContract presenter.
 * When input finishes, verifySmsCode runs with the current billRef. Success dismisses the dialog
 * and calls the target's onVerified, and failure clears the input. The resend button calls
 * applySmsCode and stays unclickable until the presenter answers; a successful answer replaces
 * billRef and restarts the RetryCountdown runnable on the shared handler.
 */
package com.easemob.redpacketui.ui.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.easemob.redpacketsdk.contract.DeviceVerifyContract;
import com.easemob.redpacketsdk.presenter.IBasePresenter;
import com.easemob.redpacketsdk.presenter.impl.DeviceVerifyPresenter;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.gridpasswordview.GridPasswordView;
import com.easemob.redpacketui.ui.base.BaseDialogFragment;
import com.easemob.redpacketui.utils.RetryCountdown;

public class SmsVerifyDialog extends BaseDialogFragment implements View.OnClickListener, DeviceVerifyContract.View {

    public String phoneNo;
    public TextView resendButton;
    public GridPasswordView codeInput;
    public SmsDialogCallback smsCallback;
    /**
     * Starts as the argument value and is replaced after each successful resend.
     */
    public String billRef;
    /**
     * Runnable posted on handler. It is cancelled on detach and restarted after a successful
     * resend.
     */
    public RetryCountdown countDownTimer;
    public Handler handler = new Handler();

    public interface SmsDialogCallback {
        void onVerified();
    }

    public static SmsVerifyDialog newInstance(String billRef, String phoneNo) {
        SmsVerifyDialog fragment = new SmsVerifyDialog();
        Bundle args = new Bundle();
        args.putString("phone_no", phoneNo);
        args.putString("bill_ref", billRef);
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews(View view) {
        final TextView cellView = (TextView) view.findViewById(R.id.tv_cell_no);
        resendButton = (TextView) view.findViewById(R.id.btn_resend_code);
        codeInput = (GridPasswordView) view.findViewById(R.id.et_sms_code);

        resendButton.setOnClickListener(this);
        cellView.setText(String.format(getResources().getString(R.string.str_format_send_sms), phoneNo));

        view.findViewById(R.id.btn_sms_closed).setOnClickListener(this);
        countDownTimer = new RetryCountdown(context, resendButton, context.getString(R.string.btn_str_send_sms_code));
        // The countdown starts one second after the views are set up.
        handler.postDelayed(countDownTimer, 1000);

        // Focus is requested in a post, so it runs after the input view is laid out.
        codeInput.post(new Runnable() {
            @Override
            public void run() {
                codeInput.forceInputViewGetFocus();
            }
        });
        codeInput.setPasswordVisibility(true);
        codeInput.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String code) {
                ((DeviceVerifyContract.Presenter) presenter).verifySmsCode(code, billRef);
                hideSoftInput(codeInput);
            }
        });
    }

    private void notifyVerified() {
        // Dismisses before calling onVerified; a null target simply skips the call.
        dismiss();
        if (this.smsCallback != null) {
            this.smsCallback.onVerified();
        }
    }

    public DeviceVerifyContract.Presenter<DeviceVerifyContract.View> newPresenter() {
        return new DeviceVerifyPresenter();
    }

    @Override
    public IBasePresenter createPresenter() {
        return newPresenter();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onApplySmsError(String error, String msg) {
        showToast(msg);
        codeInput.clearPassword();
        // After a failed request, resend is clickable again and shows the resend text.
        resendButton.setClickable(true);
        resendButton.setText(R.string.str_resend);
    }

    @Override
    public void onApplySmsSuccess(String billRef) {
        this.billRef = billRef;
        resendButton.setClickable(true);
        // Removing pending posts before posting again leaves one countdown queued, restarting one
        // second later.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            handler.removeCallbacks(countDownTimer);
            handler.postDelayed(countDownTimer, 1000);
        }
        showToast(context.getString(R.string.str_send_sms_code));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_resend_code) {
            ((DeviceVerifyContract.Presenter) presenter).applySmsCode();
            // Stays blocked until onApplySmsSuccess or onApplySmsError makes it clickable again.
            resendButton.setClickable(false);
            codeInput.clearPassword();
        } else if (v.getId() == R.id.btn_sms_closed) {
            this.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // The target fragment must implement SmsDialogCallback; a null target leaves
            // smsCallback null.
            this.smsCallback = (SmsDialogCallback) getTargetFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling Fragment must implement SmsDialogCallback");
        }

        if (getArguments() != null) {
            phoneNo = getArguments().getString("phone_no");
            billRef = getArguments().getString("bill_ref");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rp_pay_sms_dialog, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the countdown when the dialog detaches from its activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onVerifySmsError(String error, String msg) {
        showToast(msg);
        codeInput.clearPassword();
    }

    @Override
    public void onVerifySmsSuccess() {
        notifyVerified();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }
}
