package app.listeners;

import android.view.View;

public class ViewClickListener implements View.OnClickListener {
    public final PaymentVerifyWindow owner;

    public ViewClickListener(PaymentVerifyWindow owner) {
        this.owner = owner;
    }

    /**
     * Forwards every click to onSmsCodeCancel; the clicked view is ignored.
     */
    @Override
    public void onClick(View v) {
        owner.onSmsCodeCancel();
    }
}
