package app.patient.callback;

import android.view.View;

import com.alsanix.skymonkey.patient.base.BasePubBarActivity;

/**
 * callback for finishing a activity that extends from {@link BasePubBarActivity}
 */
public class FinishClickListener implements View.OnClickListener{

    public final BasePubBarActivity activity;

    public FinishClickListener(BasePubBarActivity activity) {
        this.activity = activity;
    }

    /**
     * Any clicked view finishes the activity; the view argument is ignored.
     */
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
