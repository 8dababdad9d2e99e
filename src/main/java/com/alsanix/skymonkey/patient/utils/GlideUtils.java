/*
 * Wraps Glide image loading for avatars, banners, logos and other pictures with app-wide defaults.
 * Methods that take a direct URL build the Glide request themselves: they wrap the string in
 * TokenStrippedGlideUrl and set error and placeholder images. Methods that take a storage path
 * instead hand it to QnDownUrlHolder.requestUrl with a loader object, and that loader makes the
 * actual Glide call. Rounded variants apply both getCornerTransform and getRoundedTransform, each
 * built on the shared MyApp.mContext. Convenience overloads pass null or zero sizes down to a
 * fuller variant.
 */
package com.alsanix.skymonkey.patient.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.cache.QnDownUrlHolder;
import com.alsanix.skymonkey.patient.ui.view.GlideBitmapTransform;

import app.pay.ui.RoundedCornersTransform;
import app.ui.listener.BitmapTagTarget;
import app.ui.listener.GlideDefaultLoader;
import app.ui.listener.GlideImageLoader;
import app.ui.listener.GlidePlaceholderLoader;
import app.ui.listener.TokenStrippedGlideUrl;
import app.ui.listener.ViewBackgroundTarget;

public class GlideUtils {

    /**
     * 加载头像图片(预设头像)
     * <p>
     * 宽高: 120
     * <p>
     * 圆角
     *
     * @param imageView
     * @param url
     */
    public static void loadCircleAvatarDefault(ImageView imageView, String url) {
        // Passing null makes loadCircleAvatar fall back to the patient avatar drawable.
        loadCircleAvatar(imageView, url, null);
    }

    /**
     * 加载头像图片(自定义预设图)
     * <p>
     * 宽高: 120
     * <p>
     * 圆角
     *
     * @param imageView
     * @param url
     */
    public static void loadCircleAvatar(ImageView imageView, String url, Drawable def) {

        if (def == null) {
            // Resolved through the application context's resources, so the default drawable does
            // not depend on the view's screen.
            def = MyApp.mContext.getResources().getDrawable(R.drawable.icon_def_circle_avatar_patient);
        }

        // An empty or null url becomes the literal "null", so the URL wrapper never receives an
        // empty value. The image is sized to a 120 dp square before the corner transforms, and def
        // covers both loading and failure.
        Glide.with(imageView.getContext())
                .load(new TokenStrippedGlideUrl(TextUtils.isEmpty(url) ? "null" : url))
                .override(UiUtils.dpToPx(120), UiUtils.dpToPx(120))
                .bitmapTransform(getCornerTransform())
                .transform(getRoundedTransform())
                .error(def)
                .placeholder(def)
                .into(imageView);
    }

    public static RoundedCornersTransform getRoundedTransform() {
        // Builds a new transform on each call, with radius argument 8.
        return new RoundedCornersTransform(MyApp.mContext, 8);
    }

    public static GlideBitmapTransform getCornerTransform() {
        return new GlideBitmapTransform(MyApp.mContext, 8, 0, GlideBitmapTransform.CornerType.ALL);
    }

    /**
     * @param imageView
     * @param qiniuPath
     */
    public static void loadImage(ImageView imageView, String qiniuPath) {
        // The null placeholder is passed on unchanged to GlidePlaceholderLoader. The request
        // itself is made through QnDownUrlHolder, not in this class.
        loadImageWithPlaceholder(imageView, qiniuPath, null);
    }

    /**
     * @param imageView
     * @param qiniuPath
     */
    public static void loadImageWithPlaceholder(ImageView imageView, String qiniuPath, Drawable def) {
        QnDownUrlHolder.requestUrl(qiniuPath, imageView, new GlidePlaceholderLoader(imageView, def));
    }

    /**
     * 加载图片(预设图片)
     *
     * @param imageView
     * @param url
     */
    public static void loadImageWithFallback(ImageView imageView, String url) {
        loadImageWithDrawable(imageView, url, null);
    }

    /**
     * 加载图片(可自定义预设图片)
     *
     * @param imageView
     * @param qiniuPath
     * @param drawable
     */
    public static void loadImageWithDrawable(ImageView imageView, String qiniuPath, Drawable drawable) {
        // Same routing as loadImageWithPlaceholder, but with GlideDefaultLoader, which receives
        // drawable as-is, possibly null.
        QnDownUrlHolder.requestUrl(qiniuPath, imageView, new GlideDefaultLoader(imageView, drawable));
    }

    /**
     * 加载头像图片(预设头像)
     *
     * @param imageView
     * @param url
     */
    public static void loadAvatarImage(ImageView imageView, String url) {
        loadAvatarWithDrawable(imageView, url, null);
    }

    /**
     * 加载头像图片(自定义预设图)
     *
     * @param imageView
     * @param url
     */
    public static void loadAvatarWithDrawable(ImageView imageView, String url, Drawable def) {

        if (def == null) {
            def = MyApp.mContext.getResources().getDrawable(R.drawable.icon_def_circle_avatar_patient);
        }

        // Unlike loadCircleAvatar, this applies no size override and no corner transform, so the
        // image keeps Glide's default sizing for the view.
        Glide.with(imageView.getContext())
                .load(new TokenStrippedGlideUrl(TextUtils.isEmpty(url) ? "null" : url))
                .error(def)
                .placeholder(def)
                .into(imageView);
    }

