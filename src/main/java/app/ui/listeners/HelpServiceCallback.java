/*
 * Network callback for the help-and-service screen. On success it parses the JSON body into
 * HelpServiceData, stores the result on the activity, logs it and builds the list adapter. Both
 * success and error end by dismissing the loading HUD.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.HelpServiceData;
import com.alsanix.skymonkey.patient.ui.HelpAndServiceActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

/**
 * 帮助与服务加载网络回调
 */
public class HelpServiceCallback implements NetworkCallback {
    public final HelpAndServiceActivity activity;

    public HelpServiceCallback(HelpAndServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        //获取数据
        activity.helpServiceData = GsonUtil.fromJson2(s, HelpServiceData.class);
        Logger.logInfo("HelpAndServiceActivity", "mData:"+activity.helpServiceData);
        HelpAndServiceActivity.setupHelpAdapterFor(activity);
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onError(Exception e) {
        // The error is not shown to the user; only the HUD is dismissed.
        LoadingUtils.dismissLoadingHud();
    }
}
