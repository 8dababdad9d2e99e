/*
 * getBindTokenStatu returns true unconditionally, so this check never reports an unbound token.
 */
package app.chat.media;


import app.callbacks.BindTokenStatus;

public class JpushEnableTokenStatusCallback implements BindTokenStatus {
    public final Thread owner;

    public JpushEnableTokenStatusCallback(Thread owner) {
        this.owner = owner;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}
