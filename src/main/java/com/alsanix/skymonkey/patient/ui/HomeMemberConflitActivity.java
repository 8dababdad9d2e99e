/*
 * Screen shown when a mobile number is already bound to another account, run in one of two modes
 * picked by the boolean extra under EXTRA_IS_FAMILY, which launch sets. onResume fills the masked
 * phone, name and photo from the intent extras. The confirm button either checks over the network
 * whether that mobile is already a patient (family mode) or sends the user to password login after
 * logging out. The appeal button asks for call permission or opens the appeal screen. Objects
 * built with this activity as an argument, such as the permission, network and dialog listeners,
 * reach back through the static bridge methods at the bottom.
 */
package com.alsanix.skymonkey.patient.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.IsMyFriend;
import com.alsanix.skymonkey.patient.bean.eventbusbean.CallShowDialogBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.login.LoginUsePasswordActivity;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.ui.listeners.HomeMemberConflictDialogListener;
import app.ui.listeners.MemberConflictCallback;
import app.ui.listeners.HomeMemberConflictListener;
import app.ui.listeners.HomeMemberConflictDialogListener2;
import app.ui.listeners.HomeMemberConflictCallback;
import app.ui.listeners.HomeMemberPhonePermissionListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 参数介绍:
 * bind_user_uid 绑定人的ID
 * bind_user_mobile 绑定人的手机号
 * bind_user_name 绑定人的真实姓名
 * bind_user_image 绑定人图像
 */
public class HomeMemberConflitActivity extends BaseActivity {
    // 传过来的字段
    public String userName3, userMobile, bindUserUid;
    // 实名认证等级
    public int realNameCertifyLevel;
    /**
     * Views looked up in initView; appealsText is wired in bindListeners, so initView must run
     * first.
     */
    public LinearLayout cancelLayout;
    public ImageView headPhotoView;
    public TextView phoneText, nameText, loginNowText, appealsText, hintText;

    // 常量
    public static final String EXTRA_IS_FAMILY = "ISFAMILY";

    //是否显示添加就诊人按钮
    public boolean needShowAdd;
    /**
     * Patient record handed in through setFriendInfo; startPatientDetail dereferences it, so it
     * must be set before that path runs.
     */
    public IsMyFriend friendInfo;

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getLayoutId() {
        // The family flag picks the layout, and only in family mode is bind_user_uid captured here
        // as a side effect.
        if (getIntent().getBooleanExtra(EXTRA_IS_FAMILY, false)) {
            bindUserUid = getIntent().getStringExtra("bind_user_uid");
            return R.layout.activity_verified_patient_info_prompt_v2;
        } else {
            return R.layout.activity_verified_user_info_prompt_v2;
        }
    }

    @Override
    public void initView() {
        cancelLayout = findViewById(R.id.ll_cancel);
        headPhotoView = findViewById(R.id.iv_auther_head_photo);
        phoneText = findViewById(R.id.tv_auther_phone);
        nameText = findViewById(R.id.tv_auther_name);
        loginNowText = findViewById(R.id.tv_yes_now_login);
        appealsText = findViewById(R.id.tv_no_go_appeals);
    }

