/*
 * Forwards a click on its bound view to ExpertFragment.onViewClicked, which gets the view and
 * picks the action from it. Extending ButterKnife's DebouncingOnClickListener means doClick runs
 * only for clicks the base class lets through.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.fragment.ExpertFragment;
import com.alsanix.skymonkey.patient.ui.fragment.ExpertFragment_ViewBinding;

public class ExpertCardClickListener extends DebouncingOnClickListener {
    public final ExpertFragment_ViewBinding binding;
    public final ExpertFragment fragment;

    public ExpertCardClickListener(ExpertFragment_ViewBinding binding_viewbinding, ExpertFragment expertFragment) {
        super();

        this.binding = binding_viewbinding;
        this.fragment = expertFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
