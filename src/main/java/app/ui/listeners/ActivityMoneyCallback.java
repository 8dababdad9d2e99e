/*
 * Saves a reward amount from a network reply in legacy shared preferences under "activity_money",
 * for other code that reads that key. If the reply cannot be parsed, the exception is caught and
 * the stored value stays as it was.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.ActivityMoneyBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.SplashActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

public class ActivityMoneyCallback implements NetworkCallback {
    public final SplashActivity activity;

    public ActivityMoneyCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        // A failed request writes 0 rather than keeping any earlier amount, so readers of the key
        // see no reward after an error.
        SharePreferencesFactory.getLegacyPrefs().put("activity_money", Integer.valueOf(0));
    }

    @Override
    public void onSuccess(String result) {
        try {
            int rewardAmount = GsonUtil.fromJson2(result, ActivityMoneyBean.class).getRewardAmount();
            Logger.logInfo("ACTIVITY_MONEY", "money1" + rewardAmount);
            SharePreferencesFactory.getLegacyPrefs().put("activity_money", Integer.valueOf(rewardAmount));
            Logger.logInfo("ACTIVITY_MONEY", "money2" + rewardAmount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
