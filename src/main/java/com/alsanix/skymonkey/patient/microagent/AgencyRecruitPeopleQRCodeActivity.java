/*
 * Builds a recruit poster page that can be saved or shared. initData loads a remote poster
 * background through Glide into an AgencyQrCodeBitmapTarget, and requestQrCode (reached through
 * triggerLoad) posts channel, user id and patient code with an AgencyQrCodeRequestCallback. Save
 * and share both capture contentLayout as a bitmap at the moment of the tap. Save requests two
 * storage permissions and hands the bitmap to QrCodeSavePermissionCallback, while share opens a
 * four-platform share board. shareBoardConfig and shareAction are created on the first share and
 * reused on later ones.
 */
package com.alsanix.skymonkey.patient.microagent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.view.CircleImageView;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.PhotoUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import app.callbacks.BindTokenStatus;
import agency.recruit.callbacks.AgencyQrCodeBitmapTarget;
import agency.recruit.callbacks.AgencyQrCodeRequestCallback;
import agency.recruit.callbacks.QrCodeDialogCallback;
import agency.recruit.callbacks.QrCodeSavePermissionCallback;
import agency.recruit.callbacks.QrCodeShareBoardListener;
import agency.recruit.callbacks.QrCodeShareListener;
import app.net.NetworkCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 招募好友下二维码
 */
public class AgencyRecruitPeopleQRCodeActivity extends BaseActivity {

    public LinearLayout        titleBar;
    public RelativeLayout       backLayout;
    public ImageView           qrCodeImage;
    public Button              saveButton;
    public Button              shareButton;
    public TextView            titleText;
    public ShareBoardConfig    shareBoardConfig;
    public ShareAction         shareAction;

