/*
 * On a click, posts CallActivityToChangeTab on the EventBus, then starts the fragment's case
 * upload only if it has a refresh pending.
 */
package app.medicalrecord.listener;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.eventbusbean.CallActivityToChangeTab;
import com.alsanix.skymonkey.patient.medicalrecord.PatientBookFragment;

import org.greenrobot.eventbus.EventBus;

public class PatientBookTabClickListener implements View.OnClickListener {
	public final PatientBookFragment fragment;

    public PatientBookTabClickListener(PatientBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The event is posted on every click, before the pending check and whatever its result.
        EventBus.getDefault().post(new CallActivityToChangeTab());
        if (PatientBookFragment.isPendingRefresh(fragment)) {
            PatientBookFragment.triggerUploadCase(fragment);
        }
    }
}
