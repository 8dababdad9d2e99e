/*
 * Shows an image file full screen, using the path passed in the launching intent's "camera_path"
 * extra. initView binds the ImageView, and onResume decodes the file and shows it each time the
 * screen resumes, so the image is decoded again after the user comes back from another screen. The
 * bar has no title and no right icon.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubBarActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

public class ShowCameraImageActivity extends BasePubBarActivity {

    public ImageView show_full_screen_image;

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_camera_image;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRightClick() {
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initView() {
        super.initView();
        show_full_screen_image = (ImageView) findViewById(R.id.show_full_screen_image);
    }

    @Override
    public void onResume() {
        super.onResume();
        Intent intent = getIntent();
        if (intent != null) {
            String imagePath = intent.getStringExtra("camera_path");
            // An absent or empty path skips decoding entirely. A path that BitmapFactory cannot
            // decode gives a null bitmap, and setImageBitmap(null) then leaves the view with no
            // image.
            if (!TextUtils.isEmpty(imagePath)) {
                Logger.logInfo("show_full_screen_image", "111111111");
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath, null);
                show_full_screen_image.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public String getBarTitle() {
        return null;
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }
}
