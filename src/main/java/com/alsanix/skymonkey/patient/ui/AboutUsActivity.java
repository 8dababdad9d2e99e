/*
 * Shows the about screen: the installed version name and code, an upgrade status line built from
 * Bugly's upgrade info, and rows that open feedback, version description, user agreement and
 * privacy pages, trigger an upgrade check, or request phone permission for calling customer
 * service. initView must run before bindListeners, which attaches this activity as click listener
 * to the views it looked up, and before initData, whose status text writes into updateInfoText.
 * Every registered click lands in onClick, which picks the action by view id.
 */
package com.alsanix.skymonkey.patient.ui;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.listeners.AboutUsPermissionListener;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubTextBarActivity;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.utils.DownLoadAPKUtils;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

public class AboutUsActivity extends BasePubTextBarActivity {
    public RelativeLayout feedbackLayout;
    public RelativeLayout imprintLayout;
    public TextView contactServiceText;
    public RelativeLayout checkUpdateLayout;
    public TextView updateInfoText;
    public RelativeLayout userRegisterLayout;
    public RelativeLayout userPrivacyLayout;
    @Override
    public void initView() {
        super.initView();
        feedbackLayout = findViewById(R.id.about_us_suggestion_feedback);
        imprintLayout = findViewById(R.id.re_imprint);
        TextView versionText = findViewById(R.id.tv_version);
        // The label joins name and code with an underscore after a leading "v", so name "2.3.1"
        // with code "45" shows "v2.3.1_45"; getVersionCode returns a String here, which is why
        // concat works on it.
        versionText.setText("v" + DownLoadAPKUtils.getVersionName(this).concat("_").concat(DownLoadAPKUtils.getVersionCode(this)));
        contactServiceText = findViewById(R.id.tv_contact_customer_service);
        checkUpdateLayout = findViewById(R.id.rl_check_update);
        updateInfoText = findViewById(R.id.tv_updata_info);
        userRegisterLayout = findViewById(R.id.rl_user_register);
        userPrivacyLayout = findViewById(R.id.rl_user_privacy);
    }

    @Override
    public void initData() {
        // Only the update status line depends on loaded data, so data loading is just this call.
        showVersionInfo();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        feedbackLayout.setOnClickListener(this);
        imprintLayout.setOnClickListener(this);
        contactServiceText.setOnClickListener(this);
        checkUpdateLayout.setOnClickListener(this);
        userRegisterLayout.setOnClickListener(this);
        userPrivacyLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any id not listed falls into default, which also starts the customer-service call flow
        // rather than doing nothing.
        switch (v.getId()) {
            case R.id.about_us_suggestion_feedback:
                startActivity(new Intent(this, SettingSuggestFeedBackActivity.class));
                break;
            case R.id.re_imprint:
                VersionDescriptionActivity.start(this);
                break;
            case R.id.tv_contact_customer_service:
                callCustomerService();
                break;
            case R.id.rl_check_update:
                // Only asks Bugly to check; the status text under this row is not recomputed after
                // the check, only once in initData.
                Beta.checkUpgrade();
                break;
            case R.id.rl_user_register:
                // The agreement and privacy rows both open the same H5 activity and differ only in
                // the title and page address passed as extras.
                Intent intent_user_register = new Intent(AboutUsActivity.this, PublicH5Activity.class);
                intent_user_register.putExtra("extra_type_title", "用户协议");
                intent_user_register.putExtra("extra_type_url", "https://mobile.health-app.example/protocol/register.html");
                startActivity(intent_user_register);
                break;
            case R.id.rl_user_privacy:
                Intent intent_user_private = new Intent(AboutUsActivity.this, PublicH5Activity.class);
                intent_user_private.putExtra("extra_type_title", "隐私政策");
                intent_user_private.putExtra("extra_type_url", "https://mobile.health-app.example/protocol/privacy.html");
                startActivity(intent_user_private);
                break;
            default:
                callCustomerService();
                break;
        }
    }

    @Override
    public String getBarTitle() {
        return "关于我们";
    }

    @Override
    public String getRightSubTitle() {
        // Paired with hasRightSubTitle returning false, so the bar shows no right subtitle.
        return null;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onLeftClick() {

    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public boolean hasRightSubTitle() {
        return false;
    }


    @Override
    public int getRightSubTitleColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        finish();
    }

    /**
     * With no upgrade info, shows the current version; otherwise compares the local integer
     * version code with the remote one, e.g. local "45" against remote 46 shows "有新版本 <remote
     * name>_46，点击更新", while an equal or higher local code falls back to the current version text.
     */
    private void showVersionInfo() {
        // Returns quietly if initView did not find the status view, so no text is set.
        if (updateInfoText == null) {
            return;
        }
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        if (upgradeInfo == null) {
            updateInfoText.setText("当前版本 ".concat(DownLoadAPKUtils.getVersionName(this).concat("_") + DownLoadAPKUtils.getVersionCode(this)));
            return;
        }
        // Integer.parseInt throws NumberFormatException if the version code string is not purely
        // numeric.
        int localVersion = Integer.parseInt(DownLoadAPKUtils.getVersionCode(this));
        if (localVersion < upgradeInfo.versionCode) {
            updateInfoText.setText("有新版本 ".concat(upgradeInfo.versionName.concat("_") + upgradeInfo.versionCode).concat("，点击更新"));
        } else {
            updateInfoText.setText("当前版本 ".concat(DownLoadAPKUtils.getVersionName(this).concat("_") + DownLoadAPKUtils.getVersionCode(this)));
        }
    }

    /**
     * 拨打客服电话
     */
    private void callCustomerService() {
        // Requests CALL_PHONE through PermissionUtil; what happens after the user grants or
        // refuses is decided by AboutUsPermissionListener.
        PermissionUtil.getPermissionItem(this)
                .addPermission(Manifest.permission.CALL_PHONE)
                .setCallback(new AboutUsPermissionListener(this)).request();
    }

}
