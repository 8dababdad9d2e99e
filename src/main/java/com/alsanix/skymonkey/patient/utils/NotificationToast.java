/*
 * Shows in-app notification banners in two ways. showNotification inflates a banner into the
 * outermost FrameLayout above the activity's content and animates it in. It also schedules a
 * removal task after two seconds and opens the main screen on click; the banner is kept in the
 * shared static field, replaced on each call. showNotificationView and showCustomToast instead
 * fill a caller-supplied view with a push message's title and text and show it as a top Toast
 * whose internal window parameters are changed by reflection. hideToast reflectively calls a toast
 * object's handleHide, and openMainAndCancel starts the main screen and cancels a notification.
 */
package com.alsanix.skymonkey.patient.utils;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.NotificationMessage;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.MainActivity;

import app.ui.listener.MainActivityStarterClickListener;
import app.ui.listener.NotificationRemoveTask;
import app.ui.listener.NotificationToastClickListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationToast {
    /**
     * Holds the banner from the latest showNotification call; it is null until the first call.
     */
    public static View notificationView;

    public static View getNotificationView() {
        return notificationView;
    }

    public static void showNotification(Context context, int alertWindowTime) {
        final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //自定义通知的view
        notificationView = LayoutInflater.from(context).inflate(R.layout.view_notification_toast, null);
        // Null comes back if no FrameLayout lies above the content view, and then addView throws.
        ViewGroup contentLayout = findContentLayout(context);
        contentLayout.addView(notificationView);
        //设置动画
        notificationView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.notification_toast_enter));
        //2秒后执行
        notificationView.postDelayed(new NotificationRemoveTask(manager, alertWindowTime), 2000);
        notificationView.setOnClickListener(new MainActivityStarterClickListener(context));
    }

    public static void hideToast(Object toastObj) {
        callHandleHide(toastObj);
    }

    // 从content向上查找，返回最外层的FrameLayout
    public static ViewGroup findContentLayout(Context context) {
        // The context must be an Activity; any other Context fails this cast with
        // ClassCastException.
        Window window = ((Activity) context).getWindow();
        View contentLayout = window.getDecorView().findViewById(android.R.id.content);
        FrameLayout layout = null;
        // Climbs parent by parent until the parent is no longer a View, remembering the last
        // FrameLayout seen, so the outermost one is returned.
        while (contentLayout != null) {
            ViewParent parentLayout = contentLayout.getParent();
            if (parentLayout instanceof View) {
                contentLayout = (View) parentLayout;
            } else {
                contentLayout = null;
            }

            if (parentLayout instanceof FrameLayout) {
                layout = (FrameLayout) parentLayout;
            }
        }
        return layout;
    }

    public static void callHandleHide(Object toastObj) {
        try {
            // getDeclaredMethod finds only a method declared on the object's own class, not an
            // inherited one. Any failure is printed and ignored.
            Method method = toastObj.getClass().getDeclaredMethod("handleHide");
            method.setAccessible(true);
            method.invoke(toastObj);//调用 handleHide 方法
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public static void showCustomToast(int alertWindowTime, NotificationMessage notificationMessage, View view) {
        try {
            // The custom view set below replaces this empty text; LENGTH_LONG sets how long the
            // toast stays.
            Toast toast = Toast.makeText(view.getContext(), "", Toast.LENGTH_LONG);
            TextView titleTextView = view.findViewById(R.id.title);
            titleTextView.setText(notificationMessage.notificationTitle);
            titleTextView.setTextSize(17);

            TextView contentTextView = view.findViewById(R.id.content);
            contentTextView.setText(notificationMessage.notificationContent);
            contentTextView.setTextSize(15);

            //以下是利用反射修改Toast对象属性的代码
            Field mTNField = toast.getClass().getDeclaredField("mTN");
            mTNField.setAccessible(true);
            Object mTNObj = mTNField.get(toast);
            Field mParamsField = mTNObj.getClass().getDeclaredField("mParams");
            mParamsField.setAccessible(true);
            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) mParamsField.get(mTNObj);
            layoutParams.windowAnimations = R.style.Notification_Toast;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Assigning flags replaces every existing window flag with FLAG_KEEP_SCREEN_ON alone.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

            // The click listener receives the internal mTN object rather than the Toast.
            view.setOnClickListener(new NotificationToastClickListener(mTNObj));
            toast.setView(view);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showNotificationView(int alertWindowTime, NotificationMessage notificationMessage, View view) {
        // A null view or one already attached to a parent is not shown, and both cases reach the
        // log line.
        if (view != null && view.getParent() == null) {
            showCustomToast(alertWindowTime, notificationMessage, view);
        } else {
            Logger.logInfo("NotificationToast", "contentView.getParent() = null");
        }
    }

    public static void openMainAndCancel(Context context, int alertWindowTime) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction("action_click");
        // NEW_TASK lets startActivity work from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // alertWindowTime serves as the id of the notification to cancel.
        manager.cancel(alertWindowTime);
    }
}
