package app.pay.ui;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {
    public final PayWindowUi host;

    public ConfirmClickListener(PayWindowUi host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // A confirm click only calls the host's onSelectBankCard.
        host.onSelectBankCard();
    }
}
