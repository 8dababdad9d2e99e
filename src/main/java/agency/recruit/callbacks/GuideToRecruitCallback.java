/*
 * Guide step callback that, when shown, marks the guide as displayed on the activity and wires the
 * skip and got-it buttons. When closed, it reads agency_home_guide_tag and shows the recruit guide
 * step only while that flag is still true.
 */
package agency.recruit.callbacks;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.microagent.AgencyHomePageActivity;

import guide.overlay.GuideDialogHolder;
import guide.overlay.GuideOverlay;

/**
 * 微代理首页新手指导步骤回调，关闭后在未跳过时显示下一步
 */
public class GuideToRecruitCallback implements GuideOverlay.GuideCallback {
    public final AgencyHomePageActivity activity;

    public GuideToRecruitCallback(AgencyHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(GuideDialogHolder holder) {
        // The activity records that the guide has appeared as soon as this step is displayed.
        AgencyHomePageActivity.setGuideShown(activity, true);
        holder.getView(R.id.iv_jump_guide).setOnClickListener(new GuideToRecruitSkipListener(this, holder));
        holder.getView(R.id.iv_i_know).setOnClickListener(new GuideToRecruitKnowListener(this, holder));
    }

    @Override
    public void onDismiss(GuideDialogHolder holder) {
        // A missing key counts as true, so only a stored false ends the chain. For example, got-it
        // leaves the key unwritten and the recruit step follows, while skip stores false and this
        // returns early.
        boolean isShowGuide = (boolean) SharePreferencesFactory.getAppConfigPrefs().get("agency_home_guide_tag", true);
        if (!isShowGuide) {
            return;
        }
        AgencyHomePageActivity.showRecruitGuide(activity);
    }
}
