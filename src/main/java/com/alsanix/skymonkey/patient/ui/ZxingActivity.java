/*
 * Shows the signed-in patient's profile and a QR code, and lets the user save that code to the
 * gallery or share it. initData first fills the views from cached patient data, then posts a
 * profile request that shows a loading hud. The callback objects reach this activity through the
 * static helpers. showPatientInfo encodes whatever qrContent holds at that moment, so the share
 * content must be stored with setQrContent before refreshPatientInfo is called. Save and share
 * both capture the qrCodeContent layout as an image rather than using qrCodeBitmap directly.
 */
package com.alsanix.skymonkey.patient.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.reqbean.UploadPatientProfileRequestBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.share.ShareSimplePresenter;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.utils.BeanCopyUtils;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.PhotoUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.avatar.DefAvatarSize;
import com.umeng.socialize.media.UMImage;
import com.xys.libzxing.zxing.encoding.EncodingUtils;

import app.ui.listeners.QrSavePermissionCallback;
import app.ui.listeners.ZxingPatientLoadCallback;
import app.ui.listeners.ZxingScanCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ZxingActivity extends BaseActivity {
    /**
     * Pixel width and height passed to EncodingUtils.createQRCode in showPatientInfo.
     */
    public static final int SIZE_10 = 1300;

    public LinearLayout qrCodeContent;
    public TextView realNameText;
    public LinearLayout titleBar;

    public ImageView qrCodeImage;
    public MyRoundImageView headerImage;
    public MyRoundImageView headPhoto;

    public TextView nickNameText;
    public TextView phoneText;
    public String tempText;
    public RelativeLayout titleBarBack;

    public Bitmap qrCodeBitmap;
    public String qrContent;

    public ShareSimplePresenter sharePresenter;
    public Bitmap bitmap;
    public String tempString;
    public Button saveButton;
    public Button shareButton;
    public ImageView moreIcon;
    /**
     * Stays 0 until setPatientCode writes it, and requestShareQrcode sends whatever value it
     * holds.
     */
    public long patientCode;

    public static TextView getRealNameText(ZxingActivity zxingActivity) {
        return zxingActivity.realNameText;
    }

    public static String getQrContent(ZxingActivity zxingActivity) {
        return zxingActivity.qrContent;
    }

    public static long getPatientCode(ZxingActivity zxingActivity) {
        return zxingActivity.patientCode;
    }

    public static TextView getNickNameText(ZxingActivity zxingActivity) {
        return zxingActivity.nickNameText;
    }

    public static void loadShareQrcode(ZxingActivity zxingActivity) {
        zxingActivity.requestShareQrcode();
    }

    private void saveQrcodeToAlbum() {
        // Renders the whole code card, including the avatar and names, so the saved image matches
        // what is on screen.
        Bitmap screemShot = PhotoUtils.getBitmapFromView(qrCodeContent);

        // A null capture skips the permission request and shows a toast instead; otherwise the
        // bitmap goes into QrSavePermissionCallback, which is given both storage permissions to
        // request.
        if (screemShot != null) {
            PermissionUtil.getPermissionItem(this)
                    .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .setCallback(new QrSavePermissionCallback(this, screemShot))
                    .request();
        } else {
            UiUtils.showToast((CharSequence) "还没有可以保存到相册的二维码哦~");
        }
    }

    private void shareQrcode() {
        // Created once on first share and reused for later shares.
        if (sharePresenter == null) {
            sharePresenter = new ShareSimplePresenter();
        }
        UMImage image = new UMImage(this, R.drawable.t_home_zxing_my);

        // Shares the rendered qrCodeContent view, with a fixed drawable as the preview image.
        sharePresenter.shareFromView(qrCodeContent, this,
                "Medix医生二维码", "分享", image);
    }

    private void requestShareQrcode() {
        // The hud stays up until showPatientInfo calls dismissLoadingHud, which is the only
        // dismiss in this class.
        LoadingUtils.showLoading(this, "请稍候...");

        Map<String, Object> params = new HashMap();

        params.put("channel", "app");
        params.put("userId", JKUser.getInstance().getUserId());
        // Sent as the current field value, which is 0 if setPatientCode has not run yet.
        params.put("patientCode", patientCode);

        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/mem/v1/share/qrcode/patient",
                params,
                new ZxingScanCallback(this));

    }

    private void loadPatientDetail() {
        LoadingUtils.showLoading(this, "请稍候...");
        String patientid = JKUser.getInstance().getUserId();
        UploadPatientProfileRequestBean uploadPatientProfileRequestBean = new UploadPatientProfileRequestBean();
        uploadPatientProfileRequestBean.setPatientUid(patientid);
        // Requests the profile by user id alone, with the code fixed at 0.
        uploadPatientProfileRequestBean.setPatientCode(0L);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/mem/v2/patient/detail",
                uploadPatientProfileRequestBean, new ZxingPatientLoadCallback(this));
    }

    @Override
    public void initView() {
        qrCodeImage = findViewById(R.id.img_shouw);
        titleBar = findViewById(R.id.title_bar_black_option);
        // The back and more icons are looked up inside titleBar, so titleBar must be found first.
        titleBarBack =  titleBar.findViewById(R.id.t_r_title_bar_iv);
        nickNameText = findViewById(R.id.tv_set_name);
        headPhoto = findViewById(R.id.iv_head_photo);
        headerImage = findViewById(R.id.img_header);
        moreIcon = titleBar.findViewById(R.id.icon_photo_more);
        moreIcon.setVisibility(View.INVISIBLE);
        realNameText = findViewById(R.id.tv_doc_type);
        phoneText = findViewById(R.id.tv_phone_k);
        // Called here so the flag is set once the views exist.
        setTranslucentStatus();
        qrCodeContent = findViewById(R.id.ll_qrcode_content);
        saveButton = findViewById(R.id.btn_save);
        shareButton = findViewById(R.id.btn_share);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        // Handles clicks by view id for the three views registered in bindListeners; any other id
        // is ignored.
        switch (v.getId()) {
            case R.id.t_r_title_bar_iv:
                finish();
                break;
            case R.id.btn_save:
                saveQrcodeToAlbum();
                break;
            case R.id.btn_share:
                shareQrcode();
                break;
        }
    }

    @Override
    public void initData() {
        showCachedPatientInfo();
        loadPatientDetail();
    }

    @Override
    public void bindListeners() {
        // Uses views assigned in initView, so initView must have run first or these calls throw
        // NullPointerException.
        saveButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        titleBarBack.setOnClickListener(this);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void setTranslucentStatus() {
        // The flag needs API 19 (KitKat); older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public void showCachedPatientInfo() {
        try {
            // Each field is read through a separate getPatientData() call. If any call throws, the
            // remaining view updates are skipped and only the stack trace is printed.
            String userName = BeanCopyUtils.getPatientData().getNickName();
            String userPhone = BeanCopyUtils.getPatientData().getMobile();

            String userAvatar = BeanCopyUtils.getPatientData().getImage();
            int isRealName = BeanCopyUtils.getPatientData().getRealnameStatus();
            // Only realname status 2 shows the nickname and real-name rows; any other value hides
            // them, though their text is still set below.
            nickNameText.setVisibility(isRealName == 2 ? View.VISIBLE : View.GONE);
            realNameText.setVisibility(isRealName == 2 ? View.VISIBLE : View.GONE);
            nickNameText.setText(userName);
            phoneText.setText("Medix账号: " + userPhone);
            realNameText.setText("真实姓名: " + userName);
            // Loads the cached avatar into headerImage with a null name and sex 0.
            AvatarLoadUtil.loadAvatar(null, 0, headerImage, userAvatar,
                    DefAvatarSize.SIZE_120, 4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String setQrContent(ZxingActivity zxingActivity, String qrContent) {
        // Returns the value just stored so callers can use the assignment as an expression.
        zxingActivity.qrContent = qrContent;
        return zxingActivity.qrContent;
    }

    public static void refreshPatientInfo(ZxingActivity zxingActivity, JSONObject jSONObject) {
        zxingActivity.showPatientInfo(jSONObject);

    }

    public static long setPatientCode(ZxingActivity zxingActivity, long j) {
        zxingActivity.patientCode = j;
        return j;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zxing;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ZxingActivity.class);

        // Starts the activity with no extras, because it reads all of its data from the current
        // user.
        context.startActivity(starter);
    }

    private void showPatientInfo(JSONObject object) {
        try {
            // optString gives "" for a missing key, so a response without "nickName" clears the
            // name rather than throwing.
            nickNameText.setText(object.optString("nickName"));
            phoneText.setText("Medix账号: " + object.optString("mobile"));
            realNameText.setText("真实姓名: " + object.optString("nickName"));
            String avaator = object.optString("image");

            // optInt gives 0 when "sex" is missing, and the same avatar URL is loaded into both
            // headPhoto and headerImage.
            AvatarLoadUtil.loadAvatar(object.optString("nickName"),
                    object.optInt("sex"), headPhoto, avaator,
                    DefAvatarSize.SIZE_120, 4);
            // Encodes qrContent as a 1300×1300 bitmap; it is kept in qrCodeBitmap as well as
            // shown.
            qrCodeBitmap = EncodingUtils.createQRCode(qrContent, SIZE_10, SIZE_10);
            qrCodeImage.setImageBitmap(qrCodeBitmap);
            headerImage.setVisibility(View.VISIBLE);
            AvatarLoadUtil.loadAvatar(object.optString("nickName"),
                    object.optInt("sex"), headerImage, avaator,
                    DefAvatarSize.SIZE_120, 4);
            // Reached only if every step above succeeds; an exception skips this dismiss.
            LoadingUtils.dismissLoadingHud();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
