/*
 * Confirm-dialog listener held by a ModifyPayPwdCallback whose buttons both run no code, so
 * choosing either has no effect beyond what the dialog itself does.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 空操作对话框回调实现
 * 用于不需要执行任何操作的场景
 */
public class NoopDialogCallbackWithHost implements DialogHelp.ConfirmListener {
    public final ModifyPayPwdCallback owner;

    public NoopDialogCallbackWithHost(ModifyPayPwdCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {
        // 不处理
    }

    @Override
    public void onNegative() {
        // 不处理
    }
}
