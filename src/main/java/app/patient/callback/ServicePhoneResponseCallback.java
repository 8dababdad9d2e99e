/*
 * Handles the service phone lookup response. It hides the loading indicator, parses the JSON into
 * a PhoneBean, and stores the first entry's phone in the helper and in legacy preferences. A
 * failed request or an empty list shows an error dialog instead. When the helper's fromNetwork
 * flag is set, success shows a dialog offering the number and then clears the flag, so each
 * flagged request prompts only once.
 */
package app.patient.callback;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.bean.PhoneBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

/**
 * callback that stores the service phone number from the response and, when
 * {@link ServicePhoneHelper#fromNetwork} is set, shows it in a dialog.
 */
public class ServicePhoneResponseCallback implements NetworkCallback {

    public final ServicePhoneHelper helper;

    public ServicePhoneResponseCallback(final ServicePhoneHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onError(Exception error) {
        LoadingUtils.dismissLoadingHud();
        ServicePhoneHelper.showDialog(helper, "获取不到客服电话");
    }

    @Override
    public void onSuccess(String resultJson) {
        LoadingUtils.dismissLoadingHud();
        // Java bean model representing the response data
        PhoneBean phoneBean = GsonUtil.fromJson2(resultJson, PhoneBean.class);
        // A null parse result ends here: no dialog is shown and the stored number is left
        // unchanged.
        if (phoneBean == null) {
            return;
        }
        if (phoneBean.getData().isEmpty()) {
            ServicePhoneHelper.showDialog(helper, "获取不到客服电话");
            return;
        }
        // Uses only the first data entry.
        ServicePhoneHelper.setPhoneNumber(helper, phoneBean.getData().get(0).getPhone().toString());
        SharePreferencesFactory.getLegacyPrefs().put("service_phone_number", ServicePhoneHelper.getPhoneNumber(helper));
        // Reads the value back from preferences so the helper holds exactly what was saved under
        // that key.
        ServicePhoneHelper.setPhoneNumber(helper, SharePreferencesFactory.getLegacyPrefs().get("service_phone_number", ""));
        Logger.logInfo("ServicePhoneHelper", "phone" + ServicePhoneHelper.getPhoneNumber(helper));
        if (helper.fromNetwork) {
            ServicePhoneHelper.showDialog(helper, "拨打客服电话" + ServicePhoneHelper.getPhoneNumber(helper));
            helper.fromNetwork = false;
        }
    }
}
