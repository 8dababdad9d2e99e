package app.listeners;

import android.view.View;

public class ViewClickListener implements View.OnClickListener {
    public final PaymentVerifyWindow owner;

    public ViewClickListener(PaymentVerifyWindow owner) {
        this.owner = owner;
    }

    /**
     * Forwards every click to onSelectBankCard; the clicked view is ignored.
     */
    @Override
    public void onClick(View v) {
        owner.onSelectBankCard();
    }
}
