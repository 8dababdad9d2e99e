package app.ui.listeners;

import java.util.List;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.PhoneBean;
import com.alsanix.skymonkey.patient.ui.HelpAndServiceActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

/**
 * HelpAndServiceActivity 网络回调
 */
public class HelpAndServiceCallback2 implements NetworkCallback {
    public final HelpAndServiceActivity activity;
    /**
     * Holds the last value shown after a successful reply, either a number or the fallback text;
     * onError leaves it untouched.
     */
    public String phone;

    public HelpAndServiceCallback2(HelpAndServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        // A null parse, or a bean with a null or empty data list, gets the fallback text.
        PhoneBean phoneBean = GsonUtil.fromJson2(response, PhoneBean.class);
        if (phoneBean != null && phoneBean.getData() != null && !phoneBean.getData().isEmpty()) {
            List<PhoneBean.DataBean> data = phoneBean.getData();
            phone = data.get(0).getPhone().toString();
        } else {
            phone = "获取不到客服电话";
        }
        // The number is appended directly to the call prompt, so a phone value of 400-1234 shows
        // as the prompt text immediately followed by 400-1234.
        activity.showCustomerServiceDialog(activity, R.layout.dialog_show_center_phone, "拨打客服电话" + phone);
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        Logger.logWarn("11111", String.valueOf(e.getMessage()));
        activity.showCustomerServiceDialog(activity, R.layout.dialog_show_center_phone, "获取不到客服电话");
    }
}
