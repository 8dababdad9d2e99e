package app.ui.listener;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.alsanix.skymonkey.patient.cache.QnDownUrlHolder;
import com.alsanix.skymonkey.patient.utils.GlideUtils;

/**
 * Receives a resolved image URL from QnDownUrlHolder and loads it through GlideUtils as an avatar
 * into the ImageView given at construction, with the stored drawable as its default.
 */
public final class GlideDefaultLoader implements QnDownUrlHolder.UrlCallback<ImageView> {
    public final ImageView  imageView;
    public final Drawable defaultDrawable;

    public GlideDefaultLoader(ImageView imageView, Drawable defaultDrawable) {
        this.imageView = imageView;
        this.defaultDrawable = defaultDrawable;
    }

    @Override
    public void onResult(ImageView imageView, String decrypted) {
        // The imageView argument is ignored; the view captured by the constructor is always the
        // target.
        GlideUtils.loadAvatarWithDrawable(this.imageView, decrypted, defaultDrawable);
    }
}
