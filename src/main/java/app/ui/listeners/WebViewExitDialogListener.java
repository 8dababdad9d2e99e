/*
 * Dialog listener for the web view screen whose negative button finishes the activity and whose
 * positive button does nothing, leaving the page open.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.WebViewActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class WebViewExitDialogListener implements DialogHelp.ConfirmListener {

    public final WebViewActivity activity;

    public WebViewExitDialogListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        activity.finish();
    }
}
