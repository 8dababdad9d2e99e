/*
 * Calls ExpertFragment.onViewClicked with the clicked view whenever the ButterKnife debouncing
 * base class passes a click through. The fragment and binding are fixed at construction.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.fragment.ExpertFragment;
import com.alsanix.skymonkey.patient.ui.fragment.ExpertFragment_ViewBinding;

public class ExpertViewClickListener extends DebouncingOnClickListener {
    public final ExpertFragment_ViewBinding binding;
    public final ExpertFragment fragment;

    public ExpertViewClickListener(ExpertFragment_ViewBinding binding_viewbinding, ExpertFragment expertFragment) {
        super();

        binding = binding_viewbinding;
        fragment = expertFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
