/*
 * Sets up the process once per start and holds objects every screen reaches through it. onCreate
 * stores the context and activity stack, then returns early in any process other than the main
 * one. In the main process it goes on to start crash handling and the HTTP, utility, database,
 * image, messaging, push, analytics, sharing and update libraries. It then refreshes the login
 * token and sets initValue last. The video worker is created lazily by initWorkerThread and read
 * with getWorkerThread; both are synchronized, so concurrent callers share one worker.
 */
package com.alsanix.skymonkey.patient.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import androidx.multidex.MultiDex;

import com.alsanix.skymonkey.patient.base.crash.CrashApphandler;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.ease.EaseHelper;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.http.UrlsV2;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.global.BackendImageLoader;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.lzy.okgo.OkGo;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import app.patient.callback.NoBindTokenStatusChecker;
import app.qiniu.QiNiuFactory;
import app.patient.callback.PatchToastListener;
import app.patient.callback.TokenResponseCallback;
import app.patient.video.support.agora.live.model.VideoEngineManager;
import cn.jpush.android.api.JPushInterface;
import com.wq.allowurl.AllowUrl;
import io.realm.Realm;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The application. It holds the application context and the activity stack for the whole app, and
 * starts the libraries the screens use before the first screen opens. initValue is set to 1 last:
 * a screen created in a process where this did not run restarts the app.
 */
public class MyApp extends Application {
    /**
     * Set first in onCreate, in every process, so static code such as CrashAppLog can reach the
     * files folder.
     */
    public static Context mContext;
    /**
     * Stays 0 until the main-process setup in onCreate completes, and stays 0 in any other
     * process.
     */
    public static int initValue;
    public static ActivityStackManager activityStackManager;

    public VideoEngineManager workerThread;

    /**
     * Fills the cache on the first call. onCreate calls it early, so later callers get the stored
     * manager.
     */
    public static ActivityStackManager stackInstance() {
        if (activityStackManager == null) {
            activityStackManager = ActivityStackManager.getInstance();
        }
        return activityStackManager;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, before onCreate, so that classes in secondary dex
        // files can be loaded afterwards.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        stackInstance();
        // The push service runs in its own process; the rest is set up once, in the main process.
        if (!getPackageName().equals(processName())) {
            return;
        }
        // Crash handling is set up before any other library in the main process.
        CrashApphandler.getInstance();
        OkGo.getInstance().init(this);
        Utils.init(this);
        Realm.init(this);
        AllowUrl.init(new QiNiuFactory(this));
        // Glide's loads of GlideUrl are routed through BackendImageLoader.Factory instead of
        // Glide's default network loader.
        Glide.get(this).register(GlideUrl.class, InputStream.class, new BackendImageLoader.Factory());
        EaseHelper.getInstance().init(this);
        JPushInterface.init(this);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        Beta.betaPatchListener = new PatchToastListener(this);
        Bugly.init(this, "BUGLY_APP_ID", false);
        // Runs before initValue is set, so a screen that sees 1 knows the refresh request has
        // already been issued.
        refreshToken();
        // Set last, so a value of 1 means every step above ran without throwing.
        initValue = 1;
    }

    /**
     * A logged-in user gets a fresh access token at every start; the answer is stored in JKUser.
     */
    private void refreshToken() {
        JKUser user = JKUser.getInstance();
        // No request is sent unless a user is logged in and a refresh token is stored.
        if (!user.isLoginStatus() || user.refreshToken == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("refreshToken", user.refreshToken);
        HttpUtil.getInstance().postJson(new NoBindTokenStatusChecker(this), UrlsV2.refreshTokenUrl, params, new TokenResponseCallback(this));
    }

    /**
     * Finds this process's name by matching its pid among the running processes. If the list is
     * missing or nothing matches, it returns the package name, and onCreate then treats the
     * process as the main one.
     */
    private String processName() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return getPackageName();
    }

    /**
     * The video engine's worker thread is made on first use by the video screens.
     */
    public synchronized void initWorkerThread() {
        // Created only once. A second caller waits on the lock and then finds it set. waitForReady
        // is called before returning, so the caller goes on only after it completes.
        if (workerThread == null) {
            workerThread = new VideoEngineManager(this);
            workerThread.start();
            workerThread.waitForReady();
        }
    }

    /**
     * Null until initWorkerThread has run, which is why MainActivity calls that first.
     */
    public synchronized VideoEngineManager getWorkerThread() {
        return workerThread;
    }
}
