/*
 * On pull-to-refresh, resets the activity's page index to 1 and then reloads its doctor list.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.MyFirstTreatDoctorListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh of {@link MyFirstTreatDoctorListActivity}: asks for the list again from page 1.
 */
public class MyFirstTreatDoctorRefreshListener implements OnRefreshListener {

    public final MyFirstTreatDoctorListActivity activity;

    public MyFirstTreatDoctorRefreshListener(MyFirstTreatDoctorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The reset must come before the reload so the request starts from the first page, not
        // from the last page loaded; the refresh layout is not finished here.
        MyFirstTreatDoctorListActivity.setPageIndex(activity, 1);
        MyFirstTreatDoctorListActivity.reloadDoctorList(activity);
    }
}
