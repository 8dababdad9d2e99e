/*
 * Shows the per-payment income list from a server response. onSuccess parses the body into an
 * AgencyEveryTimeIncomeInfoListBean. Only a non-empty inviters list hides the loading layout,
 * shows the refresh layout, loads the list into the activity's adapter and attaches an
 * InviterItemClickListener. Every other outcome shows the loading layout and hides the refresh
 * layout: a null bean, a null or empty list, a caught exception, or onError.
 */
package agency.recruit.callbacks;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.AgencyEveryTimeIncomeInfoListBean;
import com.alsanix.skymonkey.patient.microagent.AgencyEveryTimeIncomeInfoListActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

public class AgencyIncomeListCallback implements NetworkCallback {
    public final AgencyEveryTimeIncomeInfoListActivity activity;

    public AgencyIncomeListCallback(AgencyEveryTimeIncomeInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        // The loading layout is the view shown whenever no list can be displayed, so errors and
        // empty results look the same.
        AgencyEveryTimeIncomeInfoListActivity.getLoadingLayout(activity).setVisibility(View.VISIBLE);
        AgencyEveryTimeIncomeInfoListActivity.getRefreshLayout(activity).setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String result) {
        try {
            AgencyEveryTimeIncomeInfoListBean bean = GsonUtil.fromJson2(result, AgencyEveryTimeIncomeInfoListBean.class);
            if (bean != null) {
                if (bean.getInviters() != null) {
                    if (bean.getInviters().size() == 0) {
                        AgencyEveryTimeIncomeInfoListActivity.getLoadingLayout(activity).setVisibility(View.VISIBLE);
                        AgencyEveryTimeIncomeInfoListActivity.getRefreshLayout(activity).setVisibility(View.GONE);
                    } else {
                        AgencyEveryTimeIncomeInfoListActivity.getLoadingLayout(activity).setVisibility(View.GONE);
                        AgencyEveryTimeIncomeInfoListActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
                        // setNewData replaces the adapter's items, and InviterItemClickListener
                        // later reads from this same list by position.
                        AgencyEveryTimeIncomeInfoListActivity.getIncomeInfoAdapter(activity).setNewData(bean.getInviters());
                        AgencyEveryTimeIncomeInfoListActivity.getIncomeInfoAdapter(activity).notifyDataSetChanged();
                        // The listener gets this callback and reaches the activity through its
                        // public activity field. A new listener is attached on each successful
                        // non-empty load.
                        AgencyEveryTimeIncomeInfoListActivity.getIncomeInfoAdapter(activity).setOnItemClickListener(new InviterItemClickListener(this));
                    }
                } else {
                    AgencyEveryTimeIncomeInfoListActivity.getLoadingLayout(activity).setVisibility(View.VISIBLE);
                    AgencyEveryTimeIncomeInfoListActivity.getRefreshLayout(activity).setVisibility(View.GONE);
                }
            } else {
                AgencyEveryTimeIncomeInfoListActivity.getLoadingLayout(activity).setVisibility(View.VISIBLE);
                AgencyEveryTimeIncomeInfoListActivity.getRefreshLayout(activity).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Exceptions from parsing or the adapter are printed, then the screen falls back to
            // the same state as an empty result.
            e.printStackTrace();
            AgencyEveryTimeIncomeInfoListActivity.getLoadingLayout(activity).setVisibility(View.VISIBLE);
            AgencyEveryTimeIncomeInfoListActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        }
    }
}
