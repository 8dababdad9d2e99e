/*
 * Reports whether a click comes less than 600 ms after the last accepted click, keeping that time
 * in one shared static field.
 */
package com.easemob.redpacketui.utils;

/**
 * 快速点击工具类，用于判断两次点击间的时间是否小于600毫秒
 */
public class FastClickUtil {

    // 上次点击时间
    public static long lastClickTime = 0;


    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - lastClickTime;

        // A rejected click leaves lastClickTime unchanged.
        if (diff > 0 && diff < 600) {
            return true;
        }else {
            lastClickTime = currentTime;
            return false;
        }
    }
}
