/*
 * Network callback for the ID photo submission of IDPhotoCertificationActivity; both outcomes hide
 * the loading indicator, and only success tells the user anything.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.IDPhotoCertificationActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class IdPhotoSubmitCallback implements NetworkCallback {
    public final IDPhotoCertificationActivity activity;

    public IdPhotoSubmitCallback(IDPhotoCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String json) {
        LoadingUtils.dismissLoadingHud();
        // Tells the user that the real-name check was submitted and takes one working day, with a
        // single OK button handled by IDPhotoDialogListener.
        DialogHelp.showMessageDialog("实名认证已提交，审核需1个工作日", "", "确定", new IDPhotoDialogListener(this));
    }
}
