/*
 * Hands a stored exception to a network callback when run, so that an error can be posted as a
 * Runnable. A listener that is an OnStringCallBackSupportTime gets the timed error callback with
 * -1 as its time value. Any other listener gets the plain onError.
 */
package app.net.http;

import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.listener.OnStringCallBackSupportTime;

import app.net.NetworkCallback;

public class FailureNotifier implements Runnable {
    public final HttpUtil httpUtil;
    public final NetworkCallback listener;
    public final Exception exception;

    public FailureNotifier(HttpUtil httpUtil, NetworkCallback listener, Exception exception) {
        this.httpUtil = httpUtil;
        this.listener = listener;
        this.exception = exception;
    }

    @Override
    public void run() {
        if (listener instanceof OnStringCallBackSupportTime) {
            OnStringCallBackSupportTime time = (OnStringCallBackSupportTime) listener;
            time.onError(exception, -1);
        } else {
            listener.onError(exception);
        }
    }
}
