/*
 * Shows and edits the signed-in patient's profile: avatar, account number, nickname, area, QR
 * entry, real-name status and medical book. Cached profile fields are bound first, and each
 * onResume posts a detail request whose callback receives this activity. An avatar change runs
 * camera or album, then compression, a square crop in ClipImageActivity, an upload through the
 * presenter, and finally a post of the new image URL. Listener classes reach private state through
 * the static access methods, and personalData stays null until accessSetPersonalData assigns it.
 */
package com.alsanix.skymonkey.patient.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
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

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.AreaCodeParamBean;
import com.alsanix.skymonkey.patient.bean.CityBean;
import com.alsanix.skymonkey.patient.bean.ImageParamBean;
import com.alsanix.skymonkey.patient.bean.PersonalDataResponseBean;
import com.alsanix.skymonkey.patient.bean.QiNiuImageEventBean;
import com.alsanix.skymonkey.patient.ease.main.presenter.qiniu.QiNiuMemberDataUploadPresenter;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.medicalrecord.MedicalBookActivity;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.utils.BeanCopyUtils;
import com.alsanix.skymonkey.patient.utils.BitmapCompressUtils;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.avatar.DefAvatarSize;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import app.patient.business.module.ease.main.contract.qiniu.PhotoCertificationContract;
import app.ui.listeners.PersonalDataCallback;
import app.ui.listeners.PersonalDataCallback2;
import app.ui.listeners.PersonalDataCityPickListener;
import app.ui.listeners.PersonalDataDialogCallback;
import app.ui.listeners.PersonalDataPermissionCallback;
import app.ui.listeners.PersonalDataUploadCallback;
import app.ui.listeners.PhotoPickerPermissionListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 个人资料界面
 */

public class PersonalDataActivity extends BasePubLeftActivity implements PhotoCertificationContract.PhotoPickCallback {
    /**
     * Request code for the camera intent. For this code onActivityResult reads the photo from
     * cameraPath, not from the returned intent.
     */
    public static final int REQUEST_CODE_CAMERA = 199;           // 拍照
    /**
     * Request code for the photo picker. Its result must carry a "SELECTED_PHOTOS" string list,
     * and only the first entry is used.
     */
    public static final int REQUEST_CODE_SELECT_PHOTO = 10001; // 选择头像


    public RelativeLayout layoutHeadPhoto;
    public MyRoundImageView ivHeaderSmall;
    public TextView tvAccountNumber;
    public RelativeLayout layoutNickName;
    public TextView tvCallName;
    public RelativeLayout layoutMyQr;
    public ImageView ivQrSmall;
    public RelativeLayout layoutArea;
    public TextView tvArea;
    public RelativeLayout layoutNameAuth;
    public TextView tvNameVerityStatus;
    public ImageView ivNameVerityStatusIcon;
    public RelativeLayout layoutMedicalBook;

