/*
 * Updates the fragment's page counter and uploader line when the pager selects a page. In pager
 * mode it also posts the new position on the EventBus as a ViewPagerChangeBean. Scroll events are
 * only logged.
 */
package app.medicalrecord.listener;

import com.alsanix.skymonkey.patient.bean.eventbusbean.ViewPagerChangeBean;
import com.alsanix.skymonkey.patient.medicalrecord.MedicalBookFragment;
import com.alsanix.skymonkey.patient.ui.view.NoPreloadViewPager;
import com.alsanix.skymonkey.patient.utils.Logger;

import org.greenrobot.eventbus.EventBus;

public class MedicalBookPageListener implements NoPreloadViewPager.OnPageChangeListener {
	public final MedicalBookFragment fragment;

	public MedicalBookPageListener(MedicalBookFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		Logger.logInfo("MedicalBookActivity", "onPageScrolled:position=" + position);
	}

	@Override
	public void onPageSelected(int position) {

		// Position is 0-based, so page 0 of 5 shows "1/5"; the counter uses getTotalCount, while
		// the posted event uses the size of getData.
		fragment.mPageTv.setText((position + 1) + "/" + MedicalBookFragment.getBookBean(fragment).getTotalCount());
		fragment.mBottomTv.setText("公开,  该病历由" + MedicalBookFragment.getBookBean(fragment).getData().get(position).getUploaderName() + "上传");
		if (MedicalBookFragment.getPagerMode(fragment)){
			EventBus.getDefault().post(new ViewPagerChangeBean((position+1)+"/"+MedicalBookFragment.getBookBean(fragment).getData().size()));
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}
}
