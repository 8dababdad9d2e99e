package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.eventbusbean.SendToShowTopAlert;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.AddFriendSmsAuthoActivity;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import org.greenrobot.eventbus.EventBus;

import app.net.NetworkCallback;

/**
 * AddFriendSmsAuthoActivity 网络回调
 */
public class AddFriendSmsAuthoCallback2 implements NetworkCallback {
    public final AddFriendSmsAuthoActivity activity;

    public AddFriendSmsAuthoCallback2(AddFriendSmsAuthoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        // 按是否为我的家人，关闭栈顶不同数量的页面
        if (SharePreferencesFactory.getLegacyPrefs().get(
                "add_special_is_my_family", false)) {
            // The flag is read with a default of false, so a missing flag closes six pages; only a
            // stored true closes five.
            ActivityStackManager.getInstance().finishActivitiesFromTop(5, true);
        } else {
            ActivityStackManager.getInstance().finishActivitiesFromTop(6, true);
        }
        EventBus.getDefault().post(new SendToShowTopAlert(AddFriendSmsAuthoActivity.getAuthIdName(activity)));
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }
}
