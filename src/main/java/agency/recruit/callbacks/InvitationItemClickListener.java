/*
 * Handles taps on an invited-member row. It opens that member's home page with their id, nickname
 * and phone only when the row's buy status is the purchased value; any other status ignores the
 * tap.
 */
package agency.recruit.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.microagent.MyInvitationMemberListActivity;
import com.alsanix.skymonkey.patient.microagent.NextLevelPeopleHomePageActivity;

/**
 * 我邀请的会员-我邀请的人 Item 点击
 *
 */
public class InvitationItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Callback whose activity supplies the adapter data and the context for navigation.
     */
    public final InvitationMembersCallback owner;

    public InvitationItemClickListener(InvitationMembersCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // All four values come from the same row at the tapped position in the activity's adapter
        // data.
        String recruitUserId = MyInvitationMemberListActivity.getAdapter(owner.activity).getData().get(position).getRecruitUserId();
        String nickName = MyInvitationMemberListActivity.getAdapter(owner.activity).getData().get(position).getNickname();
        String phoneNumber = MyInvitationMemberListActivity.getAdapter(owner.activity).getData().get(position).getPhone();
        String buyStatus = MyInvitationMemberListActivity.getAdapter(owner.activity).getData().get(position).getBuyStatus();

        // 如果状态为已购买，则跳转会员用户主页
        if (android.text.TextUtils.equals(buyStatus, "buySuccess")) {
            // The status compare above is null-safe, so a row with a null status just skips this
            // navigation.
            NextLevelPeopleHomePageActivity.start(owner.activity, recruitUserId, nickName, phoneNumber);
        }
    }
}
