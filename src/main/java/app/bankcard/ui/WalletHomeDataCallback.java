/*
 * Receives the wallet home data response for BalanceActivity together with the request time. On
 * success it parses the body into Wallet9KHomeDataBean, caches it with that time and then has the
 * activity display it. Both outcomes first dismiss the loading indicator.
 */
package app.bankcard.ui;

import com.alsanix.skymonkey.patient.bean.Wallet9KHomeDataBean;
import com.alsanix.skymonkey.patient.listener.OnStringCallBackSupportTime;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.walletaccount.BalanceActivity;

public class WalletHomeDataCallback extends OnStringCallBackSupportTime {

    public final BalanceActivity activity;

    public WalletHomeDataCallback(BalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess2(String result, long millisReqTime) {
        try {
            LoadingUtils.dismissLoadingHud();
            Wallet9KHomeDataBean walletDataBean =  GsonUtil.fromJson2(result,Wallet9KHomeDataBean.class);
            // The cache is written before display, so the data stays cached even if showing it
            // throws; if parsing throws, neither step runs and the exception is only printed.
            BalanceActivity.accessSaveWalletCache(activity, walletDataBean,millisReqTime);
            BalanceActivity.accessShowHomeData(activity, walletDataBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception ex, long millisReqTime) {
        LoadingUtils.dismissLoadingHud();
    }
}
