/*
 * Guide step callback that wires the skip and got-it buttons when shown. When closed, it hands on
 * to the withdraw guide step unless the guide flag has been turned off.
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
public class GuideToWithdrawCallback implements GuideOverlay.GuideCallback {
    public final AgencyHomePageActivity activity;

    public GuideToWithdrawCallback(AgencyHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(GuideDialogHolder holder) {
        holder.getView(R.id.iv_jump_guide).setOnClickListener(new GuideToWithdrawSkipListener(this, holder));
        holder.getView(R.id.iv_i_know).setOnClickListener(new GuideToWithdrawKnowListener(this, holder));
    }

    @Override
    public void onDismiss(GuideDialogHolder holder) {
        // A missing key counts as true, so only a stored false ends the chain here. Got-it leaves
        // the key unwritten, which lets the withdraw step follow.
        boolean isShowGuide = (boolean) SharePreferencesFactory.getAppConfigPrefs().get("agency_home_guide_tag", true);
        if (!isShowGuide) {
            return;
        }
        AgencyHomePageActivity.showWithdrawGuide(activity);
    }
}
