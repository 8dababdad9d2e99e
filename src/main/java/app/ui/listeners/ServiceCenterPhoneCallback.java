/*
 * Network callback that fetches the customer-service phone; both paths end by showing the
 * dialog_show_center_phone layout. Errors show a fixed message, and success shows the first phone,
 * which is kept in the phone field.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.PhoneBean;
import com.alsanix.skymonkey.patient.ui.ServiceCenterImActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

public class ServiceCenterPhoneCallback implements NetworkCallback {
  public final ServiceCenterImActivity activity;
  public String phone;

  public ServiceCenterPhoneCallback(ServiceCenterImActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Exception e) {
    LoadingUtils.dismissLoadingHud();
    Logger.logWarn("11111", String.valueOf(e.getMessage()));
    activity.showCustomerServiceDialog(activity, R.layout.dialog_show_center_phone, "获取不到客服电话");
  }

  @Override
  public void onSuccess(String response) {
    LoadingUtils.dismissLoadingHud();
    PhoneBean allJKServicePhone = GsonUtil.fromJson2(response, PhoneBean.class);
    // A null bean, null data or an empty list sets phone to the fixed text the error path uses,
    // shown here after the prefix; otherwise only element 0's phone is used, e.g. a two-entry list
    // shows the first number.
    if (allJKServicePhone == null || allJKServicePhone.getData() == null
        || allJKServicePhone.getData().isEmpty()) {
      phone = "获取不到客服电话";
    } else {
      phone = allJKServicePhone.getData().get(0).getPhone().toString();
    }
      activity.showCustomerServiceDialog(activity, R.layout.dialog_show_center_phone, "拨打客服电话" + phone);
  }
}
