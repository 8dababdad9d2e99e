/*
 * Screen that lets the user choose bank-card or ID-photo real-name verification, in either a
 * certification mode or an appeals mode. One of three static launchers packs the ID name, the ID
 * number and, optionally, a uid, a bank phone and a level into extras. initData reads these back,
 * uses the inherited userName when no uid was passed, and sets the title and hint texts for the
 * mode. The two option rows forward the collected fields to the matching verification activity,
 * and the contact row requests call permission. The on-screen back button and the system back key
 * both go through handleBackAction, whose result depends on the certification level.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.prefs.PrefsStore;
import app.ui.listeners.VerifiedCallPhonePermissionCallback;
import app.ui.listeners.VerifiedNameAppealDialogCallback;

public class VerifiedYouNameCenterOrAppealsActivity extends BaseActivity {

    public RelativeLayout bankCardAuthLayout; // 银行卡认证区域
    public RelativeLayout idPhotoAuthLayout; // 身份证照片区域
    public TextView titleView; // 标题
    public TextView bankCardHintView; // 银行认证提示
    public TextView idPhotoHintView; // 身份证认证提示
    public TextView customerServiceView; // 联系客服
    /**
     * Holds the launch mode extra; initData only reacts to "center" or "appeals", and any other
     * value keeps the layout's default texts.
     */
    public String centerType; // 认证中心或申诉中心
    public String idCardName; // 身份证姓名
    public String idCardNumber; // 身份证号码
    public String authUid; // 认证用户ID
    public String authPhoneNumber; // 预留手机号
    public RelativeLayout backButtonLayout; // 返回按钮
    /**
     * Level string that is passed to the next screen and read by handleBackAction; it is null when
     * the launcher supplied none, and appeals mode overwrites it with "4".
     */
    public String certifyLevel; // 认证等级
    /**
     * Read from legacy preferences in initData and, within this activity, only logged.
     */
    public boolean isSpecialJob; // 特殊工种标志

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verified_name_center_and_appeals;
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.tv_title);
        bankCardHintView = findViewById(R.id.tv_hint_bank_card_word);
        idPhotoHintView = findViewById(R.id.tv_hint_id_photo);
        customerServiceView = findViewById(R.id.tv_contact_customer_service);
        bankCardAuthLayout = findViewById(R.id.rl_bank_card_auth);
        idPhotoAuthLayout = findViewById(R.id.rl_id_photo_auth);
        backButtonLayout = findViewById(R.id.rl_back);
    }

    @Override
    public void bindListeners() {
        bankCardAuthLayout.setOnClickListener(this);
        idPhotoAuthLayout.setOnClickListener(this);
        customerServiceView.setOnClickListener(this);
        backButtonLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        PrefsStore prefs = SharePreferencesFactory.getLegacyPrefs();
        // Defaults to false when the "is_special" preference is absent.
        isSpecialJob = prefs.get("is_special", Boolean.valueOf(false));
        Logger.logInfo("ISSPECIALJOB", "isSpecialJob2:" + isSpecialJob);

        Intent intent = getIntent();
        if (intent != null) {
            idCardName = intent.getStringExtra("auth_id_name");
            idCardNumber = intent.getStringExtra("auth_id_number");
            certifyLevel = intent.getStringExtra("upgrade_certify_level");
            authUid = intent.getStringExtra("real_name_auth_uid");
            authPhoneNumber = intent.getStringExtra("real_name_auth_phone");
            // An empty or missing uid extra, as with startWithIdInfo, is replaced by the inherited
            // userName before it is forwarded to the next screens.
            if (TextUtils.isEmpty(authUid)) {
                authUid = userName;
            }

            centerType = intent.getStringExtra("real_name_auth_center_appeals");
            switch (centerType) {
                case "center":
                    titleView.setText("实名认证中心");
                    bankCardHintView.setText("使用银行卡号+银行预留手机号快速认证");
                    idPhotoHintView.setText("上传身份证照片认证，需1个工作日审核");
                    break;
                case "appeals":
                    titleView.setText("实名申诉中心");
                    bankCardHintView.setText("使用银行卡号+银行预留手机号快速申诉");
                    idPhotoHintView.setText("上传身份证照片申诉，需1个工作日审核");
                    // Overrides whatever level the caller sent, so startWithFullInfo with
                    // levelType "3" still ends up as "4", and back then closes the screen instead
                    // of showing the dialog.
                    certifyLevel = "4";
                    break;
            }
        }
    }

    /**
     * 申请拨打电话权限以联系客服
     * */
    private void contactCustomerService() {
        // Asks for CALL_PHONE through PermissionUtil; what happens when it is granted or denied is
        // left to VerifiedCallPhonePermissionCallback.
        PermissionUtil
                .getPermissionItem(this)
                .addPermission("android.permission.CALL_PHONE")
                .setCallback(new VerifiedCallPhonePermissionCallback(this))
                .request();
    }

    /**
     * Passes only the ID name, the ID number and the mode, so the uid falls back to userName and
     * the level stays null, which makes back finish at once in center mode.
     */
    public static void startWithIdInfo(Context context, String idCardName, String idCardNumber, String appealsType){
        Intent intent = new Intent(context, VerifiedYouNameCenterOrAppealsActivity.class);
        intent.putExtra("auth_id_name",idCardName);
        intent.putExtra("auth_id_number",idCardNumber);
        intent.putExtra("real_name_auth_center_appeals", appealsType);
        context.startActivity(intent);
    }

    /**
     * Passes every extra this screen reads, including the bank phone that the ID-photo option
     * forwards and the level that decides back behaviour.
     */
    public static void startWithFullInfo(Context context, String appeals, String idCardName, String idCardNumber,
                                         String bankPhoneNumber,String uid,String levelType){
        Intent intent = new Intent(context, VerifiedYouNameCenterOrAppealsActivity.class);
        intent.putExtra("real_name_auth_center_appeals",appeals);
        intent.putExtra("auth_id_name",idCardName);
        intent.putExtra("auth_id_number",idCardNumber);
        intent.putExtra("real_name_auth_phone",bankPhoneNumber);
        intent.putExtra("real_name_auth_uid",uid);
        intent.putExtra("upgrade_certify_level", levelType);
        context.startActivity(intent);
    }

    /**
     * Like startWithIdInfo but with an explicit uid; no phone or level is set, so the ID-photo
     * screen receives a null phone.
     */
    public static void startWithUid(Context context, String appeals, String idCardName, String idCardNumber,String verifyUid){
        Intent intent = new Intent(context, VerifiedYouNameCenterOrAppealsActivity.class);
        intent.putExtra("real_name_auth_center_appeals",appeals);
        intent.putExtra("auth_id_name",idCardName);
        intent.putExtra("auth_id_number",idCardNumber);
        intent.putExtra("real_name_auth_uid",verifyUid);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            // 银行卡认证
            case R.id.rl_bank_card_auth :
                // The bank-card path forwards the name, number, level and uid but not the reserved
                // phone, unlike the ID-photo path below.
                Intent bankIntent = new Intent(this, UseBankCardInfoCheckInAuthRealNameActivity.class);
                bankIntent.putExtra("auth_id_name",idCardName);
                bankIntent.putExtra("auth_id_number",idCardNumber);
                bankIntent.putExtra("upgrade_certify_level", certifyLevel);
                bankIntent.putExtra("real_name_auth_uid",authUid);
                startActivity(bankIntent);
                break;

            // 身份证照片
            case R.id.rl_id_photo_auth :
                Intent idPhoto = new Intent(this, IDPhotoCertificationActivity.class);
                idPhoto.putExtra("auth_id_name", idCardName);
                idPhoto.putExtra("auth_id_number", idCardNumber);
                idPhoto.putExtra("upgrade_certify_level", certifyLevel);
                idPhoto.putExtra("real_name_auth_uid", authUid);
                idPhoto.putExtra("real_name_auth_phone", authPhoneNumber);
                startActivity(idPhoto);
                break;

            // 联系客服
            case R.id.tv_contact_customer_service :
                contactCustomerService();
                break;

            // 返回按钮
            case R.id.rl_back :
                handleBackAction();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so system back follows the same level rules as the on-screen back
        // button and never closes the screen by itself.
        handleBackAction();
    }

    /**
     * 处理返回按钮操作
     * */
    private void handleBackAction() {
        // With no level set (startWithIdInfo, startWithUid), back closes the screen.
        if (certifyLevel == null) {
            finish();
            return;
        }
        // Levels "2" and "4" close the screen, and "3" asks for confirmation through a dialog
        // whose callback receives this activity. Any other value, such as "1", leaves back with no
        // effect.
        switch (certifyLevel) {
            case "2":
                finish();
                break;
            case "3":
                DialogHelp.showStringResMessageDialog(R.string.give_real_name_auth, "取消", "确定", new VerifiedNameAppealDialogCallback(this));
                break;
            case "4":
                finish();
                break;
            default:
                break;
        }
    }
}
