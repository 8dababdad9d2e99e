/*
 * Resets the app's static state at the start of each test's Application, then lets MyApp start up.
 * onCreate nulls the singletons and flags of the app's helpers, destroys the RTC engine, and
 * clears three library caches by reflection before it calls super.onCreate(). That call has to
 * stay last: resetting after it would wipe anything MyApp.onCreate had put in these same fields.
 */
package com.alsanix.skymonkey.patient;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.cache.DiscoverListDataHelper;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.login.LoginUsePhoneAKeyPresenter;
import com.alsanix.skymonkey.patient.login.WeChatLoginPresenter;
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
        LoginUsePhoneAKeyPresenter.instance = null;
        WeChatLoginPresenter.instance = null;
        SocketHelper.instance = null;
        DiscoverListDataHelper.instance = null; // its request flag stays set by a notice request the test before left open
        ActivityStackManager.instance = null;
        // MyApp's own statics outlive the old Application just as the helpers' do, so they are
        // cleared the same way.
        MyApp.activityStackManager = null;
        MyApp.initValue = 0;
        PermissionUtil.permissionItems.clear();
        VideoServiceConnectHelper.instance = null;
        VideoServiceConnectHelper.isDestroyed = true;
        PatientRemoteVideoServiceConnectHelper.instance = null;
        PatientRemoteVideoServiceConnectHelper.destroyed = true;
        io.agora.rtc.RtcEngine.destroy(); // the engine keeps the event handler of the test that created it
        try {
            // defaultInstance is private; once it is null, EventBus.getDefault() builds a new bus,
            // so subscribers the test before registered get no events from this one.
            Field f = EventBus.class.getDeclaredField("defaultInstance");
            f.setAccessible(true);
            f.set(null, null);
            // ButterKnife's click debounce, re-armed by a post that the test before may have left unrun
            f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.set(null, true);
            // FileProvider's roots, cached by authority with the directories of the test that asked first
            f = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            f.setAccessible(true);
            ((java.util.Map<?, ?>) f.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // If a library version renames one of these fields, every test fails at its start
            // instead of silently keeping state from the test before.
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
