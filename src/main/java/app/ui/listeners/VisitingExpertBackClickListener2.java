/*
 * Click listener that forwards each click to the visiting-expert screen's onViewClicked.
 * ButterKnife's debouncing base drops rapid repeat clicks before doClick runs; the view binding is
 * stored but not used here.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.VisitingExpertListActivityBack;
import com.alsanix.skymonkey.patient.ui.VisitingExpertListActivityBack_ViewBinding;

public class VisitingExpertBackClickListener2 extends DebouncingOnClickListener {
    public final VisitingExpertListActivityBack_ViewBinding binding;
    public final VisitingExpertListActivityBack back;

    public VisitingExpertBackClickListener2(VisitingExpertListActivityBack_ViewBinding binding, VisitingExpertListActivityBack back) {
        this.binding = binding;
        this.back = back;
    }

    @Override
    public void doClick(View view) {
        this.back.onViewClicked(view);
    }
}
