/*
 * Sends every click on the view this listener is attached to on to the bound activity's
 * onRightClick; which view was clicked is not checked.
 */
package app.patient.callback;

import android.view.View;

import com.alsanix.skymonkey.patient.base.BasePubBarActivity;

/**
 * callback for calling {@link BasePubBarActivity#onRightClick()}
 */
public class BarActionClickListener implements View.OnClickListener {

    public final BasePubBarActivity activity;

    public BarActionClickListener(BasePubBarActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.onRightClick();
    }
}
