/*
 * Debounced click handler: DebouncingOnClickListener calls doClick, which calls the activity's
 * no-argument onViewClicked, so the clicked view is not passed on.
 */
package app.medicalrecord.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.medicalrecord.MedicalBookActivity;
import com.alsanix.skymonkey.patient.medicalrecord.MedicalBookActivity_ViewBinding;

public class MedicalBookClickListener extends DebouncingOnClickListener {
	public final MedicalBookActivity_ViewBinding binding;
	public final MedicalBookActivity activity;

	public MedicalBookClickListener(MedicalBookActivity_ViewBinding binding, MedicalBookActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		// Every accepted click reaches the same activity method.
		activity.onViewClicked();
	}
}
