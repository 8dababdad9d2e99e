package app.ui.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Glide target that, when the bitmap is ready, wraps it in a BitmapDrawable and sets it as the
 * given view's background.
 */
public final class ViewBackgroundTarget extends SimpleTarget<Bitmap> {
    public final View view;

    public ViewBackgroundTarget(View view) {
        this.view = view;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        // setBackground takes a Drawable, so the bitmap must be wrapped before it can be used.
        BitmapDrawable drawable = new BitmapDrawable(resource);
        view.setBackground(drawable);
    }
}
