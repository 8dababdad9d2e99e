/*
 * Shows a video view in a small floating overlay window that can be dragged around the screen. The
 * constructor inflates a root layout once and attaches a touch listener built with this helper.
 * `showWindow` adds that root to the WindowManager near the top right corner and places the given
 * view inside it. `hideWindow` and `dismiss` detach the view and remove the root again. `shown`
 * guards against adding the window twice, and static accessors expose `lastTouchTime`, `draggable`
 * and `layoutParams`, while `moveView` routes to the private `updatePosition`.
 */
package com.alsanix.skymonkey.patient.manager;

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
import com.alsanix.skymonkey.patient.agora.openlive.ui.LiveRoomActivity;
import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.socket.SocketLogger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.chat.media.WindowTouchListener;

/**
 * video窗口 帮助类
 */

public class VideoWindowHelper {
    public Context context;

    public RelativeLayout rootLayout = null;
    public WindowManager windowManager = null;
    public WindowManager.LayoutParams layoutParams;

    public static final String TAG = "VideoWindowHelper";
    /**
     * `shown` is true between `showWindow` and `hideWindow`; `hidden` is set only after a real
     * removal.
     */
    public Boolean shown = false;
    public Boolean hidden = false;
    /**
     * Stored here and read through `isDraggable`; this class itself does not use it to decide
     * movement.
     */
    public boolean draggable = false;

    public LiveRoomActivity activity;
    public SurfaceRootLayout surfaceLayout;

    public long lastTouchTime;

    public VideoWindowHelper() {
        context = MyApp.mContext;
        initRootLayout();
    }

    public static RelativeLayout getRootLayout(VideoWindowHelper helper) {
        return helper.rootLayout;
    }

    public static long getLastTouchTime(VideoWindowHelper helper) {
        return helper.lastTouchTime;
    }

    public static boolean isDraggable(VideoWindowHelper helper) {
        return helper.draggable;
    }

    public static WindowManager.LayoutParams getLayoutParams(VideoWindowHelper helper) {
        return helper.layoutParams;
    }

    /**
     * Returns the stored value so a caller can assign and use it in one expression.
     */
    public static long setLastTouchTime(VideoWindowHelper helper, long time) {
        helper.lastTouchTime = time;
        return time;
    }

    private void initRootLayout() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, because the root becomes a top-level window only in
        // `showWindow`.
        rootLayout = (RelativeLayout) inflater.inflate(R.layout.window_video_root, null);
        rootLayout.setOnTouchListener(new WindowTouchListener(this));
    }

    public void hideWindow() {
        // The root is made GONE even when the window is not shown, which is why `showWindow` calls
        // `makeVisible`.
        makeInvisible();
        SocketLogger.logVideoInfo(TAG, "hide " + shown + ", " + rootLayout);
        if (!shown || rootLayout == null) {
            return;
        }
        SocketLogger.logVideoInfo(TAG, "hideWindow");
        if (rootLayout.getChildCount() > 1) {
            SocketLogger.logVideoInfo(TAG, "hideWindow  ChildCount > 1");
        }
        // Detaching the single video view lets it be added to another parent later, since a view
        // that still has a parent cannot be added elsewhere. With more than one child, the
        // children are only logged and none is removed.
        if (rootLayout.getChildCount() == 1) {
            rootLayout.removeView(rootLayout.getChildAt(0));
        }
        hidden = true;
        shown = false;
        // `windowManager` is set in `showWindow`; the `shown` check above ensures it exists here.
        windowManager.removeView(rootLayout);
    }


    public void makeVisible() {
        if (rootLayout != null) {
            rootLayout.setVisibility(View.VISIBLE);
        }
    }

    public void makeInvisible() {
        if (rootLayout != null) {
            rootLayout.setVisibility(View.GONE);
        }

    }

    public static void moveView(VideoWindowHelper helper, View wrapper, int moveX, int moveY) {
        helper.updatePosition(wrapper, moveX, moveY);
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void showWindow(@NonNull View view) {
        // A second call while shown is ignored, so the new view is not attached.
        if (shown) {
            SocketLogger.logVideoInfo(TAG, "return cause already shown");
            return;
        }
        hidden = false;
        shown = true;
        SocketLogger.logVideoInfo(TAG, "showWindow");
        makeVisible();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels - UiUtils.getStatusBarHeight();
        SocketLogger.logVideoInfo(TAG, "\n[screenWidth]" + screenWidth + "\n[screenHeight]" + screenHeight);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //设置LayoutParams(全局变量）相关参数
        layoutParams = new WindowManager.LayoutParams();
        // On API 26 and later, apps must use `TYPE_APPLICATION_OVERLAY` for overlays; either type
        // needs the overlay permission.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT; //系统提示类型,重要
        }
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP; //调整悬浮窗口至左上角
        // The window never takes focus, and touches outside its bounds pass through to the windows
        // beneath it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        //设置悬浮窗口长宽数据
        layoutParams.width = SurfaceRootLayout.avatarWidth;
        layoutParams.height = SurfaceRootLayout.avatarHeight;
        // For example, with a screen width of 1080 px, a window width of 300 px and 10 dp equal to
        // 30 px, `x` is 750, so the window sits 10 dp from the right edge and 54 dp from the top.
        layoutParams.x = screenWidth - layoutParams.width - UiUtils.dpToPx(10);
        layoutParams.y = UiUtils.dpToPx(44) + UiUtils.dpToPx(10);
        // The root must be in the window before the video view is added to it.
        windowManager.addView(rootLayout, layoutParams);
        rootLayout.addView(view);
    }

    public void dismiss() {
        // After this call the reused root no longer responds to touches, even if it is shown
        // again.
        if (rootLayout != null)
            rootLayout.setOnTouchListener(null);
        hideWindow();
    }

    public void setActivity(LiveRoomActivity activity) {
        this.activity = activity;
    }

    private synchronized void updatePosition(View wrapper, int moveX, int moveY) {
        // `windowManager` and `layoutParams` exist only after `showWindow`, so this must not run
        // earlier.
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        // Clamps `x` to [0, screen width] and `y` to [status bar height, screen height minus
        // status bar height]; for example, with a 72 px status bar and a height of 2340 px, -20
        // becomes 72 and 2400 becomes 2268.
        if (moveX < 0)
            moveX = 0;
        if (moveY < UiUtils.getStatusBarHeight())
            moveY = UiUtils.getStatusBarHeight();
        if (moveX > dm.widthPixels)
            moveX = dm.widthPixels;
        if (moveY > dm.heightPixels - UiUtils.getStatusBarHeight())
            moveY = dm.heightPixels - UiUtils.getStatusBarHeight();

        layoutParams.x = moveX;
        layoutParams.y = moveY;
        windowManager.updateViewLayout(wrapper, layoutParams);
    }
}