    /**
     * Passed as the share board title in showShareBoard. It stays null unless something assigns
     * it.
     */
    public String shareTitle;
    public View   placeholderView;
    public RelativeLayout       qrCodeLayout;
    public LinearLayout contentLayout;
    public ImageView    posterImage;
    public TextView     tipText;
    public CircleImageView     avatarView;
    public TextView     nickNameText;
    public TextView     codeText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agency_recruit_people_qrcode_v5;
    }

    @Override
    public void initView() {
        titleBar = (LinearLayout) findViewById(R.id.title_bar);
        // The back button and the title are looked up inside titleBar, so titleBar has to be found
        // first.
        backLayout = (RelativeLayout) titleBar.findViewById(R.id.btn_titlebtn_left);
        titleText = (TextView) titleBar.findViewById(R.id.tv_title);

        qrCodeImage = (ImageView) findViewById(R.id.img_qrcode);
        saveButton = (Button) findViewById(R.id.btn_save);
        shareButton = (Button) findViewById(R.id.btn_share);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        qrCodeLayout = (RelativeLayout) findViewById(R.id.rl_qrcode);

    }

    @Override
    public void bindListeners() {
        backLayout.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each share or save tap records an analytics event before it acts, so the count also
        // includes taps whose action later fails.
        switch (v.getId()) {
            case R.id.btn_titlebtn_left:
                finish();
                break;
            case R.id.btn_share:
                MobclickAgent.onEvent(this, "PromotionPageSharingButtonClickCount");
                showShareBoard();
                break;
            case R.id.btn_save:
                MobclickAgent.onEvent(this, "PromotionPageSaveButtonClickCount");
                saveQrCodeToAlbum();
                break;
        }
    }

    private void saveQrCodeToAlbum() {

        // The snapshot is taken before permission is requested, so the saved image reflects the
        // layout as it looked when the button was pressed.
        Bitmap bitmap = PhotoUtils.getBitmapFromView(contentLayout);
        if (bitmap != null) {
            // Both read and write storage permissions are requested together, and the captured
            // bitmap goes into the callback that runs after the request.
            PermissionUtil.getPermissionItem(this).addPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .addPermission("android.permission.READ_EXTERNAL_STORAGE")
                    .setCallback(new QrCodeSavePermissionCallback(this, bitmap)).request();
        } else {
            // Reached only when the view snapshot returned null.
            UiUtils.showToast((CharSequence) "还没有可以保存到相册的二维码哦~");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void requestQrCode() {
        // The loading indicator is shown before the parameters are built and the request is
        // posted.
        LoadingUtils.showLoading(this, "加载中...");
        Map<String, Object> params = new HashMap<>();
        params.put("channel", "app");
        params.put("userId", JKUser.getInstance().getUserId());
        params.put("patientCode", JKUser.getInstance().getPatientCode());

        // The body carries the fixed channel "app" plus the user id and patient code read from the
        // JKUser singleton at call time.
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, "https://api.healthapp.example/mem/v1/share/qrcode/patient", (Object) params, (NetworkCallback) new AgencyQrCodeRequestCallback(this));


    }

    @Override
    public void initData() {
        // The asBitmap load delivers a decoded Bitmap to the target rather than a Drawable, and
        // the target receives this activity.
        titleText.setText("我要分享");
        Glide.with(this)
             .load("http://basicdata.healthapp.example/icon_bg_agency_qrcode_poster_ios_v2.png")
             .asBitmap()
             .into(new AgencyQrCodeBitmapTarget(this));

    }


    private void showShareBoard() {//分享面板

        // A fresh snapshot is taken on every share, so later changes to contentLayout show up in
        // the shared image.
        Bitmap bitmap = PhotoUtils.getBitmapFromView(contentLayout);

        UMImage imageUrl = new UMImage(AgencyRecruitPeopleQRCodeActivity.this, bitmap);

        // The thumbnail comes from a fixed remote image URL, not from the snapshot.
        UMImage UMShareImage = new UMImage(AgencyRecruitPeopleQRCodeActivity.this, "http://basicdata.healthapp.example/recruit/description_mini.png");//缩略图

        // The config and, below, the share action are built lazily once and then reused. Their
        // settings are re-applied on every call.
        if (shareBoardConfig == null) {
            shareBoardConfig = new ShareBoardConfig();
        }

        // The color argument -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        shareBoardConfig.setTitleText(shareTitle)
                        .setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE)
                        .setIndicatorVisibility(false)
                        .setShareboardBackgroundColor(-1);

        if (shareAction == null) {
            shareAction = new ShareAction(AgencyRecruitPeopleQRCodeActivity.this);
        }

        // Both images use quality-based compression, and the remote thumbnail is attached to the
        // snapshot image as its thumb.
        UMShareImage.compressStyle = UMImage.CompressStyle.QUALITY;
        imageUrl.setThumb(UMShareImage);
        imageUrl.compressStyle = UMImage.CompressStyle.QUALITY;

        // Offers four platforms. The board click listener receives the snapshot image to share,
        // and the result listener receives this activity.
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                   .setShareboardclickCallback(new QrCodeShareBoardListener(this, imageUrl))
                   .setCallback(new QrCodeShareListener(this))
                   .open(shareBoardConfig);
    }


    //显示未安装客户端的对话框

    private void showAppNotInstalledDialog(String errorTip) {
        // Any exception while building or showing the dialog is only printed, so the user then
        // sees nothing.
        try {
            // For example, an errorTip of "QQ" produces "您尚未安装QQ客户端".
            String error = "您尚未安装" + errorTip + "客户端";
            DialogHelp.showTextMessageDialog(error, "我知道了", "", new QrCodeDialogCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, AgencyRecruitPeopleQRCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    public static LinearLayout getContentLayout(AgencyRecruitPeopleQRCodeActivity agencyRecruitPeopleQRCodeActivity) {
        return agencyRecruitPeopleQRCodeActivity.contentLayout;
    }

    public static ImageView getQrCodeImage(AgencyRecruitPeopleQRCodeActivity agencyRecruitPeopleQRCodeActivity) {
        return agencyRecruitPeopleQRCodeActivity.qrCodeImage;
    }

    public static RelativeLayout getQrCodeLayout(AgencyRecruitPeopleQRCodeActivity agencyRecruitPeopleQRCodeActivity) {
        return agencyRecruitPeopleQRCodeActivity.qrCodeLayout;
    }

    public static ShareAction getShareAction(AgencyRecruitPeopleQRCodeActivity agencyRecruitPeopleQRCodeActivity) {
        return agencyRecruitPeopleQRCodeActivity.shareAction;
    }

    /**
     * This static wrapper and triggerLoad let code outside the class run the private dialog and
     * request methods.
     */
    public static void showAppNotInstalled(AgencyRecruitPeopleQRCodeActivity activity, String errorTip) {
        activity.showAppNotInstalledDialog(errorTip);
    }

    public static void triggerLoad(AgencyRecruitPeopleQRCodeActivity activity) {
        activity.requestQrCode();
    }
}
