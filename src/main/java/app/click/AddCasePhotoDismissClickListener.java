/*
 * Click handler that only dismisses the dialog passed to its constructor. No photo is taken or
 * picked on this path.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

import com.alsanix.skymonkey.patient.adapter.AddCasePhotoAdapter;

public class AddCasePhotoDismissClickListener implements View.OnClickListener {
    public final AddCasePhotoAdapter adapter;

    public final Dialog dialog;

    public AddCasePhotoDismissClickListener(AddCasePhotoAdapter addCasePhotoAdapter, Dialog dialog) {
        this.adapter = addCasePhotoAdapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
