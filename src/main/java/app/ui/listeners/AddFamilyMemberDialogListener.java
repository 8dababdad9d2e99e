/*
 * Confirm-dialog callbacks for the add-family-member screen: the positive choice does nothing, and
 * the negative choice empties the ID card and name fields through the activity's static accessors
 * and puts the cursor back in the name field.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.AddFamilyMemberActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 添加家人 - 身份信息确认对话框监听
 *
 * 取消时清空身份证号和姓名输入框，并让姓名输入框获取焦点
 */
public class AddFamilyMemberDialogListener implements DialogHelp.ConfirmListener {
    public final AddFamilyMemberActivity activity;

    public AddFamilyMemberDialogListener(AddFamilyMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        AddFamilyMemberActivity.getIdCardEdit(this.activity).setText("");
        AddFamilyMemberActivity.getNameEdit(this.activity).setText("");
        AddFamilyMemberActivity.getIdCardEdit(this.activity).clearFocus();
        // Focus leaves the ID card field first and then goes to the name field, so retyping starts
        // from the name.
        AddFamilyMemberActivity.getNameEdit(this.activity).requestFocus();
    }
}
