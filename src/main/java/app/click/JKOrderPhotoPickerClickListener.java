/*
 * Click handler that opens the photo picker for the order photo list and then dismisses the dialog
 * that offered it. The picker is limited to the adapter's maxCount and includes a camera option.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

import com.alsanix.skymonkey.patient.adapter.JKOrderPhotoAdapter;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.photopagerlib.utils.PhotoPickerIntent;

public class JKOrderPhotoPickerClickListener implements View.OnClickListener {

    public final JKOrderPhotoAdapter adapter ;
    public final Dialog dialog ;
    public JKOrderPhotoPickerClickListener(JKOrderPhotoAdapter adapter,Dialog dialog){
        this.adapter = adapter ;
        this.dialog = dialog ;
    }
    @Override
    public void onClick(View v) {
        PhotoPickerIntent intent = new PhotoPickerIntent(
                JKOrderPhotoAdapter.activityOf(adapter));
        intent.setMaxCount(adapter.maxCount);
        intent.setShowCamera(true);
        MyApp.stackInstance().getCurrentActivity()
                .startActivityForResult(intent, 1);
        dialog.dismiss();
    }
}
