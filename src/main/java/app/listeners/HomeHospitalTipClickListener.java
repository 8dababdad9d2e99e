/*
 * Click handler on the hospital tip: refreshes the fragment's hospital data and then hides the
 * fragment's dialog.
 */
package app.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.fragment.HomeHospitalFragment;

public class HomeHospitalTipClickListener implements View.OnClickListener {

    public final HomeHospitalFragment fragment;

    public HomeHospitalTipClickListener(HomeHospitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        HomeHospitalFragment.refreshHospitalData(fragment);
        HomeHospitalFragment.getDialog(fragment).hide();
    }
}
