/*
 * Opens bundled assets through MyApp.mContext, which must be set before the first call, and turns
 * stream contents into text. In both cases I/O failures come back as IllegalStateException instead
 * of checked exceptions.
 */
package com.alsanix.skymonkey.patient.utils;

import android.util.Log;

import com.alsanix.skymonkey.patient.base.MyApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Asset and file helpers; the assets read here are the server's RSA public keys (.pem).
 */
public class FileUtil {

    /** The assets opened here ship with the app, so a failure to open one is not expected. */
    public static InputStream openAsset(String name) {
        try {
            return MyApp.mContext.getAssets().open(name);
        } catch (IOException e) {
            throw new IllegalStateException("asset " + name, e);
        }
    }

    /**
     * Reads the stream to its end and closes it. Lines of a PEM's armour ("-----BEGIN ...",
     * "-----END ...") are left out and the other lines joined, so a key file gives the Base64 key
     * that RSAUtils takes.
     */
    public static String readText(InputStream in) {
        StringBuilder text = new StringBuilder();
        // Closing the reader also closes the given stream, so the caller cannot reuse it
        // afterwards.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each remaining line is trimmed and joined with no separator, and blank lines add
                // nothing. For example, lines "AB " and "CD" give "ABCD".
                if (!line.startsWith("-----")) {
                    text.append(line.trim());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return text.toString();
    }

    public static void deleteFile(String path) {
        // A null or missing path does nothing, and a failed delete is only logged.
        if (path != null && new File(path).exists() && !new File(path).delete()) {
            Log.w("FileUtil", "not deleted: " + path);
        }
    }
}
