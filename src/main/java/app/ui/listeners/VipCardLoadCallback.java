/*
 * Parses the VIP card reply into a bean stored on the activity and branches on its vip value. The
 * loading overlay is dismissed on success and on error alike.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.VipCardBean;
import com.alsanix.skymonkey.patient.ui.VipServiceDetailInforActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

/** Loads the VIP card info: vip 0 shows the recommended cards, vip 1 refreshes the card view. */
public class VipCardLoadCallback implements NetworkCallback {
    public final VipServiceDetailInforActivity activity;

    public VipCardLoadCallback(VipServiceDetailInforActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        try {
            VipServiceDetailInforActivity.setVipCard(activity, GsonUtil.fromJson2(response, VipCardBean.class));
            // A null parse result stops here, but it has already been stored, so the activity then
            // holds null.
            if (null == VipServiceDetailInforActivity.getVipCard(activity)) return;
            // Vip values other than 0 and 1 match no case and leave the view unchanged.
            switch (VipServiceDetailInforActivity.getVipCard(activity).getVip()) {
                case 0:
                    // Every recommended entry triggers showNormalInfoFor in list order, so with
                    // two recommended cards it runs twice, the second after the first.
                    for (VipCardBean.DataBean bean : VipServiceDetailInforActivity.getVipCard(activity).getData()) {
                        if (bean.isIsRecommended()) {
                            VipServiceDetailInforActivity.showNormalInfoFor(activity, bean);
                        }
                    }
                    break;
                case 1:
                    VipServiceDetailInforActivity.refreshVipCardView(activity);
                    break;
            }
        } catch (Exception e) {
            // Exceptions from parsing or from the view updates are printed and swallowed.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }
}
