/*
 * ButterKnife debouncing click listener for the visiting-expert screen: after the base class
 * filters out rapid repeat clicks, doClick passes the clicked view to the activity's
 * onViewClicked. The binding is stored, but doClick uses only the activity.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.VisitingExpertListActivityBack;
import com.alsanix.skymonkey.patient.ui.VisitingExpertListActivityBack_ViewBinding;

/** 视图点击监听 */
public class VisitingExpertBackClickListener extends DebouncingOnClickListener {
    public final VisitingExpertListActivityBack_ViewBinding binding;
    public final VisitingExpertListActivityBack activity;
    public VisitingExpertBackClickListener(VisitingExpertListActivityBack_ViewBinding binding, VisitingExpertListActivityBack activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) { activity.onViewClicked(view); }
}
