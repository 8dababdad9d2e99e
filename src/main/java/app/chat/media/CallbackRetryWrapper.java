/*
 * Lets a failed send be retried through the owner. Each error first bumps the owner's retry count,
 * and a success passes straight through to the wrapped callback.
 */
package app.chat.media;

import app.net.NetworkCallback;

public class CallbackRetryWrapper implements NetworkCallback {
    public final EaseMessageSender owner;
    public final NetworkCallback callback;

    public CallbackRetryWrapper(EaseMessageSender owner, NetworkCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onError(Exception error) {
        EaseMessageSender.getAndIncrementRetryCount(owner);
        // Resends only while the count read after the increment is still negative; at zero or
        // above, the error goes to the callback.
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
