/*
 * Permission callback that starts the service-phone helper once CALL_PHONE is granted. It reaches
 * the search fragment's activity through the dialog listener and that listener's item-click owner,
 * and it ignores a denial.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;

public class SearchDoctorCallPermissionListener implements PermissionUtil.PermissionCallback {

    public final SearchDoctorCallDialogListener owner;

    public SearchDoctorCallPermissionListener(SearchDoctorCallDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onGranted(String[] authorizedList) {
        ServicePhoneHelper.newInstance().start(owner.owner.fragment.getActivity());
    }

    @Override
    public void onDenied(String[] unAuthorizedList) {

    }
}
