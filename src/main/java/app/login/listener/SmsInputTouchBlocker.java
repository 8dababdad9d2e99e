/*
 * Touch listener for the SMS code login activity whose onTouch returns true, so the view it is
 * attached to reports touches as handled and its own touch handling does not run.
 */
package app.login.listener;

import android.view.MotionEvent;
import android.view.View;

import com.alsanix.skymonkey.patient.login._LoginUseSmsCodeActivity;

public class SmsInputTouchBlocker implements View.OnTouchListener {

    public final _LoginUseSmsCodeActivity activity;

    public SmsInputTouchBlocker(_LoginUseSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // consume every touch event
        return true;
    }
}
