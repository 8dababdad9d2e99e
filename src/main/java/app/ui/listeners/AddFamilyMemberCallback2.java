/*
 * Handles the reply to a family member request made from AddFamilyMemberActivity. On success
 * control passes straight back to the activity through goToVerifiedFamily. On error the loading
 * hud is dismissed, the exception message is logged and parsed as an HttpErrorBean, and a
 * one-button message dialog with an AddFamilyMemberDialogListener4 tied to this callback appears
 * only when the error code matches the one checked below.
 */
package app.ui.listeners;

import android.text.TextUtils;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.AddFamilyMemberActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

/**
 * NetworkCallback for {@link AddFamilyMemberActivity}: continues in the activity on success and
 * warns about too frequent requests on error.
 */
public class AddFamilyMemberCallback2 implements NetworkCallback {

    public final AddFamilyMemberActivity activity;

    public AddFamilyMemberCallback2(AddFamilyMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        AddFamilyMemberActivity.goToVerifiedFamily(activity);
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        String exceptionMsg = e.getMessage();
        Logger.logWarn(this, "[Exception msg]" + exceptionMsg);
        // The exception message is read as a JSON error body; a null parse result is guarded so
        // that no dialog is shown then.
        HttpErrorBean errorBean = GsonUtil.fromJson2(exceptionMsg, HttpErrorBean.class);
        if (errorBean != null && TextUtils.equals(errorBean.getErrCode(), "410002")) {
            DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了",
                    new AddFamilyMemberDialogListener4(this));
        }
    }
}
