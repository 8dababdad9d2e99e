/*
 * Attaches a refresh listener to a SmartRefreshLayout only when neither the layout nor the
 * listener is null, then starts a refresh at once so the listener runs without waiting for a user
 * pull.
 */
package com.alsanix.skymonkey.patient.utils.fix;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * SmartRefreshLayout 辅助工具类
 */
public class SmartRefreshLayoutFix {

    /**
     * 在视图和监听器都不为 null 时设置监听器。
     *
     * @param smartRefreshLayout 目标视图
     * @param listener           监听器
     */
    public static void setRefreshListenerIfReady(SmartRefreshLayout smartRefreshLayout, OnRefreshListener listener) {
        if (smartRefreshLayout != null && listener != null) {
            smartRefreshLayout.setOnRefreshListener(listener);
            // This runs only after the listener is set, so the refresh it starts reaches that
            // listener; with a null argument neither step happens.
            smartRefreshLayout.autoRefresh();
        }
    }

}
