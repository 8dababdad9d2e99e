/*
 * Confirm-button handler for the photo dialog. It launches the camera through the adapter's static
 * startCamera helper, then dismisses the dialog it was built with.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

import com.alsanix.skymonkey.patient.adapter.JKOrderPhotoAdapter;

public class JKOrderPhotoConfirmClickListener  implements View.OnClickListener {
    public final JKOrderPhotoAdapter adapter ;
    public final Dialog dialog ;
    public JKOrderPhotoConfirmClickListener(JKOrderPhotoAdapter adapter,Dialog dialog){
        this.adapter = adapter ;
        this.dialog = dialog ;
    }
    @Override
    public void onClick(View v) {
        JKOrderPhotoAdapter.startCamera(
                adapter);
        dialog.dismiss();
    }
}
