/*
 * Lets the user crop an image file and hands the result back to the calling screen. ClipOptions
 * carries the aspect ratio, maximum output width, tip text and input and output paths as Intent
 * extras, and onCreate reads them back and configures the ClipImageView. Decoding is posted to the
 * view as a ClipImageDecodeTask, and saving runs in a ClipImageSaveTask started by the clip
 * button. Rotate clicks count up rotate_num, set exifOrientation and re-post the decode, while
 * reset sets both back. The static accessors expose private state and cropImage to outside
 * helpers.
 */
package com.alsanix.skymonkey.patient.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.view.ClipImageView;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.ui.listeners.ClipImageClearRunnable;
import app.ui.listeners.ClipImageDecodeTask;
import app.ui.listeners.ClipImageSaveTask;

import java.io.IOException;

/**
 * 图片剪切界面
 */

public class ClipImageActivity extends Activity implements View.OnClickListener {

    /**
     * Shows the image and the crop frame; cropImage reads its matrix values and clip border to
     * find the crop area.
     */
    public ClipImageView clipImageView;
    public TextView clipButton;
    public TextView source_photo;
    public TextView cancelButton;

    public ImageView iv_rotate;

    public ProgressDialog progressDialog;
    /**
     * When null, the clip button closes the screen without saving.
     */
    public String outputPath;
    public String inputPath;
    /**
     * A value of 0, the fromIntent default, means no width limit, because cropImage only
     * downsamples when maxWidth > 0.
     */
    public int maxWidth;

    /**
     * Angle in degrees, set from outside through setRotation. toRotatedRect handles -90, -180 and
     * -270, and treats anything else as unrotated; cropImage also applies it to the output bitmap.
     */
    public int rotation;
    /**
     * Sample factor between the displayed bitmap and the file, set through setScale. At 1 or
     * below, cropImage takes the view's own clip; above 1, it multiplies view coordinates back up
     * to file pixels.
     */
    public int scale;

    /**
     * Source dimensions that toRotatedRect uses to mirror coordinates when it undoes a rotation.
     */
    public int imageWidth;
    public int imageHeight;

