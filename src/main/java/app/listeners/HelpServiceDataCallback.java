/*
 * Network callback for the help-and-service list. It dismisses the loading HUD on both outcomes.
 * On success it parses the JSON into detail data, stores it on the fragment, hands its list to the
 * adapter and then calls loadData.
 */
package app.listeners;

import app.net.NetworkCallback;
import com.alsanix.skymonkey.patient.bean.HelpServiceDetailData;
import com.alsanix.skymonkey.patient.ui.fragment.HelpAndServiceH5Fragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

public class HelpServiceDataCallback implements NetworkCallback {
    public final HelpAndServiceH5Fragment fragment;
    public HelpServiceDataCallback(HelpAndServiceH5Fragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String json) {
        LoadingUtils.dismissLoadingHud();

        // Stored first because the next line reads it back from the fragment.
        HelpAndServiceH5Fragment.setDetailData(fragment, GsonUtil.fromJson2(json, HelpServiceDetailData.class));
        fragment.adapter.setNewData(HelpAndServiceH5Fragment.getDetailData(fragment).getData());

        //刷新
        fragment.loadData();

    }
}
