/*
 * Loads a URL as a bitmap into an ImageView through Glide, first showing a placeholder when the
 * view's tag differs from the URL.
 */
package com.alsanix.skymonkey.patient.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;

import app.ui.listener.TagBitmapAltTarget;
import app.ui.listener.TagBitmapTarget;

public class ShowImageUtils {
    public static synchronized void loadImage(String url, ImageView imageView) {
        // Resets to the placeholder only when the tag is not this URL, and a missing tag counts as
        // different. A repeated load of the same URL keeps the current image on screen.
        if (!TextUtils.equals(url, (String) imageView.getTag())) {
            imageView.setImageResource(R.drawable.shape_load_image);//图片占位
        }

        // A one-tenth-size thumbnail is shown first; the target gets the view's max width and
        // height plus the URL.
        Glide.with(MyApp.mContext).load(url)
                .asBitmap()
                .placeholder(R.drawable.shape_load_image)
                .error(R.drawable.shape_load_image)
                .thumbnail(0.1f)
                .into(new TagBitmapAltTarget(imageView.getMaxWidth(), imageView.getMaxHeight(), imageView, url));
    }

    public static synchronized void loadImageSafe(String url, ImageView imageView) {
        if (!TextUtils.equals(url, (String) imageView.getTag())) {
            imageView.setImageResource(R.drawable.shape_load_image);//图片占位
        }

        Glide.with(MyApp.mContext).load(url)
                .asBitmap()
                .placeholder(R.drawable.shape_load_image)
                .error(R.drawable.shape_load_image)
                .thumbnail(0.1f)
                .into(new TagBitmapTarget(imageView.getMaxWidth(), imageView.getMaxHeight(), imageView, url));
    }
}
