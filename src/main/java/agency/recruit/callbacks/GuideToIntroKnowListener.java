/*
 * Got-it button handler for the last guide step. It stores false under agency_home_guide_tag and
 * closes the step.
 */
package agency.recruit.callbacks;

import android.view.View;

import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;

import guide.overlay.GuideDialogHolder;

/**
 * 关闭最后一页新手指导，不再显示
 */

public class GuideToIntroKnowListener implements View.OnClickListener {

    public final GuideToIntroCallback owner;
    public final GuideDialogHolder holder;

    public GuideToIntroKnowListener(GuideToIntroCallback owner, GuideDialogHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The flag is written before the step closes, so any read after this sees the guide as
        // finished.
        SharePreferencesFactory.getAppConfigPrefs().put("agency_home_guide_tag", false);
        holder.dismiss();
    }
}
