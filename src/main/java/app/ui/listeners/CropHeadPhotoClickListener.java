/*
 * Passes clicks on views bound for the head-photo crop screen to the activity's onViewClicked,
 * which picks the action from the view it receives.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.CropHeadPhotoActivity;
import com.alsanix.skymonkey.patient.ui.CropHeadPhotoActivity_ViewBinding;

/**
 * OnClickListener for {@link com.alsanix.skymonkey.patient.ui.CropHeadPhotoActivity}
 *
 */
public class CropHeadPhotoClickListener extends DebouncingOnClickListener {
    public final CropHeadPhotoActivity_ViewBinding binding;
    public final CropHeadPhotoActivity activity;

    public CropHeadPhotoClickListener(CropHeadPhotoActivity_ViewBinding binding, CropHeadPhotoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Because this class extends DebouncingOnClickListener, a quick repeat click arriving
        // before the debounce resets is dropped and never reaches this method.
        activity.onViewClicked(view);
    }
}
