/*
 * Turns the map returned by the Alipay SDK's payV2, delivered as a message with what 1, into
 * follow-up actions for the AlipayActivity that owns this handler. The result status string is
 * stored on the activity through its static accessors. It is then matched against five status
 * codes, with a final branch for any other status. Inside each branch the activity's pay type (2,
 * 3, 5, 6 or 7) picks the follow-up: query the order, open a detail or recharge screen, post an
 * EventBus event, trim the app's activity stack or finish. Pay types outside those five get no
 * follow-up in any branch.
 */
package app.pay.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.AliPayResultInfoResponseBean;
import com.alsanix.skymonkey.patient.bean.PayAsnyRequestQueryBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.EventOpenVipBean;
import com.alsanix.skymonkey.patient.order.ConsultOrderListDetailActivity;
import com.alsanix.skymonkey.patient.ui.AccountRechargeV2Activity;
import com.alsanix.skymonkey.patient.ui.AccountRechargeV2DetailActivity;
import com.alsanix.skymonkey.patient.ui.view.AlipayActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import app.ui.listener.PayResult;

public class AlipayResultHandler extends Handler {
    public final AlipayActivity activity;

    public AlipayResultHandler(AlipayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only what 1 is acted on, matching the message AlipayPayTask sends; any other message is
        // ignored.
        if (msg.what == 1) {
            // msg.obj is a plain Object, so the cast to the result map is unchecked; a payload
            // that is not a Map throws ClassCastException here.
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            Logger.logInfo("AliresultInfo", payResult.toString());
            // The status is stored on the activity before any branch, because every check below
            // reads it back through getResultStatus rather than from payResult.
            AlipayActivity.setResultStatus(activity, payResult.getResultStatus());
            Logger.logInfo("AliPay-resultStatus", "" + AlipayActivity.getResultStatus(activity));
            AliPayResultInfoResponseBean aliPayResultInfoResponseBean = GsonUtil.fromJson2(resultInfo, AliPayResultInfoResponseBean.class);
            // When fromJson2 returns null the activity is finished, but the method does not
            // return: the status dispatch below still runs, so a screen can be launched after
            // finish().
            if (aliPayResultInfoResponseBean != null) {
                AlipayActivity.setResultStatus(activity, payResult.getResultStatus());
                Logger.logInfo("AliPay-resultStatus", "" + AlipayActivity.getResultStatus(activity));
            } else {
                activity.finish();
            }
            // Statuses 9000 and 8000 route pay types 2, 3, 6 and 7 the same way; they differ only
            // for type 5, which posts a success event under 9000 and merely finishes under 8000.
            if (TextUtils.equals(AlipayActivity.getResultStatus(activity), "9000")) {
                switch (AlipayActivity.getPayType(activity)) {
                    case 2:
                        // Pay type 2 does not navigate here; unlike the other types it leaves the
                        // activity open and passes getOrderNo to queryPayStatus.
                        AlipayActivity.queryPayStatus(activity, AlipayActivity.getOrderNo(activity));
                        break;
                    case 6:
                        if (AlipayActivity.getOrderType(activity) == 7) {
                            // Pay type 6 opens ConsultOrderListDetailActivity keyed by
                            // getDetailOrderNo, not getOrderNo, for order type 7 and any other
                            // order type alike.
                            ConsultOrderListDetailActivity.launch(activity, AlipayActivity.getDetailOrderNo(activity));
                        } else {
                            ConsultOrderListDetailActivity.launch(activity, AlipayActivity.getDetailOrderNo(activity));
                        }
                        MyApp.stackInstance().finishActivitiesFromTop(2, true);
                        break;
                    case 5:
                        // Under 9000 this is the only place EventOpenVipBean is posted, with
                        // success set to true, before two activities are trimmed from the stack.
                        EventOpenVipBean eventOpenVipBean = new EventOpenVipBean();
                        eventOpenVipBean.setSuccess(true);
                        EventBus.getDefault().post(eventOpenVipBean);
                        MyApp.stackInstance().finishActivitiesFromTop(2, true);
                        break;
                    case 3:
                        // Under 9000 and 8000, pay type 3 opens AccountRechargeV2DetailActivity
                        // with the recharge_order_no and AccountRechargeV2DetailActivityTag
                        // extras. The other four branches instead open AccountRechargeV2Activity
                        // with only from_where_tag.
                        Intent intent = new Intent(activity, AccountRechargeV2DetailActivity.class);
                        intent.putExtra("recharge_order_no", AlipayActivity.getOrderNo(activity));
                        intent.putExtra("AccountRechargeV2DetailActivityTag", AlipayActivity.getFromWhereTag(activity));
                        activity.startActivity(intent);
                        activity.finish();
                        break;
                    case 7:
                        // Type 7 posts PayAsnyRequestQueryBean under 9000, 8000, 4000 and the
                        // fallback branch, but not under 6001 or 6002, where it only finishes.
                        EventBus.getDefault().post(new PayAsnyRequestQueryBean());
                        activity.finish();
                        break;
                }
            } else if (TextUtils.equals(AlipayActivity.getResultStatus(activity), "8000")) {
                switch (AlipayActivity.getPayType(activity)) {
                    case 2:
                        AlipayActivity.queryPayStatus(activity, AlipayActivity.getOrderNo(activity));
                        break;
                    case 6:
                        if (AlipayActivity.getOrderType(activity) == 7) {
                            ConsultOrderListDetailActivity.launch(activity, AlipayActivity.getDetailOrderNo(activity));
                        } else {
                            ConsultOrderListDetailActivity.launch(activity, AlipayActivity.getDetailOrderNo(activity));
                        }
                        MyApp.stackInstance().finishActivitiesFromTop(2, true);
                        break;
                    case 5:
                        // Under 8000, pay type 5 finishes without posting EventOpenVipBean, so
                        // subscribers receive no event.
                        activity.finish();
                        break;
                    case 3:
                        Intent intent = new Intent(activity, AccountRechargeV2DetailActivity.class);
                        intent.putExtra("recharge_order_no", AlipayActivity.getOrderNo(activity));
                        intent.putExtra("AccountRechargeV2DetailActivityTag", AlipayActivity.getFromWhereTag(activity));
                        activity.startActivity(intent);
                        activity.finish();
                        break;
                    case 7:
                        EventBus.getDefault().post(new PayAsnyRequestQueryBean());
                        activity.finish();
                        break;
                }
            } else if (TextUtils.equals(AlipayActivity.getResultStatus(activity), "6001")) {
                // 6001, 6002, 4000 and unknown statuses each show their own toast, then share one
                // routing: type 2 calls handlePayFailure, types 5 and 6 finish, type 3 returns to
                // the recharge screen, and type 7 finishes.
                UiUtils.showToast("用户中途取消~");
                switch (AlipayActivity.getPayType(activity)) {
                    case 2:
                        AlipayActivity.handlePayFailure(activity);
                        break;
                    case 6:
                        activity.finish();
                        break;
                    case 5:
                        activity.finish();
                        break;
                    case 3:
                        Intent intent = new Intent(activity, AccountRechargeV2Activity.class);
                        intent.putExtra("from_where_tag", AlipayActivity.getFromWhereTag(activity));
                        activity.startActivity(intent);
                        activity.finish();
                        break;
                    case 7:
                        activity.finish();
                        break;
                }
            } else if (TextUtils.equals(AlipayActivity.getResultStatus(activity), "6002")) {
                UiUtils.showToast("网络连接出错");
                switch (AlipayActivity.getPayType(activity)) {
                    case 2:
                        AlipayActivity.handlePayFailure(activity);
                        break;
                    case 6:
                        activity.finish();
                        break;
                    case 5:
                        activity.finish();
                        break;
                    case 3:
                        Intent intent = new Intent(activity, AccountRechargeV2Activity.class);
                        intent.putExtra("from_where_tag", AlipayActivity.getFromWhereTag(activity));
                        activity.startActivity(intent);
                        activity.finish();
                        break;
                    case 7:
                        activity.finish();
                        break;
                }
            } else if (TextUtils.equals(AlipayActivity.getResultStatus(activity), "4000")) {
                // Unlike 6001 and 6002, this branch still has pay type 7 post
                // PayAsnyRequestQueryBean before finishing.
                UiUtils.showToast("订单支付失败");
                switch (AlipayActivity.getPayType(activity)) {
                    case 2:
                        AlipayActivity.handlePayFailure(activity);
                        break;
                    case 6:
                        activity.finish();
                        break;
                    case 5:
                        activity.finish();
                        break;
                    case 3:
                        Intent intent = new Intent(activity, AccountRechargeV2Activity.class);
                        intent.putExtra("from_where_tag", AlipayActivity.getFromWhereTag(activity));
                        activity.startActivity(intent);
                        activity.finish();
                        break;
                    case 7:
                        EventBus.getDefault().post(new PayAsnyRequestQueryBean());
                        activity.finish();
                        break;
                }
            } else {
                // Catches every status not matched above, including null, since
                // TextUtils.equals(null, "4000") is false rather than throwing; it shows a retry
                // toast and routes exactly like 4000.
                UiUtils.showToast("支付错误，请稍后重试~");
                switch (AlipayActivity.getPayType(activity)) {
                    case 2:
                        AlipayActivity.handlePayFailure(activity);
                        break;
                    case 6:
                        activity.finish();
                        break;
                    case 5:
                        activity.finish();
                        break;
                    case 3:
                        Intent intent = new Intent(activity, AccountRechargeV2Activity.class);
                        intent.putExtra("from_where_tag", AlipayActivity.getFromWhereTag(activity));
                        activity.startActivity(intent);
                        activity.finish();
                        break;
                    case 7:
                        EventBus.getDefault().post(new PayAsnyRequestQueryBean());
                        activity.finish();
                        break;
                }
            }
        }
    }
}
