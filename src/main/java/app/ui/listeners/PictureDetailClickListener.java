/*
 * Debounced click handler that passes the clicked view straight to the picture detail activity's
 * onViewClicked. ButterKnife's DebouncingOnClickListener calls doClick and drops rapid repeat
 * clicks.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.PictureDetailActivity;
import com.alsanix.skymonkey.patient.ui.PictureDetailActivity_ViewBinding;

/**
 * 图片详情 - 点击监听，交给 onViewClicked 处理
 */
public class PictureDetailClickListener extends DebouncingOnClickListener {
    public final PictureDetailActivity_ViewBinding binding;
    public final PictureDetailActivity activity;

    public PictureDetailClickListener(PictureDetailActivity_ViewBinding binding, PictureDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // All click handling lives in the activity; this class adds only debouncing and
        // forwarding.
        activity.onViewClicked(view);
    }
}
