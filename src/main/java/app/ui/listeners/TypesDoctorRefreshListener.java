/*
 * Pull-to-refresh listener for the doctor type list. Each refresh logs the event, resets the
 * activity's page to 1 and reloads the doctors.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.TypesDoctorOldActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class TypesDoctorRefreshListener implements OnRefreshListener {

    public final TypesDoctorOldActivity activity;

    public TypesDoctorRefreshListener(TypesDoctorOldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        Logger.logInfo("TypesDoctorOldActivity", "onRefresh");
        // The page is reset before the load so that a refresh fetches the first page instead of
        // the next one.
        TypesDoctorOldActivity.setPage(activity, 1);
        TypesDoctorOldActivity.callLoadDoctorsFor(activity);
    }
}
