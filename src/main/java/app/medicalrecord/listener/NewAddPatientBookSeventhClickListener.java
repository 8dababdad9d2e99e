/*
 * Debounced click handler that forwards the clicked view to the activity's onViewClicked, the one
 * method shared with the other numbered listeners.
 */
package app.medicalrecord.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.medicalrecord.NewAddPatientBookActivity;
import com.alsanix.skymonkey.patient.medicalrecord.NewAddPatientBookActivity_ViewBinding;

public class NewAddPatientBookSeventhClickListener extends DebouncingOnClickListener {
	public final NewAddPatientBookActivity_ViewBinding binding;
	public final NewAddPatientBookActivity activity;

	public NewAddPatientBookSeventhClickListener(NewAddPatientBookActivity_ViewBinding binding, NewAddPatientBookActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		// Runs only for clicks that DebouncingOnClickListener lets through.
		activity.onViewClicked(v);
	}
}
