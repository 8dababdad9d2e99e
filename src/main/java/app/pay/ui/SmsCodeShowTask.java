/*
 * Runnable that makes the given SmsCodeViewCopy build its input boxes when run.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.SmsCodeViewCopy;

public class SmsCodeShowTask implements Runnable {
    public final SmsCodeViewCopy smsCodeViewCopy;


    public SmsCodeShowTask(SmsCodeViewCopy smsCodeViewCopy) {
        this.smsCodeViewCopy = smsCodeViewCopy;
    }

    @Override
    public void run() {
        SmsCodeViewCopy.buildBoxes(smsCodeViewCopy);
    }
}
