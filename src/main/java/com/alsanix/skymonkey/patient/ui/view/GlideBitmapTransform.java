/*
 * Draws the source bitmap through a clamped BitmapShader into a rounded rectangle inset by margin
 * on every side. The result is the same size as the source, whatever output size is requested. The
 * radius is converted from dp once in the constructor, and getId folds every parameter into the
 * cache key so transforms with different settings are cached apart.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that rounds the corners of a bitmap: radius in dp, margin in px (the
 * rounded picture is inset by it), for the corners named by the CornerType.
 */
public class GlideBitmapTransform extends BitmapTransformation {

    public enum CornerType {
        ALL
    }

    public final float radius;
    public final int margin;
    public final CornerType cornerType;

    public GlideBitmapTransform(Context context, int radiusDp, int margin, CornerType cornerType) {
        super(context);
        // Example: 4 dp at density 3 gives a 12 px radius.
        this.radius = radiusDp * context.getResources().getDisplayMetrics().density;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        // Reuses a pooled bitmap of the same size when Glide has one, otherwise allocates.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Pixels outside the rounded rectangle, including the margin strip, are not drawn.
        new Canvas(result).drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        return "GlideBitmapTransform(radius=" + radius + ", margin=" + margin + ", cornerType=" + cornerType + ")";
    }
}
