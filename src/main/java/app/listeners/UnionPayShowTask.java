package app.listeners;

import com.alsanix.skymonkey.patient.utils.Logger;

public class UnionPayShowTask implements Runnable {
    public final UnionPayRechargeWindow owner;

    public UnionPayShowTask(UnionPayRechargeWindow owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.alertDialog.show();
        // Logs isShowing right after show() to record whether the dialog actually appeared.
        Logger.logInfo("cancelUnionPay==", "" + owner.alertDialog.isShowing());
    }
}
