/*
 * Receives a resolved image URL from QnDownUrlHolder and loads it as a bitmap with Glide into the
 * ImageView held at construction. The URL is wrapped in TokenStrippedGlideUrl, the request is
 * resized when both dimensions are set, the same shape drawable serves as placeholder and error
 * image, and the decoded bitmap is delivered through ImageBitmapTarget.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.cache.QnDownUrlHolder;

public final class GlideImageLoader implements QnDownUrlHolder.UrlCallback<ImageView> {
    public final ImageView imageView;
    public final int       width;
    public final int       height;

    public GlideImageLoader(ImageView imageView, int width, int height) {
        this.imageView = imageView;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onResult(ImageView imageView, String decrypted) {
        // An empty or null URL is replaced by the text null, so TokenStrippedGlideUrl never
        // receives an empty string.
        DrawableTypeRequest<TokenStrippedGlideUrl> requestBuilder = Glide.with(this.imageView.getContext()).load(new TokenStrippedGlideUrl(TextUtils.isEmpty(decrypted) ? "null" : decrypted));
        // The override applies only when both values are nonzero, e.g. 200 by 0 leaves the size to
        // Glide.
        if (width != 0 && height != 0) {
            requestBuilder.override(width, height);
        }
        requestBuilder.error(R.drawable.shape_load_image).placeholder(R.drawable.shape_load_image);
        // ImageBitmapTarget reads this loader's imageView field, so the bitmap lands in the
        // constructor's view, not the callback argument.
        requestBuilder.asBitmap().into(new ImageBitmapTarget(this));
    }
}
