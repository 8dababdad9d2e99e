/*
 * Keeps other views in step with the pager. Selecting a page posts a CallPBFragment with that
 * patient's code on the EventBus and moves the tab layout to the same position. Scroll callbacks
 * do nothing.
 */
package app.medicalrecord.listener;

import androidx.viewpager.widget.ViewPager;

import com.alsanix.skymonkey.patient.bean.eventbusbean.CallPBFragment;
import com.alsanix.skymonkey.patient.medicalrecord.NewAddPatientBookActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

import org.greenrobot.eventbus.EventBus;

public class PatientBookPageChangeListener implements ViewPager.OnPageChangeListener {
	public final NewAddPatientBookActivity activity;

	public PatientBookPageChangeListener(NewAddPatientBookActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Position indexes the activity's patient list directly, so pages and patients must share
		// order and count.
		Logger.logInfo("NewAddPatientBookActivi", "eventbus --> send " + NewAddPatientBookActivity.getPatientList(activity).get(position).getPatientCode());
		EventBus.getDefault().post(new CallPBFragment(NewAddPatientBookActivity.getPatientList(activity).get(position).getPatientCode()));
		activity.mAddPatientBookTablayout.setCurrentTab(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}
}
