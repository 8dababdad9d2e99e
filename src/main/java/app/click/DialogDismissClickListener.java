/*
 * Click handler that dismisses the dialog it was built with; onClick reads only the dialog, not
 * the stored adapter.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

import com.alsanix.skymonkey.patient.adapter.JKOrderPhotoAdapter;

public class DialogDismissClickListener implements View.OnClickListener {
    public final JKOrderPhotoAdapter adapter ;
    public final Dialog dialog ;
    public DialogDismissClickListener(JKOrderPhotoAdapter adapter,Dialog dialog){
        this.adapter = adapter ;
        this.dialog = dialog ;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