    public CityBean.City city;
    /**
     * Fixed crop target in the app's external cache dir, set in initData. Every crop overwrites
     * the same file.
     */
    public String outputPath;
    public QiNiuMemberDataUploadPresenter uploadPresenter;
    /**
     * When this is empty, the head row opens the camera/album chooser instead of the preview
     * screen.
     */
    public String headUrl;  //头像本地或者服务端路径
    /**
     * Must stay set between startCamera and the camera result, because that branch compresses this
     * file.
     */
    public String cameraPath;//通过相机获取的头像地址
    public Uri photoUri;
    public File cameraFile;
    public String location;
    /**
     * Copied from the last bound bean. onClick uses the value 2 to choose the verified-details
     * screen.
     */
    public int realnameStatus;
    /**
     * Null until accessSetPersonalData assigns it. While it is null, the nickname row does
     * nothing.
     */
    public PersonalDataResponseBean personalData;
    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    public void initData() {
        // The presenter is attached before any upload can start. Its results come back through
        // showFailKey, showUploadFailure and showStatus.
        uploadPresenter = new QiNiuMemberDataUploadPresenter();
        uploadPresenter.attach(this);

        // Built under getExternalCacheDir(), which is app-specific storage, so the file is removed
        // when the app's cache is cleared.
        File cliped = new File(getExternalCacheDir(), "cliped_head_image.jpg");
        outputPath = cliped.getPath();
        Logger.logInfo("mOutputPath", outputPath);

        // Fills the page from locally stored data, so it is not blank while the network detail
        // request made in onResume is pending.
        loadDataFromCache();

        //初始化选择城市的服务
        CityPickerView.getInstance().init(this);
    }
    @Override
    public String getPageTitle() {
        return "个人资料";
    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onBackClick() {
        finish();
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
    public void onRightClick() {

    }

    @Override
    public void initView() {
        super.initView();
        layoutHeadPhoto = findViewById(R.id.rl_user_head_photo);
        ivHeaderSmall = findViewById(R.id.iv_header_small);
        tvAccountNumber = findViewById(R.id.tv_jk_account_number);
        layoutNickName = findViewById(R.id.rl_user_nick_name);
        tvCallName = findViewById(R.id.tv_call_name);
        layoutMyQr = findViewById(R.id.rl_my_qr);
        ivQrSmall = findViewById(R.id.icon_qr_small);
        layoutArea = findViewById(R.id.rl_user_area);
        tvArea = findViewById(R.id.tv_user_area);
        layoutNameAuth = findViewById(R.id.rl_set_up_name_auth);
        tvNameVerityStatus = findViewById(R.id.tv_name_verity_status_text);
        ivNameVerityStatusIcon = findViewById(R.id.iv_name_verity_status_icon);
        layoutMedicalBook = findViewById(R.id.rl_medical_book);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        layoutHeadPhoto.setOnClickListener(this);
        layoutNickName.setOnClickListener(this);
        layoutMyQr.setOnClickListener(this);
        layoutArea.setOnClickListener(this);
        layoutMedicalBook.setOnClickListener(this);
        layoutNameAuth.setOnClickListener(this);
    }
    /**
     * 加载本地缓存信息
     */
    private void loadDataFromCache() {
        try {
            // The cache counts as present only when a mobile number is stored. Only five fields
            // are copied, so the image is null and bindPersonalData leaves headUrl null.
            if (!TextUtils.isEmpty(BeanCopyUtils.getPatientData().getMobile())) {
                PersonalDataResponseBean dataBean = new PersonalDataResponseBean();
                dataBean.setNickName(BeanCopyUtils.getPatientData().getNickName());
                dataBean.setMobile(BeanCopyUtils.getPatientData().getMobile());
                dataBean.setLocation(BeanCopyUtils.getPatientData().getLocation());
                dataBean.setRealnameStatus(BeanCopyUtils.getPatientData().getRealnameStatus());
                dataBean.setRealnameType(BeanCopyUtils.getPatientData().getRealnameType());
                // 将从数据库中读到的数据绑定到页面
                bindPersonalData(dataBean);
            }
        } catch (Exception e) {
            // Any failure while reading the cache is only logged, and the page then waits for the
            // network data.
            e.printStackTrace();
            Logger.logInfo("readDataFromCacheDataBase", "PersonalDataActivity===" + e.getMessage().toString());
        }
    }

    /**
     * 请求个人资料
     */
    private void loadPersonalDetail() {
        LoadingUtils.showLoading(this, "请稍候...");
        Map<String, Object> params = new HashMap<>();
        // The detail request is keyed only by the current user id, and PersonalDataCallback gets
        // the response together with this activity.
        params.put("patientUid", JKUser.getInstance().getUserId());
        HttpUtil.getInstance().postJsonAsync(this, "https://api.healthcare.example/mem/v2/patient/detail", params, new PersonalDataCallback(this));
    }

    /**
     * 绑定个人资料到页面
     *
     * @param bean
     */
    private void bindPersonalData(PersonalDataResponseBean bean) {
        // headUrl follows the bound bean. A cache-only bind therefore clears it, and a later
        // network bind with an image restores it.
        headUrl = bean.getImage();
        Logger.logInfo("headUrl", headUrl);
        AvatarLoadUtil.loadAvatar(bean.getName(),bean.getSex(),ivHeaderSmall,bean.getImage(), DefAvatarSize.SIZE_80,4);
        String mobile = bean.getMobile();
        tvAccountNumber.setText(mobile);

        tvCallName.setText(bean.getNickName());
        location = bean.getLocation();
        tvArea.setText(location);

        // 认证状态 realnameStatus = 2 已实名
        realnameStatus = bean.getRealnameStatus();

        // Status 2 shows verified, and 1 or 0 both show unverified. Any other value leaves the
        // text and icon from the previous bind unchanged.
        switch (realnameStatus) {
            case 2:
                tvNameVerityStatus.setText("已实名");
                ivNameVerityStatusIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_v2_have_certified));
                break;
            case 1:
                tvNameVerityStatus.setText("未实名");
                ivNameVerityStatusIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_v2_not_certified));
                break;
            case 0:
                tvNameVerityStatus.setText("未实名");
                ivNameVerityStatusIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_v2_not_certified));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker result: the first selected path is compressed and then sent to the crop screen.
        // No return follows, so super.onActivityResult still runs.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == REQUEST_CODE_SELECT_PHOTO) {
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            String newPath = BitmapCompressUtils.compressImage(photos.get(0), null, 0L, 10);
            Logger.logInfo("CropDoctorHeadPhotoActi", "newPath=" + newPath);
            cropImage(newPath, outputPath);
            Logger.logInfo("CropDoctorHeadPhotoActi", "mOutputPath=" + outputPath);
        }
        // Crop result: 2028 is the code cropImage launches with. The cropped file is uploaded, and
        // the loading hud stays until showFailKey or showUploadFailure dismisses it. Returning
        // here skips super.
        if (resultCode == RESULT_OK && data != null
                && (requestCode == 2028 || requestCode == 1)) {
            String resultPath = ClipImageActivity.ClipOptions.fromIntent(data).getOutputPath();
            Logger.logInfo("CropDoctorHeadPhotoActi", "mOutputPath=" + resultPath);
            uploadPresenter.upload(resultPath);
            LoadingUtils.showLoading(this, "上传中...");
            return;
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CAMERA) {
            String newPath = BitmapCompressUtils.compressImage(cameraPath, null, 0L, 10);

            cropImage(newPath, outputPath);
        }
        // Reached for every result except the crop one, including cancelled results.
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 上传图片成功
     *
     * @param imgUrl
     */
    @Override
    public void showFailKey(String imgUrl) {
        // Success path of the upload. The new URL becomes headUrl, so the next head tap opens the
        // preview instead of the chooser. The URL is then posted to the server and shown in the
        // small avatar.
        headUrl = imgUrl;
        LoadingUtils.dismissLoadingHud();
        // 上传头像到七牛成功后请求设置头像的接口
        uploadHeadImage(imgUrl);
        GlideUtils.loadImageWithFallback(ivHeaderSmall, imgUrl);
    }

    @Override
    public void showUploadFailure(String error, String token) {
        // Dismisses the hud started in onActivityResult. headUrl and the avatar keep their
        // previous values.
        LoadingUtils.dismissLoadingHud();
        UiUtils.showToast("上传头像失败");
    }

    @Override
    public void showStatus(int percent) {
    }

    /**
     * 裁剪图片
     *
     * @param filepath 原始路径
     */
    private void cropImage(String filepath, String outputPath) {

        // A 1:1 aspect forces a square avatar. Launching with 2028 is what sends the crop result
        // into the upload branch of onActivityResult.
        ClipImageActivity.newOptions().setAspectX(1).setAspectY(1)
                .setInputPath(filepath)
                .setOutputPath(outputPath)
                .launch(this, 2028);
    }

    @Subscribe
    private void uploadLocationCity(String location) {
        // The chosen area text is sent as it is, and PersonalDataCallback2 handles the reply.
        AreaCodeParamBean bean =new AreaCodeParamBean(location);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.healthcare.example/mem/v1/patient/area", bean, new PersonalDataCallback2(this));
    }

    /**
     * 展示选择镜头、相册的弹框
     */
    public void showAvatarChooser() {

        // The three labels are camera, album and cancel, and PersonalDataDialogCallback receives
        // the choice.
        UiUtils.showBottomDialog(this, R.color.defTextGray333, "拍照", "从相册选择", "取消", new PersonalDataDialogCallback(
                this));

    }

    /**
     * 请求打开拍照的权限
     */
    private void requestCameraPermission() {
        // Asks for the camera and both storage permissions in one request.
        // PersonalDataPermissionCallback receives the outcome.
        PermissionUtil.getPermissionItem(this)
                .addPermission(Manifest.permission.CAMERA)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .setCallback(new PersonalDataPermissionCallback(this)).request();
    }

    /**
     * 启动相机
     */
    private void startCamera() {
        String storagePath = getExternalStoragePath();
        // Without mounted external storage there is no file for the camera to write to, so nothing
        // is launched.
        if (storagePath == null) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //路径
        cameraPath = storagePath + "/" + buildImageFileName();
        cameraFile = new File(cameraPath);
        // An existing file with the same name is reused. If creating the file fails, the error is
        // only logged and the camera is still launched.
        if (!cameraFile.exists())
            try {
                cameraFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

        if (Build.VERSION.SDK_INT >= 24) {
            photoUri = FileProvider.getUriForFile(this, "com.alsanix.skymonkey.patient.ui.view.fleprovider",
                    cameraFile);
        } else {
            photoUri = Uri.fromFile(cameraFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.putExtra("camera_path", cameraPath);
        // The media-scan broadcast and the camera launch both go through the activity on top of
        // MyApp's stack, and the camera result is delivered to that activity.
        MyApp.stackInstance().getCurrentActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                photoUri));
        MyApp.stackInstance().getCurrentActivity().startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * 获取程序SD卡的路径
     */
    public String getExternalStoragePath() {
        // Returns the root of shared external storage when it is mounted, otherwise null.
        File SDCardRoot = null;

        //判断sd卡是否准备好
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            //获取根目录
            SDCardRoot = Environment.getExternalStorageDirectory();
        }
        return SDCardRoot == null ? null : SDCardRoot.toString();
    }

    private String buildImageFileName() {
        Date now = new Date(System.currentTimeMillis());
        // The quoted 'IMG' is literal text, followed by the date and the time down to seconds. Two
        // captures within the same second therefore get the same name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");    //使用格式化构造器格式化时间
        return dateFormat.format(now) + ".jpg";
    }

    private void showCityPicker2() {
        try {
            // Builds a three-level province/city/district wheel that opens at a fixed default
            // district. The chosen area goes to PersonalDataCityPickListener.
            CityConfig cityConfig = new CityConfig.Builder(this)
                    .title("选择城市")
                    //标题字体大小
                    .titleTextSize(18)
                    //标题字体颜色
                    .titleTextColor("#000000")
                    //标题背景颜色
                    .titleBackgroundColor("#E9E9E9")
                    //确定按钮字体颜色
                    .confirTextColor("#2DBF78")
                    //确定按钮文字
                    .confirmText("确定")
                    //确定按钮字体大小
                    .confirmTextSize(18)
                    //取消按钮字体颜色
                    .cancelTextColor("#2DBF78")
                    //取消按钮文字
                    .cancelText("取消")
                    //取消按钮字体大小
                    .cancelTextSize(20)
                    //设置三级联动显示
                    .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                    //显示背景
                    .showBackground(true)
                    //滚轮显示的item个数
                    .visibleItemsCount(6)
                    //设置默认定位省份
                    .province("北京市")
                    //设置默认定位城市
                    .city("北京市")
                    //设置默认定位区县
                    .district("西城区")
                    //设置省滚轮是否循环滚动
                    .provinceCyclic(false)
                    //设置市滚轮是否循环滚动
                    .cityCyclic(false)
                    //设置区滚轮是否循环滚动
                    .districtCyclic(false)
                    //设置自定义布局item
                    .setCustomItemLayout(R.layout.item_city)
                    //设置自定义的textview id
                    .setCustomItemTextViewId(R.id.item_city_name_tv)
                    .build();
            // Config and listener are set on the shared CityPickerView instance initialised in
            // initData, replacing earlier ones before the picker is shown.
            CityPickerView.getInstance().setConfig(cityConfig);
            //选择监听
            CityPickerView.getInstance().setOnCityItemClickListener(new PersonalDataCityPickListener(this));

            //显示
            CityPickerView.getInstance().showCityPicker(this);
        } catch (Exception e) {
            // Any failure is only logged, and no picker appears.
            e.printStackTrace();
            Logger.logInfo("PersonalDataActivity", e.getMessage().toString());
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_user_head_photo:
                // With no avatar URL the chooser opens. Otherwise the current image is shown in
                // CropHeadPhotoActivity.
                if (TextUtils.isEmpty(headUrl)) {
                    showAvatarChooser();
                } else {
                    CropHeadPhotoActivity.start(PersonalDataActivity.this, headUrl);
                }
                break;
            case R.id.rl_user_nick_name:
                try {
                    // Nickname editing needs the loaded profile for its nickname, uid and code.
                    // Before the profile is loaded, the tap does nothing.
                    if (personalData!=null){
                        try {
                            RemarkNameActivity.start(PersonalDataActivity.this, personalData.getNickName(),personalData.getPatientUid(),personalData.getPatientCode());
                        }catch (Exception e){e.printStackTrace();}
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.rl_my_qr:
                startActivity(new Intent(this, ZxingActivity.class));
                break;
            case R.id.rl_user_area:
                showCityPicker2();
                break;
            case R.id.rl_medical_book:
                MedicalBookActivity.startForSelf(this, true);
                break;
            case R.id.rl_set_up_name_auth:
                // Verified users see their stored details. Others can start verification only when
                // NetworkUtils.isConnected() returns true; otherwise a toast is shown.
                if (realnameStatus == 2) {
                    startActivity(new Intent(PersonalDataActivity.this, PersonalAuthInformationActivity.class));
                } else{
                    if (NetworkUtils.isConnected()) {
                        startActivity(new Intent(PersonalDataActivity.this, IdentityInfoInAuthNameActivity.class));
                    } else {
                        UiUtils.showToast("网络不稳定，请您稍后再试");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the details again on every resume, so the page is refreshed each time it comes
        // back to the front.
        loadPersonalDetail();
    }

    /**
     * 上传头像到后台
     *
     * @param headUrl
     */
    private void uploadHeadImage(String headUrl) {
        // Posts the uploaded image URL, and PersonalDataUploadCallback handles the reply.
        ImageParamBean bean =new ImageParamBean(headUrl);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.healthcare.example/mem/v1/patient/image", bean, new PersonalDataUploadCallback(this));
    }

    private void requestPhotoPermission() {
        // Asks for the same three permissions as requestCameraPermission, but the outcome goes to
        // PhotoPickerPermissionListener.
        PermissionUtil.getPermissionItem(this)
                .addPermission(Manifest.permission.CAMERA)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .setCallback(new PhotoPickerPermissionListener(this)).request();
    }

    private void savePersonalData(PersonalDataResponseBean response, long time) {
        try {
            // The same response and time are stored under four keys, 1003 to 1006. An exception
            // part way stops the remaining saves and is only logged.
            BeanCopyUtils.savePatientDataWithTime(response, 1003, time);
            BeanCopyUtils.savePatientDataWithTime(response, 1004, time);
            BeanCopyUtils.savePatientDataWithTime(response, 1005, time);
            BeanCopyUtils.savePatientDataWithTime(response, 1006, time);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Subscribe
    public void imageEvent(QiNiuImageEventBean bean) {
        // The event's URL is read but not used. The avatar is redrawn from personalData, so this
        // handler needs personalData to be set.
        bean.getImgUrl();
        AvatarLoadUtil.loadAvatar(personalData.getName(),personalData.getSex(),ivHeaderSmall,personalData.getImage(),DefAvatarSize.SIZE_80,4);
    }

    // 供外部回调类访问本页面的私有成员
    public static void accessStartCamera(PersonalDataActivity activity) {
        activity.startCamera();
    }

    public static PersonalDataResponseBean accessGetPersonalData(PersonalDataActivity activity) {
        return activity.personalData;
    }

    public static void accessRequestCameraPermission(PersonalDataActivity activity) {
        activity.requestCameraPermission();
    }

    public static void accessBindPersonalData(PersonalDataActivity activity, PersonalDataResponseBean bean) {
        activity.bindPersonalData(bean);
    }

    public static void accessRequestPhotoPermission(PersonalDataActivity activity) {
        activity.requestPhotoPermission();
    }

    /**
     * Sets the field and returns the same bean, so a caller can keep using it.
     */
    public static PersonalDataResponseBean accessSetPersonalData(PersonalDataActivity activity, PersonalDataResponseBean bean) {
        activity.personalData = bean;
        return bean;
    }

    public static TextView accessGetAreaView(PersonalDataActivity activity) {
        return activity.tvArea;
    }

    public static void accessSavePersonalData(PersonalDataActivity activity, PersonalDataResponseBean bean, long time) {
        activity.savePersonalData(bean, time);
    }

    public static void accessUploadLocationCity(PersonalDataActivity activity, String location) {
        activity.uploadLocationCity(location);
    }
}
