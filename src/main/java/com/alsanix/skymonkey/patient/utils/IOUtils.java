/*
 * Closes a resource and swallows IOException, so the call can sit in a finally block without its
 * own try.
 */
package com.alsanix.skymonkey.patient.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers.
 */
public class IOUtils {

    /**
     * Closes the stream; null and a failing close are ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
