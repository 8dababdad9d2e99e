/*
 * Handles the picker path once permission is granted. It logs the grant and opens a photo picker
 * for the adapter's activity with the in-picker camera shown. The picker is started from the top
 * activity with request code 1, and then the originating dialog is dismissed. A denial is only
 * logged.
 */
package app.click;

import com.alsanix.skymonkey.patient.adapter.UpCasePhotoAdapter;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.photopagerlib.utils.PhotoPickerIntent;

public class UpCasePhotoPickPermissionCallback implements PermissionUtil.PermissionCallback {

    public final UpCasePhotoPermissionClickListener holder;

    public UpCasePhotoPickPermissionCallback(UpCasePhotoPermissionClickListener upCasePhotoPermissionClickListener) {
        this.holder = upCasePhotoPermissionClickListener;
    }

    @Override
    public void onGranted(String[] permission) {
        Logger.logInfo("AddManOfPatientActivity", "onPermissionGranted" + permission);
        PhotoPickerIntent intent = new PhotoPickerIntent(UpCasePhotoAdapter.activityOf(this.holder.adapter));
        // The picker limit follows the adapter's remainingCount at grant time. For example, a
        // count of 3 is passed to setPhotoCount as 3.
        intent.setPhotoCount(this.holder.adapter.remainingCount);
        intent.setShowCamera(true);
        MyApp.stackInstance().getCurrentActivity().startActivityForResult(intent, 1);
        this.holder.dialog.dismiss();
    }

    @Override
    public void onDenied(String[] permission) {
        Logger.logInfo("AddManOfPatientActivity", "onPermissionDenied" + permission);
    }
}
