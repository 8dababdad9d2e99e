/*
 * Decodes the bounds first, picks a power-of-two sample size, then decodes the smaller bitmap;
 * null when the file cannot be decoded.
 */
package com.alsanix.skymonkey.patient.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Reads a picture file for decoding (QR codes): at most about 1024 px on its longer side.
 */
public class BitmapUtils {

    public static Bitmap loadBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until the longer side is at most 1024: 3000 x 2000 gives sample 4,
        // i.e. 750 x 500.
        while (Math.max(options.outWidth, options.outHeight) / sample > 1024) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
