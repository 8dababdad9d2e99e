/*
 * Pull-to-refresh handler for the doctor type list. Each refresh writes a log line, resets the
 * activity's page number to 1 and then runs the doctor search again.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class TypesDoctorRefreshListener2 implements OnRefreshListener {

    public final TypesDoctorActivity activity;

    public TypesDoctorRefreshListener2(TypesDoctorActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        Logger.logInfo("TypesDoctorActivity", "onRefresh");
        // The page number is set before the search is started, so the reset is in place when the
        // search runs.
        TypesDoctorActivity.setPageNumber(activity, 1);
        TypesDoctorActivity.callSearchDoctors(activity);
    }
}
