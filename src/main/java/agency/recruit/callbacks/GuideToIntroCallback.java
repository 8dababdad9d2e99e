/*
 * Last step of the agency home page beginner guide. On show, it wires the skip and got-it buttons
 * to listeners that store false under agency_home_guide_tag and close the step. On close, it
 * stores false again and opens the agency intro dialog.
 */
package agency.recruit.callbacks;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.microagent.AgencyHomePageActivity;

import guide.overlay.GuideDialogHolder;
import guide.overlay.GuideOverlay;

/**
 * 微代理首页新手指导最后一步回调，关闭后不再显示指导
 */
public class GuideToIntroCallback implements GuideOverlay.GuideCallback {
    public final AgencyHomePageActivity activity;

    public GuideToIntroCallback(AgencyHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(GuideDialogHolder holder) {
        holder.getView(R.id.iv_jump_guide).setOnClickListener(new GuideToIntroSkipListener(this, holder));
        holder.getView(R.id.iv_i_know).setOnClickListener(new GuideToIntroKnowListener(this, holder));
    }

    @Override
    public void onDismiss(GuideDialogHolder holder) {
        // The flag is cleared here too, so however this last step closes, the guide is marked
        // finished before the intro dialog appears.
        SharePreferencesFactory.getAppConfigPrefs().put("agency_home_guide_tag", false);
        AgencyHomePageActivity.showAgencyIntroDialog(activity);
    }
}
