/*
 * Settings screen for a signed-in patient account. It shows the account number, whether a login
 * password is set, the real-name status and the size of a local cache folder, and turns each row
 * tap into a new screen, a dialog, a permission request or a network call. initData first fills
 * the views from locally held patient data, and every onResume requests the settings from the
 * server again. The callback and listener objects it hands out receive the activity itself, and
 * the static methods at the end expose its fields and private steps to them.
 */
package com.alsanix.skymonkey.patient.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.hyphenate.chat.EMClient;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubBarActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.ExitLoginBean;
import com.alsanix.skymonkey.patient.bean.LoginUseSmsResponseBean;
import com.alsanix.skymonkey.patient.bean.OneSingleLoginEventBusBean;
import com.alsanix.skymonkey.patient.bean.SettingResponseBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.login.LoginPwdModifyInputOldActivity;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.view.BadgeViewControl;
import com.alsanix.skymonkey.patient.utils.BeanCopyUtils;
import com.alsanix.skymonkey.patient.utils.DataCacheCleanManager;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.lzy.okgo.cache.CacheManager;

import app.ui.listeners.ClearCacheRunnable;
import app.ui.listeners.ImLogoutCallback;
import app.ui.listeners.NotificationPermissionDialogListener;
import app.ui.listeners.SetUpAccountCallback;
import app.ui.listeners.SetUpCallback;
import app.ui.listeners.SetUpDialogCallback;
import app.ui.listeners.SetUpNoOpCallback;
import app.ui.listeners.SetUpServicePhonePermissionListener;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class SetUpActivity extends BasePubBarActivity {
    /**
     * Set in initView; bindListeners dereferences several of these, so initView must have run
     * first.
     */
    public RelativeLayout newMessageNotificationLayout;
    public RelativeLayout nameAuthLayout;
    public RelativeLayout loginPwdLayout;
    public RelativeLayout jkAccountLayout;
    public RelativeLayout generalLayout;
    public RelativeLayout aboutUsLayout;
    public RelativeLayout exitLoginLayout;
    public RelativeLayout hintLayout;
    public TextView nameAuthStatusText;
    public TextView loginPwdStatusText;
    public TextView jkAccountNumberText;
    public TextView contactServiceText;
    public TextView hintText;
    public ImageView nameAuthStatusIcon;
    public String account;
    /**
     * Real-name status code from the settings data; the name-auth row opens nothing when it is 2.
     */
    public int realnameStatus;
    /**
     * Chooses between the modify and the first-time set flow for the login password, and is also
     * written to preferences by updateSettingViews.
     */
    public boolean isSetLoginPassword;

    /**
     * Static, so one flag is shared by every instance of this screen; initData clears it only
     * after the views are filled without an exception.
     */
    public static boolean needsRefresh;
    /**
     * cachePath, cacheDir and cacheSize are recomputed in each onResume and read by the listener
     * classes through getCachePath and getCacheSize.
     */
    public String cachePath;
    public File cacheDir;
    public String cacheSize;
    public TextView clearCacheText;
    public RelativeLayout permissionLayout;
    public TextView accountLogOffText;

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public String getBarTitle() {
        return "设置";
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
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.set_up_activity;
    }

    @Override
    public void initView() {
        super.initView();
        nameAuthStatusText = (TextView) findViewById(R.id.tv_name_verity_status_text);
        nameAuthStatusIcon = (ImageView) findViewById(R.id.iv_name_verity_status_icon);
        nameAuthLayout = (RelativeLayout) findViewById(R.id.rl_set_up_name_auth);
        loginPwdLayout = (RelativeLayout) findViewById(R.id.rl_set_up_login_pwd);
        loginPwdStatusText = (TextView) findViewById(R.id.tv_login_pwd_status);
        jkAccountLayout = (RelativeLayout) findViewById(R.id.rl_jk_account);
        jkAccountNumberText = (TextView) findViewById(R.id.tv_jk_account_number);
        newMessageNotificationLayout = (RelativeLayout) findViewById(R.id.rl_set_up_new_message_notification);
        generalLayout = (RelativeLayout) findViewById(R.id.rl_set_up_general);
        aboutUsLayout = (RelativeLayout) findViewById(R.id.rl_set_up_about_us);
        exitLoginLayout = (RelativeLayout) findViewById(R.id.rl_set_up_exit_login);
        contactServiceText = (TextView) findViewById(R.id.tv_contact_customer_service);
        clearCacheText = (TextView) findViewById(R.id.tv_clear_cache);
        permissionLayout = (RelativeLayout) findViewById(R.id.rl_set_up_permission);
        accountLogOffText = (TextView) findViewById(R.id.tv_account_log_off);
    }

    /**
     * Dispatches on the tapped view's id; only views registered in bindListeners reach this
     * method.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_jk_account:
                break;

            case R.id.rl_set_up_permission:

                final String message = "为了您能正常使用产品功能，请将【通知管理】和【权限管理】中的所有设置手动打开，设置完成后返回到健康助手即可";

                DialogHelp.showMessageDialog(message, "取消", "打开设置", new NotificationPermissionDialogListener(SetUpActivity.this));

                break;

            case R.id.tv_account_log_off:
                requestLogOffInfo();
                break;

            case R.id.tv_contact_customer_service:
                callCustomerService();
                break;

            case R.id.rl_set_up_new_message_notification:
                startActivity(new Intent(SetUpActivity.this, SettingNewMessageNotification.class));
                break;

            case R.id.rl_set_up_about_us:
                startActivity(new Intent(SetUpActivity.this, AboutUsActivity.class));
                break;

            case R.id.rl_set_up_exit_login:
                // Only shows the confirmation sheet; logging out is left to SetUpDialogCallback,
                // which can reach logout2 through performLogout.
                DialogHelp.showBottomPhotoDialog(SetUpActivity.this, R.color.f75231, "退出后不会删除任何历史数据，下次登录依然可以使用本账号", "退出登录", "取消", new SetUpDialogCallback(this));
                break;


            case R.id.rl_set_up_general:
                // The loading indicator is not dismissed in this branch; the cache clear is
                // wrapped so that an exception still lets the delayed runnable be posted.
                LoadingUtils.showLoading(this,"请稍候...");
                try {
                    CacheManager.INSTANCE.clear();
                }catch (Exception e){
                    e.printStackTrace();
                }

                // The Handler is created on the UI thread here, so ClearCacheRunnable runs on that
                // thread about 800 ms after the tap.
                new Handler().postDelayed(new ClearCacheRunnable(this), 800);
                break;


            case R.id.rl_set_up_login_pwd:
                // A password screen opens only when NetworkUtils.isConnected() returns true.
                // isSetLoginPassword then picks the modify flow or the first-time set flow.
                if (NetworkUtils.isConnected()) {
                    if (isSetLoginPassword) {
                        startActivity(new Intent(SetUpActivity.this, LoginPwdModifyInputOldActivity.class));
                    } else {
                        Intent intent = new Intent(SetUpActivity.this, SetLoginPwdActivity.class);
                        // Passes the inherited userToken under this extra key.
                        intent.putExtra("login_phone_number_space", userToken);
                        startActivity(intent);
                    }
                } else {
                    UiUtils.showToast("您的网络不太好");
                }

                break;


            case R.id.rl_set_up_name_auth:
                // Already verified (status 2): nothing to open
                if (realnameStatus == 2) {
                } else {
                    startActivity(new Intent(SetUpActivity.this, IdentityInfoInAuthNameActivity.class));
                }
                break;

        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // Runs on every resume, so returning from the password or real-name screens refetches
        // their status from the server.
        loadSettings();

        // Fixed absolute path; if getCacheSize throws, the exception is printed and the cache
        // label keeps its previous text.
        cachePath = "/storage/emulated/0/jkgj_p";
        cacheDir = new File(cachePath);


        try {
            cacheSize = DataCacheCleanManager.getCacheSize(cacheDir);

            clearCacheText.setText(cacheSize);

            Logger.logWarn("sssssssss",cacheSize);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void initData() {

        // Builds a settings bean from local patient data so the views show values before the
        // network response arrives. getPatientData is called three times, and an exception from
        // any of them skips the view update and leaves needsRefresh unchanged.
        SettingResponseBean responseBean = new SettingResponseBean();
        try {
            responseBean.setAccount(BeanCopyUtils.getPatientData().getMobile());
            responseBean.setIsSetLoginPassword(BeanCopyUtils.getPatientData().isSetLoginPassword());
            responseBean.setRealnameStatus(BeanCopyUtils.getPatientData().getRealnameStatus());

            updateSettingViews(responseBean);

            needsRefresh = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void bindListeners() {
        super.bindListeners();

        newMessageNotificationLayout.setOnClickListener(this);

        contactServiceText.setOnClickListener(this);

        aboutUsLayout.setOnClickListener(this);

        generalLayout.setOnClickListener(this);

        exitLoginLayout.setOnClickListener(this);

        loginPwdLayout.setOnClickListener(this);

        nameAuthLayout.setOnClickListener(this);

        permissionLayout.setOnClickListener(this);

        accountLogOffText.setOnClickListener(this);

    }

    /**
     * Copies the bean into the fields, persists the password flag, then sets the labels and icon.
     * For example, realnameStatus 2 gives "已实名" with the certified icon, and 0 or 1 give "未实名"
     * with the not-certified icon. Any other value matches no case and leaves the previous text
     * and icon in place.
     */
    private void updateSettingViews(SettingResponseBean responseBean) {
        account = responseBean.getAccount();
        realnameStatus = responseBean.getRealnameStatus();
        isSetLoginPassword = responseBean.isIsSetLoginPassword();
        // Written on every refresh, so the stored flag follows whichever data, local or server,
        // was applied last.
        SharePreferencesFactory.getLegacyPrefs().put("user_set_login_password_v2", isSetLoginPassword);

        jkAccountNumberText.setText(account);
        if (isSetLoginPassword) {
            loginPwdStatusText.setText("已设置");
        } else {
            loginPwdStatusText.setText("未设置");
        }
        // 0 and 1: not verified, 2: verified
        switch (realnameStatus) {

            case 1:
                nameAuthStatusText.setText("未实名");
                nameAuthStatusIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_v2_not_certified));
                break;

            case 2:
                nameAuthStatusText.setText("已实名");
                nameAuthStatusIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_v2_have_certified));
                break;

            case 0:
                nameAuthStatusText.setText("未实名");
                nameAuthStatusIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_v2_not_certified));
                break;

        }

    }

    /**
     * Posts with a null body; the loading indicator shown here is not dismissed in this method.
     */
    private void loadSettings() {
        LoadingUtils.showLoading(this,"请稍候...");
        HttpUtil.getInstance().postJsonAsync(this, "https://api.health-app.example/mem/v1/member/setting", null, new SetUpCallback(this));
    }

    /**
     * Only requests CALL_PHONE; what happens after the grant or denial is left to
     * SetUpServicePhonePermissionListener.
     */
    private void callCustomerService() {
        PermissionUtil.getPermissionItem(SetUpActivity.this)
                .addPermission(Manifest.permission.CALL_PHONE)
                .setCallback(new SetUpServicePhonePermissionListener(this))
                .request();
    }

    private void requestDoctorLogout() {
        // The body names the role "patient"; the response goes to SetUpNoOpCallback.
        ExitLoginBean exitLoginBean = new ExitLoginBean("patient");
        HttpUtil.getInstance().postJsonAsync(this, "https://api.health-app.example/mem/v1/doctor/logout", exitLoginBean, new SetUpNoOpCallback(this));
    }


    /**
     * Neither the server logout request nor the IM logout is awaited. Local user state is cleared,
     * the two events are posted and the badges are hidden right away, and the screen finishes
     * while both calls may still be in flight.
     */
    private void logout2() {

        requestDoctorLogout();
        EMClient.getInstance().logout(false, new ImLogoutCallback(this));

        JKUser.logout();
        EventBus.getDefault().post(new OneSingleLoginEventBusBean());
        EventBus.getDefault().post(new LoginUseSmsResponseBean());

        BadgeViewControl.getInstance().hideAllBadges();

        finish();
    }

    /**
     * GET request for log-off information; the loading indicator is not dismissed here.
     */
    private void requestLogOffInfo() {
        LoadingUtils.showLoading(this,"请稍候...");
        HttpUtil.getInstance().getJson(this, "https://api.health-app.example/mem/v1/user/logout/apply/info", new SetUpAccountCallback(this));
    }

    // Accessors used by the listener classes in app.ui.listeners.
    public static String getCachePath(SetUpActivity activity) {
        return activity.cachePath;
    }

    public static String getCacheSize(SetUpActivity activity) {
        return activity.cacheSize;
    }

    public static TextView getClearCacheText(SetUpActivity activity) {
        return activity.clearCacheText;
    }

    /**
     * updateSettings and performLogout let callbacks run the private view update and logout
     * sequence on a given activity instance.
     */
    public static void updateSettings(SetUpActivity activity, SettingResponseBean responseBean) {
        activity.updateSettingViews(responseBean);
    }

    public static void performLogout(SetUpActivity activity) {
        activity.logout2();
    }
}
