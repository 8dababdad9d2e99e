/*
 * Handles the image-upload reply on the add-illness screen. The progress dialog is closed in both
 * outcomes. On success the image URL is handed to the photo adapter; on failure the callback logs
 * a warning and shows a retry toast.
 */
package app.ui.listeners;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.ui.AddIllnessActivity;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class AddIllnessUploadCallback implements NetworkCallback {
    public final AddIllnessActivity activity;

    public AddIllnessUploadCallback(AddIllnessActivity activity) { this.activity = activity; }

    @Override public void onSuccess(String response) {
        activity.dismissDialog();
        // Cut the uploaded image URL out of the raw JSON response
        int i = response.lastIndexOf("\"}}");
        int j = response.indexOf("http://");
        Logger.logInfo(this, "json = " + response.substring(j, i));
        AddIllnessActivity.getPhotoAdapter(activity).addUrl(response.substring(j, i));
    }
    @Override public void onError(Exception e) {
        activity.dismissDialog();
        Logger.logWarn(this, "上传图片失败");
        UiUtils.showToast((CharSequence) "上传图片失败，请稍候重试");
    }
}
