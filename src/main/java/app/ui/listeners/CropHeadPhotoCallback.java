/*
 * Action-sheet listener for CropHeadPhotoActivity. Taking a photo goes to the activity's camera
 * launcher, and choosing one opens the photo picker for a single image with a camera entry.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.ui.CropHeadPhotoActivity;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.photopagerlib.utils.PhotoPickerIntent;

public class CropHeadPhotoCallback implements UiUtils.ActionSheetListener {
    public final CropHeadPhotoActivity activity;

    public CropHeadPhotoCallback(CropHeadPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTakePhoto() {
        CropHeadPhotoActivity.launchCamera(activity);
    }

    @Override
    public void onChoosePhoto() {
        PhotoPickerIntent intent = new PhotoPickerIntent(MyApp.mContext);
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        // Started from the stack's current activity, which may differ from activity, so that
        // screen receives the result under request code 10001.
        MyApp.stackInstance().getCurrentActivity().startActivityForResult(intent, 10001);
    }
}
