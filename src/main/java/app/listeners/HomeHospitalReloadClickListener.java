/*
 * Click listener that restarts the hospital-type query from a fresh request bean and then hides
 * the dialog.
 */
package app.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.RequestHosiptalBean;
import com.alsanix.skymonkey.patient.ui.fragment.HomeHospitalFragment;

public class HomeHospitalReloadClickListener implements View.OnClickListener {
    public final HomeHospitalFragment fragment;

    public HomeHospitalReloadClickListener(HomeHospitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The new bean is stored before it is read back on the next line, so openHospitalTypes
        // receives this reset bean together with the fragment's current category code.
        HomeHospitalFragment.setRequestBean(fragment, new RequestHosiptalBean("", "", true, 1, ""));
        HomeHospitalFragment.openHospitalTypes(fragment, HomeHospitalFragment.getRequestBean(fragment), HomeHospitalFragment.getCategoryCode(fragment));
        HomeHospitalFragment.getDialog(fragment).hide();
    }
}
