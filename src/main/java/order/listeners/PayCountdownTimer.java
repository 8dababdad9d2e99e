/*
 * Counts down the time left to pay an order and, on each tick, writes the amount due and the
 * remaining time into the detail screen's top tip view. The amount is enlarged to 1.5 times the
 * text size. Nothing happens when the countdown ends.
 */
package order.listeners;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.order.ConsultOrderListDetailActivity;
import com.alsanix.skymonkey.patient.utils.DateUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.SpanStringUtil;

/**
 * The total duration and the tick interval are passed straight to CountDownTimer, which calls
 * onTick at each interval.
 */
public class PayCountdownTimer extends CountDownTimer {
    public final ConsultOrderListDetailActivity activity;
    public final String payAmount;

    public PayCountdownTimer(ConsultOrderListDetailActivity activity, long millisInFuture, long countDownInterval, String payAmount) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.payAmount = payAmount;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String leftTimeText = DateUtil.formatChineseTime(millisUntilFinished).concat(" 未支付自动取消");
        String payAmountText = "需付款：￥".concat(payAmount);
        String needPayTip = payAmountText.concat("  ").concat(leftTimeText);
        // The tip starts with payAmountText, so these indices also hold in needPayTip. The ￥ sign
        // is at index 4, so startPos is 3. For an amount of "12.50" the dot is at index 7, so the
        // span covers indices 3 to 7.
        int startPos = payAmountText.indexOf("￥") - 1;
        int endPos = payAmountText.indexOf(".");
        Logger.logInfo("order_moudle_tag", "needPayTip = " + needPayTip);
        SpannableString spanPayMoneyText = SpanStringUtil.sizeSpanRange(needPayTip, startPos, endPos, 1.5f);
        Logger.logInfo("order_moudle_tag", "spanPayMoneyText = " + spanPayMoneyText);
        // The view's text is only replaced when the styled string isn't empty.
        if (!TextUtils.isEmpty(spanPayMoneyText)) {
            ConsultOrderListDetailActivity.getTopTipView(activity).setText(spanPayMoneyText);
        }
    }
}
