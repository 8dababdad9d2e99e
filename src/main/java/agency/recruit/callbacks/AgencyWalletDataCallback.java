/*
 * Uses wallet data loaded for the agency home page to decide where a withdrawal attempt goes next.
 * The parsed bean is stored on the activity and then read back through its getter, so every later
 * step sees the same object.
 */
package agency.recruit.callbacks;

import com.alsanix.skymonkey.patient.bean.Wallet9KHomeDataBean;
import com.alsanix.skymonkey.patient.listener.OnStringCallBackSupportTime;
import com.alsanix.skymonkey.patient.microagent.AgencyHomePageActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyActivity;
import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyNoBindCardActivity;

public class AgencyWalletDataCallback extends OnStringCallBackSupportTime {
  public final AgencyHomePageActivity activity;

  public AgencyWalletDataCallback(AgencyHomePageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess2(String s, long serverTime) {
    try {
      LoadingUtils.dismissLoadingHud();
      AgencyHomePageActivity.setWalletData(activity, GsonUtil.fromJson2(s, Wallet9KHomeDataBean.class));
      // A body that parses to null stops here with a toast, before any navigation happens.
      if (AgencyHomePageActivity.getWalletData(activity) == null) {
        ToastUtil.showToast("数据访问异常~");
        return;
      }
      boolean isSetPayPwd = AgencyHomePageActivity.getWalletData(activity).isIsSetPayPassword();
      // When checkRealName passes and no pay password is set, the setup dialog is shown and the
      // method returns before applyWalletData. With a pay password set, zero bank cards opens the
      // no-bind-card withdrawal screen, and otherwise the normal one opens.
      if (AgencyHomePageActivity.checkRealName(activity)) {
        if (!isSetPayPwd) {
          AgencyHomePageActivity.showSetPayPasswordDialog(activity);
          return;
        } else {
          if (AgencyHomePageActivity.getWalletData(activity).getBankCardNum() < 1) {
            WithDrawMoneyNoBindCardActivity.launch(activity);
          } else {
            WithDrawMoneyActivity.start(activity);
          }
        }
      }
      // This is reached both after navigation and when checkRealName fails, so the wallet data and
      // server time are applied in either case.
      AgencyHomePageActivity.applyWalletData(activity, AgencyHomePageActivity.getWalletData(activity), serverTime);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onError(Exception e, long l) {
    LoadingUtils.dismissLoadingHud();
  }
}
