/*
 * Reacts to a banner tap in Helper9KActivity by reading the tapped banner's title by position. A
 * title containing "firstOrder" only produces log lines. A title containing "recharge" opens
 * AccountRechargeV2Activity for a signed-in user and the SMS-code login screen otherwise. Any
 * other title is only logged.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.ui.AccountRechargeV2Activity;
import com.alsanix.skymonkey.patient.ui.Helper9KActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;

public class Helper9KItemClickListener implements OnItemClickListener {
    private final Helper9KActivity activity;

    public Helper9KItemClickListener(Helper9KActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        Logger.logInfo("ExpertFragment", activity.getLocalClassName());

        Logger.logInfo("ExpertFragment", Helper9KActivity.getBannerTitles(activity).get(position));
        // The firstOrder check runs first, so a title that contains both words takes this branch
        // and never reaches the recharge branch.
        if (Helper9KActivity.getBannerTitles(activity).get(position).contains("firstOrder")) {
            Logger.logInfo("ExpertFragment", "firstOrder");
            Logger.logInfo("ExpertFragment", "http://act.clinic.example/first-order-activity/index.html?token=");
        } else if (Helper9KActivity.getBannerTitles(activity).get(position).contains("recharge")) {
            // Login state is read from the JKUser singleton at tap time, not when the listener is
            // created.
            if (JKUser.getInstance().isLoginStatus()){
                Intent intent = new Intent(activity,AccountRechargeV2Activity.class);
                intent.putExtra("from_where_tag",3);
                activity.startActivity(intent);
            } else {
                Activity context = activity;
                context.startActivity(new Intent(context,LoginUseSmsCodeActivity.class));
            }
        }
    }
}
