/*
 * Decodes the image at the activity's input path into its ClipImageView, downsampled to suit the
 * clip border and rotated by the EXIF orientation. A bounds-only decode gives the size, a sample
 * size is derived from one edge and the border width, then an RGB_565 bitmap is decoded and turned
 * with the activity's rotation matrix. Each intermediate value is stored on the activity, so later
 * steps read what earlier ones set.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alsanix.skymonkey.patient.ui.ClipImageActivity;

public class ClipImageDecodeTask implements Runnable {
    public ClipImageDecodeTask(ClipImageActivity activity) {
        this.activity = activity;
    }

    public final ClipImageActivity activity;

    @Override
    public void run() {
        // 获取控件可显示区域最大尺寸作为默认输出大小
        ClipImageActivity.getClipImageView(activity).setMaxOutputWidth(ClipImageActivity.getMaxWidth(activity));
        // The rotation is derived from the input path and the activity's exifOrientation, and it
        // must be stored before the swap test and the sample-size step read it.
        ClipImageActivity.setRotation(activity, ClipImageActivity.applyExifOrientation(ClipImageActivity.getInputPath(activity), activity.exifOrientation));
        int rotation = ClipImageActivity.getRotation(activity);
        // A turn of -90 or -270 degrees means the decoded width and height trade places on screen.
        boolean isNeedSwap = rotation == -90 || rotation == -270;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: fills outWidth and outHeight without allocating pixel memory.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(ClipImageActivity.getInputPath(activity), options);

        ClipImageActivity.setImageHeight(activity, options.outWidth);
        ClipImageActivity.setImageWidth(activity, options.outHeight);

        // The edge compared with the clip border width is the height for the swapped rotations and
        // the width otherwise.
        int maxSize = isNeedSwap ? options.outHeight : options.outWidth;
        ClipImageActivity.setScale(activity, ClipImageActivity.calculateSampleSize(maxSize, ClipImageActivity.getClipImageView(activity).getClipBorder().width()));

        options.inJustDecodeBounds = false;
        options.inSampleSize = ClipImageActivity.getScale(activity);

        // RGB_565 stores two bytes per pixel instead of four, halving the memory of the preview.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        //将缩略图显示到我们的ImageView上
        Bitmap bitmap = BitmapFactory.decodeFile(ClipImageActivity.getInputPath(activity), options);
        if (ClipImageActivity.getRotation(activity) != 0) {
            ClipImageActivity.getRotationMatrix(activity).postRotate(ClipImageActivity.getRotation(activity));
            Bitmap temp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), ClipImageActivity.getRotationMatrix(activity), false);
            // createBitmap can hand back the same instance, and recycling it then would destroy
            // the bitmap about to be shown.
            if (temp != bitmap) {
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                bitmap = temp;
            }
        }
        ClipImageActivity.getClipImageView(activity).setImageBitmap(bitmap);
    }
}
