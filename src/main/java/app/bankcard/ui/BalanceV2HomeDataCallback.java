/*
 * Receives the V2 wallet home data together with a timestamp and always hides the loading overlay.
 * On success it parses, caches and displays the data through the activity's static helpers. On
 * error it only hides the overlay.
 */
package app.bankcard.ui;

import com.alsanix.skymonkey.patient.bean.Wallet9KHomeDataBean;
import com.alsanix.skymonkey.patient.listener.OnStringCallBackSupportTime;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.walletaccount.BalanceV2Activity;

public class BalanceV2HomeDataCallback extends OnStringCallBackSupportTime {
    public final BalanceV2Activity activity;

    public BalanceV2HomeDataCallback(BalanceV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess2(String string, long time) {
        try {
            LoadingUtils.dismissLoadingHud();
            // The parsed bean is stored first and then read back, so caching and rendering both
            // use it. Any exception is only logged.
            BalanceV2Activity.assignHomeData(activity, GsonUtil.fromJson2(string, Wallet9KHomeDataBean.class));
            // The time handed to onSuccess2 is passed unchanged to the cache, so the cached data
            // carries the time supplied with this response.
            BalanceV2Activity.saveHomeDataToCache(activity, BalanceV2Activity.getHomeData(activity), time);
            BalanceV2Activity.applyHomeData(activity, BalanceV2Activity.getHomeData(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e, long current) {
        // No error view or message is shown here, so the screen keeps whatever it displayed
        // before.
        LoadingUtils.dismissLoadingHud();
    }
}
