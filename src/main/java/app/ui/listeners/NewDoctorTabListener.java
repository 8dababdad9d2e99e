/*
 * Keeps the video button label in step with the selected tab on the doctor detail screen.
 */
package app.ui.listeners;

import com.google.android.material.tabs.TabLayout;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;

public class NewDoctorTabListener implements TabLayout.BaseOnTabSelectedListener {
    public final NewDoctorDetailInfoActivity activity;

    public NewDoctorTabListener(NewDoctorDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 sets the remote outpatient label; any other position, e.g. 1, sets the remote
        // consultation label.
        if (tab.getPosition() == 0) {
            activity.mTvVideo.setText("远程门诊");
        } else {
            activity.mTvVideo.setText("远程会诊");
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
