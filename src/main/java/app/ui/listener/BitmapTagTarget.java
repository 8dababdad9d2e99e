/*
 * Glide target with a fixed width and height that, once the bitmap is ready, stores the given
 * string as the ImageView's tag and then shows the bitmap in it.
 */
package app.ui.listener;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public final class BitmapTagTarget extends SimpleTarget<Bitmap> {
    public final ImageView imageView;
    public final String    tag;

    public BitmapTagTarget(int width, int height, ImageView imageView, String tag) {
        super(width, height);
        this.imageView = imageView;
        this.tag = tag;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        // Tag and bitmap are set together in this callback, so the tag changes only when an image
        // actually arrives.
        imageView.setTag(tag);
        imageView.setImageBitmap(resource);
    }
}
