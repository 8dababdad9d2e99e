/*
 * On click, starts the camera through the feed-photo adapter's static startCamera helper and then
 * dismisses the dialog passed to the constructor. The camera call runs first, while the dialog is
 * still showing.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

import com.alsanix.skymonkey.patient.adapter.AddFeedPhotoAdapter;

public class AddFeedPhotoConfirmClickListener implements View.OnClickListener {
    public final AddFeedPhotoAdapter adapter;
    public final Dialog dialog;

    public AddFeedPhotoConfirmClickListener(AddFeedPhotoAdapter addFeedPhotoAdapter, Dialog dialog) {
        this.adapter = addFeedPhotoAdapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AddFeedPhotoAdapter.startCamera(this.adapter);
        this.dialog.dismiss();
    }
}
