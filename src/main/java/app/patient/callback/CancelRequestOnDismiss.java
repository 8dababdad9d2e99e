package app.patient.callback;

import android.content.DialogInterface;

import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.lzy.okgo.OkGo;

/**
 * Callback for cancelling all OkGo requests tagged with the {@link BaseManagerStackActivity}
 * when the dialog is cancelled.
 */
public class CancelRequestOnDismiss implements DialogInterface.OnCancelListener {
    public final BaseManagerStackActivity activity;

    public CancelRequestOnDismiss(BaseManagerStackActivity activity) {
        this.activity = activity;
    }

    /**
     * Fires only when the dialog is cancelled, not on a plain dismiss.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        // Only requests tagged with this activity instance are cancelled; others keep running.
        OkGo.getInstance().cancelTag(activity);
    }
}
