/*
 * Routes clicks on views bound by NewHospitalDetailActivity_ViewBinding to
 * NewHospitalDetailActivity.onViewClicked, which receives the clicked view and chooses the action
 * from it.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.NewHospitalDetailActivity;
import com.alsanix.skymonkey.patient.ui.NewHospitalDetailActivity_ViewBinding;

/**
 * Click listener for views in {@link NewHospitalDetailActivity}, dispatching
 * to {@link NewHospitalDetailActivity#onViewClicked(View)}.
 */
public class NewHospitalDetailClickListener2 extends DebouncingOnClickListener {
    public final NewHospitalDetailActivity_ViewBinding binding;
    public final NewHospitalDetailActivity activity;

    public NewHospitalDetailClickListener2(NewHospitalDetailActivity_ViewBinding binding, NewHospitalDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The DebouncingOnClickListener base calls this only for clicks it lets through, so repeated
     * fast taps reach the activity once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
