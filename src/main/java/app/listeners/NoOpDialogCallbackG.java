/*
 * Confirm-dialog listener carrying a UnionPayHelper owner whose positive and negative handlers are
 * both left empty, doing nothing.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class NoOpDialogCallbackG implements DialogHelp.ConfirmListener {
    public final UnionPayHelper owner;

    public NoOpDialogCallbackG(UnionPayHelper owner) {
        // 存入主类引用
        this.owner = owner;
    }

    @Override
    public void onPositive() {}

    @Override
    public void onNegative() {}
}
