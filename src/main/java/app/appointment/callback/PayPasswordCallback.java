/*
 * Handles the reply to a pay-password code request made from AppointmentPayActivity. Both outcomes
 * dismiss the loading indicator first. Success opens the screen for setting up a pay password. On
 * error, the exception message is parsed as an HTTP error body. Only error code "410002" shows a
 * notice dialog; any other error shows nothing.
 */
package app.appointment.callback;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.appointment.AppointmentPayActivity;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class PayPasswordCallback implements NetworkCallback {
    private final AppointmentPayActivity activity;

    public PayPasswordCallback(AppointmentPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(final Exception e) {
        LoadingUtils.dismissLoadingHud();
        // The error body is read from the exception's message text. If parsing gives null, the
        // check below skips the dialog.
        HttpErrorBean errorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        // TextUtils.equals compares the strings by value and accepts a null error code, which
        // simply fails the match.
        if (errorBean != null && TextUtils.equals(errorBean.getErrCode(), "410002"))
            DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了",
                    new NoOpDialogListener(this));
    }

    @Override
    public void onSuccess(final String jsonString) {
        LoadingUtils.dismissLoadingHud();
        Intent mIntent = new Intent(activity, SetUpOfAddPayPwdActivity.class);
        activity.startActivity(mIntent);
    }
}
