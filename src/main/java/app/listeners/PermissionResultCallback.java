/*
 * Permission callback for MainHelperFragment. Once permissions are granted it starts the
 * service-phone flow on the fragment's activity with a new ServicePhoneHelper, and a denial does
 * nothing.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.fragment.MainHelperFragment;

public class PermissionResultCallback implements PermissionUtil.PermissionCallback {
    public final MainHelperFragment fragment;

    public PermissionResultCallback(MainHelperFragment fragment) {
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
