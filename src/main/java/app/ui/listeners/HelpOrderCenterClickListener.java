/*
 * Click listener on the help and service screen. It dismisses the activity's dialog and then opens
 * the order center through JKOrderCenterActivity.launch, with 0 as the second argument.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.HelpAndServiceActivity;
import com.alsanix.skymonkey.patient.ui.JKOrderCenterActivity;

public class HelpOrderCenterClickListener implements View.OnClickListener {
    public final HelpAndServiceActivity activity;
    public HelpOrderCenterClickListener(HelpAndServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HelpAndServiceActivity.getDialog(activity).dismiss();
        JKOrderCenterActivity.launch(activity, 0);
    }
}
