/*
 * Glide bitmap transformation that redraws each bitmap at its own size onto an ARGB_8888 bitmap
 * with rounded corners. The radius is a corner size multiplied by the system display density. Each
 * constructor call also copies that radius into the static cornerRadius, which the two-argument
 * roundCorners uses. getId puts the rounded radius into the cache key.
 */
package app.pay.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * bitmap 圆角处理
 */
public class RoundedCornersTransform extends BitmapTransformation {
    /**
     * Static, so it holds the radius of the last one constructed; used by roundCorners(pool, bitmap).
     */
    public static float cornerRadius;

    private final float radius;

    public RoundedCornersTransform(Context context) {
        // Default corner of 4: at density 2.0 the radius is 8 px.
        this(context, 4);
    }

    public RoundedCornersTransform(Context context, int corner) {
        super(context);
        // Uses the system display metrics, not the passed context's resources, to scale the
        // corner.
        float density = Resources.getSystem().getDisplayMetrics().density;
        radius = density * corner;
        cornerRadius = radius;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth,int outHeight) {
        // outWidth and outHeight are not used; the result always has the input bitmap's width and
        // height.
        return roundCorners(pool, toTransform, radius);
    }

    public static Bitmap roundCorners(BitmapPool pool, Bitmap bitmap) {
        return roundCorners(pool, bitmap, cornerRadius);
    }

    private static Bitmap roundCorners(BitmapPool pool, Bitmap bitmap, float radius) {
        // A null bitmap gives a null result before the pool is touched.
        if (bitmap == null) return null;

        // Reuses a pooled bitmap of the same size when the pool has one; otherwise a new one is
        // allocated.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the source pixels. drawRoundRect over the full-size rect leaves only
        // the four corners outside the drawn shape.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        //圆角
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // For radius 8.0 the key is the class name followed by "8".
        return RoundedCornersTransform.class.getName() + Math.round(radius);
    }
}
