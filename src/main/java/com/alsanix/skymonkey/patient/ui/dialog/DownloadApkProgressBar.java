/*
 * Keeps a single download-progress dialog for the object's lifetime. The first call to
 * showDownloadProgress builds and shows the dialog, and every call updates the bar. The dialog is
 * dismissed once progress reaches a non-zero total.
 */
package com.alsanix.skymonkey.patient.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class DownloadApkProgressBar {

    public AlertDialog.Builder dialogBuilder = null;
    public AlertDialog dialog = null;
    public View progressView;
    public ProgressBar progressBar;
    public TextView progressText;

    /**
     * 显示弹框
     *
     * @param bigBar           总进度
     * @param progress         已经进行的大小
     * @param progressProgress 扩展的参数
     */
    public void showDownloadProgress(Context context, long bigBar, long progress, float progressProgress) {
        try {
            // A non-null builder means the dialog already exists, so later calls skip building and
            // only update the bar.
            if (dialogBuilder == null) {
                dialogBuilder = new AlertDialog.Builder(context);
                // The dialog cannot be cancelled by back or by touching outside, so it closes only
                // through the dismiss below.
                dialogBuilder.setCancelable(false);
                dialog = dialogBuilder.create();
                dialog.show();
                Window window = dialog.getWindow();
                window.setGravity(Gravity.CENTER);
                progressView = View.inflate(context, R.layout.item_download_apk_notification, null);
                // Replaces the dialog's default content after show() with the custom progress
                // layout.
                window.setContentView(progressView);
                progressBar = progressView.findViewById(R.id.progress);
                progressBar.setIndeterminate(false);
                // Converting through a string throws NumberFormatException if the total is beyond
                // int range, for example 3000000000 bytes; the catch below only prints it.
                progressBar.setMax(Integer.parseInt(String.valueOf(bigBar)));

                progressText = progressView.findViewById(R.id.tv_show_progress);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setWindowAnimations(R.style.CustomDialogAnim);
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                params.width = UiUtils.getDimenPixelOffset(R.dimen.dp_260);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // A transparent window background lets the layout's own background show.
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                window.setAttributes(params);
            }


            progressBar.setProgress(Integer.parseInt(String.valueOf(progress)));

            // Dismisses when the total is non-zero and has been reached, for example 1024 of 1024;
            // a total of 0 never dismisses.
            if (bigBar <= progress && bigBar != 0) {
                dialog.dismiss();
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

}
