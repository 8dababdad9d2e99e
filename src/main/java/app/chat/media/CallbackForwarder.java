/*
 * Passes each success or error straight to the wrapped callback, and drops both silently when no
 * callback was given.
 */
package app.chat.media;

import app.net.NetworkCallback;

public class CallbackForwarder implements NetworkCallback {
    public final EaseMessageSender owner;
    public final NetworkCallback callback;

    public CallbackForwarder(EaseMessageSender owner, NetworkCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onError(Exception error) {
        if (callback != null) {
            callback.onError(error);
        }
    }

    @Override
    public void onSuccess(String response) {
        if (callback != null) {
            callback.onSuccess(response);
        }
    }
}
