/*
 * Collects the front and back photos of an identity card, uploads each one and then submits them
 * with the user's identity details. Tapping a photo view requests camera and storage permissions.
 * The permission, picker-dialog and submit listener classes receive this activity and reach its
 * private steps through the static call* bridges. A camera or album result sets currentPhotoSide,
 * compresses the image, starts the presenter upload and shows the local preview. The presenter
 * reports back through showFailKey or showUploadFailure. Once both URL fields are set, the next
 * button becomes active, and tapping it posts the name, id number, uid, mobile and both picture
 * URLs as JSON.
 */
package com.alsanix.skymonkey.patient.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.UploadUserIDCardPhtotoParamBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ease.main.presenter.qiniu.QiNiuMemberDataCertificationPresenter;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.utils.BitmapCompressUtils;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.ShowImageUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.ui.listeners.IDPhotoCertificationPickerCallback;
import app.ui.listeners.IDPhotoCertificationPickerCallbackB;
import app.ui.listeners.IdPhotoEmptyDialogListener;
import app.ui.listeners.IdPhotoPermissionOne;
import app.ui.listeners.IdPhotoPermissionTwo;
import app.ui.listeners.IdPhotoSubmitCallback;
import app.patient.business.module.ease.main.contract.qiniu.PhotoCertificationContract;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class IDPhotoCertificationActivity extends BasePubLeftActivity implements PhotoCertificationContract.PhotoPickCallback {
    /**
     * onActivityResult matches these codes to decide the side: album codes 1 and 2 and camera
     * codes 199 and 198 mark front and back respectively.
     */
    public static final int REQUEST_BACK_ALBUM = 2;
    public static final int REQUEST_FRONT_ALBUM = 1;
    public static final int REQUEST_BACK_CAMERA = 198;
    public static final int REQUEST_FRONT_CAMERA = 199;
    public static final int REQUEST_FRONT_CAMERA_ALT = 199;
    /**
     * 0 means no side yet, 1 means front and 2 means back. It is set before an upload starts, and
     * showFailKey reads it to decide which URL field gets the result.
     */
    public int currentPhotoSide = 0;

    public TextView nextButton;
    public ImageView frontImageView;
    public ImageView backImageView;
    /**
     * Filled by showFailKey with the path the presenter reports; submitRealNameCertification sends
     * nothing until both are non-empty.
     */
    public String frontPicUrl;
    public String backPicUrl;
    public QiNiuMemberDataCertificationPresenter qiNiuPresenter;
    /**
     * Set by createCameraIntent before the camera starts. cameraFilePath is read again in
     * compressAndShowCameraPhoto when the camera returns, so it must still hold the same path
     * then.
     */
    public File cameraFile = null;
    public String cameraFilePath;
    public Uri cameraUri = null;
    /**
     * These five are filled from intent extras in onResume and copied into the submit request.
     */
    public String realName;
    public String idCardNumber;
    public String mobile, uid;
    public List<String> idCardPics;
    public String upgradeCertifyLevel;
    public boolean specialJob;

    @Override
    public int getLayoutId() {
        return R.layout.activity_idphoto_auth;
    }

    @Override
    public void initView() {
        super.initView();

        frontImageView = (ImageView) findViewById(R.id.iv_id_photo_po);
        backImageView = (ImageView) findViewById(R.id.iv_id_photo_op);
        nextButton = (TextView) findViewById(R.id.upload_next_id_photo);
        // Read from the "is_special" preference, with false as the default, and only logged here;
        // the submit request reads a different preference key.
        specialJob = (boolean) SharePreferencesFactory.getLegacyPrefs().get("is_special", false);
        Logger.logInfo("IDPhotoCertificationAct", "isSpecial:" + specialJob);
    }


    @Override
    public void initData() {
        idCardPics = new ArrayList<>();
        qiNiuPresenter = new QiNiuMemberDataCertificationPresenter();
        // The presenter is given this activity, which implements PhotoPickCallback, so upload
        // outcomes come back to showFailKey or showUploadFailure.
        qiNiuPresenter.attach(this);
    }


    @Override
    public void bindListeners() {
        super.bindListeners();
        // All three views share this activity's onClick, which dispatches on the view id.
        frontImageView.setOnClickListener(this);
        backImageView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public String getPageTitle() {
        return "身份证照片认证";
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_id_photo_po://正面
                // The front and back cases request the same three permissions and differ only in
                // the callback class, which is how a later step knows which side was tapped.
                PermissionUtil.getPermissionItem(this)
                        .addPermission(Manifest.permission.CAMERA)
                        .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .setCallback(new IdPhotoPermissionOne(this))
                        .request();
                break;
            case R.id.iv_id_photo_op://反面
                PermissionUtil.getPermissionItem(this)
                        .addPermission(Manifest.permission.CAMERA)
                        .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .setCallback(new IdPhotoPermissionTwo(this))
                        .request();

                break;
            // Does nothing unless both photos have been uploaded.
            case R.id.upload_next_id_photo:
                submitRealNameCertification();
                break;

            default:
                break;
        }
    }

    @NonNull
    private Intent createCameraIntent() {
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Callers check getSdCardPath first, so the file lands in the external storage root under
        // a name like IMG_yyyyMMdd_HHmmss.jpg.
        cameraFilePath = getSdCardPath() + "/" + createImageFileName();
        cameraFile = new File(cameraFilePath);
        if (!cameraFile.exists()) {
            try {
                // A failed create is only printed, and the intent is still returned with the same
                // output Uri.
                cameraFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri
            cameraUri = FileProvider.getUriForFile(this, "com.alsanix.skymonkey.patient.ui.view.fleprovider", cameraFile);
        } else {
            cameraUri = Uri.fromFile(cameraFile);
        }
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        intentCamera.putExtra("camera_path", cameraFilePath);
        // The media-scan broadcast goes through whichever activity is currently on top of the
        // app's stack.
        MyApp.stackInstance().getCurrentActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, cameraUri));
        return intentCamera;
    }

    /**
     * The loading hud shown here is dismissed by showFailKey or showUploadFailure. The preview
     * shows the local compressed file whether or not the upload succeeds.
     */
    private void compressAndShowCameraPhoto() {
        //拍照
        String photoPath = BitmapCompressUtils.compressImage(cameraFilePath, null, 0L, 10);
        LoadingUtils.showLoading(IDPhotoCertificationActivity.this, "请稍候...");
        // The upload runs asynchronously, and showFailKey uses currentPhotoSide when it arrives,
        // so the side must not change before the presenter reports back.
        qiNiuPresenter.upload(photoPath);
        if (currentPhotoSide == 1) {
            ShowImageUtils.loadImage(photoPath, frontImageView);
        } else if (currentPhotoSide == 2) {
            ShowImageUtils.loadImage(photoPath, backImageView);
        }
    }

    private String createImageFileName() {
        // The quoted 'IMG' is literal text. The name only resolves to the second, so two captures
        // in the same second share one file, which the exists check then reuses.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        Date nowDate = new Date(System.currentTimeMillis());
        String timeStamp = sdf.format(nowDate);
        return timeStamp + ".jpg";
    }

    private void submitRealNameCertification() {
        if (!TextUtils.isEmpty(frontPicUrl) && !TextUtils.isEmpty(backPicUrl)) {
            LoadingUtils.showLoading(IDPhotoCertificationActivity.this, "请稍后...");
            // Cleared first so a repeated submit sends exactly two entries, front then back.
            idCardPics.clear();
            idCardPics.add(frontPicUrl);
            idCardPics.add(backPicUrl);
            UploadUserIDCardPhtotoParamBean p = new UploadUserIDCardPhtotoParamBean();
            p.setIdCard(idCardNumber);
            p.setName(realName);
            p.setUid(uid);
            p.setMobile(mobile);
            // The special-job flag comes from the "select_special_job_boolean" preference, not
            // from the specialJob field.
            p.setSpecialJob(SharePreferencesFactory.getLegacyPrefs().get("select_special_job_boolean", false));
            p.setIdCardPics(idCardPics);
            // The response goes to IdPhotoSubmitCallback, which holds this activity and can reach
            // navigateByCertifyLevel through callNavigateByCertifyLevel.
            HttpUtil.getInstance().postJsonAsync(IDPhotoCertificationActivity.this,
                    "https://api.patientapp.example/account/v1/certification/realname/id-card-pic", p, new IdPhotoSubmitCallback(IDPhotoCertificationActivity.this));
        }
    }

    public static void callNavigateByCertifyLevel(IDPhotoCertificationActivity thisClass) {
        thisClass.navigateByCertifyLevel();
    }

    /**
     * Levels "2", "3" and "4" close that many activities from the top of the stack, and "0" closes
     * every activity. Any other value closes nothing. A null level makes the string switch throw a
     * NullPointerException, which the catch only prints.
     */
    private void navigateByCertifyLevel() {
        try {
            // 根据认证等级关闭之前的页面
            switch (upgradeCertifyLevel) {
                case "2":
                    ActivityStackManager.getInstance().finishActivitiesFromTop(2, true);
                    break;
                case "3":
                    ActivityStackManager.getInstance().finishActivitiesFromTop(3, true);
                    break;
                case "4":
                    ActivityStackManager.getInstance().finishActivitiesFromTop(4, true);
                    break;
                case "0":
                    MyApp.stackInstance().finishAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Front and back codes are handled by two separate if chains. A result that is not
        // RESULT_OK, such as a cancelled camera, changes nothing.
        if (resultCode == RESULT_OK && requestCode == REQUEST_FRONT_ALBUM) {
            // The side is set before handleAlbumResult because that method both uploads and picks
            // the preview view from it.
            currentPhotoSide = 1;
            //相册选择单张
            handleAlbumResult(requestCode, data);

        } else if (resultCode == RESULT_OK && requestCode == REQUEST_FRONT_CAMERA) {
            currentPhotoSide = 1;
            compressAndShowCameraPhoto();
            echoRequestCode(requestCode);
        }

        if (resultCode == RESULT_OK && requestCode == REQUEST_BACK_ALBUM) {
            currentPhotoSide = 2;
            handleAlbumResult(requestCode, data);

        } else if (resultCode == RESULT_OK && requestCode == REQUEST_BACK_CAMERA) {
            currentPhotoSide = 2;
            compressAndShowCameraPhoto();
            echoRequestCode(requestCode);
        }
    }

    private void handleAlbumResult(int requestCode, Intent data) {
        // The picker's "SELECTED_PHOTOS" list must be present and non-empty, since only its first
        // path is read; a null list or an empty one throws here.
        ArrayList<String> selectedList = data.getStringArrayListExtra("SELECTED_PHOTOS");
        Logger.logInfo(this, "【选择图片结果】" + selectedList);
        String photoPath = BitmapCompressUtils.compressImage(selectedList.get(0), null, 0L, 10);
        LoadingUtils.showLoading(IDPhotoCertificationActivity.this, "请稍候...");
        qiNiuPresenter.upload(photoPath);
        echoRequestCode(requestCode);
        if (currentPhotoSide == 1) {
            ShowImageUtils.loadImage(photoPath, frontImageView);
        } else if (currentPhotoSide == 2) {
            ShowImageUtils.loadImage(photoPath, backImageView);
        }
    }

    private int echoRequestCode(int requestCode) {
        return requestCode;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Null if external storage is not mounted.
     */
    public String getSdCardPath() {
        // Only the MEDIA_MOUNTED state counts as available; read-only or removed storage yields
        // null.
        boolean exist = android.os.Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        File sdDir = null;
        if (exist) {
            sdDir = android.os.Environment.getExternalStorageDirectory();
        }
        return sdDir == null ? null : sdDir.toString();
    }

    public static void callShowFrontPhotoDialog(IDPhotoCertificationActivity thiz) {
        thiz.showFrontPhotoDialog();
    }

    private void showFrontPhotoDialog() {
        // Offers take photo, choose from album and cancel. The back dialog differs only in using
        // IDPhotoCertificationPickerCallbackB.
        UiUtils.showBottomDialog(this, R.color.defTextGray333, "拍照", "从相册选择", "取消", new IDPhotoCertificationPickerCallback(this));
    }

    public static void callLaunchFrontCamera(IDPhotoCertificationActivity thiz) {
        thiz.launchFrontCamera();
    }

    private void launchFrontCamera() {
        // Without mounted storage there is nowhere to write the capture, so the camera is silently
        // not started.
        if (getSdCardPath() == null) {
            return;
        }
        Intent intentCamera = createCameraIntent();
        // The request is started from the stack's current activity, and Android returns the result
        // to the activity that started it.
        MyApp.stackInstance().getCurrentActivity().startActivityForResult(intentCamera, REQUEST_FRONT_CAMERA);
    }

    public static void callShowBackPhotoDialog(IDPhotoCertificationActivity thiz) {
        thiz.showBackPhotoDialog();
    }

    private void showBackPhotoDialog() {
        UiUtils.showBottomDialog(this, R.color.defTextGray333, "拍照", "从相册选择", "取消", new IDPhotoCertificationPickerCallbackB(this));
    }

    public static void callLaunchBackCamera(IDPhotoCertificationActivity thiz) {
        thiz.launchBackCamera();
    }

    private void launchBackCamera() {
        if (getSdCardPath() == null) {
            return;
        }
        Intent intentCamera = createCameraIntent();
        MyApp.stackInstance().getCurrentActivity().startActivityForResult(intentCamera, REQUEST_BACK_CAMERA);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The extras are read again on every resume, and any missing extra leaves its field null.
        Intent intent = getIntent();
        if (intent != null) {
            realName = intent.getStringExtra("auth_id_name");
            idCardNumber = intent.getStringExtra("auth_id_number");
            upgradeCertifyLevel = intent.getStringExtra("upgrade_certify_level");
            uid = intent.getStringExtra("real_name_auth_uid");
            mobile = intent.getStringExtra("real_name_auth_phone");

        }
    }


    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onRightClick() {

    }


    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void showStatus(int state) {

    }

    @Override
    public void showFailKey(String savedPath) {
        if (currentPhotoSide == 1) {
            frontPicUrl = savedPath;
            LoadingUtils.dismissLoadingHud();
        } else if (currentPhotoSide == 2) {
            backPicUrl = savedPath;
            LoadingUtils.dismissLoadingHud();
        }
        // The button is enabled once both paths are non-null; nothing in this class disables it
        // again.
        if (frontPicUrl != null && backPicUrl != null) {
            nextButton.setEnabled(true);
            nextButton.setSelected(true);
        }
    }

    @Override
    public void showUploadFailure(String failPath, String failMsg) {
        // The URL field of that side keeps its earlier value, even though the preview already
        // shows the new local image.
        LoadingUtils.dismissLoadingHud();
        DialogHelp.showMessageDialog("照片上传失败，请重新上传", "", "确定", new IdPhotoEmptyDialogListener(this));
    }
}