    /**
     * rotate_num % 4 == 0 means the original orientation, and SetButtonTextColorTips greys the
     * reset button in that case.
     */
    public int rotate_num = 0;//旋转次数
    public Matrix matrix;
    /**
     * Held as an EXIF orientation tag string: rotateImage sets "6" and resetRotation restores "1".
     */
    public String exifOrientation = "1";
    /**
     * A single shared instance, so that rotateImage can cancel a still-pending decode with
     * removeCallbacks before posting it again.
     */
    public Runnable runnable = new ClipImageDecodeTask(this);

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED, getIntent());
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Each id matches at most one branch, so a click triggers only one action.
        int i = v.getId();
        if (i == R.id.cancel) {
            onBackPressed();
        }
        if (i == R.id.clip) {
            startClip();
        }
        if (i == R.id.sourephoto) {
            resetRotation();
        }
        if (i == R.id.iv_rotate) {
            rotateImage();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image_layout);
        this.clipImageView = ((ClipImageView) findViewById(R.id.clip_image_view));
        this.cancelButton = ((TextView) findViewById(R.id.cancel));
        this.clipButton = ((TextView) findViewById(R.id.clip));
        this.source_photo = ((TextView) findViewById(R.id.sourephoto));
        this.iv_rotate = ((ImageView) findViewById(R.id.iv_rotate));
        this.cancelButton.setOnClickListener(this);
        this.clipButton.setOnClickListener(this);
        this.source_photo.setOnClickListener(this);
        this.iv_rotate.setOnClickListener(this);
        ClipOptions options = ClipOptions.fromIntent(getIntent());

        this.outputPath = options.getOutputPath();
        this.inputPath = options.getInputPath();
        this.maxWidth = options.getMaxWidth();
        this.clipImageView.setAspect(options.getAspectX(), options.getAspectY());
        this.clipImageView.setTip(options.getTip());
        this.clipImageView.setMaxOutputWidth(this.maxWidth);

        // Posting defers the decode until the view's queue runs it, after onCreate returns, by
        // which time the matrix created below exists.
        postLayoutUpdate();
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage(getString(R.string.msg_clipping_image));

        //绑定图片旋转矩阵
        matrix = new Matrix();
        SetButtonTextColorTips();
    }

    /**
     * 裁剪图片
     */
    private void startClip() {
        // finish() without setResult leaves the caller with the default RESULT_CANCELED.
        if (outputPath != null) {
            // The dialog is shown before the save task starts, so it is visible while the task
            // works.
            progressDialog.show();
            new ClipImageSaveTask(this).execute();
        } else {
            finish();
        }
    }

    /**
     * 构建一个配置
     *
     * @return ClipOptions
     */
    public static ClipOptions newOptions() {
        return new ClipOptions();
    }

    /**
     * 构建配置,进入剪切界面
     */
    public static class ClipOptions {
        public int aspectX;
        public int aspectY;
        public String inputPath;
        public String outputPath;
        public String tip;
        public int maxWidth;

        public int getMaxWidth() {
            return maxWidth;
        }

        /**
         * 从intent中读取配置
         *
         * @param intent intent
         * @return ClipOptions
         */
        public static ClipOptions fromIntent(Intent intent) {
            // When an extra is absent, the defaults are a 1:1 aspect ratio, maxWidth 0 and null
            // strings.
            return new ClipOptions().setAspectX(intent.getIntExtra("aspectX", 1)).setAspectY(intent.getIntExtra("aspectY", 1))
                    .setMaxWidth(intent.getIntExtra("maxWidth", 0))
                    .setTip(intent.getStringExtra("tip"))
                    .setInputPath(intent.getStringExtra("inputPath")).setOutputPath(intent.getStringExtra("outputPath"));
        }

        public ClipOptions setMaxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        /**
         * 设置X比
         *
         * @param aspectX x
         * @return ClipOptions
         */
        public ClipOptions setAspectX(int aspectX) {
            this.aspectX = aspectX;
            return this;
        }

        /**
         * 设置Y比
         *
         * @param aspectY y
         * @return ClipOptions
         */
        public ClipOptions setAspectY(int aspectY) {
            this.aspectY = aspectY;
            return this;
        }

        public ClipOptions setInputPath(String inputPath) {
            this.inputPath = inputPath;
            return this;
        }

        public ClipOptions setOutputPath(String outputPath) {
            this.outputPath = outputPath;
            return this;
        }

        public void launch(Activity activity, int requestCode) {
            // Throws IllegalArgumentException before any Intent is built, so the screen only opens
            // with non-empty paths. The result comes back through the caller's onActivityResult
            // with requestCode.
            validatePaths();
            Intent intent = new Intent(activity, ClipImageActivity.class);
            intent.putExtra("aspectX", aspectX);
            intent.putExtra("aspectY", aspectY);
            intent.putExtra("maxWidth", maxWidth);
            intent.putExtra("tip", tip);
            intent.putExtra("inputPath", inputPath);
            intent.putExtra("outputPath", outputPath);
            activity.startActivityForResult(intent, requestCode);
        }

        public ClipOptions setTip(String tip) {
            this.tip = tip;
            return this;
        }

        public String getTip() {
            return tip;
        }

        private void validatePaths() {
            // TextUtils.isEmpty rejects both null and "".
            if (TextUtils.isEmpty(inputPath))
                throw new IllegalArgumentException("The input path could not be empty");
            if (TextUtils.isEmpty(outputPath))
                throw new IllegalArgumentException("The output path could not be empty");
        }

        public ClipOptions() {
        }

        public int getAspectX() {
            return aspectX;
        }

        public int getAspectY() {
            return aspectY;
        }

        public String getOutputPath() {
            return outputPath;
        }

        public String getInputPath() {
            return inputPath;
        }
    }

    public static int newOptionsSize(int width, int maxWidth) {
        return calculateSampleSize(width, maxWidth);
    }

    /**
     * 裁剪图片
     *
     * @return bitmap
     */
    private Bitmap cropImage() {
        if (scale <= 1) {//如果是原图则不处理
            return this.clipImageView.clip();
        }
        // The view matrix maps displayed-bitmap pixels to the screen. Dividing by its scale and
        // multiplying by this.scale gives file pixels: with clip left 100, trans x 20, matrix
        // scale 0.5 and this.scale 2, left = (100-20)/0.5*2 = 320.
        float[] values = this.clipImageView.getClipMatrixValues();
        float scale = values[Matrix.MSCALE_X];
        float x = values[Matrix.MTRANS_X];
        float y = values[Matrix.MTRANS_Y];
        Rect clipBounds = this.clipImageView.getClipBorder();
        float left = (clipBounds.left - x) / scale * this.scale;
        float top = (clipBounds.top - y) / scale * this.scale;
        float width = clipBounds.width() / scale * this.scale;
        float height = clipBounds.height() / scale * this.scale;
        RectF rectF = new RectF(left, top, width + left, height + top);
        // The crop rectangle is in rotated coordinates, but the region decoder reads the unrotated
        // file, so it is mapped back first.
        Rect dst = toRotatedRect(rectF);
        BitmapFactory.Options options = new BitmapFactory.Options();
        Matrix matrix = new Matrix();
        matrix.setRotate(this.rotation);
        // Example with width 3000 and maxWidth 1000: inSampleSize is 2, so 1500 pixels are decoded
        // and scaled by 1000/1500, giving 1000 wide. The scale is applied after the rotation in
        // the same matrix.
        if (this.maxWidth > 0 && width > this.maxWidth) {
            options.inSampleSize = calculateSampleSize((int) width, maxWidth);
            float scaleFactor = this.maxWidth / (width / options.inSampleSize);
            matrix.postScale(scaleFactor, scaleFactor);
        }
        BitmapRegionDecoder mDecoder = null;
        try {
            // Decodes only the chosen region from the file instead of loading the whole image.
            mDecoder = BitmapRegionDecoder.newInstance(inputPath, false);
            Bitmap bitmap = mDecoder.decodeRegion(dst, options);
            refreshClipView();
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        } catch (Exception e) {
            return this.clipImageView.clip();
        } finally {
            // Recycled in finally, so the decoder is released on both the success and the fallback
            // path.
            if (mDecoder != null && !mDecoder.isRecycled()) {
                mDecoder.recycle();
            }
        }
    }

    /**
     * Returns a power of two. Halving starts from width/2 while i is still 1, so width 1500 with
     * maxWidth 1000 gives 1, and width 5000 gives 2500→1250→625, which is 4. The remaining excess
     * is left to the scale matrix in cropImage.
     */
    public static int calculateSampleSize(int width, int maxWidth) {
        int power = width / 2;
        int i = 1;
        while (power > maxWidth) {
            power = power / 2;
            i = i * 2;
        }
        return i;
    }


    /**
     * 投递图片加载任务并刷新还原按钮状态
     */
    private void postLayoutUpdate() {
        this.clipImageView.post(this.runnable);
        SetButtonTextColorTips();
    }


    /**
     * 刷新裁剪视图
     */
    private void refreshClipView() {
        // View.post runs the clear on the UI thread, whichever thread calls this.
        this.clipImageView.post(new ClipImageClearRunnable(this));
    }

    /**
     * A static bridge that lets outside helpers reach the private cropImage.
     */
    public static Bitmap cropImage(ClipImageActivity clipImageActivity) {
        return clipImageActivity.cropImage();
    }

    public static int getMaxWidth(ClipImageActivity clipImageActivity) {
        return clipImageActivity.maxWidth;
    }
    /**
     * 图片旋转
     */
    private void rotateImage() {
        rotate_num++;
        // Cancels a decode that has not run yet, so rapid clicks do not queue several decodes.
        clipImageView.removeCallbacks(runnable);
        Log.d("旋转点击:", "" + rotate_num);
        Log.d("旋转点击模4余数:", "" + rotate_num % 4);
        // Every click sets "6", whatever the click count.
        exifOrientation = "6";
        postLayoutUpdate();
        SetButtonTextColorTips();
    }

    public static ProgressDialog getProgressDialog(ClipImageActivity clipImageActivity) {
        return clipImageActivity.progressDialog;
    }

    public static ClipImageView getClipImageView(ClipImageActivity clipImageActivity) {
        return clipImageActivity.clipImageView;
    }

    public static String getInputPath(ClipImageActivity clipImageActivity) {
        return clipImageActivity.inputPath;
    }

    public static String getOutputPath(ClipImageActivity clipImageActivity) {
        return clipImageActivity.outputPath;
    }

    /**
     * Returns num so that a caller can assign the field and use the value in one expression.
     */
    public static int setRotation(ClipImageActivity clipImageActivity, int num) {
        clipImageActivity.rotation = num;
        return num;
    }

    public static int setScale(ClipImageActivity clipImageActivity, int num) {
        clipImageActivity.scale = num;
        return num;
    }

    public static int getRotation(ClipImageActivity clipImageActivity) {
        return clipImageActivity.rotation;
    }

    public static int getScale(ClipImageActivity clipImageActivity) {
        return clipImageActivity.scale;
    }

    public static int setImageWidth(ClipImageActivity clipImageActivity, int num) {
        clipImageActivity.imageWidth = num;
        return num;
    }

    public static int setImageHeight(ClipImageActivity clipImageActivity, int num) {
        clipImageActivity.imageHeight = num;
        return num;
    }

    /**
     * 还原图片
     */
    private void resetRotation(){
        // Only re-decodes when a rotation happened. A count of 4 still re-decodes even though the
        // button is already grey. The count is cleared after posting, which is harmless because
        // the posted task runs later.
        if (rotate_num!=0){
             exifOrientation = "1";
             matrix.setRotate(0);
            postLayoutUpdate();
             rotate_num=0;
        }
        SetButtonTextColorTips();
    }

    /**
     * 还原图片字体点击状态提示
     */
    private void SetButtonTextColorTips(){
        // Translucent white marks reset as inactive when the orientation matches the original, and
        // opaque white marks it as available.
        if (rotate_num%4==0){
            source_photo.setTextColor(Color.parseColor("#B2FFFFFF"));
            Logger.logInfo("还原","灰显");
        }else {
            source_photo.setTextColor(Color.parseColor("#FFFFFF"));
            Logger.logInfo("还原","亮显");
        }
    }
    public static Matrix getRotationMatrix(ClipImageActivity clipImageActivity) {
        return clipImageActivity.matrix;
    }

    /**
     * 角度旋转矫正
     */
    public static int applyExifOrientation(String path,String value) {
        int attributeValue = 0;
        try {
            // setAttribute changes only the in-memory EXIF data, because saveAttributes is never
            // called. The value read back is therefore the one passed in: "6" gives -90, "3" gives
            // -180, "8" gives -270, and anything else or an IOException gives 0.
            ExifInterface exifReader = new ExifInterface(path);
            exifReader.setAttribute(ExifInterface.TAG_ORIENTATION,value);
            int mExifOrientation = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL );
             switch (mExifOrientation) {
                 case ExifInterface.ORIENTATION_ROTATE_90:
                     attributeValue = -90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                     attributeValue = -180;
                    break;
                 case ExifInterface.ORIENTATION_ROTATE_270:
                    attributeValue = -270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return attributeValue;
    }
        /**
     * 按旋转角度换算原图中的裁剪区域
     */
    private Rect toRotatedRect(RectF rectF){
        Rect rect = null;
        // Undoes the rotation by swapping and mirroring edges. For -90 with imageWidth 400,
        // (10,20,110,70) becomes (20, 400-110=290, 70, 400-10=390).
        switch (rotation){
            case -90:
                rect = new Rect((int)rectF.top, (int)(imageWidth - rectF.right), (int)rectF.bottom, (int)(imageWidth - rectF.left));
                break;
            case -180:
                //旋转180
                rect = new Rect((int)(imageHeight - rectF.right), (int)(imageWidth - rectF.bottom), (int)(imageHeight - rectF.left), (int)(imageWidth - rectF.top));
                break;
            case -270:
                rect = new Rect((int)(imageHeight - rectF.bottom) , (int)rectF.left ,
                        (int)(imageHeight - rectF.top) , (int)rectF.right);
                break;
            default:
                // Covers 0 and any angle other than the three handled above; it only truncates to
                // ints.
                rect = new Rect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        }
        return rect;
    }

}
