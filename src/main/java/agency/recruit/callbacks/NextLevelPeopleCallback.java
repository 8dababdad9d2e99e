/*
 * Fills the next-level agent home page from a server response. onSuccess parses the body into a
 * NextLevelAgencyHomePageBean stored on the activity and shows the total recruit count and total
 * income. It then shows the recruit list if recruitUsers has entries, or the null layout if it is
 * empty. A null bean also shows the null layout. onError shows the null layout and a service-error
 * toast.
 */
package agency.recruit.callbacks;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.NextLevelAgencyHomePageBean;
import com.alsanix.skymonkey.patient.microagent.NextLevelPeopleHomePageActivity;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.net.NetworkCallback;

public class NextLevelPeopleCallback implements NetworkCallback {
    public final NextLevelPeopleHomePageActivity activity;

    public NextLevelPeopleCallback(NextLevelPeopleHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        NextLevelPeopleHomePageActivity.getMissionList(activity).setVisibility(View.GONE);
        NextLevelPeopleHomePageActivity.getNullLayout(activity).setVisibility(View.VISIBLE);
        ToastUtil.showToast((CharSequence) "服务异常，请联系客服");
    }

    @Override
    public void onSuccess(String result) {
        // The result is stored on the activity before the null check, so a null result replaces
        // any earlier bean.
        NextLevelPeopleHomePageActivity.setHomePageBean(activity, GsonUtil.fromJson2(result, NextLevelAgencyHomePageBean.class));
        if (NextLevelPeopleHomePageActivity.getHomePageBean(activity) != null) {
            // The boxed total is unboxed with intValue and shown as a plain integer string, even
            // though the view's name says today.
            NextLevelPeopleHomePageActivity.getTodayRecruitNumView(activity).setText(String.valueOf(NextLevelPeopleHomePageActivity.getHomePageBean(activity).getTotalRecruitPeople().intValue()));
            // The income amount is formatted by ArithmeticUtils.formatMoney before display.
            NextLevelPeopleHomePageActivity.getTodayRecruitIncomeView(activity).setText(ArithmeticUtils.formatMoney(NextLevelPeopleHomePageActivity.getHomePageBean(activity).getTotalForMeIncomeAmt()));
            // The mission list and the null layout are toggled as a pair, so exactly one of them
            // ends up visible on every path through this method.
            if (NextLevelPeopleHomePageActivity.getHomePageBean(activity).getRecruitUsers().size() == 0) {
                NextLevelPeopleHomePageActivity.getMissionList(activity).setVisibility(View.GONE);
                NextLevelPeopleHomePageActivity.getNullLayout(activity).setVisibility(View.VISIBLE);
            } else {
                NextLevelPeopleHomePageActivity.getMissionList(activity).setVisibility(View.VISIBLE);
                NextLevelPeopleHomePageActivity.getNullLayout(activity).setVisibility(View.GONE);
                // setNewData replaces the adapter's items with the recruitUsers list from the
                // bean.
                NextLevelPeopleHomePageActivity.getHomePageListAdapter(activity).setNewData(NextLevelPeopleHomePageActivity.getHomePageBean(activity).getRecruitUsers());
            }
        } else {
            NextLevelPeopleHomePageActivity.getMissionList(activity).setVisibility(View.GONE);
            NextLevelPeopleHomePageActivity.getNullLayout(activity).setVisibility(View.VISIBLE);
        }
    }
}
