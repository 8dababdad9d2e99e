/*
 * Handles the agency fee payment status reply. It reads paymentStatus from the JSON, maps the four
 * known strings to codes 0 to 3 and shows the matching feedback. PAYING and PAID also close the
 * agency home page through the app's activity stack, and an unknown string maps to -1 and does
 * nothing. Malformed JSON only prints a stack trace, and network errors are ignored.
 */
package agency.recruit.callbacks;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.microagent.AgencyFeePayActivity;
import com.alsanix.skymonkey.patient.microagent.AgencyHomePageActivity;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.NetworkCallback;

public class PayResultCallback implements NetworkCallback {
    public final AgencyFeePayActivity activity;

    public PayResultCallback(AgencyFeePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String strData) {
        try {
            JSONObject jsonObject = new JSONObject(strData);
            // getString throws JSONException when the key is absent, so a reply without
            // paymentStatus ends in the catch block.
            String paymentStatus = jsonObject.getString("paymentStatus");
            int paymentStatus1;
            // The string switch matches exactly and is case-sensitive. For example, "paid" falls
            // to default and becomes -1.
            switch (paymentStatus) {
                case "UNPAID":
                    // 未支付
                    paymentStatus1 = 0;
                    break;
                case "PAYING":
                    // 支付中
                    paymentStatus1 = 1;
                    break;
                case "PAID":
                    // 支付成功
                    paymentStatus1 = 2;
                    break;
                case "FAILURE":
                    // 支付失败
                    paymentStatus1 = 3;
                    break;
                default:
                    paymentStatus1 = -1;
                    break;
            }

            // The first switch turns the text into a code, and this one acts on the code.
            switch (paymentStatus1) {
                case 0:
                    // 未支付
                    LoadingUtils.showLoadingDialog(activity, "待支付，请尽快支付~");
                    break;
                case 1:
                    // 支付中
                    LoadingUtils.showLoadingDialog(activity, "支付完成，正在处理~");
                    // While payment is still processing, any agency home page on the activity
                    // stack is finished.
                    MyApp.stackInstance().finishActivity(AgencyHomePageActivity.class);
                    break;
                case 2:
                    // 支付成功
                    MobclickAgent.onEvent(activity, "BuyMicroAgencySuccessCount");
                    ToastUtils.showVerticalIconToast(activity, R.drawable.icon_toast_pay_success, "支付成功~");
                    MyApp.stackInstance().finishActivity(AgencyHomePageActivity.class);
                    break;
                case 3:
                    // 支付失败
                    ToastUtils.showVerticalIconToast(activity, R.drawable.icon_toast_pay_failure,
                            "支付失败，请稍候重试");
                    break;
                default:
                    break;

            }

        } catch (JSONException e) {
            // Parsing errors are only printed, so the user gets no feedback for a malformed reply.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception ex) {
    }
}
