/*
 * Debounced click listener for the remark-name screen. It passes each accepted click, with its
 * view, to RemarkNameActivity.onViewClicked. DebouncingOnClickListener drops repeat taps that
 * arrive too quickly, and the binding is only held.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.RemarkNameActivity;
import com.alsanix.skymonkey.patient.ui.RemarkNameActivity_ViewBinding;

public class RemarkNameBindingClickListener extends DebouncingOnClickListener {
    public final RemarkNameActivity activity;
    public final RemarkNameActivity_ViewBinding binding;

    public RemarkNameBindingClickListener(RemarkNameActivity_ViewBinding remarkNameActivity_ViewBinding, RemarkNameActivity remarkNameActivity) {
        this.binding = remarkNameActivity_ViewBinding;
        this.activity = remarkNameActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
