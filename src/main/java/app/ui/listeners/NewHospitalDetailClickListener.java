/*
 * Debounced click handler built with the NewHospitalDetailActivity view binding; every click that
 * gets past ButterKnife's debounce goes with its view to the activity's onViewClicked, where the
 * real handling lives.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.NewHospitalDetailActivity;
import com.alsanix.skymonkey.patient.ui.NewHospitalDetailActivity_ViewBinding;

public class NewHospitalDetailClickListener extends DebouncingOnClickListener {
    public NewHospitalDetailClickListener(NewHospitalDetailActivity_ViewBinding binding, NewHospitalDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public final NewHospitalDetailActivity_ViewBinding binding;
    public final NewHospitalDetailActivity activity;

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
