/*
 * Handles each reply for the paged first-treatment doctor list. Both outcomes stop the
 * pull-to-refresh animation first. On success the disconnect view is hidden and the JSON is parsed
 * into a response bean stored on the activity. Then either the empty view is shown or the adapter
 * is filled, with data replaced on page 1 and appended on later pages. On error the disconnect
 * view is shown and the list is left as it was. The activity's page index must already hold the
 * requested page, since it decides between replace and append.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.OffLineDoctorListResponseBean;
import com.alsanix.skymonkey.patient.listener.OnStringCallBackSupportTime;
import com.alsanix.skymonkey.patient.ui.MyFirstTreatDoctorListActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import java.util.List;

public class FirstTreatDoctorLoadCallback extends OnStringCallBackSupportTime {
    public final MyFirstTreatDoctorListActivity activity;

    public FirstTreatDoctorLoadCallback(MyFirstTreatDoctorListActivity activity) {
        this.activity = activity;
    }

    @Override // com.alsanix.skymonkey.patient.listener.OnStringCallBackSupportTime
    public void onSuccess2(String response, long timeUseMs) {
        MyFirstTreatDoctorListActivity.stopRefresh(this.activity);
        MyFirstTreatDoctorListActivity.getDisconnectView(this.activity).setVisibility(View.GONE);
        // The parsed bean is stored on the activity and its data is read back from there, so the
        // activity holds the latest page.
        MyFirstTreatDoctorListActivity.setDoctorListBean(this.activity, GsonUtil.fromJson2(response, OffLineDoctorListResponseBean.class));
        List<OffLineDoctorListResponseBean.DataBean> data = MyFirstTreatDoctorListActivity.getDoctorListBean(this.activity).getData();
        if (data != null) {
            // An empty first page hides the list and shows the empty view; an empty later page
            // keeps the loaded items.
            if (data.size() == 0 && MyFirstTreatDoctorListActivity.getPageIndex(this.activity) == 1) {
                MyFirstTreatDoctorListActivity.getRefreshLayout(this.activity).setVisibility(View.GONE);
                MyFirstTreatDoctorListActivity.getEmptyLayout(this.activity).setVisibility(View.VISIBLE);
                return;
            }
            if (MyFirstTreatDoctorListActivity.getPageIndex(this.activity) == 1) {
                // The adapter is attached to the list only on page 1, so later pages go into that
                // same adapter instance.
                MyFirstTreatDoctorListActivity.getFollowList(this.activity).setAdapter(MyFirstTreatDoctorListActivity.getOffLineAdapter(this.activity));
                MyFirstTreatDoctorListActivity.getOffLineAdapter(this.activity).setNewData(data);
            } else {
                // Example: page 2 with 10 items appends them after page 1's items, so their
                // positions continue from the end of page 1.
                MyFirstTreatDoctorListActivity.getOffLineAdapter(this.activity).addData(data);
            }
            MyFirstTreatDoctorListActivity.getRefreshLayout(this.activity).setVisibility(View.VISIBLE);
            MyFirstTreatDoctorListActivity.getEmptyLayout(this.activity).setVisibility(View.GONE);
            // A new DoctorItemClickListener is set after each non-empty page. It reads rows by
            // position at tap time, so it covers both replaced and appended data.
            MyFirstTreatDoctorListActivity.getOffLineAdapter(this.activity).setOnItemClickListener(new DoctorItemClickListener(this));
            return;
        }
        // Null data is handled like an empty first page.
        MyFirstTreatDoctorListActivity.getRefreshLayout(this.activity).setVisibility(View.GONE);
        MyFirstTreatDoctorListActivity.getEmptyLayout(this.activity).setVisibility(View.VISIBLE);
    }

    @Override // com.alsanix.skymonkey.patient.listener.OnStringCallBackSupportTime
    public void onError(Exception exc, long timeUseMs) {
        MyFirstTreatDoctorListActivity.stopRefresh(this.activity);
        // The empty view and the refresh layout keep whatever visibility they had, so earlier
        // pages stay on screen under the disconnect view.
        MyFirstTreatDoctorListActivity.getDisconnectView(this.activity).setVisibility(View.VISIBLE);
    }
}
