package app.patient.callback;

import android.view.View;

import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;

/**
 * callback for calling {@link BasePubLeftActivity#onRightClick()} when the view is clicked
 */
public class LeftBarActionClickListener implements View.OnClickListener {

    public final BasePubLeftActivity activity;

    public LeftBarActionClickListener(BasePubLeftActivity activity) {
        this.activity = activity;
    }


    /**
     * Any clicked view triggers onRightClick on the activity; the view argument is ignored.
     */
    @Override
    public void onClick(View v) {
        activity.onRightClick();
    }
}
