/*
 * On click, starts the camera through the adapter's static startCamera helper and then dismisses
 * the dialog passed to the constructor. The camera call runs first, while the dialog is still
 * showing.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

import com.alsanix.skymonkey.patient.adapter.AddCasePhotoAdapter;

public class AddCasePhotoConfirmClickListener implements View.OnClickListener {
    public final AddCasePhotoAdapter adapter;
    public final Dialog dialog;

    public AddCasePhotoConfirmClickListener(AddCasePhotoAdapter addCasePhotoAdapter, Dialog dialog) {
        this.adapter = addCasePhotoAdapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AddCasePhotoAdapter.startCamera(this.adapter);
        this.dialog.dismiss();
    }
}
