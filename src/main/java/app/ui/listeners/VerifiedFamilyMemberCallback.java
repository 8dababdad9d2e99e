/*
 * Handles the verification request for VerifiedFamilyMemberActivity. Both paths dismiss the
 * loading HUD first. Success then notifies and exits through the activity. Failure parses the
 * exception message as HttpErrorBean JSON and acts on its error code.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.VerifiedFamilyMemberActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.net.NetworkCallback;

public class VerifiedFamilyMemberCallback implements NetworkCallback {
    private final VerifiedFamilyMemberActivity activity;

    public VerifiedFamilyMemberCallback(VerifiedFamilyMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();

        // The server's error body is read from the exception message; when parsing gives null,
        // nothing beyond dismissing the HUD happens.
        HttpErrorBean bean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (bean != null) {

            // Codes 100407 and 100408 both open the data-error dialog, and 500104 shows a retry
            // toast and clears the code input. Any other code is ignored.
            switch (bean.getErrCode()) {
                case "100407":
                    VerifiedFamilyMemberActivity.callShowDataErrorDialog(activity);
                    break;
                case "100408":
                    VerifiedFamilyMemberActivity.callShowDataErrorDialog(activity);
                    break;
                case "500104":
                    UiUtils.showToast("验证码不正确,请重新输入");
                    VerifiedFamilyMemberActivity.getCodeView(activity).clear();
                    break;
            }
        }
    }

    @Override
    public void onSuccess(String s) {
        LoadingUtils.dismissLoadingHud();

        VerifiedFamilyMemberActivity.callNotifyAndExit(activity);
    }
}
