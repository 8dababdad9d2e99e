/*
 * Debounced click handler that forwards the clicked view to
 * NewAddPatientBookActivity.onViewClicked, the method every numbered listener here shares.
 */
package app.medicalrecord.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.medicalrecord.NewAddPatientBookActivity;
import com.alsanix.skymonkey.patient.medicalrecord.NewAddPatientBookActivity_ViewBinding;

public class NewAddPatientBookThirdClickListener extends DebouncingOnClickListener {
	public final NewAddPatientBookActivity_ViewBinding binding;
	public final NewAddPatientBookActivity activity;

	public NewAddPatientBookThirdClickListener(NewAddPatientBookActivity_ViewBinding binding, NewAddPatientBookActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		// Runs only for clicks that DebouncingOnClickListener lets through.
		activity.onViewClicked(v);
	}
}
