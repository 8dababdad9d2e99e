/*
 * Opens the photo picker for the feed-photo adapter's activity with the in-picker camera shown,
 * then dismisses the dialog.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

import com.alsanix.skymonkey.patient.adapter.AddFeedPhotoAdapter;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.photopagerlib.utils.PhotoPickerIntent;

public class AddFeedPhotoPickClickListener implements View.OnClickListener {
    public final AddFeedPhotoAdapter adapter;
    public final Dialog dialog;

    public AddFeedPhotoPickClickListener(AddFeedPhotoAdapter addFeedPhotoAdapter, Dialog dialog) {
        this.adapter = addFeedPhotoAdapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PhotoPickerIntent photoPickerIntent = new PhotoPickerIntent(AddFeedPhotoAdapter.getActivity(this.adapter));
        // Up to five photos may be chosen here, against one in the case-photo picker. The result
        // returns to the top activity on the app stack under request code 1.
        photoPickerIntent.setPhotoCount(5);
        photoPickerIntent.setShowCamera(true);
        MyApp.stackInstance().getCurrentActivity().startActivityForResult(photoPickerIntent, 1);
        this.dialog.dismiss();
    }
}
