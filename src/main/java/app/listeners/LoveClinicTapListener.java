/*
 * Butter Knife debounced click handler that passes each accepted click, with its view, to the
 * fragment's onViewClicked, which picks the action from the view. Clicks arriving during the base
 * class's debounce window are ignored, so a quick double tap runs doClick once.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.fragment.LoveClinicFragment;
import com.alsanix.skymonkey.patient.ui.fragment.LoveClinicFragment_ViewBinding;

public class LoveClinicTapListener extends DebouncingOnClickListener {
    public final LoveClinicFragment_ViewBinding binding;
    public final LoveClinicFragment fragment;

    public LoveClinicTapListener(LoveClinicFragment_ViewBinding loveClinicFragment_viewBinding, LoveClinicFragment loveClinicFragment) {
        super();
        binding = loveClinicFragment_viewBinding;
        fragment = loveClinicFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
