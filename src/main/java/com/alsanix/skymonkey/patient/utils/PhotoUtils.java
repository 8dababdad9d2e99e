/*
 * Renders a view into an ARGB bitmap and writes bitmaps into the shared image store through
 * MediaStore. The output of getBitmapFromView can go straight to saveImageToGallery.
 */
package com.alsanix.skymonkey.patient.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Pictures of views (QR codes, certificates, avatars) and saving them to the phone's gallery.
 */
public class PhotoUtils {

    /**
     * The view drawn into a bitmap of its current size.
     */
    public static Bitmap getBitmapFromView(View view) {
        // A view that has not been laid out has zero size, which createBitmap rejects, so it
        // becomes a blank 1x1 bitmap instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves the bitmap as a JPEG in the gallery; true when it was written.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // The millisecond timestamp gives each saved picture its own file name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // Quality 100 keeps the most detail. A null stream or a failed compress gives false,
            // and the stream is closed either way.
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Logger.logWarn("PhotoUtils", "not saved: " + e);
            return false;
        }
    }
}
