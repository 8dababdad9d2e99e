/*
 * Confirm-dialog listener for UnionPayHelper dialogs; pressing either the positive or the negative
 * button runs no code here.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class NoOpDialogCallbackF implements DialogHelp.ConfirmListener {
    public final UnionPayHelper owner;

    public NoOpDialogCallbackF(UnionPayHelper owner) {
        // 存入主类引用
        this.owner = owner;
    }

    @Override
    public void onPositive() {}

    @Override
    public void onNegative() {}
}
