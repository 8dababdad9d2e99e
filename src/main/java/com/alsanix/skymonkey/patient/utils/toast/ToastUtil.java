/*
 * Shows toasts built from an inflated custom layout, centred on screen with the long duration, and
 * reuses one shared Toast instance. Every public entry point ends in showVideoToast. That method
 * does nothing off the main thread; otherwise it inflates the layout with the application context
 * MyApp.mContext, optionally sets a background, sets the text and passes the view to
 * showToastView. The highlight methods first colour a substring through UiUtils, and showHttpError
 * parses an error JSON and shows its error code.
 */
package com.alsanix.skymonkey.patient.utils.toast;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class ToastUtil {

    /**
     * Created on the first show and reused after that; each show replaces its view, so a new
     * message takes the place of the one currently on screen.
     */
    public static Toast toast;

    public static void showHighlightToast(CharSequence text, String highlightText) {
        showToastWithColor(text, highlightText, R.color.ffbc2e, R.drawable.bg_video_toast);
    }

    public static void showToastWithColor(CharSequence text, String highlightText, @ColorRes int highlightColor,
                                          @DrawableRes int backgroundRes) {
        CharSequence highlightedMessage = UiUtils.highlightText(text, highlightText, highlightColor);
        showVideoToast(highlightedMessage, backgroundRes);
    }

    public static void showVideoToast(CharSequence message, @DrawableRes int backgroundRes) {
        // 仅在主线程中显示
        if (Looper.getMainLooper().getThread().getId() != Thread.currentThread().getId()) {
            // Calls from a background thread are dropped with no error, so callers there must post
            // to the main thread themselves.
            return;
        }

        try {
            LayoutInflater inflater = (LayoutInflater) MyApp.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View toastView = inflater.inflate(R.layout.toast_video, null);
            TextView messageView = toastView.findViewById(R.id.tv_video_toast_message);
            // A value of -1 keeps the layout's own background; showToast and showHttpError both
            // pass -1.
            if (backgroundRes != -1) {
                messageView.setBackgroundResource(backgroundRes);
            }
            messageView.setText(message);

            showToastView(toastView);
        } catch (Exception e) {
            // Any failure while inflating or showing is printed and no toast appears.
            e.printStackTrace();
        }
    }

    public static void showToastView(View view) {
        try {
            // The toast is created lazily here, so setView is always called on a non-null
            // instance.
            if (toast == null) {
                toast = new Toast(MyApp.mContext);
            }

            // 确保先设置 view，再设置其他参数
            toast.setView(view);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(CharSequence msg) {
        ToastUtil.showVideoToast(msg, -1);
    }

    public static void showHttpError(String errorJson) {
        HttpErrorBean bean = GsonUtil.fromJson2(errorJson, HttpErrorBean.class);
        // When parsing gives null, nothing is logged or shown.
        if (bean != null) {
            Logger.logWarn(MyApp.mContext, "[ErrorCode] " + bean.getErrCode());
            ToastUtil.showVideoToast("数据异常，错误码：" + bean.getErrCode(), -1);
        }
    }
}
