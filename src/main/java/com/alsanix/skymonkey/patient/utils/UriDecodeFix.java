/*
 * Null-safe wrapper around Uri.decode: null in gives null out.
 */
package com.alsanix.skymonkey.patient.utils;

import android.net.Uri;

/**
 * Download urls come back %-encoded; decode turns the escapes back into characters and keeps a
 * '+' as it is.
 */
public class UriDecodeFix {

    public static String decode(String url) {
        return url == null ? null : Uri.decode(url);
    }
}
