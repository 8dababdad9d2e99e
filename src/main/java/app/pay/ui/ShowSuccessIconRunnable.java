/*
 * When run, makes the success icon inside the content view of the PayWindowUi password popup
 * visible and changes no other view.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.R;

/**
 * 显示支付成功图标
 */
public class ShowSuccessIconRunnable implements Runnable {
    public final PayWindowUi owner;

    public ShowSuccessIconRunnable(PayWindowUi payWindowUi) {
        this.owner = payWindowUi;
    }

    @Override
    public void run() {
        this.owner.passwordPopup.getContentView().findViewById(R.id.balance_to_pay_success_icon).setVisibility(View.VISIBLE);
    }


}
