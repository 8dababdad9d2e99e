package app.bankcard.ui;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyActivity;

public class WithdrawInputListenerA implements d.C.a.g_2.b_2 {

    public final WithDrawMoneyActivity activity;

    public WithdrawInputListenerA(WithDrawMoneyActivity activity) {
        this.activity = activity;
    }

    /**
     * This does nothing. The held activity is not used.
     */
    @Override
    public void f(int i, EditText editText) {
    }

}
