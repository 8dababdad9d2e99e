/*
 * Click handler on the upload-case main screen. It opens the same guide page, with the same title,
 * about having the attending doctor upload medical records.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.UploadCaseNewMainActivity;
import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity;

public class UploadCaseHelpClickListener implements View.OnClickListener {
    public final UploadCaseNewMainActivity activity;

    public UploadCaseHelpClickListener(UploadCaseNewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NormalWebViewActivity.start(activity, "接诊医生帮我上传病历", "http://mobile.clinic.example/guides/case.html");
    }
}
