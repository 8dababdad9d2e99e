package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

import d.y.a.b.a.h_2;
import d.y.a.b.f.d_2;

public class TypesDoctorRefreshListener2 implements d_2 {

    public final TypesDoctorActivity activity;

    public TypesDoctorRefreshListener2(TypesDoctorActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void u(h_2 refreshLayout) {
        Logger.logInfo("TypesDoctorActivity", "onRefresh");
        // Reset to page 1 before the search call, so the search that follows asks for the first
        // page again.
        TypesDoctorActivity.setPageNumber(activity, 1);
        TypesDoctorActivity.callSearchDoctors(activity);
    }
}
