/*
 * Sends every click on the view this listener is attached to on to the bound activity's
 * onConfirmClick; the clicked view itself is not examined.
 */
package app.patient.callback;

import android.view.View;

import com.alsanix.skymonkey.patient.base.BasePubSearchTitleActivity;

/**
 * callback for calling {@link BasePubSearchTitleActivity#onConfirmClick()} when the view is clicked
 */
public class SearchTitleActionClickListener implements View.OnClickListener {

    public final BasePubSearchTitleActivity activity;

    public SearchTitleActionClickListener(BasePubSearchTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onConfirmClick();
    }
}
