/*
 * Drives a retry countdown on a TextView. run starts a CountDownTimer that each second disables
 * the view and shows the remaining seconds through the retry_str string, then makes it clickable
 * again with defaultText. countdownMillis tracks the time left and goes back to 60000 when the
 * countdown ends. cancel stops the timer without restoring the text.
 */
package com.easemob.redpacketui.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.easemob.redpacketui.R;

public class RetryCountdown implements Runnable {

    public TextView textView;

    public CountDownTimer timer;

    public Context context;

    public String defaultText;

    public long countdownMillis = 60000;

    public RetryCountdown(Context context, TextView textView, String defaultText) {
        this.context = context;
        this.textView = textView;
        this.defaultText = defaultText;

    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public void setCountdownMillis(long millis) {
        countdownMillis = millis;
    }

    public long getCountdownMillis() {
        return countdownMillis;
    }

    @Override
    public void run() {
        // Each run builds a new timer from countdownMillis, so a run after cancel resumes from the
        // time left.
        timer = new CountDownTimer(countdownMillis + 1, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                countdownMillis = millisUntilFinished;
                // For example, 60001 ms left gives 60001 / 1000 - 1 = 59. The view turns clickable
                // once the result drops to 0 or below, before onFinish.
                int countdown = (int) (millisUntilFinished / 1000 - 1);
                if (countdown > 0) {
                    textView.setClickable(false);
                    textView.setText(String.format(context.getString(R.string.retry_str), countdown + ""));
                } else {
                    textView.setClickable(true);
                    textView.setText(defaultText);
                    countdownMillis = 60000;
                }
            }

            @Override
            public void onFinish() {
                textView.setClickable(true);
                textView.setText(defaultText);
                countdownMillis = 60000;
            }
        };
        timer.start();
    }
}
