/*
 * Handles the customer service phone request. Either outcome dismisses the loading HUD and opens
 * the fragment's customer service dialog with the same layout. An error shows only the fallback
 * text. Success shows the call prefix followed by the first phone number from the parsed data,
 * which is also kept in the phone field.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.PhoneBean;
import com.alsanix.skymonkey.patient.ui.fragment.MainPersonalCenterFragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

public class PhoneCallCallback implements NetworkCallback {
    public String phone;
    public final MainPersonalCenterFragment fragment;

    public PhoneCallCallback(MainPersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        Logger.logWarn("11111", String.valueOf(e.getMessage()));
        fragment.showCustomerServiceDialog(fragment.getActivity(), R.layout.dialog_show_center_phone, "获取不到客服电话");
    }

    @Override
    public void onSuccess(String result) {
        LoadingUtils.dismissLoadingHud();
        PhoneBean bean = GsonUtil.fromJson2(result, PhoneBean.class);
        // A null parse, or a null or empty data list, stores the fallback text. The dialog then
        // shows the call prefix directly followed by that text.
        if (bean == null || bean.getData() == null || bean.getData().isEmpty()) {
            phone = "获取不到客服电话";
        } else {
            // Only the first entry is used, so if two numbers are returned the second is never
            // shown.
            phone = bean.getData().get(0).getPhone().toString();
        }
        fragment.showCustomerServiceDialog(fragment.getActivity(), R.layout.dialog_show_center_phone, "拨打客服电话" + phone);

    }
}
