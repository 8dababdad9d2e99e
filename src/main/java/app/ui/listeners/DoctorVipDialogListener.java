/*
 * Responds to the VIP dialog on NewDoctorDetailInfoActivity. Both buttons go on to openVideoPay,
 * and only the positive one first records a flag in legacy preferences.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class DoctorVipDialogListener implements DialogHelp.ConfirmListener {
    private final NewDoctorDetailInfoActivity activity;

    public DoctorVipDialogListener(NewDoctorDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // The key starts with the current user id, so the flag is stored separately for each user
        // who signs in.
        SharePreferencesFactory.getLegacyPrefs().put(JKUser.getInstance().getUserId() + "is_showed_vip_dialog", true);
        NewDoctorDetailInfoActivity.openVideoPay(activity);

    }

    @Override
    public void onNegative() {
        NewDoctorDetailInfoActivity.openVideoPay(activity);

    }
}
