/*
 * Confirm-dialog listener that takes a UnionPayHelper owner and responds to neither the positive
 * nor the negative choice.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class NoOpDialogCallbackC implements DialogHelp.ConfirmListener {
    public final UnionPayHelper owner;

    public NoOpDialogCallbackC(UnionPayHelper owner) {
        // 存入主类引用
        this.owner = owner;
    }

    @Override
    public void onPositive() {}

    @Override
    public void onNegative() {}
}
