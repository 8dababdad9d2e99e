/*
 * Wraps the apk file in a FileProvider content URI and starts the system's view intent for apk
 * files from the application context.
 */
package com.alsanix.skymonkey.patient.utils;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.alsanix.skymonkey.patient.base.MyApp;

import java.io.File;

/**
 * Hands a downloaded apk to the system installer.
 */
public class ApkUtils {

    public static void installApk(String path) {
        // getUriForFile() throws IllegalArgumentException when the file lies outside the paths set
        // up for this authority.
        Uri uri = FileProvider.getUriForFile(MyApp.mContext, "com.alsanix.skymonkey.patient.ui.view.fleprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed to start an activity from a non-activity Context; the read grant lets
        // the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        MyApp.mContext.startActivity(intent);
    }
}
