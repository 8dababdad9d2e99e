/*
 * Network callback for a recharge submission, where either outcome first dismisses the loading
 * HUD. An error shows the network-exception toast. A response is parsed into
 * SubmitUnionRechargeResponseBean, and its bill number and result data go to
 * AlipayActivity.startPay with the fixed value 3 and the activity's fromWhere; the recharge screen
 * is then finished.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.SubmitUnionRechargeResponseBean;
import com.alsanix.skymonkey.patient.ui.AccountRechargeV2Activity;
import com.alsanix.skymonkey.patient.ui.view.AlipayActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.ToastUtils;

import app.net.NetworkCallback;

public class AlipayRechargeCallback2 implements NetworkCallback {

         public final AccountRechargeV2Activity activity;

         public AlipayRechargeCallback2(AccountRechargeV2Activity activity) {this.activity = activity;
         }

         @Override
         public void onError(Exception e) {
             LoadingUtils.dismissLoadingHud();
             ToastUtils.showSuccessToast(activity, R.drawable.iv_toast_network_exception);
         }

         @Override
         public void onSuccess(String response) {
             LoadingUtils.dismissLoadingHud();
             SubmitUnionRechargeResponseBean mSubmitUnionRechargeResponseBean = GsonUtil.fromJson2(response,
               SubmitUnionRechargeResponseBean.class);

             // The bill number and result data are passed through unchanged; this callback does
             // not inspect them.
             String mRechargeBillNo = mSubmitUnionRechargeResponseBean.getRechargeBillNo();
             String mResultData = mSubmitUnionRechargeResponseBean.getResultData();
             AlipayActivity.startPay(activity, 3,
               mRechargeBillNo, mResultData, AccountRechargeV2Activity.getFromWhere(activity));
             // Finishing after startPay takes the recharge screen off the back stack, so leaving
             // the payment screen does not return to it.
             activity.finish();
         }
     }
