/*
 * Shows a real-name verification screen in one of two modes, "center" or "appeals", and offers
 * bank-card verification, ID-photo verification and a customer-service call. The mode comes from
 * an extra written by the three static start methods. initData copies the identity extras into
 * fields, reads the "is_special" flag from preferences and sets the title and hints for the mode,
 * so initView has to run before it. onClick forwards those stored fields to the chosen
 * verification screen. Back, from the system key or from the title bar, always goes through one
 * rule keyed on the certify level.
 */
package com.alsanix.skymonkey.patient.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.ui.listeners.AddFriendAppealDialogCallback;
import app.ui.listeners.ServicePhoneCallPermissionCallback;

/**
 * 实名认证中心和申诉中心
 */
public class AddFriendWithYouNameCenterOrAppealsActivity extends BaseActivity {
    public RelativeLayout bankCardAuthLayout;
    public RelativeLayout idPhotoAuthLayout;
    public RelativeLayout backLayout;
    public TextView titleView, bankCardHintView, idPhotoHintView;
    public TextView customerServiceView;
    /**
     * Filled from the launching intent in initData; each is null when the start method used did
     * not put that extra.
     */
    public String authIdName, authIdNumber, realNameAuthPhone,
            realNameAuthUid, upgradeCertifyLevel, centerOrAppeals;
    /**
     * Read in initData from the legacy preferences, and false when the "is_special" key is absent.
     */
    public boolean isSpecialJob;
    /**
     * Puts only the mode and one value under the "auth_id_name" key, so level, number, phone and
     * uid stay null, and back closes the screen at once.
     */
    public static void startCenterOrAppeals(Context context, String catrOrAppe, String centerOrAppeals) {
        Intent intent = new Intent(context, AddFriendWithYouNameCenterOrAppealsActivity.class);
        intent.putExtra("auth_id_name", catrOrAppe);
        intent.putExtra("real_name_auth_center_appeals", centerOrAppeals);
        context.startActivity(intent);
    }

    /**
     * Puts the mode, name and number, and the value passed as picUrl under the
     * "real_name_auth_uid" key. No level is put, so back from a screen started here finishes
     * immediately unless the mode is "appeals".
     */
    public static void startWithAuthIdAndUid(Context context, String centerOrAppeals, String authIdName
            , String authIdNumber, String picUrl) {
        Intent intent = new Intent(context, AddFriendWithYouNameCenterOrAppealsActivity.class);
        intent.putExtra("real_name_auth_center_appeals", centerOrAppeals);
        intent.putExtra("auth_id_name", authIdName);
        intent.putExtra("auth_id_number", authIdNumber);
        intent.putExtra("real_name_auth_uid", picUrl);
        context.startActivity(intent);
    }

    /**
     * The only start method that puts "upgrade_certify_level", so only here can the type argument
     * decide what back does. Appeals mode still replaces it with "4".
     */
    public static void startWithAllAuthInfo(Context context, String centerOrAppeals, String authIdName,
                                            String authIdNumber, String phone, String picUrl, String type) {
        Intent intent = new Intent(context, AddFriendWithYouNameCenterOrAppealsActivity.class);
        intent.putExtra("real_name_auth_center_appeals", centerOrAppeals);
        intent.putExtra("auth_id_name", authIdName);
        intent.putExtra("auth_id_number", authIdNumber);
        intent.putExtra("real_name_auth_phone", phone);
        intent.putExtra("real_name_auth_uid", picUrl);
        intent.putExtra("upgrade_certify_level", type);
        context.startActivity(intent);
    }

    /**
     * Asks for CALL_PHONE at runtime. What happens after the grant or denial is handled by
     * ServicePhoneCallPermissionCallback, which is given this activity.
     */
    private void requestCallPermission() {
        //打电话权限申请
        PermissionUtil.getPermissionItem(AddFriendWithYouNameCenterOrAppealsActivity.this)
                .addPermission(Manifest.permission.CALL_PHONE).setCallback(new ServicePhoneCallPermissionCallback(this))
                .request();
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verified_name_center_and_appeals;
    }

    /**
     * Looks up the views that initData and bindListeners use, so it must run before both.
     */
    @Override
    public void initView() {
        titleView = (TextView) findViewById(R.id.tv_title);
        bankCardHintView = (TextView) findViewById(R.id.tv_hint_bank_card_word);
        idPhotoHintView = (TextView) findViewById(R.id.tv_hint_id_photo);
        customerServiceView = (TextView) findViewById(R.id.tv_contact_customer_service);
        bankCardAuthLayout = (RelativeLayout) findViewById(R.id.rl_bank_card_auth);
        idPhotoAuthLayout = (RelativeLayout) findViewById(R.id.rl_id_photo_auth);
        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
    }

