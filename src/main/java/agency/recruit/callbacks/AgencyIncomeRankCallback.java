/*
 * Handles the reply to the agency income-rank list request. On an error, an unparsable reply or an
 * empty list, it hides the content layout and shows the empty-state layout. Otherwise it loads the
 * parsed users into the activity's adapter. The parsed bean is stored on the activity through its
 * static setter, so the activity and this callback share it, and the loading indicator is
 * dismissed before anything else on both paths.
 */
package agency.recruit.callbacks;

import android.view.View;

import app.net.NetworkCallback;
import com.alsanix.skymonkey.patient.bean.AgencyRecruitPeopleIncomeRankListBean;
import com.alsanix.skymonkey.patient.microagent.AgencyRecruitPeopleIncomeRankListActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

/**
 * 代理中心-奖金收入 回调
 *
 */
public class AgencyIncomeRankCallback implements NetworkCallback {
    /**
     * Activity whose views, adapter and bean this callback reads and writes through its static
     * accessors; it is fixed at construction.
     */
    public final AgencyRecruitPeopleIncomeRankListActivity activity;

    public AgencyIncomeRankCallback(AgencyRecruitPeopleIncomeRankListActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();

        // An error always switches to the empty-state view, so a list from an earlier load is not
        // left on screen.
        AgencyRecruitPeopleIncomeRankListActivity.getContentLayout(activity).setVisibility(View.GONE);
        AgencyRecruitPeopleIncomeRankListActivity.getNullLayout(activity).setVisibility(View.VISIBLE);
        ToastUtil.showToast("服务异常，请联系客服");
    }

    @Override
    public void onSuccess(String result) {
        try {
            LoadingUtils.dismissLoadingHud();
            // The parsed result replaces the activity's bean before any check; a null parse result
            // is handled by the outer else branch.
            AgencyRecruitPeopleIncomeRankListActivity.setBean(activity,GsonUtil.fromJson2(result, AgencyRecruitPeopleIncomeRankListBean.class));
            if (AgencyRecruitPeopleIncomeRankListActivity.getBean(activity) != null) {
                // A list of size 0 counts as empty and shows the empty-state layout, just as a
                // null bean does.
                if (AgencyRecruitPeopleIncomeRankListActivity.getBean(activity).getRecruitUsers().size() == 0) {
                    AgencyRecruitPeopleIncomeRankListActivity.getContentLayout(activity).setVisibility(View.GONE);
                    AgencyRecruitPeopleIncomeRankListActivity.getNullLayout(activity).setVisibility(View.VISIBLE);
                } else {
                    AgencyRecruitPeopleIncomeRankListActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
                    AgencyRecruitPeopleIncomeRankListActivity.getNullLayout(activity).setVisibility(View.GONE);
                    // setNewData replaces the adapter's items with the bean's list, and
                    // notifyDataSetChanged then redraws the rows.
                    AgencyRecruitPeopleIncomeRankListActivity.getAdapter(activity).setNewData(AgencyRecruitPeopleIncomeRankListActivity.getBean(activity).getRecruitUsers());
                    AgencyRecruitPeopleIncomeRankListActivity.getAdapter(activity).notifyDataSetChanged();

                    // The item click listener is set again on each successful non-empty load,
                    // replacing any listener set before.
                    AgencyRecruitPeopleIncomeRankListActivity.getAdapter(activity).setOnItemClickListener(new AgencyItemClickNoopListener(this));
                }
            } else {
                AgencyRecruitPeopleIncomeRankListActivity.getContentLayout(activity).setVisibility(View.GONE);
                AgencyRecruitPeopleIncomeRankListActivity.getNullLayout(activity).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception thrown while parsing or updating views is only printed, so the screen
            // keeps whatever visibility it had before this call.
            e.printStackTrace();
        }
    }
}
