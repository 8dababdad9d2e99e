/*
 * Lets the user replace a head photo. It shows the current image passed in at start, offers camera
 * or album from the right title button, compresses the chosen picture, sends it through a 1:1 crop
 * screen and uploads the cropped file. Each external step returns through onActivityResult, keyed
 * by request code: pick or capture, then compress, then crop (2028), then upload through
 * uploadPresenter. The presenter answers through showFailKey with the uploaded image URL, which is
 * then saved to the server and posted on EventBus, or through showUploadFailure, which closes the
 * screen. mOutputPath, set in initView, is the one crop destination used by every crop launch.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.ImageParamBean;
import com.alsanix.skymonkey.patient.bean.QiNiuImageEventBean;
import com.alsanix.skymonkey.patient.ease.main.presenter.qiniu.QiNiuMemberDataUploadPresenter;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.BitmapCompressUtils;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.ui.listeners.CropHeadPhotoCallback;
import app.ui.listeners.CropHeadPhotoRequestCallback;
import app.net.NetworkCallback;
import app.patient.business.module.ease.main.contract.qiniu.PhotoCertificationContract;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class CropHeadPhotoActivity extends BaseActivity implements NetworkCallback, PhotoCertificationContract.PhotoPickCallback{


    @BindView(R.id.rl_back)
    public RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rl_right_sub_title)
    public RelativeLayout mRlRightSubTitle;
    @BindView(R.id.iv_crop_image)
    public ImageView mIvCropImage;

    //相机拍照后的图片Uri
    public Uri mOutputUri;

    //剪切的照片保存路径
    public String mOutputPath;

    /**
     * URL of the current head image, read from the IMAGE_URL_KEY extra; when it is null or empty,
     * no preview is loaded.
     */
    public String headImageUrl;

    /**
     * Created and attached in initData; the crop-result branch calls upload on it, so it must
     * exist before any crop result arrives.
     */
    public QiNiuMemberDataUploadPresenter uploadPresenter;
    /**
     * Camera request code; captureImage starts the camera from the activity on top of MyApp's
     * stack, so the result comes back here only when that activity is this one.
     */
    public static final int CAMERA_REQUEST_CODE = 199;
    /**
     * Album picker request code; the picker's result carries the chosen paths under
     * "SELECTED_PHOTOS", and only the first path is used.
     */
    public static final int PHOTO_PICK_REQUEST_CODE = 10001;

    // 系统相机拍摄的图片保存绝对地址
    public String mCameraPath;

    // 系统相机拍摄的图片读写的文件对象
    public File mCameraFile;

    /**
     * Lets code outside this class start the private captureImage.
     */
    public static void launchCamera(CropHeadPhotoActivity activity) {
        activity.captureImage();
    }

    /**
     * Puts the existing head image URL under IMAGE_URL_KEY; a null or empty URL only skips the
     * preview.
     */
    public static void start(Context context, String imageUrl){
        Intent intent = new Intent(context,CropHeadPhotoActivity.class);
        intent.putExtra(IMAGE_URL_KEY,imageUrl);
        context.startActivity(intent);
    }





    @Override
    public int getLayoutId() {
        return R.layout.activity_crop_head_photo;
    }



    public static String IMAGE_URL_KEY = "imageUrl";
    @Override
    public void initView() {
        ButterKnife.bind(this);
        mTvTitle.setText("头像");

        headImageUrl = getIntent().getStringExtra(IMAGE_URL_KEY);
        if (!TextUtils.isEmpty(headImageUrl)){
            LoadingUtils.showLoading(CropHeadPhotoActivity.this, "加载中...");
            Logger.logInfo("UpHeaderActivity", "headImageUrl=" + headImageUrl);
            // Both branches point mOutputPath at the same file in the external cache dir, so each
            // crop overwrites the previous one.
            mOutputPath = new File(this.getExternalCacheDir(), "cliped_head_image.jpg").getPath();
            GlideUtils.loadImageWithFallback(mIvCropImage, headImageUrl);
            LoadingUtils.dismissLoadingHud();
        }else {
            mOutputPath = new File(this.getExternalCacheDir(), "cliped_head_image.jpg").getPath();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Album result: the first selected photo is compressed into a new file, and that copy, not
        // the original, is cropped into mOutputPath.
        if (resultCode == RESULT_OK && null != data && requestCode == PHOTO_PICK_REQUEST_CODE) {
            // 选中的图片列表
            ArrayList<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            String newPath = BitmapCompressUtils.compressImage(selectedPhotos.get(0),null,0L,10);
            Logger.logInfo("CropDoctorHeadPhotoActi","newPath="+ newPath);
            startClipImage(newPath,mOutputPath);
            Logger.logInfo("CropDoctorHeadPhotoActi","mOutputPath="+ mOutputPath);
        }

        // 2028 matches the request code that startClipImage passes to launch. The loading hud
        // shown here stays up until showFailKey or showUploadFailure dismisses it.
        if (resultCode == RESULT_OK && null != data && (requestCode == 2028 || requestCode == 1)) {
            // The upload path is read back from the crop result's options, not from mOutputPath.
            String path = ClipImageActivity.ClipOptions.fromIntent(data).getOutputPath();
            Logger.logInfo("CropDoctorHeadPhotoActi", "mOutputPath=" + path);
            // The upload starts before the preview is decoded, and the preview shows the cropped
            // file at once, whatever the upload outcome.
            uploadPresenter.upload(path);
            Bitmap bitmap = BitmapFactory.decodeFile(path, new BitmapFactory.Options());
            mIvCropImage.setImageBitmap(bitmap);
            LoadingUtils.showLoading(CropHeadPhotoActivity.this, "上传中...");
            // Returning here skips super.onActivityResult for crop results only.
            return;
        }

        // The camera branch does not require data, because EXTRA_OUTPUT made the camera write
        // straight to mCameraPath.
        if (resultCode == RESULT_OK && CAMERA_REQUEST_CODE == requestCode){
            String newPath = BitmapCompressUtils.compressImage(mCameraPath,null,0L,10);
            startClipImage(newPath,mOutputPath);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Crops to a square (aspect 1:1) and uses request code 2028, which the crop branch of
     * onActivityResult expects.
     */
    private void startClipImage(String inputFilePath, String outputpath) {
        ClipImageActivity.newOptions()
                .setAspectX(1)
                .setAspectY(1)
                .setInputPath(inputFilePath)
                .setOutputPath(outputpath)
                .launch(CropHeadPhotoActivity.this, 2028);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.rl_back, R.id.rl_right_sub_title})
    public void onViewClicked(View view) {
        // Back closes the screen; the right title opens the camera/album dialog.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_right_sub_title:
                showPhotoPickDialog();
                break;
        }
    }

    @Override
    public void initData() {
        this.uploadPresenter = new QiNiuMemberDataUploadPresenter();
        uploadPresenter.attach(this);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void bindListeners() {

    }


    /**
     * Posts the uploaded image URL to the patient image endpoint; CropHeadPhotoRequestCallback
     * handles the reply.
     */
    private void uploadHeadImage(String imgUrl){
        ImageParamBean imageParamBean = new ImageParamBean(imgUrl);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.healthcare.example/mem/v1/patient/image", imageParamBean, new CropHeadPhotoRequestCallback(CropHeadPhotoActivity.this));
    }

    /**
     * 以时间命名文件
     */
    private String createImageFileName() {
        // Names look like IMG_ followed by the date and the time to the second, plus ".jpg". Two
        // captures within one second get the same name, and the second one reuses the existing
        // file.
        SimpleDateFormat dateformat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        Date date = new Date(System.currentTimeMillis());
        return dateformat.format(date)+".jpg";
    }

    /**
     * Returns without starting the camera when getExternalStorageDirPath reports that no storage
     * is mounted.
     */
    private void captureImage(){
        String storagePath = getExternalStorageDirPath();
        if (storagePath == null) {
            return;
        }
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mCameraPath = storagePath + "/" + createImageFileName();
        mCameraFile = new File(mCameraPath);
        // The file is created ahead of time so the Uri points at an existing file; an IOException
        // is only printed, and the capture still goes ahead.
        if (!mCameraFile.exists()){
            try {
                mCameraFile.createNewFile();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
        // android 7.0系统开始 使用本地真实的Uri路径不安全,使用FileProvider封装共享Uri
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            mOutputUri = FileProvider.getUriForFile(this, "com.alsanix.skymonkey.patient.ui.view.fleprovider", mCameraFile);
        } else {
            mOutputUri = Uri.fromFile(mCameraFile);
        }
        // EXTRA_OUTPUT makes the camera save the full image into mCameraFile, which the
        // CAMERA_REQUEST_CODE branch later reads through mCameraPath.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mOutputUri);
        captureIntent.putExtra("camera_path", mCameraPath);
        // 通知媒体库扫描该文件
        MyApp.stackInstance().getCurrentActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, mOutputUri));
        MyApp.stackInstance().getCurrentActivity().startActivityForResult(captureIntent, CAMERA_REQUEST_CODE);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Gives the external storage root only when its state equals MEDIA_MOUNTED; otherwise it gives
     * null, which makes captureImage abort.
     */
    public String getExternalStorageDirPath() {
        String storageState = Environment.getExternalStorageState();
        File foder = null;
        foder = storageState.equals(Environment.MEDIA_MOUNTED) ? Environment
                .getExternalStorageDirectory() : null;
        return foder == null ? null : foder.toString();

    }

    /**
     * The options run camera, album, cancel; CropHeadPhotoCallback handles the choice made in the
     * bottom dialog.
     */
    public void showPhotoPickDialog() {
        UiUtils.showBottomDialog(this,
                R.color.defTextGray333,
                "拍照", "从相册选择",
                "取消",
                new CropHeadPhotoCallback(this));
    }

    /**
     * The NetworkCallback methods do nothing; upload results arrive through showFailKey and
     * showUploadFailure.
     */
    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void showStatus(int percent) {

    }

    @Override
    public void onError(Exception e) {

    }


    /**
     * This is the upload success path: it dismisses the loading hud, saves the new URL to the
     * server and broadcasts it as a QiNiuImageEventBean for other subscribers.
     */
    @Override
    public void showFailKey(String imgUrl) {
        LoadingUtils.dismissLoadingHud();
        uploadHeadImage(imgUrl);
        QiNiuImageEventBean bean = new QiNiuImageEventBean();
        bean.setImgUrl(imgUrl);
        EventBus.getDefault().post(bean);
    }

    /**
     * Dismisses the hud, shows a toast and closes the screen, so the cropped preview already set
     * is discarded.
     */
    @Override
    public void showUploadFailure(String result, String failedType) {
        LoadingUtils.dismissLoadingHud();
        UiUtils.showToast(CharSequence.class.cast("上传头像失败"));
        finish();
    }
}
