/*
 * Permission callback for the call-phone request: when it is granted, it starts the service phone
 * helper for the activity two parents up, behind the search dialog; a denial is ignored.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;

/** 服务电话权限回调监听 */
public class ServicePhoneCallPermissionListener implements PermissionUtil.PermissionCallback {
    public final SearchHosDocDialogCallback parent;
    public ServicePhoneCallPermissionListener(SearchHosDocDialogCallback parent) { this.parent = parent; }
    @Override public void onGranted(String[] permissions) { ServicePhoneHelper.newInstance().start(parent.parent.activity); }
    @Override public void onDenied(String[] permissions) {}
}
