/*
 * Dialog callback on the real-name appeal screen: the positive button does nothing, and the
 * negative button finishes the top two activities of the stack through ActivityStackManager.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.VerifiedYouNameCenterOrAppealsActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/** 实名认证中心申诉回调 */
public class VerifiedNameAppealDialogCallback implements DialogHelp.ConfirmListener {
    public final VerifiedYouNameCenterOrAppealsActivity activity;
    public VerifiedNameAppealDialogCallback(VerifiedYouNameCenterOrAppealsActivity activity) { this.activity = activity; }
    @Override public void onPositive() { }
    @Override public void onNegative() { ActivityStackManager.getInstance().finishActivitiesFromTop(2, true); }
}
