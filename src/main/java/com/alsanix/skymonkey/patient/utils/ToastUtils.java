/*
 * Shows short, centered toasts whose content is a custom view: an icon alone, an icon with text in
 * a vertical or horizontal layout, or a bare image. Each method builds or inflates its view, fills
 * it and hands it to a new Toast, so no toast object is kept between calls.
 */
package com.alsanix.skymonkey.patient.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

import com.alsanix.skymonkey.patient.R;

/**
 * 全局toast显示工具类
 */

public class ToastUtils {

    public static TextView messageView;

    /**
     * 显示成功提示弹框
     */
    public static void showSuccessToast(Context context, @DrawableRes int resId) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.toast_set_success, null);
        ImageView toastIcon = (ImageView) view.findViewById(R.id.iv_toast_show);
        // The icon's layout width and height are replaced with dpToPx(121) and dpToPx(120),
        // overriding what the layout file sets; the params are changed before the view is
        // attached, so they apply at layout time.
        toastIcon.getLayoutParams().width = UiUtils.dpToPx(121);
        toastIcon.getLayoutParams().height = UiUtils.dpToPx(120);
        toastIcon.setImageResource(resId);
        //居中显示
        Toast mToast = new Toast(context);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setView(view);
        mToast.show();
    }

    /***
     * 显示垂直图标的toast
     * @param resId 图标：定值
     * @param text 文字
     */
    public static void showVerticalIconToast(Context context, @DrawableRes int resId, String text) {
        // Only this variant catches exceptions, so a missing view id or a bad context is logged
        // instead of thrown.
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.toast_verticall_icon, null);
            ImageView toastIcon = (ImageView) view.findViewById(R.id.iv_toast_show);
            toastIcon.setImageResource(resId);
            TextView toastMessage = (TextView) view.findViewById(R.id.toast_text);
            toastMessage.setText(text);
            //居中显示
            Toast mToast = new Toast(context);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.setView(view);
            mToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same steps as the vertical variant with a horizontal layout, but any exception reaches the
     * caller.
     */
    public static void showHorizontalIconToast(Context context, @DrawableRes int resId, String text) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.toast_horizontal_icon, null);
        ImageView toastIcon = (ImageView) view.findViewById(R.id.iv_toast_show);
        toastIcon.setImageResource(resId);
        TextView toastMessage = (TextView) view.findViewById(R.id.toast_text);
        toastMessage.setText(text);
        //居中显示
        Toast mToast = new Toast(context);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setView(view);
        mToast.show();
    }

    public static void showImageToast(Context context, @DrawableRes int resId, int
            width, int height) {
        ImageView toastIcon = new ImageView(context);
        toastIcon.setImageResource(resId);
        toastIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        // Overwrites the width and height parameters with the values returned by UiUtils.dpToPx
        // before they size the view.
        width = UiUtils.dpToPx(context, width);
        height = UiUtils.dpToPx(context, height);
        // Minimum and maximum get the same value so one size is requested in each direction, and
        // FIT_XY stretches the image to that box, ignoring its aspect ratio.
        toastIcon.setMinimumWidth(width);
        toastIcon.setMaxWidth(width);
        toastIcon.setMaxHeight(height);
        toastIcon.setMinimumHeight(height);
        Toast toast = new Toast(context);
        //居中显示
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastIcon);
        toast.show();
    }

}
