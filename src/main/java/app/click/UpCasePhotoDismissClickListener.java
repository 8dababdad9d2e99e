/*
 * Click handler that only dismisses the dialog passed to its constructor. No photo is taken or
 * picked on this path.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

import com.alsanix.skymonkey.patient.adapter.UpCasePhotoAdapter;

public class UpCasePhotoDismissClickListener implements View.OnClickListener {

    public final UpCasePhotoAdapter adapter;
    public final Dialog dialog;

    public UpCasePhotoDismissClickListener(UpCasePhotoAdapter upCasePhotoAdapter, Dialog dialog) {
        this.adapter = upCasePhotoAdapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
