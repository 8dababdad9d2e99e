/*
 * Handles taps on a recruited-member row. It reads the member's id, nickname and phone from the
 * adapter data at that position. It opens that member's page only when the buy status equals
 * buySuccess.
 */
package agency.recruit.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.microagent.NextLevelPeopleHomePageActivity;
import com.alsanix.skymonkey.patient.microagent.TotalRecruitMemberListActivity;

/**
 * 描述：adapter Item点击回调
 */
public class RecruitUserClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final RecruitMemberListCallback owner;

    public RecruitUserClickListener(RecruitMemberListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // All three fields are read before the status check, even when no page ends up opening.
        String recruitUserId = TotalRecruitMemberListActivity.getRecruitAdapter(owner.activity).getData().get(position).getRecruitUserId();
        String nickname = TotalRecruitMemberListActivity.getRecruitAdapter(owner.activity).getData().get(position).getNickname();
        String phone = TotalRecruitMemberListActivity.getRecruitAdapter(owner.activity).getData().get(position).getPhone();
        // TextUtils.equals is null-safe, so a missing status simply skips navigation. Any status
        // other than buySuccess makes the tap do nothing.
        if (TextUtils.equals(TotalRecruitMemberListActivity.getRecruitAdapter(owner.activity).getData().get(position).getBuyStatus(), "buySuccess")) {
            NextLevelPeopleHomePageActivity.start(owner.activity, recruitUserId, nickname, phone);
        }
    }
}
