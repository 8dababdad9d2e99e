/*
 * Handles the reply to a TransPayUiHelperActivity transaction request that carries an SMS code. A
 * wrong code keeps the entry open for another try. Any other error closes the bank SMS dialog,
 * stops the timers and hands the exception to the activity. On success the timers stop and,
 * depending on the video subtype, the activity either posts a paid status or closes screens.
 */
package app.pay.ui;

import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.PayStatusBean;
import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.net.NetworkCallback;

import org.greenrobot.eventbus.EventBus;

/** 交易请求回调：验证码错误时提示重新输入，其它错误交由页面处理；成功后发出支付状态。 */
public class TransPayCallback2 implements NetworkCallback {
  public final TransPayUiHelperActivity activity;

  public TransPayCallback2(TransPayUiHelperActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Exception e) {
    // A message that does not parse to HttpErrorBean is handled as a generic error. Only 200113
    // keeps the page open for another code entry; every other error resets the pay state first.
    HttpErrorBean httpErrorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
    String errCode = httpErrorBean == null ? null : httpErrorBean.getErrCode();
    if (TextUtils.equals("200113", errCode)) {
      UiUtils.showToast((CharSequence) "验证码不正确，请重新输入");
      TransPayUiHelperActivity.getUnionCodeLayout(activity).setVisibility(View.VISIBLE);
      TransPayUiHelperActivity.getBankSmsDialog(activity).dismiss();
      // Of these two posts, the keyboard runnable at 80 ms runs before the delayed action at 150
      // ms, even though it is posted second.
      TransPayUiHelperActivity.getRootView(activity).postDelayed(new DelayedActionRunnable(this), 150);
      TransPayUiHelperActivity.getRootView(activity).postDelayed(new KeyboardShowRunnable(this), 80);
    } else {
      TransPayUiHelperActivity.getBankSmsDialog(activity).dismiss();
      TransPayUiHelperActivity.cancelTimers(activity);
      TransPayUiHelperActivity.handlePayError(activity,e);
    }
  }

  @Override
  public void onSuccess(String t) {
    try {
      TransPayUiHelperActivity.cancelTimers(activity);
      // Subtype 5 does not post a PayStatusBean. It closes the loading dialog and finishes two
      // activities from the top of the stack.
      if (TransPayUiHelperActivity.getVideoSubType(activity) != 5) {
        PayStatusBean payStatusBean = new PayStatusBean();
        payStatusBean.setPayStatus("10");
        LoadingUtils.dismissLoadingDialog();
        // The status "10" is posted on EventBus for other subscribers and is also passed straight
        // to this activity.
        EventBus.getDefault().post(payStatusBean);
        TransPayUiHelperActivity.handlePayResult(activity, payStatusBean);
      } else {
        LoadingUtils.dismissLoadingDialog();
        MyApp.stackInstance().finishActivitiesFromTop(2, true);
      }
    } catch (Exception e) {
      e.printStackTrace();
      // An exception thrown while handling success goes to onError. It takes the generic branch
      // unless its message happens to parse to code 200113.
      onError(e);
    }
  }
}
