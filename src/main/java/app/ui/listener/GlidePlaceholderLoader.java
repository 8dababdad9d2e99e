/*
 * Receives a resolved image URL from QnDownUrlHolder and has GlideUtils load it as a circular
 * avatar into the ImageView held at construction, using the stored drawable as placeholder.
 */
package app.ui.listener;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.alsanix.skymonkey.patient.cache.QnDownUrlHolder;
import com.alsanix.skymonkey.patient.utils.GlideUtils;

public final class GlidePlaceholderLoader implements QnDownUrlHolder.UrlCallback<ImageView> {
    public final ImageView  imageView;
    public final Drawable placeholder;

    public GlidePlaceholderLoader(ImageView imageView, Drawable placeholder) {
        this.imageView = imageView;
        this.placeholder = placeholder;
    }

    @Override
    public void onResult(ImageView imageView, String decrypted) {
        // The imageView parameter is not used; the stored field is the target.
        GlideUtils.loadCircleAvatar(this.imageView, decrypted, placeholder);
    }
}
