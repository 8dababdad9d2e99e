/*
 * Permission callback for the home fragment's scan action. Once the permission is granted it opens
 * the capture screen for a logged-in user, or sends a user who is not logged in to the SMS-code
 * login screen. A denial is only logged.
 */
package app.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.CaptureActivity;
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV23;
import com.alsanix.skymonkey.patient.utils.Logger;

public class MainHomeScanPermissionListener implements PermissionUtil.PermissionCallback {

    public final MainHomeFragmentV23 fragment;

    public MainHomeScanPermissionListener(MainHomeFragmentV23 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted(String[] authorizedList) {
        Logger.logInfo("AddManOfPatientActivity", "onPermissionGranted" + authorizedList);
        // Login is checked when the permission result arrives, not when the scan was first
        // requested.
        if (JKUser.getInstance().isLoginStatus()) {
            CaptureActivity.start2(fragment.getActivity());
        } else {
            fragment.startActivity(new Intent(fragment.getActivity(), LoginUseSmsCodeActivity.class));
        }
    }

    @Override
    public void onDenied(String[] unAuthorizedList) {
        Logger.logInfo("AddManOfPatientActivity", "onPermissionDenied" + unAuthorizedList);
    }
}
