/*
 * Handles the server reply to an agency fee order. onSuccess reads "serialNum" and "resultData"
 * from the JSON and saves the serial number on the activity. It then starts WeChat Pay for pay
 * type 1 or Alipay for pay type 2, passing the serial and the amount. onError closes the loading
 * overlay and shows a network-error toast image.
 */
package agency.recruit.callbacks;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.microagent.AgencyFeePayActivity;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.NetworkCallback;

public class AgencyFeePayCallback implements NetworkCallback {
    public final AgencyFeePayActivity activity;

    public AgencyFeePayCallback(AgencyFeePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        ToastUtils.showSuccessToast(activity, R.drawable.iv_toast_network_exception);
    }

    @Override
    public void onSuccess(String result) {
        LoadingUtils.dismissLoadingHud();
        try {
            JSONObject object = new JSONObject(result);
            // getString throws when a key is missing, so no payment starts. If only "resultData"
            // is absent, the serial number has already been saved by this line.
            AgencyFeePayActivity.setSerialNum(activity, object.getString("serialNum"));
            // The amount is passed on as the raw string from the response.
            String money = object.getString("resultData");
            switch (AgencyFeePayActivity.getPayType(activity)) {
                case 1:
                    AgencyFeePayActivity.launchWeChatPayStatic(activity, AgencyFeePayActivity.getSerialNum(activity), money);
                    break;
                case 2:
                    AgencyFeePayActivity.payWithAlipayStatic(activity, AgencyFeePayActivity.getSerialNum(activity), money);
                    break;
                // Any pay type other than 1 or 2 saves the serial number but launches no payment.
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
