/*
 * Click handler that closes the password popup of the PayWindowUi it was built with and changes
 * nothing else.
 */
package app.pay.ui;

import android.view.View;

public class DialogDismissClickListenerB implements View.OnClickListener {
    public final PayWindowUi owner;

    public DialogDismissClickListenerB(PayWindowUi owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.passwordPopup.dismiss();
    }
}
