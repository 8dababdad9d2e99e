/*
 * Routes the two choices of the photo action sheet to the activity: taking a photo requests the
 * camera permission and choosing one requests the photo permission, each through the activity's
 * own static method.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.PersonalDataActivity;
import com.alsanix.skymonkey.patient.utils.UiUtils;

/** 拍照或选择照片回调 */
public class PersonalDataDialogCallback implements UiUtils.ActionSheetListener {
    public final PersonalDataActivity activity;
    public PersonalDataDialogCallback(PersonalDataActivity activity) { this.activity = activity; }
    @Override public void onTakePhoto() { PersonalDataActivity.accessRequestCameraPermission(activity); }
    @Override public void onChoosePhoto() { PersonalDataActivity.accessRequestPhotoPermission(activity); }
}
