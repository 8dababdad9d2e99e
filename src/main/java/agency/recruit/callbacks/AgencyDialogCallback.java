/*
 * Acts as the confirm listener for a dialog on the agency home page. It keeps the activity it was
 * given, and both the positive and the negative button do nothing.
 */
package agency.recruit.callbacks;

import com.alsanix.skymonkey.patient.microagent.AgencyHomePageActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 机构主页Dialog回调
 */
public class AgencyDialogCallback implements DialogHelp.ConfirmListener {

    public final AgencyHomePageActivity activity;

    public AgencyDialogCallback(AgencyHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // 不做处理
    }

    @Override
    public void onNegative() {
        // 不做处理
    }
}
