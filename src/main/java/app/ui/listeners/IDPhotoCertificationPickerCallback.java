/*
 * Handles the two choices of a photo-source action sheet for one ID photo. Taking a photo launches
 * the front camera through the activity. Choosing a photo opens a picker for exactly one image,
 * with a camera shortcut. The result returns under request code 1, which separates it from
 * IDPhotoCertificationPickerCallbackB's code 2.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.ui.IDPhotoCertificationActivity;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.photopagerlib.utils.PhotoPickerIntent;

/**
 * Photo source callback for an ID photo, picker request code 1
 *
 */
public class IDPhotoCertificationPickerCallback implements UiUtils.ActionSheetListener {
    public final IDPhotoCertificationActivity activity;

    public IDPhotoCertificationPickerCallback(IDPhotoCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTakePhoto() {
        IDPhotoCertificationActivity.callLaunchFrontCamera(activity);
    }

    @Override
    public void onChoosePhoto() {
        // The intent is built with the application-wide context held in MyApp.mContext, not with
        // the stored activity.
        PhotoPickerIntent intent = new PhotoPickerIntent(MyApp.mContext);
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        // The picker is started from whatever activity is on top of the app's activity stack, so
        // that activity's onActivityResult receives the result.
        MyApp.stackInstance().getCurrentActivity().startActivityForResult(intent, 1);
    }
}