    @Override
    public void bindListeners() {
        loginNowText.setOnClickListener(this);
        appealsText.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra(EXTRA_IS_FAMILY, false)) {
            ActivityStackManager.getInstance().finishActivitiesFromTop(3, true);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_yes_now_login:
                // Family mode checks whether the bound mobile is already a patient; the reply goes
                // to MemberConflictCallback, not to this method.
                if (getIntent().getBooleanExtra(EXTRA_IS_FAMILY, false)) {
                    checkIsMyFriend();
                } else {
                    // 登录
                    startActivity(new Intent(this, LoginUsePasswordActivity.class));
                    // The login screen is started before the current user is logged out and the
                    // activity stack is finished.
                    logoutAndExit();
                }
                break;
            case R.id.tv_no_go_appeals:
                // 拨打电话 or 信息申述
                if (getIntent().getBooleanExtra(EXTRA_IS_FAMILY, false)) {
                    requestCallPermission();
                } else {
                    // realNameCertifyLevel comes from onResume and defaults to 0 when the extra is
                    // missing, so an absent level sends the user to the appeal screen rather than
                    // the call request.
                    if (realNameCertifyLevel == 0) {
                        VerifiedYouNameCenterOrAppealsActivity.startWithIdInfo(this, userName3, "appeals", "");
                    } else {
                        requestCallPermission();
                    }
                }
                break;
            case R.id.ll_cancel:
                // 关闭界面
                if (getIntent().getBooleanExtra(EXTRA_IS_FAMILY, false)) {
                    // Closing pops three entries in family mode and two otherwise, the same counts
                    // onKeyDown uses.
                    ActivityStackManager.getInstance().finishActivitiesFromTop(3, true);
                } else {
                    ActivityStackManager.getInstance().finishActivitiesFromTop(2, true);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This handles the first back key press itself and pops three entries in family mode,
        // two otherwise. Repeated presses fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.getRepeatCount() == 0) {
            ActivityStackManager.getInstance().finishActivitiesFromTop(getIntent().getBooleanExtra(EXTRA_IS_FAMILY, false) ? 3 : 2, true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void startPatientDetail(String callPhone) {
        Intent intent = new Intent(this, PatientDetailActivity.class);
        // The patient uid is turned into a string by concatenation with an empty string, so the
        // extra is always a String whatever type getPatientUid returns.
        intent.putExtra("patientuid", "" + friendInfo.getPatientUid());// 就诊人uid
        intent.putExtra("isfromscan", false);
        intent.putExtra("isfromconflit", true);
        // needShowAdd is whatever setNeedShowAdd last stored; it stays false if never set.
        intent.putExtra("isneedshowadd", needShowAdd);
        intent.putExtra("patientphone", callPhone);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        Intent intent = getIntent();
        if (intent != null) {
            String path = intent.getStringExtra("bind_user_image");
            // Extras are re-read on every resume, so the fields always match the launching intent.
            realNameCertifyLevel = intent.getIntExtra("real_name_certify_level", 0);
            GlideUtils.loadSizedImage(headPhotoView, path);
            userMobile = intent.getStringExtra("bind_user_mobile");
            userName3 = intent.getStringExtra("bind_user_name");
            if (userMobile != null) {
                // Keeps the first three and characters 8 to 11 and hides the middle: 12345678901
                // becomes 123****8901. The mobile needs at least 11 characters or substring
                // throws.
                phoneText.setText(userMobile.substring(0, 3) + "****" + userMobile.substring(7, 11));
            }
            nameText.setText(userName3);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * The CALL_PHONE grant or denial is delivered to HomeMemberPhonePermissionListener, which
     * holds this activity.
     */
    private void requestCallPermission() {
        PermissionUtil.getPermissionItem(this)
                .addPermission(Manifest.permission.CALL_PHONE)
                .setCallback(new HomeMemberPhonePermissionListener(this))
                .request();
    }

    private void showConsentDialog() {
        String text = phoneText.getText().toString();
        // The text is already masked by onResume, and masking it again gives the same string:
        // 123****8901 yields 123 plus **** plus 8901.
        String mobileNO = text.substring(0, 3) + "****" + text.substring(7, 11);
        DialogHelp.showCustomDialog("取消", "确定", "请征得" + mobileNO + "的同意", "示例医生将会给" + mobileNO + "发送短信验证码,请你联系就诊人并输入验证码", new HomeMemberConflictListener(this));
    }

    public static void launch(Context context, boolean isFamily) {
        Intent intent = new Intent(context, HomeMemberConflitActivity.class);
        intent.putExtra(EXTRA_IS_FAMILY, isFamily);
        context.startActivity(intent);
    }

    private void checkIsMyFriend() {
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", userMobile);
        // Only the bound mobile is sent; the reply is handled by MemberConflictCallback.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/mem/v2/patient/is-add", body, new MemberConflictCallback(this));
    }

    private void showRealNameAuthDialog() {
        DialogHelp.showStringResMessageDialog(R.string.give_real_name_auth,
                "取消", "确定", new HomeMemberConflictDialogListener2(this));
    }

    private void sendAddPatientSms() {
        // The loading indicator is shown here, and no line of this class hides it again.
        LoadingUtils.showLoading(HomeMemberConflitActivity.this, "请稍候...");

        Map<String, Object> body = new HashMap<>();
        String bindUserMobile = getIntent().getStringExtra("bind_user_mobile");
        String userName = getIntent().getStringExtra("req_add_patient_name");
        String userUid = getIntent().getStringExtra("req_add_patient_uid");
        String userIdCard = getIntent().getStringExtra("req_add_patient_idcard");
        body.put("mobile", bindUserMobile);
        // The SMS goes to the bound mobile, while the requested patient's uid and id card travel
        // with the callback rather than in the request body.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/mem/v1/patient/add-patient-sms", body, new HomeMemberConflictCallback(this, userUid, userIdCard));
    }

    private void logoutAndExit() {
        JKUser.logout();
        MyApp.stackInstance().finishAll();
    }

    private void openPatientList() {
        // The stored flag defaults to true, so with no saved value the stack unwinds to
        // ManOfPatientsActivity; false picks ChooseManOfPatientsActivity.
        boolean isPatientList = (boolean) SharePreferencesFactory.getLegacyPrefs().get("is_patient_list", true);
        if (isPatientList) {
            // Per the utility library, activities above the target are finished, and false keeps
            // the target itself open.
            ActivityUtils.finishToActivity(ManOfPatientsActivity.class, false);
        } else {
            ActivityUtils.finishToActivity(ChooseManOfPatientsActivity.class, false);
        }
    }

    /**
     * EventBus handler for an add-patient result; it shows a confirmation dialog only when
     * isSuccess is set.
     */
    @Subscribe
    public void callShowAddFriendInfo(CallShowDialogBean callShowDialogBean) {
        Logger.logInfo("ChooseManOfPatientActiv", "eventBus ---> callShowDialogBean=" + callShowDialogBean.toString());
        String phoneNum = callShowDialogBean.getUserPhone();
        // The event's phone number is masked the same way and must also have at least 11
        // characters.
        String mobileNO = phoneNum.substring(0, 3) + "****" + phoneNum.substring(7, 11);
        String info = "就诊人" + callShowDialogBean.getUserName() + "添加成功";
        SpannableString spannableString = new SpannableString(info);
        // The prefix 就诊人 is three characters long, so the span from 3 to name length plus 3
        // colours exactly the name: a two-character name is coloured from 3 to 5.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorDarkGreenDef)), 3, callShowDialogBean.getUserName().length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (callShowDialogBean.isSuccess) {
            DialogHelp.showCustomTitleDialog(this, "", "确定", spannableString, "提示: 就诊人" + callShowDialogBean.getUserName() + "可以使用手机号" + mobileNO + "登录示例医生App", new HomeMemberConflictDialogListener(this, callShowDialogBean));
        }
    }

    /**
     * Static bridges below let code holding this activity read and set its fields and run its
     * private steps.
     */
    public static String getUserMobile(HomeMemberConflitActivity activity) {
        return activity.userMobile;
    }

    public static String getUserName(HomeMemberConflitActivity activity) {
        return activity.userName3;
    }

    public static void openPatientList(HomeMemberConflitActivity activity) {
        activity.openPatientList();
    }

    public static void sendSmsFor(HomeMemberConflitActivity activity) {
        activity.sendAddPatientSms();
    }

    public static void setFriendInfo(HomeMemberConflitActivity activity, IsMyFriend friendInfo) {
        activity.friendInfo = friendInfo;
    }

    public static IsMyFriend getFriendInfo(HomeMemberConflitActivity activity) {
        return activity.friendInfo;
    }

    public static void setNeedShowAdd(HomeMemberConflitActivity activity, boolean needShowAdd) {
        activity.needShowAdd = needShowAdd;
    }

    public static void startPatientDetailFrom(HomeMemberConflitActivity activity, String callPhone) {
        activity.startPatientDetail(callPhone);
    }

    public static void showConsentDialogFor(HomeMemberConflitActivity activity) {
        activity.showConsentDialog();
    }
}
