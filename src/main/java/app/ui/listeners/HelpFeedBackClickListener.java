/*
 * Click listener on the help and service screen. It first dismisses the dialog held by the
 * activity, then opens the feedback screen through FeedBackActivity.start, passing 0 as the second
 * argument.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.FeedBackActivity;
import com.alsanix.skymonkey.patient.ui.HelpAndServiceActivity;

public class HelpFeedBackClickListener implements View.OnClickListener {
    public final HelpAndServiceActivity activity;
    public HelpFeedBackClickListener(HelpAndServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HelpAndServiceActivity.getDialog(activity).dismiss();
        FeedBackActivity.start(activity, 0);
    }
}
