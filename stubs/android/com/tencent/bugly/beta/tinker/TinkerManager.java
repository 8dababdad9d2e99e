// Stand-in for Bugly's Tinker hot-fix manager: the application the patch listener toasts through.
package com.tencent.bugly.beta.tinker;

import android.app.Application;

import com.tencent.bugly.Bugly;

public class TinkerManager {
    public static Application getApplication() {
        return (Application) Bugly.applicationContext;
    }
}
