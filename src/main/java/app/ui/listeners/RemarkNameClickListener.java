/*
 * Relays debounced clicks on views bound for RemarkNameActivity to its onViewClicked, passing the
 * tapped view so the activity can tell which control fired. The ButterKnife base class filters out
 * bursts of repeated taps.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.RemarkNameActivity;
import com.alsanix.skymonkey.patient.ui.RemarkNameActivity_ViewBinding;

public class RemarkNameClickListener extends DebouncingOnClickListener {
    public final RemarkNameActivity_ViewBinding binding;
    public final RemarkNameActivity activity;

    public RemarkNameClickListener(RemarkNameActivity_ViewBinding binding, RemarkNameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }
}
