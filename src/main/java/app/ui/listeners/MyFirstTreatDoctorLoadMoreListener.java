/*
 * Load-more listener for the first-treatment doctor list. When every item has already been fetched
 * it stops the refresh. Otherwise it advances the page, flags the list for reload and reloads it
 * through the activity.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.MyFirstTreatDoctorListActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class MyFirstTreatDoctorLoadMoreListener implements OnLoadMoreListener {

    public final MyFirstTreatDoctorListActivity activity;

    public MyFirstTreatDoctorLoadMoreListener(MyFirstTreatDoctorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // All items count as fetched once page times pageSize reaches totalCount. For example,
        // page 2, pageSize 10 and totalCount 18 give 20 >= 18, so no request is made.
        if (MyFirstTreatDoctorListActivity.getDoctorListBean(activity).getPage() * MyFirstTreatDoctorListActivity.getDoctorListBean(activity).getPageSize() >= MyFirstTreatDoctorListActivity.getDoctorListBean(activity).getTotalCount()) {
            MyFirstTreatDoctorListActivity.stopRefresh(activity);
            return;
        }
        MyFirstTreatDoctorListActivity.nextPage(activity);
        MyFirstTreatDoctorListActivity.setNeedReload(activity, true);
        MyFirstTreatDoctorListActivity.reloadDoctorList(activity);
    }
}
