/*
 * Glide target with a fixed requested size. When the bitmap arrives, it tags the ImageView with
 * the given string and then shows the bitmap.
 */
package app.ui.listener;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * SimpleTarget that loads Bitmap with tag storage (duplicate implementation)
 */
public final class TagBitmapAltTarget extends SimpleTarget<Bitmap> {
    public final ImageView imageView;
    public final String tag;

    public TagBitmapAltTarget(int width, int height, ImageView imageView, String tag) {
        super(width, height);
        this.imageView = imageView;
        this.tag = tag;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        // The tag changes only when a load completes, so until then the view keeps whatever tag it
        // had before.
        imageView.setTag(tag);
        imageView.setImageBitmap(resource);
    }
}
