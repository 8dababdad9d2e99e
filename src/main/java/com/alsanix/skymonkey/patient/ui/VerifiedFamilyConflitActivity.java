/*
 * Shows a conflict prompt for a bound account: onResume fills avatar, masked mobile and name from
 * intent extras, and the three controls either close screens through the activity stack, ask the
 * server whether the bound mobile is already added, or request the call permission. Response,
 * permission and dialog handling live in listener classes that get this activity and use its
 * static accessors to store friendInfo and needShowAdd, read the bound user's details, and start
 * the SMS request or the patient-detail screen. An EventBus subscriber shows a success dialog with
 * the new patient's name highlighted when an event reports success.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.IsMyFriend;
import com.alsanix.skymonkey.patient.bean.eventbusbean.CallShowDialogBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.ui.listeners.FamilyConflictDialogListener;
import app.ui.listeners.VerifiedFamilyCallback;
import app.ui.listeners.VerifiedFamilyConflitCallback;
import app.ui.listeners.VerifiedFamilyConflitDialogCallback;
import app.ui.listeners.VerifiedFamilyConflictDialogCallback;
import app.ui.listeners.VerifiedFamilyPermissionListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class VerifiedFamilyConflitActivity extends BaseActivity {
    public LinearLayout ll_cancel;
    public ImageView iv_auther_head_photo;
    public TextView tv_auther_phone, tv_auther_name;
    public TextView tv_yes_now_login, tv_no_go_appeals;

    public TextView tv_tip;

    /**
     * Refilled from intent extras in onResume, so they reflect the intent each time the screen
     * resumes.
     */
    public String bindUserMobile;
    public String bindUserName;
    /**
     * Read in getLayoutId, not in onResume.
     */
    public String bindUserUid;

    /**
     * Defaults to 0 when the real_name_certify_level extra is missing.
     */
    public int certifyLevel;

    public boolean needShowAdd;

    /**
     * Set through setFriendInfo; openPatientDetail dereferences it, so it must be non-null before
     * that runs.
     */
    public IsMyFriend friendInfo;

    /**
     * Static bridges let the listener classes run this activity's private steps and read or set
     * its fields; each setter returns the value it stored.
     */
    public static void runShowCancelDialog(VerifiedFamilyConflitActivity activity) {
        activity.showCancelDialog();
    }

    public static IsMyFriend getFriendInfo(VerifiedFamilyConflitActivity activity) {
        return activity.friendInfo;
    }

    public static void runRequestSmsCode(VerifiedFamilyConflitActivity activity) {
        activity.requestSmsCode();
    }

    public static String getBindUserMobile(VerifiedFamilyConflitActivity activity) {
        return activity.bindUserMobile;
    }

    public static String getBindUserName(VerifiedFamilyConflitActivity activity) {
        return activity.bindUserName;
    }

    public static IsMyFriend setFriendInfo(VerifiedFamilyConflitActivity activity, IsMyFriend friendInfo) {
        activity.friendInfo = friendInfo;
        return friendInfo;
    }

    public static boolean setNeedShowAdd(VerifiedFamilyConflitActivity activity, boolean needShowAdd) {
        activity.needShowAdd = needShowAdd;
        return needShowAdd;
    }

    public static void runOpenPatientDetail(VerifiedFamilyConflitActivity activity, String patientPhone) {
        activity.openPatientDetail(patientPhone);
    }

    // 给绑定手机号发送添加就诊人的短信验证码
    private void requestSmsCode() {
        LoadingUtils.showLoading(this, "请稍候...");
        Map<String, String> params = new HashMap<>();
        // The mobile is re-read from the intent rather than taken from bindUserMobile, and only it
        // goes into the params.
        String bindMobile = getIntent().getStringExtra("bind_user_mobile");
        getIntent().getStringExtra(VerifiedAndAddPatientActivity.EXTRA_NAME);
        String patientUid = getIntent().getStringExtra(VerifiedAndAddPatientActivity.EXTRA_UID);
        String idCard = getIntent().getStringExtra(VerifiedAndAddPatientActivity.EXTRA_IDCARD);
        params.put("mobile", bindMobile);
        // The uid and ID card are not sent in the params but handed to VerifiedFamilyCallback
        // along with the response.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic-app.example/mem/v1/patient/add-patient-sms", params, new VerifiedFamilyCallback(this, patientUid, idCard));
    }

    private void showCancelDialog() {
        String phone = tv_auther_phone.getText().toString();
        // tv_auther_phone already shows the masked form set in onResume, so taking characters 0-2
        // and 7-10 again returns the same 11-character text; shorter text throws here.
        String realPhone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
        DialogHelp.showCustomDialog("取消", "确定", "请征得" + realPhone + "的同意", "云诊将会给" + realPhone + "发送短信验证码,请你联系就诊人并输入验证码", new FamilyConflictDialogListener(this));
    }

    private void requestCallPermission() {
        // Asks for CALL_PHONE; the grant or denial is handled by VerifiedFamilyPermissionListener.
        PermissionUtil.getPermissionItem(this)
                .addPermission("android.permission.CALL_PHONE")
                .setCallback(new VerifiedFamilyPermissionListener(this))
                .request();
    }

    private void showRealNameDialog() {
        // Both buttons go to VerifiedFamilyConflictDialogCallback, a different class from
        // VerifiedFamilyConflitDialogCallback used for the success dialog.
        DialogHelp.showStringResMessageDialog(R.string.give_real_name_auth, "取消", "确定", new VerifiedFamilyConflictDialogCallback(this));
    }

    private void logoutAndExit() {
        // Logs the user out first, then calls exitAll2 on the app's activity stack.
        JKUser.logout();
        MyApp.stackInstance().exitAll2();
    }

    private void checkIsMyFriend() {
        Map<String, String> params = new HashMap<>();
        // Uses the bindUserMobile field, so onResume must already have filled it; the result goes
        // to VerifiedFamilyConflitCallback.
        params.put("mobile", bindUserMobile);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic-app.example/mem/v2/patient/is-add", params, new VerifiedFamilyConflitCallback(this));
    }


    @Override
    public void initView() {
        ll_cancel = findViewById(R.id.ll_cancel);
        iv_auther_head_photo = findViewById(R.id.iv_auther_head_photo);
        tv_auther_phone = findViewById(R.id.tv_auther_phone);
        tv_auther_name = findViewById(R.id.tv_auther_name);
        tv_yes_now_login = findViewById(R.id.tv_yes_now_login);
        tv_no_go_appeals = findViewById(R.id.tv_no_go_appeals);

    }

    @Override
    public void onBackPressed() {
        // Back through onBackPressed and the cancel row both finish three activities from the top,
        // while the key path in onKeyDown finishes two.
        ActivityStackManager.getInstance().finishActivitiesFromTop(3,true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cancel:
                ActivityStackManager.getInstance().finishActivitiesFromTop(3,true);
                break;
            case R.id.tv_yes_now_login:
                checkIsMyFriend();
                break;
            case R.id.tv_no_go_appeals:
                requestCallPermission();
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) //重写onKeyDown，当返回键按下时会执行该方法
                && event.getRepeatCount() == 0) {
            // Consumes the first back press by returning true after finishing two activities;
            // repeats and other keys go to super.
            ActivityStackManager.getInstance().finishActivitiesFromTop(2,true);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Intent intent = getIntent();
        if (intent != null) {
            String bind_user_image = intent.getStringExtra("bind_user_image");
            certifyLevel = intent.getIntExtra("real_name_certify_level", 0);
            // The image extra is passed as read, even when it is absent.
            GlideUtils.loadImageWithFallback(iv_auther_head_photo, bind_user_image);
            bindUserMobile = intent.getStringExtra("bind_user_mobile");
            bindUserName = intent.getStringExtra("bind_user_name");
            try {
                // A null or under-11-character mobile throws here; the catch means neither the
                // phone nor the name text is set.
                tv_auther_phone.setText(bindUserMobile.substring(0, 3) + "****" + bindUserMobile.substring(7, 11));
                tv_auther_name.setText(bindUserName);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    @Override
    public void bindListeners() {
        tv_yes_now_login.setOnClickListener(this);
        tv_no_go_appeals.setOnClickListener(this);
        ll_cancel.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        // bind_user_uid is captured when the layout id is requested.
        bindUserUid = getIntent().getStringExtra("bind_user_uid");
        return R.layout.activity_verified_patient_info_prompt_v2;
    }

    @Override
    public void initData() {

    }

    @Subscribe
    public void callShowAddFriendInfo(CallShowDialogBean callShowDialogBean) {
        Logger.logInfo("ChooseManOfPatientActiv", "eventBus ---> callShowDialogBean=" + callShowDialogBean.toString());
        // Keeps the first three and the characters 7-10 of the event's phone, so it needs at least
        // 11 characters.
        String realPhone = callShowDialogBean.getUserPhone().substring(0, 3) + "****" + callShowDialogBean.getUserPhone().substring(7, 11);
        SpannableString spannableString = new SpannableString("就诊人" + callShowDialogBean.getUserName() + "添加成功");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorDarkGreenDef));
        // The span starts at 3 because the message begins with the three characters 就诊人; for a
        // two-character name it covers indexes 3 to 5, colouring just the name.
        spannableString.setSpan(foregroundColorSpan, 3, 3 + callShowDialogBean.getUserName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // No dialog appears when isSuccess is false; the dialog's confirm button goes to
        // VerifiedFamilyConflitDialogCallback together with the event.
        if (callShowDialogBean.isSuccess) {
            DialogHelp.showCustomTitleDialog(this, "", "确定", spannableString,
                    "提示: 就诊人" + callShowDialogBean.getUserName() + "可以使用手机号" + realPhone + "登录云诊App", new VerifiedFamilyConflitDialogCallback(this, callShowDialogBean));
        }
    }

    private void openPatientDetail(String patientPhone) {
        Intent intent = new Intent(this, PatientDetailActivity.class);
        // The uid becomes a string by concatenation; the flags mark entry from the conflict screen
        // rather than from a scan, and needShowAdd is forwarded as stored.
        intent.putExtra("patientuid", "" + friendInfo.getPatientUid());
        intent.putExtra("isfromscan", false);
        intent.putExtra("isfromconflit", true);//扫码冲突进入就诊人详情时为true
        intent.putExtra("isneedshowadd", needShowAdd);
        intent.putExtra("patientphone", patientPhone);
        startActivity(intent);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

}
