/*
 * Every overload ends in load, which builds one Glide request: the url wrapped in
 * TokenStrippedGlideUrl, a default drawable as both placeholder and error image, an optional
 * square decode size, then center crop followed by rounded corners. The overloads without a name
 * always use the doctor default, and the name-and-sex overloads also set the name as the view's
 * content description.
 */
package com.alsanix.skymonkey.patient.utils.avatar;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.view.GlideBitmapTransform;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.ui.listener.TokenStrippedGlideUrl;

/**
 * Loads avatars with rounded corners (radius in dp). A size (DefAvatarSize, dp) decodes the picture
 * at that square size. Avatars given with a name and sex are patients' (sex 1 = female); the
 * others are doctors'. Until the picture is there, or when it fails, the default avatar shows.
 */
public class AvatarLoadUtil {

    public static void loadAvatar(ImageView view, String url) {
        // 8 is the radius used by the short overloads. A size of 0 leaves the decode size to
        // Glide.
        loadAvatar(view, url, 8);
    }

    public static void loadAvatar(ImageView view, String url, int radius) {
        load(view, url, 0, radius, R.drawable.icon_def_avatar_doctor);
    }

    public static void loadAvatar(ImageView view, String url, int size, int radius) {
        load(view, url, size, radius, R.drawable.icon_def_avatar_doctor);
    }

    public static void loadAvatar(String name, int sex, ImageView view, String url) {
        loadAvatar(name, sex, view, url, 0, 8);
    }

    public static void loadAvatar(String name, int sex, ImageView view, String url, int radius) {
        loadAvatar(name, sex, view, url, 0, radius);
    }

    public static void loadAvatar(String name, int sex, ImageView view, String url, int size, int radius) {
        view.setContentDescription(name);
        load(view, url, size, radius, sex == 1 ? R.drawable.icon_def_avatar_patient_female : R.drawable.icon_def_avatar_patient);
    }

    private static void load(ImageView view, String url, int size, int radius, int defaultRes) {
        Context context = view.getContext();
        // An empty or null url becomes the string "null", so the request is never built from an
        // empty string.
        DrawableRequestBuilder<GlideUrl> request = Glide.with(context)
                .load((GlideUrl) new TokenStrippedGlideUrl(TextUtils.isEmpty(url) ? "null" : url))
                .placeholder(defaultRes)
                .error(defaultRes);
        if (size > 0) {
            // Converts dp to pixels: size 80 on a density 3 screen gives a 240 x 240 decode.
            int px = (int) (size * context.getResources().getDisplayMetrics().density);
            request = request.override(px, px);
        }
        // The crop runs before the rounding, so the corners are cut on the cropped picture.
        request.bitmapTransform(new CenterCrop(context), new GlideBitmapTransform(context, radius, 0, GlideBitmapTransform.CornerType.ALL))
                .into(view);
    }
}
