/*
 * Click handler in the service center chat screen that closes the activity's bottom dialog and
 * then opens the feedback screen.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.FeedBackActivity;
import com.alsanix.skymonkey.patient.ui.ServiceCenterImActivity;

/**
 * 意见反馈点击 - 关闭底部弹窗并跳转到 FeedBackActivity
 */
public class ServiceCenterFeedbackClickListener implements View.OnClickListener {
    public final ServiceCenterImActivity activity;

    public ServiceCenterFeedbackClickListener(ServiceCenterImActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before navigating, so it is not still open when the user comes
        // back to this screen.
        ServiceCenterImActivity.getBottomDialog(activity).dismiss();
        FeedBackActivity.start(activity,0);
    }
}
