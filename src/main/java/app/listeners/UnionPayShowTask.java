/*
 * Runnable that shows the helper's existing alert dialog again and logs whether that dialog
 * reports showing afterwards.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.utils.Logger;

public class UnionPayShowTask implements Runnable {
    public final UnionPayHelper owner;

    public UnionPayShowTask(UnionPayHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.alertDialog.show();
        Logger.logInfo("cancelUnionPay==", "" + owner.alertDialog.isShowing());
    }
}
