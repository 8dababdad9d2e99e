/*
 * Permission callback that starts the service-phone helper on the home fragment's activity when
 * CALL_PHONE is granted. It reaches the fragment through the dialog listener that owns it, and a
 * denial is ignored.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;

public class MainHomeCallPermissionListener implements PermissionUtil.PermissionCallback {

    public final MainHomeCallDialogListener owner;

    public MainHomeCallPermissionListener(MainHomeCallDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onGranted(String[] authorizedList) {
        ServicePhoneHelper.newInstance().start(owner.fragment.getActivity());
    }

    @Override
    public void onDenied(String[] unAuthorizedList) {

    }
}
