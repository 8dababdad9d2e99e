/*
 * Dialog button listener that ignores which button index the dialog reports and always tells
 * MainActivity that option 1 was chosen.
 */
package app.live.callback;

import android.content.DialogInterface;

import com.alsanix.skymonkey.patient.agora.openlive.ui.MainActivity;

public class MainDialogOptionOneListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public MainDialogOptionOneListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onDialogOptionSelected(1);
    }
}
