/*
 * Runs a camera QR scanner and routes each decoded text to a patient page, a doctor page or an
 * agency page, or else shows an error panel. The camera opens in initCamera2 once a preview
 * surface exists, and the crop window is mapped into camera pixels. resumeCamera and pauseCamera
 * open and close the camera, and onResume, onPause and the error-panel tap call them. Decoded text
 * arrives in three ways: handleDecode from live scanning, a success message on mHandler, or an
 * image picked from the gallery and decoded on a background thread. All three end in
 * processRawResult, which runs on the UI thread and can start the next activity.
 */
package com.alsanix.skymonkey.patient.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.zxing.Result;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.microagent.AgencyHomePageActivity;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.StringUtils;

import com.xys.libzxing.zxing.camera.CameraManager;
import com.xys.libzxing.zxing.utils.BeepManager;
import com.xys.libzxing.zxing.utils.InactivityTimer;
import app.ui.listeners.CaptureCloseClickListener;
import app.ui.listeners.CaptureActivityCancelListener;
import app.ui.listeners.QrCodeDecodeTask;
import app.ui.listeners.CapturePermissionCallback;
import app.ui.listener.CaptureHandler;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, View.OnClickListener {
    public static final int REQUEST_CODE_PICK_IMAGE = 100;//选择照片
    public static final String TAG = "CaptureActivity";
    public LinearLayout backLayout;
    public ImageView flashButton;
    /**
     * Created in initCamera2 and set back to null in resumeCamera and pauseCamera, so a fresh
     * handler is built each time the camera opens.
     */
    public CaptureHandler captureHandler;
    public static Camera camera;
    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed; resumeCamera reads it to choose
     * between opening the camera at once and waiting for the surface callback.
     */
    public boolean hasSurface = false;
    public BeepManager beepManager;
    public InactivityTimer inactivityTimer;
    public CameraManager cameraManager;
    public RelativeLayout errorLayout;
    public RelativeLayout captureContainer;
    public RelativeLayout captureCropView;
    public ImageView scanLine;
    public TextView primaryInfoView;
    public TextView secondaryInfoView;
    public ImageView photoButton;
    public ImageView myCodeButton;
    public SurfaceView surfaceView = null;
    /**
     * Receives the decode outcome messages, MSG_DECODE_SUCCEEDED and MSG_SCAN_FAILED; getHandler
     * exposes it to other classes.
     */
    public Handler mHandler = new ActivityHandler(this);
    public String patientId;
    /**
     * Kept between scans: a patient-biz code without "patientCode=" reuses whatever value an
     * earlier scan left here.
     */
    public long patientCode;
    public String imagePath;
    /**
     * Stays null until calculateFramingRect runs after the camera opens, so getCropRect returns
     * null before then.
     */
    public Rect cropRect = null;
    public boolean scanning;
    public String doctorUid;
    public String scanType;

    public static final int MSG_DECODE_SUCCEEDED = 200;
    public static final int MSG_SCAN_FAILED = 300;

    /**
     * 处理扫描结果消息的Handler
     */
    class ActivityHandler extends Handler {
        public WeakReference<Activity> activityRef;

        public ActivityHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // For MSG_DECODE_SUCCEEDED, msg.obj's toString() is the decoded text. MSG_SCAN_FAILED
            // shows the same retry panel that processRawResult uses. Any other code is passed to
            // the base Handler only.
            switch (msg.what) {
                case MSG_DECODE_SUCCEEDED:
                    dispatchRawResult(CaptureActivity.this, msg.obj.toString());
                    break;
                case MSG_SCAN_FAILED:
                    getErrorLayout(CaptureActivity.this).setVisibility(View.VISIBLE);
                    getPrimaryInfoView(CaptureActivity.this).setText("无法识别,请重新扫描");
                    getSecondaryInfoView(CaptureActivity.this).setText("轻触屏幕继续扫描");
                    break;
            }
            super.handleMessage(msg);
        }
    }

    @Override
    public void bindListeners() {
        backLayout.setOnClickListener(this);
        flashButton.setOnClickListener(this);
        photoButton.setOnClickListener(this);
        myCodeButton.setOnClickListener(this);
        errorLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setTranslucentStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initView() {
        flashButton = findViewById(R.id.flash_img);

        surfaceView = findViewById(R.id.capture_preview);
        captureContainer = findViewById(R.id.capture_container);
        captureCropView = findViewById(R.id.capture_crop_view);
        scanLine = findViewById(R.id.capture_scan_line);
        photoButton = findViewById(R.id.zxing_photo_img);
        myCodeButton = findViewById(R.id.my_zxing_img);
        backLayout = findViewById(R.id.back_linearlayout);
        errorLayout = findViewById(R.id.visic_gone_rel);
        primaryInfoView = findViewById(R.id.tv_info1);
        secondaryInfoView = findViewById(R.id.tv_info2);
        errorLayout.setVisibility(View.GONE);
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);

        // The line moves from the top of its parent down to 90% of the parent's height over 4.5
        // seconds, then jumps back and repeats until the view is cleared.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.9f);
        animation.setDuration(4500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        scanLine.startAnimation(animation);

        setTranslucentStatus();
        flashButton.setSelected(false);
    }

    /**
     * 二维码解析回调函数
     */
    public void handleDecode(Result rawResult, Bundle bundle) {
        // Resetting the inactivity timer first means a successful decode counts as user activity
        // before the result is routed, and routing may leave this screen.
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();
        processRawResult(rawResult.getText());
        Log.d(TAG, "rawResult=" + rawResult);
    }

    /**
     * The static accessors give classes outside this one, such as the handler and decode tasks,
     * access to the views, handler and image path without touching the fields directly.
     */
    public static TextView getSecondaryInfoView(CaptureActivity captureActivity) {
        return captureActivity.secondaryInfoView;
    }

    public static void dispatchRawResult(CaptureActivity captureActivity, String rawResult) {
        captureActivity.processRawResult(rawResult);
    }

    public static String getImagePath(CaptureActivity captureActivity) {
        return captureActivity.imagePath;
    }

    public static TextView getPrimaryInfoView(CaptureActivity captureActivity) {
        return captureActivity.primaryInfoView;
    }

    public static Handler getHandler(CaptureActivity captureActivity) {
        return captureActivity.mHandler;
    }

    public static void start2(Context context) {
        Intent intent = new Intent(context, CaptureActivity.class);
        context.startActivity(intent);
    }

    public static RelativeLayout getErrorLayout(CaptureActivity captureActivity) {
        return captureActivity.errorLayout;
    }

    /**
     * Preconditions: resumeCamera must have created cameraManager, and the holder must be
     * non-null, or this throws before the try. Any IOException or RuntimeException from opening
     * the driver or sizing the crop window is logged and turned into the error dialog.
     */
    private void initCamera2(SurfaceHolder holder) {
        if (holder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // A late surfaceCreated after resumeCamera has already opened the camera lands here and is
        // ignored instead of opening the driver twice.
        if (cameraManager.isOpen()) {
            Log.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
            return;
        }
        try {
            cameraManager.openDriver(holder);
            if (captureHandler == null) {
                captureHandler = new CaptureHandler(this, cameraManager, 768);
            }
            // This must run after openDriver, because the camera resolution it reads is only known
            // once the driver is open.
            calculateFramingRect();
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
            showCameraErrorDialog();
        } catch (RuntimeException e) {
            Log.w(TAG, "Unexpected onError initializing camera", e);
            showCameraErrorDialog();
        }
    }

    /**
     * Reads the platform's internal status_bar_height dimension by reflection. Any failure, such
     * as a missing class or field, is printed and gives 0, so the crop top is then not shifted.
     */
    private int getStatusBarHeight() {
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object dimens = c.newInstance();
            Field field = c.getField("status_bar_height");
            int resId = Integer.parseInt(field.get(dimens).toString());
            return getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private void handleBizResult(String decodeResult) {
        long patientCode;
        String inviterType;
        // Precedence: a "biz=patient" check comes before "biz=doctor". Both are substring tests on
        // the whole text, so parameter order does not matter.
        if (decodeResult.contains("biz=patient")) {
            if (decodeResult.contains("inviterType=patient") || decodeResult.contains("inviteType=patient")) {
                if (decodeResult.contains("patientCode=")) {
                    // The parsed query parameter is used first. If it comes back empty, everything
                    // after "patientCode=" up to the end of the text is parsed instead, e.g.
                    // "...&patientCode=123" gives 123. A non-numeric value throws
                    // NumberFormatException, which processRawResult catches.
                    if (!TextUtils.isEmpty(StringUtils.getQueryParam(decodeResult, "patientCode"))) {
                        patientCode = Long.parseLong(StringUtils.getQueryParam(decodeResult, "patientCode"));
                    } else {
                        int length = "patientCode=".length();
                        patientCode = Long.parseLong(decodeResult.substring(decodeResult.indexOf("patientCode=") + length));
                    }
                    this.patientCode = patientCode;

                    Logger.logInfo(this, "patientCode===" + this.patientCode);
                }
                // The "inviter" parameter is used first and "inviteDoctorUid" is the fallback. The
                // same fallback pair is used in every branch that reads a uid.
                this.patientId = StringUtils.getQueryParam(decodeResult, "inviter");
                if (TextUtils.isEmpty(patientId)) {
                    patientId = StringUtils.getQueryParam(decodeResult, "inviteDoctorUid");
                }
                Logger.logInfo(this, "patientId===" + this.patientId);
                
                PatientDetailActivity.launchWithUidCodeScan(this, patientId, this.patientCode, true);


            } else {
                errorLayout.setVisibility(View.VISIBLE);
                primaryInfoView.setText("无法识别,请重新扫描");
                secondaryInfoView.setText("轻触屏幕继续扫描");
            }


        } else if (decodeResult.contains("biz=doctor")) {
            // Unlike the patient branch, the type is read as a parameter value and compared
            // exactly, with "inviteType" as the alternate key.
            inviterType = StringUtils.getQueryParam(decodeResult, "inviterType");
            if (TextUtils.isEmpty(inviterType)) {
                inviterType = StringUtils.getQueryParam(decodeResult, "inviteType");
            }
            if (TextUtils.equals(inviterType, "doctor")) { //是医生
                String uidStr = StringUtils.getQueryParam(decodeResult, "inviter");
                if (TextUtils.isEmpty(uidStr)) {
                    uidStr = StringUtils.getQueryParam(decodeResult, "inviteDoctorUid");
                }
                Logger.logInfo(this, "uid : " + uidStr);
                Logger.logInfo(this, "rawResult : " + decodeResult);
                // Integer.parseInt throws on a null, empty or non-numeric uid. The exception
                // reaches the catch in processRawResult, so no page opens and no error panel is
                // shown.
                NewDoctorDetailInfoActivity.startWithFollow(this, Integer.parseInt(uidStr), true, false, null);
            } else {
                errorLayout.setVisibility(View.VISIBLE);
                primaryInfoView.setText("无法识别,请重新扫描");
                secondaryInfoView.setText("轻触屏幕继续扫描");
            }


        } else {
            errorLayout.setVisibility(View.VISIBLE);
            primaryInfoView.setText("无法识别,请重新扫描");
            secondaryInfoView.setText("轻触屏幕继续扫描");
        }
    }

    /**
     * Routing order: a network check first, then "recruitInviter" (takes precedence over
     * everything), then any text containing "biz", then "channel=app". For example,
     * "x?channel=app&inviteType=patient&inviter=42" opens the patient page for uid 42 with code 0.
     * Exceptions from parsing are only printed.
     */
    private void processRawResult(String rawResult) {
        try {
            // When NetworkUtils.isConnected() returns false, nothing is parsed and the network message is
            // shown.
            if (NetworkUtils.isConnected()) {

                Logger.logInfo(this, "rawResult===" + rawResult);
                if (rawResult.contains("recruitInviter")) {
                    //微代理二维码
                    AgencyHomePageActivity.start(this, true);
                    return;
                }
                if (rawResult.contains("biz")) {
                    handleBizResult(rawResult);
                } else if (rawResult.contains("channel=app")) {
                    String tempType = StringUtils.getQueryParam(rawResult, "inviterType");
                    if (TextUtils.isEmpty(tempType)) {
                        tempType = StringUtils.getQueryParam(rawResult, "inviteType");
                    }
                    String type = tempType;
                    Logger.logInfo(this, "type===" + type);
                    if (TextUtils.equals(type, "patient")) {
                        String uid = StringUtils.getQueryParam(rawResult, "inviter");
                        if (TextUtils.isEmpty(uid)) {
                            uid = StringUtils.getQueryParam(rawResult, "inviteDoctorUid");
                        }
                        patientId = uid;
                        Logger.logInfo(this, "patientId===" + this.patientId);
                        // The channel=app form carries no patient code, so 0L is passed in place
                        // of this.patientCode.
                        PatientDetailActivity.launchWithUidCodeScan(this, patientId, 0L, true);
                    } else if (TextUtils.equals(type, "doctor")) { //是医生

                        handleDoctorInvite(rawResult);
                    } else {
                        errorLayout.setVisibility(View.VISIBLE);
                        primaryInfoView.setText("无法识别,请重新扫描");
                        secondaryInfoView.setText("轻触屏幕继续扫描");
                    }
                } else {
                    errorLayout.setVisibility(View.VISIBLE);
                    primaryInfoView.setText("无法识别,请重新扫描");
                    secondaryInfoView.setText("轻触屏幕继续扫描");//二维码信息不完整
                }
            } else {
                errorLayout.setVisibility(View.VISIBLE);
                primaryInfoView.setText("当前网络不可用");
                secondaryInfoView.setText("请检查网络设置");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * This takes the same uid lookup as the biz=doctor branch but does not check the type, because
     * the caller has already matched "doctor".
     */
    private void handleDoctorInvite(String decodeResult) {
        String uidStr;
        uidStr = StringUtils.getQueryParam(decodeResult, "inviter");
        if (TextUtils.isEmpty(uidStr)) {
            uidStr = StringUtils.getQueryParam(decodeResult, "inviteDoctorUid");
        }
        Logger.logInfo(this, "doctor = " + uidStr);
        NewDoctorDetailInfoActivity.startWithFollow(this, Integer.parseInt(uidStr), true,
                false, null);

    }

    /**
     * The dialog's close and cancel listeners both receive this activity. What they do is defined
     * in those listener classes.
     */
    private void showCameraErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("相机打开出错，请稍候重试");
        builder.setPositiveButton("确定", new CaptureCloseClickListener(this));
        builder.setOnCancelListener(new CaptureActivityCancelListener(this));
        builder.show();
    }

    /**
     * The cameraManager is built lazily on the first resume and then reused. captureHandler is
     * cleared so that initCamera2 builds a new one for this camera session.
     */
    public void resumeCamera() {
        if (cameraManager == null) {
            cameraManager = new CameraManager(getApplication());
        }
        captureHandler = null;
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera2(surfaceView.getHolder());
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            surfaceView.getHolder().addCallback(this);
        }

        inactivityTimer.onResume();
    }

    /**
     * The order matters: the decode handler is stopped synchronously before closeDriver, so no
     * decode thread is using the camera when it closes. The surface callback is removed only when
     * no surface exists, because that is the case in which resumeCamera added it.
     */
    public void pauseCamera() {
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        inactivityTimer.onPause();
        beepManager.close();
        cameraManager.closeDriver();
        if (!hasSurface) {
            surfaceView.getHolder().removeCallback(this);
        }
    }

    public void onResume() {
        super.onResume();
        // The flash button's selected state is the only record of the flash, so it is reset to off
        // whenever the camera is reopened.
        flashButton.setSelected(false);
        resumeCamera();
    }

    public void onPause() {
        pauseCamera();
        super.onPause();
    }

    public void surfaceCreated(SurfaceHolder holder) {
        // A null holder is only logged here; initCamera2 then throws IllegalStateException for it.
        if (holder == null) {
            Log.e(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // Guarding on hasSurface means a repeated surfaceCreated call opens the camera only once
        // per surface.
        if (!hasSurface) {
            hasSurface = true;
            initCamera2(holder);
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next resumeCamera wait for surfaceCreated instead of using a
        // surface that is gone.
        hasSurface = false;
        cameraManager.stopPreview();
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    public Handler getCaptureHandler() {
        return captureHandler;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public void onDestroy() {
        inactivityTimer.shutdown();
        // The static camera is released and cleared only when it is non-null.
        if (camera != null) {
            camera.release();
            camera = null;
        }
        finish();
        super.onDestroy();
    }

    public Rect getCropRect() {
        return cropRect;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The switch is on resultCode, so a cancelled pick, or any result other than RESULT_OK,
        // does nothing.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == REQUEST_CODE_PICK_IMAGE) {
                    Cursor cursor = getContentResolver().query(data.getData(), null, null, null, null);
                    // An empty cursor, or one without the DATA column, leaves imagePath at its
                    // earlier value.
                    int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (dataIndex >= 0 && cursor.moveToFirst()) {
                        imagePath = cursor.getString(dataIndex);
                    }
                    cursor.close();
                    // 获取图片后直接解码，并根据解码结果作出不同的处理
                    ProgressDialog mProgress = new ProgressDialog(this);
                    mProgress.setMessage("正在扫描...");
                    mProgress.setCancelable(false);
                    mProgress.show();
                    Thread thread = new Thread(new QrCodeDecodeTask(this, mProgress));
                    thread.start();
                }
                break;
        }
    }

    /**
     * Maps the crop view from layout pixels to camera pixels with crossed axes: horizontal values
     * scale by the resolution's y and vertical values by its x. Example: camera 1920x1080,
     * container 720x1280, crop at (240, 400) of size 480x480 gives x=240*1080/720=360,
     * y=400*1920/1280=600, width 720, height 720, so Rect(360,600,1080,1320). Integer division
     * truncates. A zero container size throws ArithmeticException, which initCamera2 catches.
     */
    private void calculateFramingRect() {
        int cameraHeight = getCameraManager().getCameraResolution().y;
        int cameraWidth = getCameraManager().getCameraResolution().x;

        int[] location = new int[2];
        captureCropView.getLocationInWindow(location);
        int cropLeft = location[0];
        // The window location includes the status bar, which this activity makes translucent, so
        // its height is subtracted to measure from the top of the content.
        int cropTop = location[1] - getStatusBarHeight();

        int cropWidth = captureCropView.getWidth();
        int cropHeight = captureCropView.getHeight();

        // 获取布局容器的宽高
        int containerWidth = captureContainer.getWidth();
        int containerHeight = captureContainer.getHeight();
        int x = cropLeft * cameraHeight / containerWidth;
        int y = cropTop * cameraWidth / containerHeight;
        int width = cropWidth * cameraHeight / containerWidth;
        int height = cropHeight * cameraWidth / containerHeight;
        cropRect = new Rect(x, y, width + x, height + y);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_zxing_img://我的二维码
                startActivity(new Intent(this, ZxingActivity.class));
                break;
            case R.id.back_linearlayout://回退
                Log.d(TAG, "click");
                finish();
                break;
            case R.id.flash_img:
                // The button's selected state drives the flash: it toggles first, then the new
                // state decides on or off.
                flashButton.setSelected(!flashButton.isSelected());
                if (flashButton.isSelected()) {
                    cameraManager.turnOnFlash();
                } else {
                    cameraManager.turnOffFlash();
                }
                break;
            case R.id.zxing_photo_img://选取照片
                flashButton.setSelected(false);
                // The gallery flow continues in CapturePermissionCallback once the storage
                // permission result arrives.
                PermissionUtil.getPermissionItem(this)
                        .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .setCallback(new CapturePermissionCallback(CaptureActivity.this)).request();

                break;
            case R.id.visic_gone_rel:
                errorLayout.setVisibility(View.GONE);
                flashButton.setSelected(false);
                // Tapping the error panel hides it, then restarts the camera so scanning starts
                // again. The surface still exists at this point, so resumeCamera opens the camera
                // directly.
                pauseCamera();
                resumeCamera();
                break;
            default:
                break;
        }
    }

    public void pickQrCodeImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // The intent built at the start is replaced in both branches: before KitKat the app asks
        // for any image content, and from KitKat on it picks from external-storage images.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(Intent.createChooser(intent, "选择二维码图片"), REQUEST_CODE_PICK_IMAGE);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {//返回键
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }
}
