/*
 * Glide target without a fixed size that, when the bitmap is ready, sets it on the imageView field
 * of the GlideImageLoader passed in.
 */
package app.ui.listener;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class ImageBitmapTarget extends SimpleTarget<Bitmap> {
    public final GlideImageLoader loader;

    public ImageBitmapTarget(GlideImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
        loader.imageView.setImageBitmap(bitmap);
    }
}
