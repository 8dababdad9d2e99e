/*
 * Loads the members the user has recruited. On success it hides the loading hud, parses the reply
 * and sets a summary tip. It then shows either the list or the empty layout with a recruit button.
 * The adapter gets a row listener that opens a member's page and a child listener that phones the
 * member. On error it shows a toast and the empty layout.
 */
package agency.recruit.callbacks;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.RecruitPeopleListBean;
import com.alsanix.skymonkey.patient.microagent.TotalRecruitMemberListActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.net.NetworkCallback;

public class RecruitMemberListCallback implements NetworkCallback {
    public final TotalRecruitMemberListActivity activity;

    public RecruitMemberListCallback(TotalRecruitMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String strData) {
        // The hud is dismissed first, so it closes on every success path, including the early
        // returns.
        LoadingUtils.dismissLoadingHud();
        RecruitPeopleListBean recruitPeopleListBean = GsonUtil.fromJson2(strData, RecruitPeopleListBean.class);
        // A null parse result shows the empty layout and leaves the tip text as it was.
        if (recruitPeopleListBean == null) {
            TotalRecruitMemberListActivity.getRecyclerView(activity).setVisibility(View.GONE);
            TotalRecruitMemberListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            TotalRecruitMemberListActivity.getRecruitButton(activity).setVisibility(View.VISIBLE);
            return;
        }
        // The tip is built from the total recruited count and then the success count, with the tap
        // hint after the line break. For example, totals 5 and 2 appear in that order.
        String tipString = "我邀请的".concat(String.valueOf(recruitPeopleListBean.getTotalRecruitPeople())).concat("人，已成为绿通卡会员")
                .concat(String.valueOf(recruitPeopleListBean.getSuccessCount())).concat("人\n点击可查看TA的用户");
        TotalRecruitMemberListActivity.getTipText(activity).setText(tipString);
        // A null or empty user list still updates the tip, but switches to the empty layout and
        // recruit button.
        if (recruitPeopleListBean.getRecruitUsers() == null || recruitPeopleListBean.getRecruitUsers().size() == 0) {
            TotalRecruitMemberListActivity.getRecyclerView(activity).setVisibility(View.GONE);
            TotalRecruitMemberListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            TotalRecruitMemberListActivity.getRecruitButton(activity).setVisibility(View.VISIBLE);
            return;
        }
        TotalRecruitMemberListActivity.getRecyclerView(activity).setVisibility(View.VISIBLE);
        TotalRecruitMemberListActivity.getEmptyLayout(activity).setVisibility(View.GONE);
        TotalRecruitMemberListActivity.getRecruitButton(activity).setVisibility(View.GONE);
        TotalRecruitMemberListActivity.getRecruitAdapter(activity).setNewData(recruitPeopleListBean.getRecruitUsers());
        TotalRecruitMemberListActivity.getRecruitAdapter(activity).notifyDataSetChanged();

        // Both listeners are set on each successful load, replacing earlier ones. They read rows
        // by position from the adapter data set just above.
        TotalRecruitMemberListActivity.getRecruitAdapter(activity).setOnItemClickListener(new RecruitUserClickListener(this));
        TotalRecruitMemberListActivity.getRecruitAdapter(activity).setOnItemChildClickListener(new RecruitUserCallListener(this));

    }

    @Override
    public void onError(Exception ex) {
        LoadingUtils.dismissLoadingHud();
        ToastUtil.showToast("服务异常，请联系客服~");
        // Unlike the empty-data paths, this leaves the recruit button's visibility as it was.
        TotalRecruitMemberListActivity.getRecyclerView(activity).setVisibility(View.GONE);
        TotalRecruitMemberListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
    }
}
