// Stand-in for Umeng share's UMImage (com.umeng.umsdk:share-core), which is not served: an image
// to share, given as a URL, a bitmap or a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public enum CompressStyle {
        SCALE, QUALITY
    }

    /**
     * compressStyle and the thumb are kept but never read here, unlike Umeng, which applies them
     * to the shared image.
     */
    public CompressStyle compressStyle = CompressStyle.SCALE;
    public final String url;
    public final Bitmap bitmap;
    public final int resId;
    private UMImage thumb;

    public UMImage(Context context, String url) {
        this.url = url;
        this.bitmap = null;
        this.resId = 0;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.url = null;
        this.bitmap = bitmap;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.url = null;
        this.bitmap = null;
        this.resId = resId;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
