/*
 * Debounced click handler for the remark name screen. It extends Butter Knife's
 * DebouncingOnClickListener, which filters quick repeat taps, and passes each accepted view to the
 * activity's onViewClicked.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.RemarkNameActivity;
import com.alsanix.skymonkey.patient.ui.RemarkNameActivity_ViewBinding;

public class RemarkNameClickListener2 extends DebouncingOnClickListener {
    public final RemarkNameActivity_ViewBinding binding;
    public final RemarkNameActivity activity;

    public RemarkNameClickListener2(RemarkNameActivity_ViewBinding binding, RemarkNameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
