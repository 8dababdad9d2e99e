package com.alsanix.skymonkey.patient;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.global.GlobalConfig;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.ui.MainActivity;
import com.alsanix.skymonkey.patient.ui.SplashActivity;
import com.alsanix.skymonkey.patient.ui.view.PasswordDialogView;
import com.alsanix.skymonkey.patient.ui.view.PasswordView;
import com.lzy.okgo.OkGo;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/**
 * Test-side helper: runs the app as Android would under Robolectric, against the backend stand-in
 * (started once per JVM on a free local port and named by the backend.url setting).
 */
public final class AppRun {
    private static String backend;

    private AppRun() {
    }

    public static synchronized String backend() {
        if (backend == null) {
            try {
                backend = BackendServer.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(GlobalConfig.BACKEND_URL, backend);
        }
        return backend;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The permissions the start asks for, granted as a user would. */
    public static void grantStartPermissions() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** SplashActivity started by the launcher intent. */
    public static ActivityController<SplashActivity> launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app(), SplashActivity.class.getName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    /** A later start (privacy already agreed, the start's permissions granted): launcher to MainActivity. */
    public static MainActivity startMain() throws ClassNotFoundException {
        SharePreferencesFactory.getAppConfigPrefs().put("isfirst_installl", false);
        grantStartPermissions();
        SplashActivity splash = launch().get();
        idle(1000);
        MainActivity main = follow(splash);
        settle();
        return main;
    }

    /** MainActivity opened directly, its first requests answered. */
    public static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        settle();
        return main;
    }

    public static AlertDialog privacyDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Lets the given time pass on the main thread, running what was posted for it. */
    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /**
     * Waits until the app's HTTP calls have come back and their callbacks (posted to the main
     * thread) have run.
     */
    public static void settle() {
        try {
            for (int quiet = 0, i = 0; quiet < 3 && i < 1000; i++) {
                ShadowLooper.idleMainLooper();
                boolean busy = OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0;
                quiet = busy ? 0 : quiet + 1;
                Thread.sleep(busy ? 20 : 5);
            }
            ShadowLooper.idleMainLooper();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in through the SMS login screen, with the code the backend stand-in issued. */
    public static LoginUseSmsCodeActivity login(String mobile) {
        LoginUseSmsCodeActivity login = Robolectric.buildActivity(LoginUseSmsCodeActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_input_phone_number)).setText(mobile);
        login.findViewById(R.id.tv_send_sms).performClick();
        settle();
        ((EditText) login.findViewById(R.id.sms_code_input)).setText(BackendServer.lastSmsCode(mobile));
        login.findViewById(R.id.tv_sms_login).performClick();
        settle();
        return login;
    }

    /** Starts the activity that the given one asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        Class<T> cls = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** Sends a call to the backend as the logged-in user (for state another job makes, or to read what the backend holds). */
    public static HttpURLConnection call(String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json;charset=utf-8");
        c.setRequestProperty("Authorization", "Bearer " + JKUser.getInstance().getAccessToken());
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return c;
    }

    /** The answer to a call, whatever its status. */
    public static String body(HttpURLConnection c) throws IOException {
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The JSON bodies that the app posts to a path from now on. */
    public static List<String> sentTo(String path) {
        List<String> bodies = new java.util.concurrent.CopyOnWriteArrayList<>();
        OkGo.getInstance().addInterceptor(chain -> {
            okhttp3.Request r = chain.request();
            if (r.url().encodedPath().endsWith(path) && r.body() != null) {
                okio.Buffer b = new okio.Buffer();
                r.body().writeTo(b);
                bodies.add(b.readUtf8());
            }
            return chain.proceed(r);
        });
        return bodies;
    }

    /** A valid 18-digit ID card number: the 17 digits given and their GB 11643 check digit. */
    public static String idNumber(String base) {
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (base.charAt(i) - '0') * w[i];
        }
        return base + "10X98765432".charAt(sum % 11);
    }

    /** Types digits on the pay-password keyboard of the latest popup. */
    public static void typePassword(String digits) {
        PopupWindow pw = shadowOf(app()).getLatestPopupWindow();
        View v = pw.getContentView().findViewById(R.id.pwd_view);
        for (char c : digits.toCharArray()) {
            int pos = c == '0' ? 10 : c - '1';
            if (v instanceof PasswordView) {
                ((PasswordView) v).gridView.performItemClick(null, pos, pos);
            } else {
                ((PasswordDialogView) v).gridView.performItemClick(null, pos, pos);
            }
        }
        settle();
    }

    /** Lays a list out on a 1080-pixel-wide screen of the given height, so the rows that fit are made. */
    public static void layOut(View list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
