/*
 * Passes a debounced click on its view straight to ExpertFragment.onViewClicked. Because the view
 * itself is passed on, the fragment tells the footer apart from other views.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.fragment.ExpertFragment;
import com.alsanix.skymonkey.patient.ui.fragment.ExpertFragment_ViewBinding;

public class ExpertFooterClickListener extends DebouncingOnClickListener {
    public final ExpertFragment_ViewBinding binding;
    public final ExpertFragment fragment;

    public ExpertFooterClickListener(ExpertFragment_ViewBinding binding_viewbinding, ExpertFragment expertFragment) {
        super();

        binding = binding_viewbinding;
        this.fragment = expertFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
