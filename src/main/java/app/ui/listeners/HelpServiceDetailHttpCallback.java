/*
 * Handles the help service detail response: on success it parses the JSON, stores it on the
 * activity, gives its data list to the adapter and binds listeners; both outcomes dismiss the
 * loading indicator.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.HelpServiceDetailData;
import com.alsanix.skymonkey.patient.ui.BaseRecycleViewActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class HelpServiceDetailHttpCallback implements NetworkCallback {
    public final BaseRecycleViewActivity activity;

    public HelpServiceDetailHttpCallback(BaseRecycleViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String data) {
        activity.helpServiceDetail = GsonUtil.fromJson2(data, HelpServiceDetailData.class);
        activity.adapter.setNewData(activity.helpServiceDetail.getData());
        // Runs after setNewData, so listeners are bound once the adapter already holds the parsed
        // items.
        activity.bindListeners();
        LoadingUtils.dismissLoadingHud();
    }
}
