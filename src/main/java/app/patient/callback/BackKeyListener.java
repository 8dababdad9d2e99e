package app.patient.callback;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;

/**
 * callback for listening to the back key on a dialog and calling
 * {@link BaseManagerStackActivity#dismissDialog()} when users press it.
 */
public class BackKeyListener implements DialogInterface.OnKeyListener {

    public final BaseManagerStackActivity activity;

    public BackKeyListener(BaseManagerStackActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Checking ACTION_DOWN only gives one dismiss per press, as the UP event is ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            activity.dismissDialog();
        }
        // Returning false leaves the key unconsumed, so the dialog's own back handling still runs.
        return false;
    }
}
