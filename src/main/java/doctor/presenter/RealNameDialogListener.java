/*
 * Listener for the real-name dialog shown on errors 100408 and 200131. Only the negative button
 * acts: it opens IdentityInfoInAuthNameActivity from the order presenter's activity, reached
 * through the callback's presenter field.
 */
package doctor.presenter;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class RealNameDialogListener implements DialogHelp.ConfirmListener {
    public final CreateOrderCallback presenter;

    public RealNameDialogListener(CreateOrderCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        ActivityUtils.startActivity(new Intent(presenter.presenter.getActivity(), IdentityInfoInAuthNameActivity.class));
    }
}
