/*
 * Runnable that dismisses the helper's alert dialog and then logs its isShowing state, which
 * records whether the dismissal took effect.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.utils.Logger;

public class UnionPayCancelTask implements Runnable {
    public final UnionPayHelper tradeHolder;

    public UnionPayCancelTask(UnionPayHelper tradeHolder) {
        this.tradeHolder = tradeHolder;
    }

    @Override
    public void run() {
        tradeHolder.alertDialog.dismiss();
        Logger.logInfo("cancelUnionPay==", tradeHolder.alertDialog.isShowing() + "");
    }
}
