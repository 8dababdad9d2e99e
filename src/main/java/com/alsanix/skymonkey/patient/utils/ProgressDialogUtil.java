/*
 * Shows a cancelable full-screen loading dialog with a message and keeps the last one in a static
 * field so a later call can cancel it.
 */
package com.alsanix.skymonkey.patient.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;

public class ProgressDialogUtil {
    /**
     * Holds only the most recently shown dialog; a second show replaces the reference, so
     * dismissLoadingDialog cancels only that newest one.
     */
    public static Dialog dialog;

    public static Dialog showLoadingDialog(Context context, String title) {
        View mLoadingView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);// 得到加载view
        LinearLayout layout = (LinearLayout) mLoadingView.findViewById(R.id.dialog_loading_view);// 加载布局
        TextView mTipTextView = (TextView) mLoadingView.findViewById(R.id.tipTextView);// 提示文字
        mTipTextView.setText(title);// 设置加载信息
        dialog = new Dialog(context, R.style.MyDialogStyle);
        // Both a back press and a touch outside the dialog close it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(layout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();
        return dialog;
    }

    public static void dismissLoadingDialog() {
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
