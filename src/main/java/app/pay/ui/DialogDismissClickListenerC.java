/*
 * Click handler that closes the password popup of the PayWindowUi it was built with and changes
 * nothing else.
 */
package app.pay.ui;

import android.view.View;

public class DialogDismissClickListenerC implements View.OnClickListener {
    public final PayWindowUi owner;

    public DialogDismissClickListenerC(PayWindowUi owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.passwordPopup.dismiss();
    }
}
