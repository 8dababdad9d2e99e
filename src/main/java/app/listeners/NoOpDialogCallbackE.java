/*
 * Confirm-dialog listener built with a UnionPayHelper owner; both confirm callbacks return at once
 * without doing anything.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class NoOpDialogCallbackE implements DialogHelp.ConfirmListener {
    public final UnionPayHelper owner;

    public NoOpDialogCallbackE(UnionPayHelper owner) {
        // 存入主类引用
        this.owner = owner;
    }

    @Override
    public void onPositive() {}

    @Override
    public void onNegative() {}
}