    /**
     * 加载图片(淡入效果)
     *
     * @param imageView
     * @param url
     */
    public static void loadImageCrossFade(ImageView imageView, String url) {
        // Only a null url or view skips loading; an empty url still goes through as "null". SOURCE
        // caching stores the originally downloaded data on disk rather than resized results.
        if (url != null && imageView != null) {
            Glide.with(imageView.getContext())
                    .load(new TokenStrippedGlideUrl(TextUtils.isEmpty(url) ? "null" : url))
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(imageView);
        }

    }

    /**
     * 加载图片(预设图片)
     *
     * @param imageView
     * @param drawableId
     */
    public static void loadImageWithResId(ImageView imageView, String url, int drawableId) {

        // The tag is cast to String, so the view's tag must be a String or null. When the
        // requested url differs from the tag, the view is reset to drawableId at once, so a reused
        // view does not keep showing an older picture while the new one loads.
        String tag = (String) imageView.getTag();
        if (!TextUtils.equals(url, tag)) {
            imageView.setImageResource(drawableId);
        }

        // The request is bound to the application context, so it does not follow the lifecycle of
        // the view's screen. BitmapTagTarget receives the view's max width and height together
        // with the url.
        Glide.with(MyApp.mContext)
                .load(new TokenStrippedGlideUrl(TextUtils.isEmpty(url) ? "null" : url))
                .asBitmap()
                .placeholder(drawableId)
                .error(drawableId)
                .into(new BitmapTagTarget(imageView.getMaxWidth(), imageView.getMaxHeight(), imageView, url));
    }

    /**
     * 医生 空白页缺省图
     *
     * @param imageView
     * @param url
     */
    public static void loadGrayBanner(ImageView imageView, String url) {
        // The fixed gray banner drawable serves as the immediate, placeholder and error image.
        loadImageWithResId(imageView, url, R.drawable.banner_doctor_gray);
    }

    /**
     * 医院 空白页缺省图
     *
     * @param imageView
     * @param url
     */
    public static void loadHospitalImage(ImageView imageView, String url) {

        // Same corner treatment as the avatar loaders but without a size override. The small
        // hospital drawable covers both loading and failure.
        Glide.with(imageView.getContext())
                .load(new TokenStrippedGlideUrl(TextUtils.isEmpty(url) ? "null" : url))
                .bitmapTransform(getCornerTransform())
                .transform(getRoundedTransform())
                .error(R.drawable.default_hospital_small)
                .placeholder(R.drawable.default_hospital_small)
                .into(imageView);
    }

    /**
     * 医生 头像
     */
    public static void loadDoctorAvatar(ImageView imageView, String url) {

        Glide.with(imageView.getContext())
                .load(new TokenStrippedGlideUrl(TextUtils.isEmpty(url) ? "null" : url))
                .bitmapTransform(getCornerTransform())
                .transform(getRoundedTransform())
                .error(R.drawable.icon_def_avatar_doctor)
                .placeholder(R.drawable.icon_def_avatar_doctor)
                .into(imageView);
    }

    /**
     * 加载图片(默认加载图: shape_load_image)
     * <p>
     * 不定宽高加载
     *
     * @param imageView
     * @param qiniuUrl
     */
    public static void loadSizedImage(ImageView imageView, String qiniuUrl) {
        // Width and height of 0 are handed to GlideImageLoader for a load without a fixed size.
        loadImageSized(imageView, qiniuUrl, 0, 0);
    }

    /**
     * 加载图片(默认加载图: shape_load_image)
     * <p>
     * 可设置宽高加载
     *
     * @param imageView
     * @param qiniuUrl
     * @param width
     * @param height
     */
    public static void loadImageSized(ImageView imageView, String qiniuUrl, int width, int height) {
        // The loading shape is set only when the view is empty, so a view that already shows an
        // image keeps it while the path is resolved.
        if (imageView.getDrawable() == null) {
            imageView.setImageResource(R.drawable.shape_load_image);
        }
        QnDownUrlHolder.requestUrl(qiniuUrl, imageView, new GlideImageLoader(imageView, width, height));
    }

    /**
     * logo 图片
     *
     * @param imageView
     * @param url
     */
    public static void loadLogoImage(ImageView imageView, String url) {

        // The logo drawable is looked up on every call and serves as both placeholder and error
        // image for a 120 dp square rounded load.
        Drawable def = MyApp.mContext.getResources().getDrawable(R.drawable.icon_logo);

        Glide.with(imageView.getContext())
                .load(new TokenStrippedGlideUrl(TextUtils.isEmpty(url) ? "null" : url))
                .override(UiUtils.dpToPx(120), UiUtils.dpToPx(120))
                .bitmapTransform(getCornerTransform())
                .transform(getRoundedTransform())
                .error(def)
                .placeholder(def)
                .into(imageView);
    }

    /**
     * 加载 view 的背景图
     *
     * @param view
     * @param url
     */
    public static void loadBitmapIntoView(View view, String url) {

        // The raw url is passed without the TokenStrippedGlideUrl wrapper or an empty check. The
        // decoded bitmap goes to ViewBackgroundTarget instead of an ImageView.
        Glide.with(MyApp.mContext)
                .load(url)
                .asBitmap()
                .into(new ViewBackgroundTarget(view));

    }

}
