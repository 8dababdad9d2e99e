// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// loads a picture scaled down for display and upload, and saves one as a JPEG file.
package com.easemob.redpacketui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.easemob.redpacketsdk.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {
    private static final int MAX_SIDE = 1280;

    /** The picture at path, scaled down by powers of two to at most 1280 pixels a side (null if unreadable). */
    public static Bitmap loadImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Saves the bitmap as a JPEG in the SDK's picture folder and returns its path (null on failure). */
    public static String saveBitmapToSDcard(Context context, Bitmap bitmap) {
        File file = new File(FileUtil.getInstance().getImagePath(), FileUtil.getInstance().createImageName());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
