/*
 * Fragment pager adapter for the appointment case-and-book screen that reads its pages directly
 * from the activity's fragment list, so the page count and items follow whatever that list holds.
 */
package app.ui.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alsanix.skymonkey.patient.ui.AppointmentCaseAndBookActivity;

public class PatientRecordPagerAdapter extends FragmentPagerAdapter {

    public final AppointmentCaseAndBookActivity activity;

    public PatientRecordPagerAdapter(AppointmentCaseAndBookActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return AppointmentCaseAndBookActivity.getFragments(activity).size();
    }

    @Override
    public Fragment getItem(int position) {
        return AppointmentCaseAndBookActivity.getFragments(activity).get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page gets the same fixed title, whatever its position.
        return "患者病历记录";
    }
}
