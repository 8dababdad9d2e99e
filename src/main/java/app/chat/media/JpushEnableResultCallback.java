/*
 * A successful enable call logs the result and turns on the user's push toggle. A failed call
 * changes nothing.
 */
package app.chat.media;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

public class JpushEnableResultCallback implements NetworkCallback {
    public final Thread owner;

    public JpushEnableResultCallback(Thread owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String response) {
        Logger.logInfo("jpush_log_tag", "开启极光推送ok");
        JKUser.getInstance().setJpushToggle(true);
    }

    @Override
    public void onError(Exception error) {

    }
}
