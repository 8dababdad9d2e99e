/*
 * Pager adapter over a raw list of fragments. The count is the list size, each page is the entry
 * at its position cast to Fragment, and titles come from the activity's patient lists at the same
 * position.
 */
package app.medicalrecord.listener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alsanix.skymonkey.patient.medicalrecord.NewAddPatientBookActivity;

import java.util.ArrayList;

public class PatientBookPagerAdapter extends FragmentStatePagerAdapter {
	public final NewAddPatientBookActivity activity;
	public final ArrayList patientList;

	public PatientBookPagerAdapter(NewAddPatientBookActivity activity, FragmentManager fm, ArrayList patientList) {
		super(fm);
		this.activity = activity;
		this.patientList = patientList;
	}

	@Override
	public int getCount() {
		return patientList.size();
	}


	@Override
	public Fragment getItem(int position) {

		return (Fragment) patientList.get(position);

	}

	@Override
	public CharSequence getPageTitle(int position) {
		String title;
		// The self patient is titled "我", and others use their nickname if it is non-empty, else
		// their name. The two lists match by index because the patient list is built from the
		// real-name list in order.
		if (NewAddPatientBookActivity.getRealnamePatientList(activity).get(position).isIsSelf()) {
			title = "我";
		} else {
			if (!NewAddPatientBookActivity.getPatientList(activity).get(position).getNickName().isEmpty()) {
				title = NewAddPatientBookActivity.getPatientList(activity).get(position).getNickName();
			} else {
				title = NewAddPatientBookActivity.getPatientList(activity).get(position).getName();
			}

		}
		return title;

	}
}
