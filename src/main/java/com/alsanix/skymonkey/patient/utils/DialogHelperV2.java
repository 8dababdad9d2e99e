/*
 * Shows a centered two-button dialog on the activity that MyApp's activity stack reports as
 * current, and does nothing when there is none. The body is inflated from dialog_common_v2, and
 * its title, content and button views are filled from the arguments. A zero color resource or
 * title size keeps the layout's own value. Each button gets a listener built from the callback and
 * the dialog.
 */
package com.alsanix.skymonkey.patient.utils;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;

import app.ui.listener.V2ActionFDismissListener;
import app.ui.listener.V2ActionUDismissListener;

public class DialogHelperV2 {
    public static void showCommonDialog(String titleValue, int titleColorRes, String contentValue, int contentColorRes,
                                        int titleSize, String leftValue, String rightValue, DialogActionCallback callback) {
        AppCompatActivity activity = MyApp.stackInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = View.inflate(activity, R.layout.dialog_common_v2, null);
        AlertDialog dialog = builder.create();
        dialog.setView(view);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        if (titleColorRes != 0) {
            tvTitle.setTextColor(activity.getResources().getColor(titleColorRes));
        }
        if (titleSize != 0) {
            // TextView.setTextSize with a plain number is in scaled pixels (sp).
            tvTitle.setTextSize(titleSize);
        }
        tvTitle.setText(titleValue);

        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        if (contentColorRes != 0) {
            tvContent.setTextColor(activity.getResources().getColor(contentColorRes));
        }
        tvContent.setText(contentValue);

        TextView tvLeft = (TextView) view.findViewById(R.id.btn_left);
        tvLeft.setText(leftValue);
        tvLeft.setOnClickListener(new V2ActionUDismissListener(callback, dialog));

        TextView tvRight = (TextView) view.findViewById(R.id.btn_right);
        tvRight.setText(rightValue);
        tvRight.setOnClickListener(new V2ActionFDismissListener(callback, dialog));

        dialog.show();
        // The window is sized after show(), once the dialog has a window in use, so the
        // wrap-content width and height apply to the shown dialog.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Callers implement both methods; which button calls which is decided by the two listener
     * classes given this callback.
     */
    public interface DialogActionCallback {
        void onPositiveClick();

        void onNegativeClick();
    }
}
