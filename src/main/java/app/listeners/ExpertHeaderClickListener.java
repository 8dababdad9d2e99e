/*
 * Sends clicks that ButterKnife's DebouncingOnClickListener lets through to
 * ExpertFragment.onViewClicked. The clicked view goes along so the fragment can pick what to do.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.fragment.ExpertFragment;
import com.alsanix.skymonkey.patient.ui.fragment.ExpertFragment_ViewBinding;

public class ExpertHeaderClickListener extends DebouncingOnClickListener {
    public final ExpertFragment_ViewBinding binding;
    public final ExpertFragment fragment;

    public ExpertHeaderClickListener(ExpertFragment_ViewBinding binding_viewbinding, ExpertFragment expertFragment) {
        super();

        binding = binding_viewbinding;
        this.fragment = expertFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
