/*
 * Confirm-dialog callback for the home fragment's call prompt. onNegative requests the CALL_PHONE
 * permission and hands the result to a MainHomeCallPermissionListener, which starts the
 * service-phone helper once the permission is granted; onPositive does nothing.
 */
package app.listeners;

import android.Manifest;

import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV23;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class MainHomeCallDialogListener implements DialogHelp.ConfirmListener {

    public final MainHomeFragmentV23 fragment;

    public MainHomeCallDialogListener(MainHomeFragmentV23 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        PermissionUtil.getPermissionItem(fragment.getActivity()).addPermission(Manifest.permission.CALL_PHONE).setCallback(
                new MainHomeCallPermissionListener(this)).request();
    }
}
