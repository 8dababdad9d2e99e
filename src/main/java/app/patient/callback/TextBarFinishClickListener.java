package app.patient.callback;

import android.view.View;

import com.alsanix.skymonkey.patient.base.BasePubTextBarActivity;

/**
 * callback for calling {@link BasePubTextBarActivity#finish()} when the view is clicked
 */
public class TextBarFinishClickListener implements View.OnClickListener {

    public final BasePubTextBarActivity activity;

    public TextBarFinishClickListener(BasePubTextBarActivity activity) {
        this.activity = activity;
    }

    /**
     * Any clicked view finishes the activity; the view argument is not used.
     */
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
