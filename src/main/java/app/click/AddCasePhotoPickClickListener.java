/*
 * Opens the photo picker for the case-photo adapter's activity, allowing one photo and showing the
 * in-picker camera, then dismisses the dialog.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

import com.alsanix.skymonkey.patient.adapter.AddCasePhotoAdapter;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.photopagerlib.utils.PhotoPickerIntent;

public class AddCasePhotoPickClickListener implements View.OnClickListener {
    public final AddCasePhotoAdapter adapter;
    public final Dialog dialog;

    public AddCasePhotoPickClickListener(AddCasePhotoAdapter addCasePhotoAdapter, Dialog dialog) {
        this.adapter = addCasePhotoAdapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PhotoPickerIntent intent = new PhotoPickerIntent(AddCasePhotoAdapter.getActivity(this.adapter));
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        // The picker is started from the top activity on the app stack with request code 1, so the
        // chosen photo comes back to that activity's onActivityResult under that code.
        MyApp.stackInstance().getCurrentActivity().startActivityForResult(intent, 1);
        this.dialog.dismiss();
    }
}
