/*
 * Butter Knife debounced click handler that forwards each accepted click, with the clicked view,
 * to the fragment's onViewClicked, where the view's identity decides the action. The base class
 * ignores a click that arrives while the previous one is still being debounced, so rapid taps run
 * doClick once.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.fragment.LoveClinicFragment;
import com.alsanix.skymonkey.patient.ui.fragment.LoveClinicFragment_ViewBinding;

public class LoveClinicClickListener extends DebouncingOnClickListener {
    public final LoveClinicFragment_ViewBinding binding;
    public final LoveClinicFragment fragment;

    public LoveClinicClickListener(LoveClinicFragment_ViewBinding loveClinicFragment_viewBinding, LoveClinicFragment loveClinicFragment) {
        super();
        binding = loveClinicFragment_viewBinding;
        fragment = loveClinicFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
