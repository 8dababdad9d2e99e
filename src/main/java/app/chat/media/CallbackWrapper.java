/*
 * Wraps a callback so that errors can trigger a resend through the owner sender, and passes
 * successes through unchanged.
 */
package app.chat.media;

import app.net.NetworkCallback;

public class CallbackWrapper implements NetworkCallback {
    public final EaseMessageSender owner;
    public final NetworkCallback callback;

    public CallbackWrapper(EaseMessageSender owner, NetworkCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onError(Exception error) {
        EaseMessageSender.getAndIncrementRetryCount(owner);
        // The count is read after the increment, and only a negative value resends. Otherwise the
        // caller sees the error.
        if (EaseMessageSender.getRetryCount(owner) < 0) {
            owner.sendServiceMessage(callback);
        } else {
            callback.onError(error);
        }
    }

    @Override
    public void onSuccess(String response) {
        callback.onSuccess(response);
    }
}
