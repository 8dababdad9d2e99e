package com.alsanix.skymonkey.patient;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.socket.SocketHelper;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * The application under test: every test runs in a new Application, but Robolectric keeps the
 * app's static singletons from the test before. Clearing them first makes each test start like a
 * new process (files and preferences are new per test too).
 */
public class TestApp extends MyApp {
    @Override
    public void onCreate() {
        SharePreferencesFactory.cache = null;
        JKUser.instance = null;
        HttpUtil.instance = null;
        SocketHelper.instance = null;
        ActivityStackManager.instance = null;
        MyApp.activityStackManager = null;
        MyApp.initValue = 0;
        PermissionUtil.permissionItems.clear();
        VideoServiceConnectHelper.instance = null;
        VideoServiceConnectHelper.isDestroyed = true;
        PatientRemoteVideoServiceConnectHelper.instance = null;
        try {
            Field f = EventBus.class.getDeclaredField("defaultInstance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
