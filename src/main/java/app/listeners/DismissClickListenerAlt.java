/*
 * Dismisses the owner's payment password dialog whatever view was clicked, so the dialog must
 * already be assigned when the click arrives.
 */
package app.listeners;

import android.view.View;

/**
 * 关闭支付密码弹框
 */

public class DismissClickListenerAlt implements View.OnClickListener {
    public final PaymentVerifyWindow owner;

    public DismissClickListenerAlt(PaymentVerifyWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.payPasswordDialog.dismiss();
    }

}
