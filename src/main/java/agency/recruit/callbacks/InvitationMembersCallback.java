/*
 * Handles the invited-members list reply. It merges two lists from the bean into the activity's
 * member list, recruited users first and then QR-code users. The merged list then picks one of two
 * states: the list with a summary text, or the empty layout with the recruit button. Both row
 * listeners are attached after any parsed reply, whether the list is empty or not. Members are
 * appended to the activity's list rather than replacing it, so each call adds to what earlier
 * calls left there.
 */
package agency.recruit.callbacks;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.MyInvitationListResBean;
import com.alsanix.skymonkey.patient.microagent.MyInvitationMemberListActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.net.NetworkCallback;

/**
 * 我邀请的会员-我邀请的人 回调
 *
 */
public class InvitationMembersCallback implements NetworkCallback {
    /**
     * Activity that owns the member list, adapter and views; the row listeners reach it through
     * this field.
     */
    public final MyInvitationMemberListActivity activity;

    public InvitationMembersCallback(MyInvitationMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // An error shows the empty layout and hides the list; the description layout and recruit
        // button keep their earlier visibility.
        ToastUtil.showToast("服务异常，请联系客服~");

        MyInvitationMemberListActivity.getRecyclerView(activity).setVisibility(View.GONE);
        MyInvitationMemberListActivity.getNullLayout(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(String result) {
        LoadingUtils.dismissLoadingHud();

        // A reply that fails to parse into a bean takes the outer else branch at the end.
        MyInvitationListResBean myInvitationListResBean = GsonUtil.fromJsonSerializeNulls(result, MyInvitationListResBean.class);

        if (myInvitationListResBean != null) {
            if (myInvitationListResBean.getRecruitUsers() != null) {
                // Recruited users are added first, so they come before QR-code users in both the
                // list and the adapter.
                MyInvitationMemberListActivity.getMemberList(activity).addAll(myInvitationListResBean.getRecruitUsers());
            }

            if (myInvitationListResBean.getQrCodeUsers() != null) {
                MyInvitationMemberListActivity.getMemberList(activity).addAll(myInvitationListResBean.getQrCodeUsers());
            }

            if (MyInvitationMemberListActivity.getMemberList(activity) != null && MyInvitationMemberListActivity.getMemberList(activity).size() != 0) {
                StringBuilder emptyContent = new StringBuilder();
                // The summary counts come from the bean's totals, not from the list size. For
                // example, totals of 5 and 2 give a first line with 5 and 2, then a newline and
                // the tap hint.
                String totalPeopleNum = String.valueOf(myInvitationListResBean.getTotalPeople());
                String level1MemberNum = String.valueOf(myInvitationListResBean.getRecruitSuccessCount());
                emptyContent.append("我邀请的").append(totalPeopleNum).append("人，").append("已成为绿通卡会员").append(level1MemberNum)
                        .append("人").append("\n").append("点击可查看TA的用户");
                MyInvitationMemberListActivity.getEmptyText(activity).setText(emptyContent.toString());

                // 有邀请人数时隐藏招募按钮
                if (myInvitationListResBean.getTotalPeople() > 0) {
                    MyInvitationMemberListActivity.getRecruitButton(activity).setVisibility(View.GONE);
                } else {
                    MyInvitationMemberListActivity.getRecruitButton(activity).setVisibility(View.VISIBLE);
                }

                MyInvitationMemberListActivity.getDescLayout(activity).setVisibility(View.VISIBLE);
                MyInvitationMemberListActivity.getRecyclerView(activity).setVisibility(View.VISIBLE);
                MyInvitationMemberListActivity.getNullLayout(activity).setVisibility(View.GONE);
                MyInvitationMemberListActivity.getRecruitButton(activity).setVisibility(View.GONE);

                // The adapter is given the activity's own list object, the same one the appends
                // above went into.
                MyInvitationMemberListActivity.getAdapter(activity).setNewData(MyInvitationMemberListActivity.getMemberList(activity));
                MyInvitationMemberListActivity.getAdapter(activity).notifyDataSetChanged();
            } else {
                MyInvitationMemberListActivity.getDescLayout(activity).setVisibility(View.GONE);
                MyInvitationMemberListActivity.getRecyclerView(activity).setVisibility(View.GONE);
                MyInvitationMemberListActivity.getNullLayout(activity).setVisibility(View.VISIBLE);
                MyInvitationMemberListActivity.getRecruitButton(activity).setVisibility(View.VISIBLE);
            }

            // Both listeners receive this callback so they can reach the activity's adapter and
            // context.
            MyInvitationMemberListActivity.getAdapter(activity).setOnItemClickListener(new InvitationItemClickListener(this));
            MyInvitationMemberListActivity.getAdapter(activity).setOnItemChildClickListener(new InvitationItemChildClickListener(this));
        } else {
            // A null bean gives the same empty state as an empty merged list.
            MyInvitationMemberListActivity.getDescLayout(activity).setVisibility(View.GONE);
            MyInvitationMemberListActivity.getRecyclerView(activity).setVisibility(View.GONE);
            MyInvitationMemberListActivity.getNullLayout(activity).setVisibility(View.VISIBLE);
            MyInvitationMemberListActivity.getRecruitButton(activity).setVisibility(View.VISIBLE);
        }
    }
}
