/*
 * Controls status bar color, transparency and icon shade across Android versions. From API 21,
 * setStatusBarColor and setStatusBarTranslucent use the window's status bar API. On API 19–20 they
 * fall back to setKitKatStatusBarColor, which makes the bar translucent and paints a placeholder
 * view of status-bar height in the decor view. Icon shade goes through setStatusBarDarkMode: the
 * standard light-status-bar flag from API 23, otherwise the MIUI or Flyme reflection hooks chosen
 * by OSUtils.getRomType. The Activity-taking variants do nothing for contexts that are not
 * activities.
 */
package com.alsanix.skymonkey.patient.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.graphics.ColorUtils;

import com.alsanix.skymonkey.patient.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ImmersionStatusBarUtils {

    /**
     * Lets later calls find the placeholder view again, so repeated KitKat calls reuse one view
     * instead of stacking new ones.
     */
    public static final int FAKE_STATUS_BAR_VIEW_ID = R.id.fake_status_bar_view;

    /**
     * 判断一个颜色属于亮色或暗色
     *
     * @param color 颜色值
     * @return true:暗色 false: 亮色
     */
    public static boolean isDarkColor(@ColorInt int color) {
        // Relative luminance runs from 0 for black to 1 for white, and 0.5 splits the range: pure
        // black counts as dark, pure white as light.
        return ColorUtils.calculateLuminance(color) < 0.5;
    }

    /**
     * 通过反射的方式激活 MIUI 的深色模式
     */
    public static void setMiuiStatusBarDarkMode(Window window, boolean darkMode) {
        try {
            Class<? extends Window> clazz = window.getClass();
            // If this class or field is absent, the lookup throws. The exception is caught below,
            // and the window is left unchanged.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);

            Method method = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask. The mask is always the dark-mode flag; the
            // value is that flag to set it, or 0 to clear it.
            method.invoke(window, darkMode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过反射的方式激活 Flyme 的深色模式，
     */
    public static void setMeizuStatusBarDarkMode(Window window, boolean darkMode) {
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Both fields are read reflectively from the platform LayoutParams class. If
                // either is absent, the exception is printed and nothing changes.
                Field meizuFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                meizuFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int darkFlag = meizuFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (darkMode) {
                    value |= darkFlag;
                } else {
                    value &= ~darkFlag;
                }
                // The changed attributes only take effect once they are handed back through
                // setAttributes.
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置深色模式（小米、魅族开放了接口，可以自行切换深色或者浅色）
     *
     * @param window   窗口
     * @param darkMode true：深色，false：浅色
     */
    public static void setStatusBarDarkMode(Window window, boolean darkMode) {
        // darkMode true means dark icons on a light bar, which is what
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives. The other visibility bits are read first and
        // kept. Below API 21 nothing happens.
        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = window.getDecorView();
            int ui = decorView.getSystemUiVisibility();
            if (darkMode) {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                ui &= (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            decorView.setSystemUiVisibility(ui);
        } else if (Build.VERSION.SDK_INT >= 21) {
            // On API 21–22 only MIUI and Flyme ROM types get a dark-mode change; every other ROM
            // type leaves the bar as it is.
            switch (OSUtils.getRomType()) {
                case MIUI:
                    setMiuiStatusBarDarkMode(window, darkMode);
                    break;
                case Flyme:
                    setMeizuStatusBarDarkMode(window, darkMode);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 获取状态栏高度
     *
     * @param context 上下文
     * @return 返回状态栏高度的像素值
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            // Reads the platform's own status_bar_height dimension. The result stays 0 when the
            // resource is missing or the lookup throws.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 设置Activity的状态栏透明
     *
     * @param context 上下文
     */
    public static void setActivityStatusBarTranslucent(Context context) {
        if (context instanceof Activity) {
            setStatusBarTranslucent(((Activity) context).getWindow());
        }
    }

    /**
     * 使状态栏透明
     */
    public static void setStatusBarTranslucent(@NonNull Window window) {
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            View decorView = window.getDecorView();
            // Replacing the whole visibility value lets content lay out under the status bar. It
            // also clears any light-status-bar flag, so dark mode has to be set again after this
            // call if it is wanted.
            int vis = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(vis);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            // translucent true drops the content's top padding, so content sits under the bar
            // behind the placeholder.
            setKitKatStatusBarColor(window, Integer.MIN_VALUE, true);
        }
    }

    /**
     * 设置Activity的状态栏颜色
     *
     * @param context 上下文
     * @param color   状态栏背景颜色
     */
    public static void setActivityStatusBarColor(Context context, @ColorInt int color) {
        if (context instanceof Activity) {
            setStatusBarColor(((Activity) context).getWindow(), color);
        }
    }

    /**
     * 设置Window的状态栏颜色
     *
     * @param window 窗口
     * @param color  状态栏背景颜色
     */
    public static void setStatusBarColor(@NonNull Window window, @ColorInt int color) {

        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            View decorView = window.getDecorView();
            // Only LAYOUT_STABLE is kept, which undoes any fullscreen layout from
            // setStatusBarTranslucent. The dark-mode call has to come after this line, because it
            // reads back the visibility set here.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(color);
            // Icon shade follows the bar color. For example, Color.WHITE is not dark, so darkMode
            // is true and the icons turn dark.
            setStatusBarDarkMode(window, !isDarkColor(color));
        } else if (Build.VERSION.SDK_INT >= 19) {
            // Blends the color half-way toward transparent, halving each ARGB channel: opaque
            // white 0xFFFFFFFF becomes 0x7F7F7F7F.
            color = ColorUtils.blendARGB(Color.TRANSPARENT, color, 0.5f);
            setKitKatStatusBarColor(window, color, false);
        }
    }

    /**
     * @param window         窗口
     * @param statusBarColor 状态栏占位视图的背景色
     * @param translucent    true 时内容不留出状态栏高度的顶部间距
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void setKitKatStatusBarColor(@NonNull Window window, @ColorInt int statusBarColor, boolean translucent) {
        Context context = window.getContext();
        // Translucent status lets the decor content extend under the status bar, which is why the
        // content padding and the placeholder view below are needed.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        ViewGroup mContentView = (ViewGroup) window.getDecorView();
        View systemContent = mContentView.findViewById(android.R.id.content);
        if (systemContent != null) {
            // 非半透明时为内容留出状态栏高度
            systemContent.setPadding(0, translucent ? 0 : ImmersionStatusBarUtils.getStatusBarHeight(context), 0, 0);
        }
        View fitsSystemWindows = mContentView.findViewById(FAKE_STATUS_BAR_VIEW_ID);
        if (fitsSystemWindows != null) {
            fitsSystemWindows.setBackgroundColor(statusBarColor);
            // A placeholder hidden earlier with GONE is shown again, because otherwise only its
            // color would be updated.
            if (fitsSystemWindows.getVisibility() == View.GONE) {
                fitsSystemWindows.setVisibility(View.VISIBLE);
            }
        } else {
            // 因为状态栏占位视图没找到，所以新建一个并且添加到DecorView当中
            fitsSystemWindows = new View(context);
            // The height equals the status bar height. Added last to the decor view, the
            // placeholder is drawn above the content at the top edge.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ImmersionStatusBarUtils.getStatusBarHeight(context));
            fitsSystemWindows.setLayoutParams(layoutParams);
            fitsSystemWindows.setBackgroundColor(statusBarColor);
            fitsSystemWindows.setId(FAKE_STATUS_BAR_VIEW_ID);
            mContentView.addView(fitsSystemWindows);
        }
    }

    /**
     * 设置Activity的状态栏暗色模式
     *
     * @param context  上下文
     * @param darkMode true:深色（文字是黑色的，深色模式）、false:浅色（文字是白色的，浅色模式）
     */
    public static void setActivityStatusBarDarkMode(Context context, boolean darkMode) {
        if (context instanceof Activity) {
            setStatusBarDarkMode(((Activity) context).getWindow(), darkMode);
        }
    }

}
