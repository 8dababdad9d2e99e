// Stand-in for Umeng share's UMShareAPI (com.umeng.umsdk:share-core), which is not served and signs
// in through WeChat/QQ and their servers. Like the real one, it first asks the PackageManager whether
// the platform's app is installed and reports "not installed" (code 2008) to onError when it is not.
// With the app installed, the sign-in service still can't be reached here: getPlatformInfo then
// reports an authorisation failure, unless a test's own call has set the answer
// (setPlatformInfoForTest). Callbacks arrive later on the main thread, as the real ones do.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** The message of the "app not installed" error; callers look for "2008" and "没有安装应用". */
    public static final String NOT_INSTALLED = "错误码：2008 错误信息：没有安装应用";
    /** The action code onComplete receives for getPlatformInfo. */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;
    private static Map<String, String> testPlatformInfo;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    /**
     * For tests only: the user data (e.g. openid, uid, name, iconurl) that the next sign-ins
     * report when the platform's app is installed; null goes back to "sign-in failed".
     */
    public static void setPlatformInfoForTest(Map<String, String> info) {
        testPlatformInfo = info == null ? null : new HashMap<>(info);
    }

    /** Whether the app that serves this platform is installed. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        String pkg = appPackage(platform);
        try {
            (activity != null ? activity : context).getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Unlike Umeng's, this never calls onCancel. The installed check and the test answer are read
     * when the call is made, not when the callback runs.
     */
    public void getPlatformInfo(final Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final boolean installed = isInstall(activity, platform);
        final Map<String, String> answer = testPlatformInfo;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (!installed) {
                    listener.onError(platform, ACTION_GET_PROFILE, new Throwable(NOT_INSTALLED));
                    return;
                }
                listener.onStart(platform);
                if (answer != null) {
                    listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(answer));
                } else {
                    listener.onError(platform, ACTION_GET_PROFILE, new Throwable("授权失败：无法连接登录服务"));
                }
            }
        });
    }

    /** Results of the platforms' own pages; none are started here, so there is nothing to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    static String appPackage(SHARE_MEDIA platform) {
        return platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE ? "com.tencent.mobileqq" : "com.tencent.mm";
    }
}
