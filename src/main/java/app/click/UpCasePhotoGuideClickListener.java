/*
 * Opens NormalWebViewActivity from the adapter's activity with a photo-taking guide title and
 * page, then dismisses the dialog.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

import com.alsanix.skymonkey.patient.adapter.UpCasePhotoAdapter;
import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity;

public class UpCasePhotoGuideClickListener implements View.OnClickListener {
    public final UpCasePhotoAdapter adapter;
    public final Dialog dialog;

    public UpCasePhotoGuideClickListener(UpCasePhotoAdapter upCasePhotoAdapter, Dialog dialog) {
        this.adapter = upCasePhotoAdapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        NormalWebViewActivity.start(UpCasePhotoAdapter.activityOf(adapter),"照片资料拍照指南","https://mobile.photo-guide.example/guides/takePhotoes.html");
        // Dismissal is wrapped so that any exception it throws is only printed. By then the web
        // page has already been started.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
