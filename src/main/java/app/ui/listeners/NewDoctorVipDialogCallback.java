/*
 * Confirm-dialog listener on the doctor detail screen. Both of its buttons go on to openVideoPay.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class NewDoctorVipDialogCallback implements DialogHelp.ConfirmListener {
    public final NewDoctorDetailInfoActivity activity;

    public NewDoctorVipDialogCallback(NewDoctorDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // 记录弹窗已展示
        SharePreferencesFactory.getLegacyPrefs().put(JKUser.getInstance().getUserId() + "is_showed_vip_dialog", true);
        NewDoctorDetailInfoActivity.openVideoPay(activity);
    }

    @Override
    public void onNegative() {
        NewDoctorDetailInfoActivity.openVideoPay(activity);
    }
}
