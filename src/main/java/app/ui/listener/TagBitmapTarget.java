/*
 * Glide target that requests a bitmap of the given width and height, then tags the ImageView and
 * displays the result.
 */
package app.ui.listener;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * SimpleTarget that loads Bitmap with tag storage
 */
public final class TagBitmapTarget extends SimpleTarget<Bitmap> {
    public final ImageView imageView;
    public final String tag;

    public TagBitmapTarget(int width, int height, ImageView imageView, String tag) {
        super(width, height);
        this.imageView = imageView;
        this.tag = tag;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        // The tag is written only on success, so a view whose load never finishes keeps its
        // earlier tag.
        imageView.setTag(tag);
        imageView.setImageBitmap(resource);
    }
}
