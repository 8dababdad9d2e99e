/*
 * Click handler that only dismisses the dialog passed to its constructor. No photo is taken or
 * picked on this path.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

import com.alsanix.skymonkey.patient.adapter.AddFeedPhotoAdapter;

public class AddFeedPhotoDismissClickListener implements View.OnClickListener {
    public final AddFeedPhotoAdapter adapter;
    public final Dialog dialog;

    public AddFeedPhotoDismissClickListener(AddFeedPhotoAdapter addFeedPhotoAdapter, Dialog dialog) {
        this.adapter = addFeedPhotoAdapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
