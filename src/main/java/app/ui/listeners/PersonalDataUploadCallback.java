/*
 * Network callback for an avatar upload: a failure shows a fixed toast, and a successful reply is
 * ignored, so nothing on the screen changes after success.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.PersonalDataActivity;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.net.NetworkCallback;

public class PersonalDataUploadCallback implements NetworkCallback {
    public final PersonalDataActivity activity;

    public PersonalDataUploadCallback(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        UiUtils.showToast((CharSequence) "上传头像到服务器失败");
    }

    @Override
    public void onSuccess(String response) {
    }
}
