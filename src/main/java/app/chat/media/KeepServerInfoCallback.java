/*
 * Parses the response as a KeepServerInfo and passes its server and port to the helper's callback.
 * Failures reach that callback's onFailure.
 */
package app.chat.media;

import com.alsanix.skymonkey.patient.bean.KeepServerInfo;
import com.alsanix.skymonkey.patient.manager.GetKeepServerInfoHelper;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

public final class KeepServerInfoCallback implements NetworkCallback {
    public final GetKeepServerInfoHelper.KeepServerInfoCallback callback;

    public KeepServerInfoCallback(GetKeepServerInfoHelper.KeepServerInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        // Any exception here goes through onError, so the callback can get onFailure after its
        // onSuccess began. That includes a null bean from parsing or an exception thrown by the
        // callback's own onSuccess.
        try {
            KeepServerInfo bean = GsonUtil.fromJson2(response, KeepServerInfo.class);
            if (callback != null) {
                callback.onSuccess(bean.getServer(), bean.getPort());
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(e);
        }
    }

    @Override
    public void onError(Exception error) {
        if (callback != null) {
            callback.onFailure(error);
        }
    }
}
