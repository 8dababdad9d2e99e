package app.chat.media;

import com.alsanix.skymonkey.patient.manager.JpushManager$2;

import app.callbacks.BindTokenStatus;

public class JpushEnableTokenStatusCallback implements BindTokenStatus {
    public final JpushManager$2 owner;

    public JpushEnableTokenStatusCallback(JpushManager$2 owner) {
        this.owner = owner;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}
