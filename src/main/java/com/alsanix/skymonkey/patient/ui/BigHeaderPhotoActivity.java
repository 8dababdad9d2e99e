/*
 * Shows a single photo full screen and offers to save it. start passes the image URL as the
 * "ImageUrl" extra, and initData loads it into the image view and turns on that view's drawing
 * cache. The right-hand icon copies the rendered image into bitmap and opens a bottom dialog whose
 * PhotoSaveDialogListener receives this activity. The static getters expose imageUrl and bitmap to
 * outside classes like that listener.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.ui.listeners.PhotoSaveDialogListener;

public class BigHeaderPhotoActivity extends BasePubLeftActivity{
    public ImageView photoView;
    /**
     * Stays null when the intent carries no "ImageUrl" extra.
     */
    public String imageUrl=null;

    public static String getImageUrl(BigHeaderPhotoActivity activity) {
        return activity.imageUrl;
    }

    public static Bitmap getBitmap(BigHeaderPhotoActivity activity) {
        return activity.bitmap;
    }

    @Override
    public String getPageTitle() {
        return "头像";
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_header_photo;
    }

    @Override
    public void initData() {
        photoView = (ImageView) findViewById(R.id.iv_big_image);
        imageUrl = getIntent().getStringExtra("ImageUrl");
        // An empty or missing URL leaves the view unloaded and its drawing cache off.
        if (!TextUtils.isEmpty(imageUrl)){
            GlideUtils.loadImage(photoView,imageUrl);
            photoView.setDrawingCacheEnabled(true);
        }
    }

    /**
     * Calling onBackClick closes this screen.
     */
    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public int getRightIconRes() {
        return R.drawable.more_gray;
    }

    @Override
    public boolean hasRightIcon() {
        return true;
    }

    @Override
    public void onRightClick() {
        // When the view yields no drawing cache, nothing is copied or saved and an error toast is
        // shown instead.
        if (photoView.getDrawingCache() != null){
            photoView.setDrawingCacheEnabled(true);
            // The copy is taken before the cache is cleared, so the saved bitmap does not
            // depend on the cache.
            bitmap = Bitmap.createBitmap(photoView.getDrawingCache());
            photoView.destroyDrawingCache();
            saveToAlbum();
        }else {
            ToastUtil.showToast("数据有误");
        }
    }

    private void saveToAlbum() {
        // The dialog gets a blank title plus a save label and a cancel label; what the save choice
        // does is up to PhotoSaveDialogListener.
        UiUtils.showBottomDialog(this, R.color.defTextGray333, "", "保存到相册", "取消", new PhotoSaveDialogListener(this));
    }

    @Override
    public void onClick(View v) {

    }
     /**
      * Assigned only in onRightClick, so it stays null until the right icon has been tapped while
      * a drawing cache was present.
      */
     public Bitmap bitmap;
    public static void start(Context context,String imgUrl){
        Intent intent = new Intent(context,BigHeaderPhotoActivity.class);
        intent.putExtra("ImageUrl",imgUrl);
        context.startActivity(intent);
    }

}
