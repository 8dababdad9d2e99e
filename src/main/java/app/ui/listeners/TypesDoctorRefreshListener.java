package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.TypesDoctorOldActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

import d.y.a.b.a.h_2;
import d.y.a.b.f.d_2;

public class TypesDoctorRefreshListener implements d_2 {

    public final TypesDoctorOldActivity activity;

    public TypesDoctorRefreshListener(TypesDoctorOldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void u(h_2 refreshLayout) {
        Logger.logInfo("TypesDoctorOldActivity", "onRefresh");
        // Page goes back to 1 before triggerDoctorFetch, so the fetch starts from the first page.
        TypesDoctorOldActivity.setPage(activity, 1);
        TypesDoctorOldActivity.triggerDoctorFetch(activity);
    }
}
