package app.chat.media;

import com.alsanix.skymonkey.patient.manager.JpushManager$1;

import app.callbacks.BindTokenStatus;

/**
 * Always answers true for the bind-token status. The owner is stored but never read.
 */
public class JpushBindTokenStatusCallback implements BindTokenStatus {
    public final JpushManager$1 owner;

    public JpushBindTokenStatusCallback(JpushManager$1 owner) {
        this.owner = owner;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}
