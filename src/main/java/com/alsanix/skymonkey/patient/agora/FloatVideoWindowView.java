/*
 * Keeps one floating overlay window above other apps that hosts a single child view. The root
 * layout is inflated once at construction and gets a touch listener bound to this instance.
 * showWindow adds the root to the WindowManager with the child near the top right; removeWindow
 * detaches both, and destroy also clears the listener. isShow prevents a double add, and static
 * helpers let outside code read state and move the window within screen bounds.
 */
package com.alsanix.skymonkey.patient.agora;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.agora.common.AgoraConstant;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.socket.SocketLogger;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.video.callbacks2.FloatVideoWindowTouchListener;

public class FloatVideoWindowView {

    public static final String TAG = "FloatVideoWindowView";

    public RelativeLayout rootView = null;
    /**
     * windowManager and layoutParams stay null until addToWindow runs, so moving the window needs
     * showWindow first.
     */
    public WindowManager windowManager = null;
    public WindowManager.LayoutParams layoutParams;
    public long lastTimestamp;
    /**
     * Both flags start false; showWindow and removeWindow flip them together, and isShow alone
     * decides whether to add or detach.
     */
    public Boolean isShow = false, isHide = false;
    public boolean moveEnabled = false;
    public Context context;

    public FloatVideoWindowView() {
        this.context = MyApp.mContext;
        initView();
    }

    private void initView() {
        // With a null parent, the root's layout attributes from XML are not applied; its size
        // comes from layoutParams set in addToWindow.
        rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.window_video_root, null);
        rootView.setOnTouchListener(new FloatVideoWindowTouchListener(this));
    }

    /**
     * 添加子view到全局Window
     *
     * @param child child view
     */
    private void addToWindow(@NonNull View child) {

        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        // This height is only logged; the starting position below uses screenWidth alone.
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels - UiUtils.getStatusBarHeight();
        SocketLogger.logVideoInfo(TAG, "\n[screenWidth]" + screenWidth + "\n[screenHeight]" + screenHeight);
        Logger.logInfo("video_log_tag", "\n[screenWidth]" + screenWidth + "\n[screenHeight]" + screenHeight);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // Above API 25 an overlay must use TYPE_APPLICATION_OVERLAY, older releases use
        // TYPE_SYSTEM_ALERT; both need the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // NOT_FOCUSABLE leaves key input with the app below; NOT_TOUCH_MODAL passes touches
        // outside the small window through to it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.width = AgoraConstant.SMALL_VIEW_WIDTH;
        layoutParams.height = AgoraConstant.SMALL_VIEW_HEIGHT;
        // Example: with a 1080 px wide screen and a 3x density, x = 1080 - width - 30, so the
        // window sits 10 dp from the right edge, and y = 162 px, 54 dp below the top.
        layoutParams.x = screenWidth - layoutParams.width - UiUtils.dpToPx(10);
        layoutParams.y = UiUtils.dpToPx(44) + UiUtils.dpToPx(10);

        windowManager.addView(rootView, layoutParams);
        rootView.addView(child);
    }

    public void hideRootView() {
        if (rootView != null) rootView.setVisibility(View.GONE);
    }

    public void showRootView() {
        Logger.logInfo("video_log_tag", "VideoWindowHelper-visible()--isShow :" + isShow + ", isHide" + isHide);
        if (rootView != null) rootView.setVisibility(View.VISIBLE);
    }

    /**
     * Clamps x to 0..screen width and y to status-bar height..screen height minus status-bar
     * height, then updates the layout. Example: with a 1080x2340 screen and a 60 px status bar, a
     * request for (-20, 3000) becomes (0, 2280). Synchronized on this instance, so two moves never
     * interleave their writes to layoutParams.
     */
    private synchronized void moveView(View view, int x, int y) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int new_x = x < 0 ? 0 : x;
        int new_y = y < UiUtils.getStatusBarHeight() ? UiUtils.getStatusBarHeight() : y;
        new_x = new_x > displayMetrics.widthPixels ? displayMetrics.widthPixels : new_x;
        new_y = new_y > displayMetrics.heightPixels - UiUtils.getStatusBarHeight()? displayMetrics.heightPixels - UiUtils.getStatusBarHeight() : new_y;
        layoutParams.x = new_x;
        layoutParams.y = new_y;
        windowManager.updateViewLayout(view, layoutParams);
    }

    public static void updatePosition(FloatVideoWindowView floatVideoWindowView, View view, int x, int y) {
        floatVideoWindowView.moveView(view, x, y);
    }

    public void showWindow(@NonNull View child) {
        // Returning here keeps the root from being added to the WindowManager a second time.
        if (isShow) {
            SocketLogger.logVideoInfo(TAG, "return cause already shown");
            Logger.logInfo("video_log_tag", "return cause already shown");
            return;
        }
        isShow = true;
        isHide = false;
        SocketLogger.logVideoInfo(TAG, "showWindow");
        Logger.logInfo("video_log_tag", "showWindow");
        showRootView();
        addToWindow(child);
    }

    /**
     * Always hides the root, but detaches only while isShow is true, so repeated calls, including
     * through destroy, do nothing more. A single child is removed; with more than one, the count
     * is only logged and every child stays in the root.
     */
    public void removeWindow() {
        hideRootView();
        SocketLogger.logVideoInfo(TAG, "hide " + isShow + ", " + rootView);

        Logger.logInfo("video_log_tag", "VideoWindowHelper-hideSmallWindowLayout()-isShow :" + isShow + ", isHide" + isHide);

        if (isShow && null != rootView) {
            SocketLogger.logVideoInfo(TAG, "hideSmallWindowLayout");
            if(rootView.getChildCount()>1) SocketLogger.logVideoInfo(TAG, "hideSmallWindowLayout  ChildCount > 1");
            if (rootView.getChildCount() == 1) {
                rootView.removeView(rootView.getChildAt(0));
            }
            isShow = false;
            isHide = true;
            windowManager.removeView(rootView);
        }
    }

    public void destroy() {
        if (rootView != null) rootView.setOnTouchListener(null);
        removeWindow();
    }

    public void setMoveEnabled(boolean enabled) {
        this.moveEnabled = enabled;
    }

    /**
     * These static helpers read or set an instance's root, timestamp, move flag and layout params
     * from outside the class.
     */
    public static RelativeLayout getRootView(FloatVideoWindowView floatVideoWindowView) {
        return floatVideoWindowView.rootView;
    }

    public static long getLastTimestamp(FloatVideoWindowView floatVideoWindowView) {
        return floatVideoWindowView.lastTimestamp;
    }

    public static long setLastTimestamp(FloatVideoWindowView floatVideoWindowView, long timestamp) {
        floatVideoWindowView.lastTimestamp = timestamp;
        return timestamp;
    }

    public static boolean isMoveEnabled(FloatVideoWindowView floatVideoWindowView) {
        return floatVideoWindowView.moveEnabled;
    }

    public static WindowManager.LayoutParams getLayoutParams(FloatVideoWindowView floatVideoWindowView) {
        return floatVideoWindowView.layoutParams;
    }
}