    /**
     * Replaces the default back handling, so the activity closes only when handleBackOrStatus
     * calls finish.
     */
    @Override
    public void onBackPressed() {
        handleBackOrStatus();
    }

    /**
     * Both system back and the title back button come here. No level (a start method that passes
     * none) and levels "2" and "4" close the screen, and "3" asks for confirmation through a dialog.
     * Any other level leaves the screen open.
     */
    private void handleBackOrStatus() {
        // 未传认证等级时直接关闭页面
        if (upgradeCertifyLevel == null) {
            finish();
            return;
        }
        // A switch on a String throws on null, which is why the null check above has to come
        // first.
        switch (upgradeCertifyLevel) {
            case "2":
                finish();
                break;
            case "3":
                // The screen stays open while the cancel/confirm dialog shows. What confirming
                // does is decided by AddFriendAppealDialogCallback.
                DialogHelp.showStringResMessageDialog(R.string.give_real_name_auth, "取消", "确定", new AddFriendAppealDialogCallback(this));
                break;
            case "4":
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void bindListeners() {
        // All four views use this activity as their listener, and onClick tells them apart by id.
        bankCardAuthLayout.setOnClickListener(this);
        idPhotoAuthLayout.setOnClickListener(this);
        customerServiceView.setOnClickListener(this);
        backLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The stored value is cast to boolean, so the "is_special" entry is expected to hold a
        // boolean.
        isSpecialJob = (boolean) SharePreferencesFactory.getLegacyPrefs().get("is_special", false);
        Logger.logInfo("ISSPECIALJOB", "isSpecialJob2:" + isSpecialJob);
        Intent intent = getIntent();
        if (intent != null) {
            authIdName = intent.getStringExtra("auth_id_name");
            authIdNumber = intent.getStringExtra("auth_id_number");
            // Read before the mode switch so that appeals mode can overwrite it below.
            upgradeCertifyLevel = intent.getStringExtra("upgrade_certify_level");
            realNameAuthUid = intent.getStringExtra("real_name_auth_uid");
            realNameAuthPhone = intent.getStringExtra("real_name_auth_phone");
            centerOrAppeals = intent.getStringExtra("real_name_auth_center_appeals");
            // Only "center" and "appeals" change the texts. Any other value keeps the layout's
            // default title and hints.
            switch (centerOrAppeals) {
                case "center":
                    titleView.setText("实名认证中心");
                    bankCardHintView.setText("使用银行卡号+银行预留手机号快速认证");
                    idPhotoHintView.setText("上传身份证照片认证，需1个工作日审核");
                    break;
                case "appeals":
                    titleView.setText("实名申诉中心");
                    bankCardHintView.setText("使用银行卡号+银行预留手机号快速申诉");
                    idPhotoHintView.setText("上传身份证照片申诉，需1个工作日审核");
                    // Appeals mode forces level "4", whatever the caller passed. For example,
                    // startWithAllAuthInfo(ctx, "appeals", ..., "3") ends with level "4": back
                    // then finishes without the dialog, and both verification screens receive "4".
                    upgradeCertifyLevel = "4";
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Forwards name, number, level and uid. The phone is not passed to this screen.
            case R.id.rl_bank_card_auth: {
                Intent intent = new Intent(AddFriendWithYouNameCenterOrAppealsActivity.this,
                        AddFriendUseBankCardInfoActivity.class);
                intent.putExtra("auth_id_name", authIdName);
                intent.putExtra("auth_id_number", authIdNumber);
                intent.putExtra("upgrade_certify_level", upgradeCertifyLevel);
                intent.putExtra("real_name_auth_uid", realNameAuthUid);
                startActivity(intent);
            }
            break;
            // Same extras as the bank-card branch, plus the phone.
            case R.id.rl_id_photo_auth: {
                Intent intent = new Intent(AddFriendWithYouNameCenterOrAppealsActivity.this,
                        IDPhotoCertificationActivity.class);
                intent.putExtra("auth_id_name", authIdName);
                intent.putExtra("auth_id_number", authIdNumber);
                intent.putExtra("upgrade_certify_level", upgradeCertifyLevel);
                intent.putExtra("real_name_auth_uid", realNameAuthUid);
                intent.putExtra("real_name_auth_phone", realNameAuthPhone);
                startActivity(intent);
            }
            break;
             case R.id.tv_contact_customer_service: {
                // Only the permission is requested here. No call is placed in this method.
                requestCallPermission();
            }
            break;
            case R.id.rl_back:
                // The title-bar back uses the same level rule as the system back key.
                handleBackOrStatus();
                break;
            default:
                break;
        }
    }
}
