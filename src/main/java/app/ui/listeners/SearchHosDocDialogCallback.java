/*
 * Handles the contact-service dialog on doctor search. The positive button asks for the CALL_PHONE
 * permission, and once it is granted, ServicePhoneCallPermissionListener starts the service phone
 * helper. The negative button replaces the top screen with a new search screen.
 */
package app.ui.listeners;

import android.Manifest;

import com.blankj.utilcode.util.Utils;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.SearchHosAndDocActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/** 搜索医生联系客服回调 */
public class SearchHosDocDialogCallback implements DialogHelp.ConfirmListener{
    public final OnlineDoctorItemClickListener2 parent;
    public SearchHosDocDialogCallback(OnlineDoctorItemClickListener2 parent) { this.parent = parent; }

    @Override
    public void onPositive() {
        PermissionUtil.getPermissionItem(parent.activity)
                .addPermission(Manifest.permission.CALL_PHONE)
                .setCallback(new ServicePhoneCallPermissionListener(this))
                .request();

    }

    @Override
    public void onNegative() {
        // One activity is finished from the top of the stack before the search screen is started
        // with the application context.
        ActivityStackManager.getInstance().finishActivitiesFromTop(1, false);
        SearchHosAndDocActivity.start(Utils.getApp(), false, "", true);
    }
}
