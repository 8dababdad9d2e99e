package app.patient.callback;

import android.view.View;

import com.alsanix.skymonkey.patient.base.BasePubSearchTitleActivity;

/**
 * callback for calling {@link BasePubSearchTitleActivity#onBackClick()} when the view is clicked
 */
public class SearchTitleBackClickListener implements View.OnClickListener {

    public final BasePubSearchTitleActivity activity;

    public SearchTitleBackClickListener(BasePubSearchTitleActivity activity) {
        this.activity = activity;
    }

    /**
     * The click runs onBackClick on the activity; the clicked view is not used.
     */
    @Override
    public void onClick(View v) {
        activity.onBackClick();
    }
}
