/*
 * Permission result handler for the helper fragment. When the requested permissions are granted,
 * it starts the service phone helper with the fragment's activity; a denial does nothing.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.fragment.MainHelperFragment;

public class MainHelperPermissionCallback implements PermissionUtil.PermissionCallback {
    public final MainHelperFragment fragment;

    public MainHelperPermissionCallback(MainHelperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted(String[] permissions) {
        ServicePhoneHelper.newInstance().start(fragment.getActivity());
    }

    @Override
    public void onDenied(String[] permissions) {

    }
}
