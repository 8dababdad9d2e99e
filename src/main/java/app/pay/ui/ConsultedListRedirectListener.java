package app.pay.ui;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.ui.ConsultedListActivity;
import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class ConsultedListRedirectListener implements DialogHelp.ConfirmListener {
    public final TransPayUiHelperActivity activity;

    public ConsultedListRedirectListener(TransPayUiHelperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    /**
     * Negative launches ConsultedListActivity with 1, then closes the top two screens of the stack. Positive
     * does nothing.
     */
    @Override
    public void onNegative() {
        ConsultedListActivity.launch(activity, 1);
        MyApp.stackInstance().finishActivitiesFromTop(2, true);
    }
}
