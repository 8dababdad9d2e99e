/*
 * Closes the bottom dialog of ServiceCenterImActivity and opens the system dialer with the number
 * held in shareUrl already filled in.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.ui.ServiceCenterImActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

public class DialPhoneClickListener implements View.OnClickListener {
    public final ServiceCenterImActivity activity;
    public final String shareUrl;

    public DialPhoneClickListener(ServiceCenterImActivity activity, String shareUrl) {
        this.activity = activity;
        this.shareUrl = shareUrl;
    }

    @Override
    public void onClick(View v) {
        ServiceCenterImActivity.getBottomDialog(activity).dismiss();
        Logger.logInfo("phone===", shareUrl);
        Intent phoneIntent = new Intent(
                Intent.ACTION_DIAL);
        // The stored string is appended to the tel: scheme as it is. For 12345 the intent data
        // becomes tel:12345. ACTION_DIAL only fills in the dialer and does not place the call.
        Uri data = Uri.parse("tel:".concat(shareUrl));
        phoneIntent.setData(data);
        // The intent is started from the application context in MyApp.mContext, not from an
        // activity. Android requires FLAG_ACTIVITY_NEW_TASK for that.
        phoneIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApp.mContext.startActivity(phoneIntent);
    }
}
