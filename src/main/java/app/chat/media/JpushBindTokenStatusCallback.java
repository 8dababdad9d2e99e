/*
 * Reports true for the bind-token status on every call, whatever the state.
 */
package app.chat.media;


import app.callbacks.BindTokenStatus;

public class JpushBindTokenStatusCallback implements BindTokenStatus {
    public final Thread owner;

    public JpushBindTokenStatusCallback(Thread owner) {
        this.owner = owner;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}
