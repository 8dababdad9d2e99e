/*
 * Handles the photo-source action sheet for the second ID photo. Taking a photo launches the back
 * camera through the activity. Choosing a photo opens a one-image picker that also offers the
 * camera. The result comes back under request code 2, which keeps it apart from the code 1 used by
 * IDPhotoCertificationPickerCallback.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.ui.IDPhotoCertificationActivity;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.photopagerlib.utils.PhotoPickerIntent;

/**
 * Photo source callback for an ID photo, picker request code 2
 *
 */
public class IDPhotoCertificationPickerCallbackB implements UiUtils.ActionSheetListener {
    public final IDPhotoCertificationActivity activity;

    public IDPhotoCertificationPickerCallbackB(IDPhotoCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTakePhoto() {
        IDPhotoCertificationActivity.callLaunchBackCamera(activity);
    }

    @Override
    public void onChoosePhoto() {
        // The picker intent uses the application context from MyApp.mContext rather than the
        // activity held in this object.
        PhotoPickerIntent intent = new PhotoPickerIntent(MyApp.mContext);
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        // The activity launched for the result is the current top of the app's stack, so that
        // activity gets the result.
        MyApp.stackInstance().getCurrentActivity().startActivityForResult(intent, 2);
    }
}
