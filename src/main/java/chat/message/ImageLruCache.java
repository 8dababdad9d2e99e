/*
 * An LRU bitmap cache keyed by string, whose limit counts bytes rather than entries. It keeps the
 * EaseImageCache that created it.
 */
package chat.message;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import com.alsanix.easeui.model.EaseImageCache;

public class ImageLruCache extends LruCache<String, Bitmap> {
    public final EaseImageCache cache;

    public ImageLruCache(EaseImageCache outer, int maxSize) {
        super(maxSize);
        this.cache = outer;
    }

    @Override
    public int sizeOf(String key, Bitmap value) {
        // Row bytes times height gives the pixel buffer size. For example, 100 px ARGB_8888 rows
        // (400 bytes) times 50 rows counts 20000 against maxSize.
        return value.getRowBytes() * value.getHeight();
    }
}
