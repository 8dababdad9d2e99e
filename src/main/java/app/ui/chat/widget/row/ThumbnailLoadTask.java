/*
 * AsyncTask that reads a chat image's thumbnail off the UI thread, caches it and shows it in the
 * row. doInBackground picks a source file and decodes it scaled down through decodeScaled, and
 * onPostExecute caches the result and puts it into the view.
 */
package app.ui.chat.widget.row;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.alsanix.easeui.model.EaseImageCache;
import com.alsanix.easeui.widget.chatrow.EaseChatRowImage;
import com.hyphenate.chat.EMMessage;

import java.io.File;

/**
 * Loads the thumbnail of a chat image off the UI thread, from the thumbnail file or else scaled down
 * from the full image, shows it in the row and keeps it in the image cache.
 */
public class ThumbnailLoadTask extends AsyncTask<Object, Void, Bitmap> {
    /**
     * The smallest side, in pixels, that decodeScaled still keeps after scaling down.
     */
    public static final int THUMBNAIL_SIDE = 240;

    public final EaseChatRowImage row;
    public final String thumbnailPath;
    public final EMMessage message;
    public final String localFullSizePath;
    public final ImageView imageView;

    public ThumbnailLoadTask(EaseChatRowImage row, String thumbnailPath, EMMessage message, String localFullSizePath,
                             ImageView imageView) {
        this.row = row;
        this.thumbnailPath = thumbnailPath;
        this.message = message;
        this.localFullSizePath = localFullSizePath;
        this.imageView = imageView;
    }

    @Override
    public Bitmap doInBackground(Object... args) {
        // The thumbnail file wins when it exists; the full image is the fallback, and null comes
        // back when neither path exists.
        if (thumbnailPath != null && new File(thumbnailPath).exists()) {
            return decodeScaled(thumbnailPath);
        }
        if (localFullSizePath != null && new File(localFullSizePath).exists()) {
            return decodeScaled(localFullSizePath);
        }
        return null;
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // The cache key is always thumbnailPath, even when the bitmap came from the full-size
        // file.
        EaseImageCache.getInstance().putBitmap(thumbnailPath, bitmap);
        // The bitmap is shown only while the row still holds this same message object, so a row
        // reused for another message keeps its own picture.
        if (row.message == message) {
            imageView.setImageBitmap(bitmap);
        }
    }

    public static Bitmap decodeScaled(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles while both halved sides stay at 240 or more. For 1920x1080, it goes
        // to 2 (960x540) and then 4 (480x270); at 8 the height would be 135, so 4 is used. A
        // bounds decode that fails gives negative sizes, and the sample stays 1.
        while (options.outWidth / (sample * 2) >= THUMBNAIL_SIDE && options.outHeight / (sample * 2) >= THUMBNAIL_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
