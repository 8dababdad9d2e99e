/*
 * Got-it handler for a middle guide step. It closes the step without touching the guide flag, so
 * the next step can still follow.
 */
package agency.recruit.callbacks;

import android.view.View;

import guide.overlay.GuideDialogHolder;

/**
 * 关闭当前新手指导页
 */

public class GuideToRecruitKnowListener implements View.OnClickListener {

    public final GuideToRecruitCallback owner;
    public final GuideDialogHolder holder;

    public GuideToRecruitKnowListener(GuideToRecruitCallback owner, GuideDialogHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Leaving the preference untouched is what sets this apart from skip, whose stored false
        // stops the chain.
        holder.dismiss();
    }
}
