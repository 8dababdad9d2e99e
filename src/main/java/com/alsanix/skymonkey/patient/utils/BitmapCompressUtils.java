/*
 * compressImage() decodes a smaller bitmap through compressBitmap(), encodes it with encode(),
 * writes the bytes and returns the new path. On any read or write failure it returns the source
 * path, so callers always get a usable file.
 */
package com.alsanix.skymonkey.patient.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alsanix.skymonkey.patient.base.MyApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks photos before upload: decoded at most 1280 px on the longer side, then written as JPEG,
 * the quality lowered by qualityStep from 90 while the file is above maxBytes (0: no size limit).
 */
public class BitmapCompressUtils {

    /**
     * Limit for the longer side after sampling.
     */
    private static final int MAX_SIDE = 1280;

    /**
     * Writes the compressed photo to outPath (null: a new file in the app's cache folder) and
     * returns its path; the source path when the photo cannot be read or written.
     */
    public static String compressImage(String path, String outPath, long maxBytes, int qualityStep) {
        Bitmap bitmap = compressBitmap(path, outPath, maxBytes, qualityStep);
        if (bitmap == null) {
            return path;
        }
        // Without outPath, a new cache file is named after the current time in milliseconds.
        File out = outPath != null ? new File(outPath) : new File(MyApp.mContext.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            stream.write(encode(bitmap, maxBytes, qualityStep));
            return out.getAbsolutePath();
        } catch (IOException e) {
            Logger.logWarn("BitmapCompressUtils", "not written: " + e);
            return path;
        }
    }

    /**
     * The photo decoded at most 1280 px on its longer side (null when it cannot be read); outPath,
     * maxBytes and qualityStep only matter to compressImage.
     */
    public static Bitmap compressBitmap(String path, String outPath, long maxBytes, int qualityStep) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only width and height, without decoding any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until the longer side fits: 4000 x 3000 gives sample 4 and decodes
        // 1000 x 750. When the file cannot be read the bounds are not positive, the loop does not
        // run and the decode below returns null.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private static byte[] encode(Bitmap bitmap, long maxBytes, int qualityStep) {
        int quality = 90;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        // With step 10 the quality goes 90, 80 and so on down to 10, stopping at the first size
        // within maxBytes; the last result may still be larger than the limit.
        while (maxBytes > 0 && bytes.size() > maxBytes && quality - qualityStep > 0) {
            quality -= qualityStep;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        return bytes.toByteArray();
    }
}
