/*
 * Does the same routing as CropHeadPhotoClickListener: every click is handed to the crop
 * activity's onViewClicked with the clicked view.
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
public class CropHeadPhotoClickListenerB extends DebouncingOnClickListener {
    public final CropHeadPhotoActivity_ViewBinding binding;
    public final CropHeadPhotoActivity activity;

    public CropHeadPhotoClickListenerB(CropHeadPhotoActivity_ViewBinding binding, CropHeadPhotoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener filters rapid repeat clicks before doClick runs, so
        // onViewClicked sees at most one of a burst.
        activity.onViewClicked(view);
    }
}
