package app.im.callback;

import app.net.NetworkCallback;

/**
 * Network callback that counts failed uploads and uploads again while the retry
 * count is below zero; otherwise the error is passed on.
 */
public class RetryingCallback implements NetworkCallback {
    /**
     * Shared with MessageUploader so each failure raises the count on the uploader itself.
     */
    public final MessageUploader uploader;
    public final NetworkCallback callback;

    public RetryingCallback(MessageUploader uploader, NetworkCallback cb) {
        this.uploader = uploader;
        this.callback = cb;
    }

    @Override
    public void onError(Exception e) {
        // The count is raised before the check, so an upload repeats only while the count is still
        // negative after the increment.
        MessageUploader.incrementRetryCount(uploader);
        if (MessageUploader.getRetryCount(uploader) < 0) {
            uploader.upload(callback);
        } else {
            // Once no retry happens, the original error reaches the wrapped callback unchanged.
            callback.onError(e);
        }
    }

    @Override
    public void onSuccess(String result) {
        callback.onSuccess(result);
    }
}
