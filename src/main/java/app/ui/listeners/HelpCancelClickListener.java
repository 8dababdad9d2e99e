/*
 * Closes the activity's customer-service phone dialog when its cancel button is tapped. The dialog
 * is fetched from the activity at tap time, so it closes whichever dialog the activity currently
 * holds.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.HelpAndServiceActivity;

/** 客服电话弹窗的取消按钮 */
public class HelpCancelClickListener implements View.OnClickListener {
    public final HelpAndServiceActivity activity;

    public HelpCancelClickListener(HelpAndServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HelpAndServiceActivity.getDialog(activity).dismiss();
    }
}
