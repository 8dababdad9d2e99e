/*
 * Shows the agent's certificate page. initView binds the text views, the QR image, the certificate
 * container and the two buttons. Each time the page starts or resumes, it posts two requests, and
 * their results go to AgencyCertificationCallback and AgencyCertQrCallback, each holding this
 * activity. The static accessors at the bottom take the activity as a parameter, so code outside
 * the class can read the bound views, store the response bean and set the content text. Saving
 * turns the certificate container into a bitmap and passes it to PhotoSaveCallback while storage
 * permissions are requested. Sharing opens AgencyRecruitPeopleQRCodeActivity.
 */
package com.alsanix.skymonkey.patient.microagent;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.AgencyElectronicCertificationResponseBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.PhotoUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import app.callbacks.BindTokenStatus;
import app.net.NetworkCallback;
import agency.recruit.callbacks.AgencyCertificationCallback;
import agency.recruit.callbacks.AgencyCertQrCallback;
import agency.recruit.callbacks.PhotoSaveCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the click listener for its own buttons, which compiles only because the base type is a
 * View.OnClickListener.
 */
public class AgencyCertificationActivity extends BasePubLeftActivity {

    public TextView agentNameView;
    public TextView contentView2;
    public TextView agencyLevelNameView;
    public TextView agencyNumberView;
    public TextView agencyLimitedTimeView;
    public TextView companyNameView;

    public TextView authorizationTimeView;
    public ImageView qrCodeView;
    public RelativeLayout contentLayout;
    public Button saveButton;
    public Button shareButton;

    /**
     * Holds the certificate response once setCertificationBean stores it; it is null until then,
     * and getCertificationBean is the only reader here.
     */
    public AgencyElectronicCertificationResponseBean certificationBean;

    /**
     * Opens the page with no extras; everything shown is fetched after it starts.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AgencyCertificationActivity.class));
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
    public String getPageTitle() {
        return "证书";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agency_certification;
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void initView() {
        super.initView();
        agentNameView = findViewById(R.id.tv_agent_name);
        contentView2 = findViewById(R.id.tv_content);

        agencyLevelNameView = findViewById(R.id.tv_agency_level_name);
        agencyNumberView = findViewById(R.id.tv_9K_agency_number);
        agencyLimitedTimeView = findViewById(R.id.tv_agency_limited_time);
        companyNameView = findViewById(R.id.tv_company_name);

        authorizationTimeView = findViewById(R.id.tv_authorization_time);
        qrCodeView = findViewById(R.id.iv_qr_code);

        contentLayout = findViewById(R.id.rl_content);
        saveButton = findViewById(R.id.btn_save);
        shareButton = findViewById(R.id.btn_share);
    }

    @Override
    public void initData() {
        // Records one Umeng analytics event each time initData runs.
        MobclickAgent.onEvent(this, "Look9KMicroAgencyCertCount");
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // Both buttons share onClick below, which tells them apart by view id.
        saveButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                //保存
                MobclickAgent.onEvent(this, "Save9KMicroAgencyCertButtonClickCount");
                // The click event is recorded first, then the save flow starts; a failed capture
                // only ends in a toast.
                saveQrCodeToAlbum();
                break;
            case R.id.btn_share:
                //分享
                MobclickAgent.onEvent(this, "Shar9KMicroAgencyCertButtonClickCount");
                // Sharing passes nothing from this page; it opens the QR activity with no extras.
                AgencyRecruitPeopleQRCodeActivity.start(this);
                break;
            default:

                break;
        }
    }

    private void saveQrCodeToAlbum() {
        // Captures the container as drawn at this moment, so the image holds whatever text and QR
        // code have arrived so far; a null result skips the permission request and shows a
        // not-saved toast.
        Bitmap bitmap = PhotoUtils.getBitmapFromView(contentLayout);
        if (bitmap != null) {
            // Both storage permissions are requested together, and the bitmap goes into
            // PhotoSaveCallback up front so the callback already holds it when the result comes
            // back.
            PermissionUtil.getPermissionItem(this)
                    .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .setCallback(new PhotoSaveCallback(AgencyCertificationActivity.this, bitmap))
                    .request();
        } else {
            ToastUtil.showToast((CharSequence) "未保存至相册");
        }
    }

    private void showContent(String content) {
        // Example: content "abc" becomes "正文abc", and the span from 0 to 2 covers exactly the two
        // prefix characters.
        SpannableStringBuilder spannable = new SpannableStringBuilder("正文" + content);
        // Color 0 is an ARGB value with zero alpha, so the prefix is drawn transparent but still
        // takes its width; SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at index 0 join the span,
        // but not text inserted at index 2.
        spannable.setSpan(new ForegroundColorSpan(0), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentView2.setText(spannable);
    }

    /**
     * 请求证书
     */
    private void requestRecruitCertificate() {
        // The certificate request sends an empty map; nothing identifying the agent is put in the
        // body.
        Map<String, Object> map = new HashMap<>();
        // Nothing in this class dismisses the loading indicator shown here.
        LoadingUtils.showLoading(this, "请稍候...");
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, "https://gateway.example/mem/v1/recruit/certificate",
                (Object) map, (NetworkCallback) new AgencyCertificationCallback(this));
    }

    /**
     * 请求分享二维码
     */
    private void requestShareQrCode() {
        Map<String, Object> map = new HashMap<>();
        // Unlike the certificate request, this one carries the channel plus the user and patient
        // codes from the JKUser singleton, and shows no loading indicator.
        map.put("channel", "app");
        map.put("userId", JKUser.getInstance().getUserId());
        map.put("patientCode", JKUser.getInstance().getPatientCode());
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, "https://gateway.example/mem/v1/share/qrcode/patient",
                (Object) map, (NetworkCallback) new AgencyCertQrCallback(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible again, so coming back from another
        // screen reloads the certificate.
        requestRecruitCertificate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When both run, onStart comes first, so the certificate request goes out before the QR
        // request; after a pause without a stop, only the QR request is sent again.
        requestShareQrCode();
    }

    public static TextView getAgencyLevelNameView(AgencyCertificationActivity activity) {
        return activity.agencyLevelNameView;
    }

    public static AgencyElectronicCertificationResponseBean getCertificationBean(AgencyCertificationActivity activity) {
        return activity.certificationBean;
    }

    public static TextView getAgencyNumberView(AgencyCertificationActivity activity) {
        return activity.agencyNumberView;
    }

    public static TextView getAgentNameView(AgencyCertificationActivity activity) {
        return activity.agentNameView;
    }

    public static TextView getAgencyLimitedTimeView(AgencyCertificationActivity activity) {
        return activity.agencyLimitedTimeView;
    }

    public static TextView getCompanyNameView(AgencyCertificationActivity activity) {
        return activity.companyNameView;
    }

    public static TextView getAuthorizationTimeView(AgencyCertificationActivity activity) {
        return activity.authorizationTimeView;
    }

    public static ImageView getQrCodeView(AgencyCertificationActivity activity) {
        return activity.qrCodeView;
    }

    /**
     * Stores the bean and returns it, so a caller can assign it and keep using the value in one
     * expression.
     */
    public static AgencyElectronicCertificationResponseBean setCertificationBean(AgencyCertificationActivity activity,
            AgencyElectronicCertificationResponseBean bean) {
        activity.certificationBean = bean;
        return bean;
    }

    /**
     * Routes to the private showContent, so outside code can set the prefixed content text.
     */
    public static void setContentText(AgencyCertificationActivity activity, String content) {
        activity.showContent(content);
    }
}
