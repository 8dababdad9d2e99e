/*
 * Confirm-dialog listener for a UnionPayHelper whose onPositive and onNegative are empty, so both
 * choices are no-ops.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class NoOpDialogCallbackD implements DialogHelp.ConfirmListener {
    public final UnionPayHelper owner;

    public NoOpDialogCallbackD(UnionPayHelper owner) {
        // 存入主类引用
        this.owner = owner;
    }

    @Override
    public void onPositive() {}

    @Override
    public void onNegative() {}
}
