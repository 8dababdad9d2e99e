/*
 * Skip handler for the guide step owned by GuideToWithdrawCallback. It stores false under
 * agency_home_guide_tag and closes the step, ending the guide.
 */
package agency.recruit.callbacks;

import android.view.View;

import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;

import guide.overlay.GuideDialogHolder;

/**
 * 跳过微代理首页新手指导，不再显示
 */

public class GuideToWithdrawSkipListener implements View.OnClickListener {

    public final GuideToWithdrawCallback owner;
    public final GuideDialogHolder holder;

    public GuideToWithdrawSkipListener(GuideToWithdrawCallback owner, GuideDialogHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The flag is stored before closing, so the owner's close check reads false and does not
        // open the withdraw step.
        SharePreferencesFactory.getAppConfigPrefs().put("agency_home_guide_tag", false);
        holder.dismiss();
    }
}
