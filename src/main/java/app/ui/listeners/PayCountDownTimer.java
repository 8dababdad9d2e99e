/*
 * Payment countdown for the video package service pay screen. Each tick shows the remaining time
 * as minutes and seconds after the payment amount label. When the countdown ends, it opens the
 * consult order detail screen for the order number held by the activity.
 */
package app.ui.listeners;

import android.os.CountDownTimer;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.order.ConsultOrderListDetailActivity;
import com.alsanix.skymonkey.patient.ui.VideoPackageServicePayActivity;
import com.alsanix.skymonkey.patient.utils.SpanStringUtil;

import java.text.SimpleDateFormat;

public class PayCountDownTimer extends CountDownTimer {
    public final VideoPackageServicePayActivity activity;
    public PayCountDownTimer(VideoPackageServicePayActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Expiry moves straight to the order detail for that order number; this timer shows no
        // message at that point.
        ConsultOrderListDetailActivity.launch(activity, VideoPackageServicePayActivity.getOrderNo(activity));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The remaining milliseconds are formatted as a time with the pattern mm:ss, so only
        // minutes and seconds appear and whole hours are dropped. A new formatter is built on
        // every tick.
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        String s = format.format(millisUntilFinished);
        // The four-character prefix is followed by the five-character mm:ss text, so positions 4
        // to 9 pick out the countdown for the colour span.
        activity.payMoneyView.setText(SpanStringUtil.colorSpanRange("支付金额" + s, 4, 9, R.color.colorff7964));
    }
}
