package app.patient.callback;

import android.view.View;

import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;

/**
 * callback for calling {@link BasePubLeftActivity#onBackClick()} when the view is clicked
 */
public class LeftBarBackClickListener implements View.OnClickListener {

    public final BasePubLeftActivity activity;

    public LeftBarBackClickListener(BasePubLeftActivity activity) {
        this.activity = activity;
    }

    /**
     * The click runs onBackClick on the activity; the view is not used.
     */
    @Override
    public void onClick(View v) {
        activity.onBackClick();
    }
}
