/*
 * Listener for the real-name dialog shown when appointment submission fails with code 200131. The
 * negative callback starts the identity verification activity from the form activity held by the
 * owning submit callback, and the positive callback does nothing.
 */
package app.appointment.callback;

import android.content.Intent;

import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * @ClassName RealNameDialogListener2
 * @Description 提交预约接口返回需要实名认证时的弹窗回调，点击去实名
 */
public class RealNameDialogListener2 implements DialogHelp.ConfirmListener {
    public final AppointmentInfoSubmitCallback owner;

    public RealNameDialogListener2(AppointmentInfoSubmitCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        Intent intent = new Intent(owner.activity, IdentityInfoInAuthNameActivity.class);
        owner.activity.startActivity(intent);
    }
}
