/*
 * Forwards debounced clicks on the remark-name screen to RemarkNameActivity.onViewClicked, the
 * same way RemarkNameBindingClickListener does. The view reaches the activity unchanged, so the
 * activity can tell which view was tapped.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.RemarkNameActivity;
import com.alsanix.skymonkey.patient.ui.RemarkNameActivity_ViewBinding;

public class RemarkNameRebindClickListener extends DebouncingOnClickListener {
    public final RemarkNameActivity_ViewBinding binding;
    public final RemarkNameActivity activity;

    public RemarkNameRebindClickListener(RemarkNameActivity_ViewBinding remarkNameActivity_ViewBinding, RemarkNameActivity remarkNameActivity) {
        this.binding = remarkNameActivity_ViewBinding;
        this.activity = remarkNameActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
