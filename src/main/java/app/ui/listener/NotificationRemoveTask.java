/*
 * Runnable that cancels the notification with the stored id and detaches NotificationToast's
 * notification view from its parent when that parent is a ViewGroup.
 */
package app.ui.listener;

import android.app.NotificationManager;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.alsanix.skymonkey.patient.utils.NotificationToast;

public final class NotificationRemoveTask implements Runnable {
    public final NotificationManager notificationManager;
    public final int                 notificationId;

    public NotificationRemoveTask(NotificationManager notificationManager, int notificationId) {
        this.notificationManager = notificationManager;
        this.notificationId = notificationId;
    }

    @Override
    public void run() {
        notificationManager.cancel(notificationId);

        ViewParent parent = NotificationToast.getNotificationView().getParent();
        // A view with no parent, or a parent that is not a ViewGroup, is left in place, so a
        // second run finds nothing to remove.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(NotificationToast.getNotificationView());
        }
    }
}
