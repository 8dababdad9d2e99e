/*
 * A successful bind call is logged, flags the current user as bound and calls
 * JpushManager.markPushReceive. Errors are ignored, leaving the bound flag as it was.
 */
package app.chat.media;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.manager.JpushManager;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

public class JpushBindResultCallback implements NetworkCallback {
    public final Thread owner;

    public JpushBindResultCallback(Thread owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String response) {
        Logger.logInfo("jpush_log_tag", "绑定极光ok");
        JKUser.getInstance().setJpushBound(true);
        JpushManager.markPushReceive();
    }

    @Override
    public void onError(Exception error) {

    }
}
