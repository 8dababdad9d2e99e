/*
 * Debounced click handler that passes the clicked view on to
 * NewAddPatientBookActivity.onViewClicked, as each other numbered listener here does.
 */
package app.medicalrecord.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.medicalrecord.NewAddPatientBookActivity;
import com.alsanix.skymonkey.patient.medicalrecord.NewAddPatientBookActivity_ViewBinding;

public class NewAddPatientBookSixthClickListener extends DebouncingOnClickListener {
	public final NewAddPatientBookActivity_ViewBinding binding;
	public final NewAddPatientBookActivity activity;

	public NewAddPatientBookSixthClickListener(NewAddPatientBookActivity_ViewBinding binding, NewAddPatientBookActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		// Runs only for clicks that DebouncingOnClickListener lets through.
		activity.onViewClicked(v);
	}
}
