/*
 * Touch listener for the account recharge screen that reports every touch as consumed by returning
 * true, so the view's own touch and click handling does not run.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.AccountRechargeV2Activity;

public class AccountRechargeTouchListener implements View.OnTouchListener {
    public final AccountRechargeV2Activity activity;

    public AccountRechargeTouchListener(AccountRechargeV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
