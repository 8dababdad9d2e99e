/*
 * Last step of TransPayCallback's posted sequence: passes the callback's activity and payParam,
 * plus the entered code, to verifyUnionSms. The field named activity holds the callback itself.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

public class TransPayDeliverTask implements Runnable {
    public final TransPayCallback activity;
    public final String text;

    public TransPayDeliverTask(TransPayCallback callback, String text) {
        this.activity = callback;
        this.text = text;
    }

    @Override
    public void run() {
        TransPayUiHelperActivity.verifyUnionSms(activity.activity, activity.payParam, text);
    }
}
