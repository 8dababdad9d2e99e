/*
 * Base for the live-video activities that sets up the UI only after three runtime permissions are
 * held, asking for them one at a time: audio (code 2), then camera (3), then storage (4). After
 * creation, a check runs 500 ms later, and the first missing permission is requested, which ends
 * that check. onRequestPermissionsResult then moves on to the next permission or finishes the
 * activity on denial. A camera grant starts the app's worker thread. Subclasses supply initUi and
 * releaseResources, and onDestroy calls releaseResources.
 */
package com.alsanix.skymonkey.patient.agora.openlive.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alsanix.skymonkey.patient.agora.common.AgoraConstant;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.manager.KeyboardHeightGetHelper;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.Arrays;

public abstract class BaseActivity extends BaseManagerStackActivity {

    /**
     * Calling this can also trigger a permission request, because the check requests whatever is
     * missing.
     */
    public static boolean hasAllPermissions(BaseActivity activity) {
        return activity.checkRequiredPermissions();
    }

    private boolean checkRequiredPermissions() {
        // Short-circuit && stops at the first missing permission, so only one request is open at a
        // time, and later ones are chained from the result callback.
        return ensurePermission(Manifest.permission.RECORD_AUDIO, 2)
                && ensurePermission(Manifest.permission.CAMERA, 3)
                && ensurePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 4);
    }

    public boolean ensurePermission(String permission, int code) {
        Logger.logInfo(BaseActivity.this, "checkSelfPermission " + permission + " " + code);

        // When the permission is missing, it is requested with the given code and false is
        // returned; the answer arrives later in onRequestPermissionsResult. When CAMERA is already
        // granted, the worker thread is started.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, code);
            return false;
        } else if ((Manifest.permission.CAMERA.equals(permission))) {
            ((MyApp) getApplication()).initWorkerThread();

        }

        return true;
    }

    public final void closeIME(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        // Unlike closeIMEWithoutFocus, this also drops the view's focus after hiding the keyboard.
        v.clearFocus();
    }

    public final void closeIMEWithoutFocus(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public abstract void initUi();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        // Subclass resources are released before the superclass teardown runs.
        releaseResources();

        super.onDestroy();
    }

    public abstract void releaseResources();

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // once all permissions are granted, set up the UI
        new Handler().postDelayed(() -> {
            // If a permission is still missing, the check requests it and initUi is not called
            // here.
            if (hasAllPermissions(this)) {
                initUi();
            }
        }, 500);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Logger.logInfo(this, "onRequestPermissionsResult " + requestCode + " "
                + Arrays.toString(permissions) + " " + Arrays.toString(grantResults));

        // Each code matches a request in checkRequiredPermissions. An empty result array, as when
        // a request is cancelled, counts as a denial and finishes the activity. Example: audio is
        // granted (2), so camera is requested (3); camera is granted, so storage is requested (4)
        // and the worker thread starts.
        switch (requestCode) {
            case 2: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ensurePermission(Manifest.permission.CAMERA, 3);
                } else {
                    finish();
                }
                break;
            }

            case 3: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Camera is now granted, so the worker thread starts whether or not storage is
                    // already held.
                    ensurePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 4);
                    ((MyApp) getApplication()).initWorkerThread();
                } else {
                    finish();
                }
                break;
            }

            case 4: {
                if (grantResults.length <= 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    finish();
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the keyboard listener is added each time the activity returns
        // to the foreground.
        KeyboardHeightGetHelper.addKeyboardListener(this);
    }

    public void printSdkVersion() {
        String s = "V 2.5.4(Build: 65, today, SDK: " + AgoraConstant.sdkVersion + ")";

    }

    public void focusAndShowKeyboard(EditText editText) {
        boolean focused = editText.requestFocus();
        // The keyboard is shown only when the view actually took focus. Posting to the main looper
        // defers showSoftInput until the current main-thread work has finished.
        if (editText.hasFocus()) {
            // show the soft keyboard once the view has focus
            new Handler(Looper.getMainLooper()).post(() -> {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            });
        }
    }
}
