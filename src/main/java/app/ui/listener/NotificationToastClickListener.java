/*
 * Hides a notification toast on click by passing the stored object to NotificationToast.hideToast.
 */
package app.ui.listener;

import android.view.View;

import com.alsanix.skymonkey.patient.utils.NotificationToast;

/**
 * Click listener that hides notification toast
 */
public final class NotificationToastClickListener implements View.OnClickListener {
    public final Object data;

    public NotificationToastClickListener(Object data) {
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored; only data is passed on.
        NotificationToast.hideToast(data);
    }
}
