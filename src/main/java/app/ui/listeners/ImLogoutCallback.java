/*
 * EMCallBack for the IM logout started from the settings screen: success and failure are written
 * to the log under the SetUpActivity tag, and progress reports are ignored.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetUpActivity;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.hyphenate.EMCallBack;

/**
 * Result of the IM logout when the user logs out in the settings; only logged, the settings screen
 * does not wait for it.
 */
public class ImLogoutCallback implements EMCallBack {
    public final SetUpActivity activity;

    public ImLogoutCallback(SetUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Logger.logInfo("SetUpActivity", "IM logged out");
    }

    @Override
    public void onError(int code, String error) {
        // A failure logs the SDK's code and message together; nothing is retried or shown to the
        // user.
        Logger.logInfo("SetUpActivity", "IM logout failed: " + code + " " + error);
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
