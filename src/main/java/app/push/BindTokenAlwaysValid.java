/*
 * Bind token status that always reports the token as bound, holding a receiver it never reads.
 */
package app.push;

import app.callbacks.BindTokenStatus;

import com.alsanix.skymonkey.patient.broadcast.MyReciver;

public class BindTokenAlwaysValid implements BindTokenStatus {
    public final MyReciver receiver;

    public BindTokenAlwaysValid(MyReciver receiver) {
        this.receiver = receiver;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}
