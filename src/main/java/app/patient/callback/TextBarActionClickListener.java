/*
 * Sends every click on the view this listener is attached to on to the bound activity's
 * onLeftClick, whichever view fired it.
 */
package app.patient.callback;

import android.view.View;

import com.alsanix.skymonkey.patient.base.BasePubTextBarActivity;

/**
 * callback for calling {@link BasePubTextBarActivity#onLeftClick()} when the view is clicked
 */
public class TextBarActionClickListener implements View.OnClickListener {

    public final BasePubTextBarActivity activity;

    public TextBarActionClickListener(BasePubTextBarActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.onLeftClick();
    }
}
