/*
 * Runnable that makes the activity's union-code layout invisible, which keeps its space in the
 * layout. It then has the keyboard helper hide all of its keyboards.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

public class HidePayViewTask implements Runnable {
    @Override
    public void run() {
        TransPayUiHelperActivity.getUnionCodeLayout(callback.activity).setVisibility(View.INVISIBLE);
        TransPayUiHelperActivity.getKeyboardHelper(callback.activity).hideAllKeyboards();
    }

    /**
     * Used only to reach the callback's activity.
     */
    public final TransPayCallback callback;

    public HidePayViewTask(TransPayCallback ad1) {
        callback = ad1;
    }
}
