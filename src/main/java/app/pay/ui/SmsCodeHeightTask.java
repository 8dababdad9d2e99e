/*
 * Runnable that sets the SmsCodeViewCopy's edit text height to its box container's measured
 * height; before layout that height is 0, so it must run after measuring.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.SmsCodeViewCopy;

/**
 * 设置EditText的高度为框容器的高度
 */
public class SmsCodeHeightTask implements Runnable {
    public final SmsCodeViewCopy smsCodeViewCopy;

    public SmsCodeHeightTask(SmsCodeViewCopy smsCodeViewCopy) {
        this.smsCodeViewCopy = smsCodeViewCopy;
    }

    @Override
    public void run() {
        SmsCodeViewCopy.editTextOf(smsCodeViewCopy).setHeight(SmsCodeViewCopy.boxContainerOf(smsCodeViewCopy).getMeasuredHeight());
    }
}
