/*
 * Click listener that dismisses the dialog fetched through HomeHospitalFragment.getDialog on every
 * tap; the tapped view itself is ignored.
 */
package app.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.fragment.HomeHospitalFragment;

public class HomeHospitalDismissListener implements View.OnClickListener {
    public final HomeHospitalFragment fragment;

    public HomeHospitalDismissListener(HomeHospitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        HomeHospitalFragment.getDialog(fragment).dismiss();
    }
}
