/*
 * Shows who a phone number is bound to, with the avatar, masked phone and name taken from launch
 * extras, and offers two actions whose meaning depends on the EXTRA_IS_FAMILY flag. In family mode
 * a patient layout is used: confirm asks the server whether the number is already added, and the
 * other button requests the call permission. In the default mode, confirm logs out and opens
 * password login, while the other button opens the appeal screen or requests the call permission
 * depending on realNameLevel. Cancel and the back key close three screens from the top in family
 * mode and two otherwise. A CallShowDialogBean event, as posted after a family member is added,
 * makes this screen show a success dialog.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.avatar.DefAvatarSize;

import app.ui.listeners.ConfirmFamilyIdentityListener;
import app.ui.listeners.VerifiedUserInfoCallback;
import app.ui.listeners.VerifiedPromptDialogCallback;
import app.ui.listeners.VerifiedPromptDialogListener;
import app.ui.listeners.VerifiedPatientCallback;
import app.ui.listeners.ServicePhonePermissionCallback;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * v2 用户信息提示
 */
public class VerifiedUserInfoPromptV2Activity extends BaseActivity {

    /**
     * Set by launch() and read through getIntent each time rather than cached, so every branch
     * below checks the same launch flag.
     */
    public static final String EXTRA_IS_FAMILY = "ISFAMILY";
    public ImageView iv_auther_head_photo;   //  用户头像
    public TextView  tv_auther_phone, tv_yes_now_login, tv_no_go_appeals;
    public TextView  tv_auther_name; //  用户名字
    public LinearLayout ll_cancel; //  取消按钮
    public String       userMobile; // 用户手机
    public String       patientUid;
    public              String    userName4;
    public              String idNumber;
    /**
     * Read only in onClick, and only in the default mode: 0 sends the appeal button to the appeal
     * screen, and any other value requests the call permission.
     */
    public              int       realNameLevel         = 0;  //  实名认证等级
    /**
     * Filled in through setFriend. openPatientDetail dereferences it, so setFriend must run before
     * callOpenPatientDetail.
     */
    public              IsMyFriend friend;
    public              boolean needShowAdd;
    public TextView tv_auth_result;

    public static void launch(Context context, boolean isFamily) {
        Intent starter = new Intent(context, VerifiedUserInfoPromptV2Activity.class);
        starter.putExtra(EXTRA_IS_FAMILY, isFamily);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        // 就诊人
        if (getIntent().getBooleanExtra(EXTRA_IS_FAMILY, false)) {
            // Stores patientUid as a side effect, and only in family mode; in the default mode the
            // field stays null.
            patientUid = getIntent().getStringExtra("bind_user_uid");
            return R.layout.activity_verified_patient_info_prompt_v2;
        }
        return R.layout.activity_verified_user_info_prompt_v2;
    }


    @Override
    public void initView() {
        // 取消按钮
        ll_cancel = (LinearLayout) findViewById(R.id.ll_cancel);
        // 头像
        iv_auther_head_photo = (ImageView) findViewById(R.id.iv_auther_head_photo);
        // 电话
        tv_auther_phone = (TextView) findViewById(R.id.tv_auther_phone);
        // 名字
        tv_auther_name = (TextView) findViewById(R.id.tv_auther_name);
        // 立即登入
        tv_yes_now_login = (TextView) findViewById(R.id.tv_yes_now_login);
        // 申诉
        tv_no_go_appeals = (TextView) findViewById(R.id.tv_no_go_appeals);

    }

    @Override
    public void bindListeners() {
        tv_yes_now_login.setOnClickListener(this);
        tv_no_go_appeals.setOnClickListener(this);
        ll_cancel.setOnClickListener(this);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fields and views are refreshed from the intent on every resume, not only the first
        // time.
        Intent intent = getIntent();
        if (intent != null) {
            try {
                String image = intent.getStringExtra("bind_user_image");
                realNameLevel = intent.getIntExtra("real_name_certify_level", 0);
                userMobile = intent.getStringExtra("bind_user_mobile");
                userName4 = intent.getStringExtra("bind_user_name");
                idNumber = intent.getStringExtra("auth_id_number");
                AvatarLoadUtil.loadAvatar(userName4, 1, iv_auther_head_photo, image, DefAvatarSize.SIZE_120, 8);
                // Masking needs at least 11 characters, for example "13812345678" becomes
                // "138****5678". A shorter or null mobile throws after the avatar has loaded; the
                // exception is only printed, and the name is not set either because that line
                // comes later.
                tv_auther_phone.setText(userMobile.substring(0, 3) + "****" + userMobile.substring(7, 11));
                tv_auther_name.setText(userName4);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // 从 3 个 activity 开始退
        if (getIntent().getBooleanExtra(EXTRA_IS_FAMILY, false)) {
            // In family mode three activities are finished from the top of the stack; otherwise
            // the normal back behaviour runs.
            ActivityStackManager.getInstance().finishActivitiesFromTop(3, true);
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Any first back-key press is consumed here and closes three screens from the top on
            // a family launch, two otherwise. Returning true keeps the default back handling from
            // also running for this press.
            ActivityStackManager.getInstance().finishActivitiesFromTop(
                    getIntent().getBooleanExtra(EXTRA_IS_FAMILY, false) ? 3 : 2, true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //取消
            case R.id.ll_cancel:
                // Closes the same number of screens as the back key: three in family mode, two
                // otherwise.
                if (getIntent().getBooleanExtra(EXTRA_IS_FAMILY, false)) {
                    ActivityStackManager.getInstance().finishActivitiesFromTop(3, true);
                } else {
                    ActivityStackManager.getInstance().finishActivitiesFromTop(2, true);
                }
                break;
            // 立即登录
            case R.id.tv_yes_now_login:
                // In family mode the server is asked whether this mobile is already added, and the
                // reply goes to VerifiedUserInfoCallback.
                if (getIntent().getBooleanExtra(EXTRA_IS_FAMILY, false)) {
                    // 查询是否已添加
                    requestIsMyFriend();
                } else {
                    // 去密码登录界面
                    startActivity(new Intent(this, LoginUsePasswordActivity.class));
                    // The login screen is started first, then the user is logged out and every
                    // activity tracked by MyApp's stack is finished.
                    logoutAndClearStack();
                }
                break;
            case R.id.tv_no_go_appeals:
                if (getIntent().getBooleanExtra(EXTRA_IS_FAMILY, false)) {
                    // 获取权限拨打电话
                    requestCallPermission();
                } else {
                    // 实名认证等级为 0 时去申诉界面
                    if (realNameLevel == 0) {
                        // Opens the appeal screen in "appeals" mode with the name and id number
                        // taken from the extras.
                        VerifiedYouNameCenterOrAppealsActivity.startWithIdInfo(this, userName4, idNumber, "appeals");
                    } else {
                        requestCallPermission();
                    }
                }
                break;
            default:
                break;

        }
    }

    /**
     * 显示权限授权对话框
     */
    private void showAuthorizeDialog() {
        // Re-masks the text that is already displayed, which is itself masked: "138****5678" keeps
        // indexes 0–2 and 7–10 and produces "138****5678" again. The view must hold at least 11
        // characters or substring throws. VerifiedPromptDialogCallback receives the user's choice.
        String userPhone = tv_auther_phone.getText().toString().substring(0, 3) + "****" + tv_auther_phone.getText()
                .toString()
                .substring(7, 11);
        DialogHelp.showCustomDialog("取消",
                "确定",
                "请征得" + userPhone + "的同意",
                "示例助手将会给" + userPhone + "发送短信验证码,请你联系就诊人并输入验证码",
                new VerifiedPromptDialogCallback(this));
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void callShowAddFriendInfo(CallShowDialogBean callShowDialogBean) {
        Logger.logInfo("ChooseManOfPatientActiv", "eventBus ---> callShowDialogBean=" + callShowDialogBean.toString());
        //手机号加密
        String patient_phone = callShowDialogBean.getUserPhone().substring(0, 3) + "****" + callShowDialogBean
                .getUserPhone()
                .substring(7, 11);
        SpannableString ss = new SpannableString("就诊人" + callShowDialogBean.getUserName() + "添加成功");
        // The green span covers only the name. It starts at index 3, right after the
        // three-character prefix, and ends at 3 plus the name's length, so a two-character name is
        // coloured over [3, 5). The phone masking above also needs at least 11 characters.
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorDarkGreenDef)), 3,
                callShowDialogBean.getUserName().length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Nothing is shown when isSuccess is false; the event bean is handed to
        // ConfirmFamilyIdentityListener for the confirm button.
        if (callShowDialogBean.isSuccess) {
            DialogHelp.showCustomTitleDialog(this, "", "确定", ss, "提示: " + "就诊人" + callShowDialogBean.getUserName()
                            + "可以使用手机号" + patient_phone + "登录示例助手App",
                    new ConfirmFamilyIdentityListener(this, callShowDialogBean));
        }
    }

    /**
     * These static methods take the activity as an argument, so the listener and callback objects
     * built with it can read its state and trigger its private dialogs and requests.
     */
    public static String getUserMobile(VerifiedUserInfoPromptV2Activity context) {
        return context.userMobile;
    }

    /**
     * 查询是否是我的好友
     */
    private void requestIsMyFriend() {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", userMobile);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/mem/v2/patient/is-add", params,
                new VerifiedUserInfoCallback(this));
    }

    /**
     * 设置好友
     *
     * @param context context
     * @param friend  friend
     * @return friend
     */
    public static IsMyFriend setFriend(VerifiedUserInfoPromptV2Activity context, IsMyFriend friend) {
        // Returns the value it stores, so a caller can store and use it in one step.
        context.friend = friend;
        return friend;
    }

    public static IsMyFriend getFriend(VerifiedUserInfoPromptV2Activity context) {
        return context.friend;
    }

    /**
     * 设置是否显示添加
     *
     * @param context 上下文
     * @param needed  是否需要显示
     * @return 是否需要显示
     */
    public static boolean setNeedShowAdd(VerifiedUserInfoPromptV2Activity context, boolean needed) {
        context.needShowAdd = needed;
        return needed;
    }

    /**
     * 打开就诊人详情
     */
    private void openPatientDetail(String phone) {
        // 跳到就诊人详情页面
        Intent intent = new Intent(this, PatientDetailActivity.class);
        //这里设置PatientDetailActivity的patientUid为目前查询的就诊人uid
        intent.putExtra("patientuid", "" + friend.getPatientUid());
        // The uid is built as "" + value, so a null uid becomes the text "null". The detail screen
        // is opened as coming from a conflict rather than a scan, and needShowAdd is whatever
        // setNeedShowAdd last stored, or false if it was never called.
        intent.putExtra("isfromscan", false);
        intent.putExtra("isfromconflit", true);
        intent.putExtra("isneedshowadd", needShowAdd);
        intent.putExtra("patientphone", phone);
        startActivity(intent);
    }

    public static void callOpenPatientDetail(VerifiedUserInfoPromptV2Activity context, String phone) {
        context.openPatientDetail(phone);
    }

    private void navigateToPatientList() {
        // The "is_patient_list" preference defaults to true. finishToActivity with false finishes
        // everything above the chosen list screen and keeps that screen open.
        boolean isPatientList = SharePreferencesFactory.getLegacyPrefs().get("is_patient_list", true);
        // 根据设置返回到对应的就诊人列表
        if (isPatientList) {
            ActivityUtils.finishToActivity(ManOfPatientsActivity.class, false);
        } else {
            ActivityUtils.finishToActivity(ChooseManOfPatientsActivity.class, false);
        }
    }

    public static void callNavigateToPatientList(VerifiedUserInfoPromptV2Activity context) {
        context.navigateToPatientList();
    }

    /**
     * 请求打电话权限
     */
    private void requestCallPermission() {
        // Only CALL_PHONE is requested; ServicePhonePermissionCallback handles the grant or
        // denial.
        PermissionUtil.getPermissionItem(this).addPermission(
                android.Manifest.permission.CALL_PHONE)
                .setCallback(new ServicePhonePermissionCallback(this))
                .request();
    }

    /**
     * 实名认证弹框显示
     */
    private void showRealNameDialog() {
        DialogHelp.showStringResMessageDialog(R.string.give_real_name_auth, "取消", "确定",
                new VerifiedPromptDialogListener(this));
    }


    /**
     * 退出登录并关闭栈
     */
    private void logoutAndClearStack() {
        JKUser.logout();
        MyApp.stackInstance().finishAll();
    }


    /**
     * 请求添加就诊人
     */
    private void requestAddPatient() {
        LoadingUtils.showLoading(this, "请稍候...");
        Map<String, Object> params = new HashMap<>();
        // The mobile is read again from the "bind_user_mobile" extra rather than from userMobile.
        // The uid and id card come from their own "req_add_patient_" extras and are passed to the
        // callback instead of being sent in the request.
        String mobile = getIntent().getStringExtra("bind_user_mobile");
        getIntent().getStringExtra("req_add_patient_name");
        String patientUid = getIntent().getStringExtra("req_add_patient_uid");
        String idCard = getIntent().getStringExtra("req_add_patient_idcard");
        params.put("mobile", mobile);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/mem/v1/patient/add-patient-sms",
                params, new VerifiedPatientCallback(this, patientUid, idCard));
    }


    public static String getUserName(VerifiedUserInfoPromptV2Activity context) {
        return context.userName4;
    }

    public static void callShowAuthorizeDialog(VerifiedUserInfoPromptV2Activity context) {
        context.showAuthorizeDialog();
    }

    public static void callRequestAddPatient(VerifiedUserInfoPromptV2Activity context) {
        context.requestAddPatient();
    }
}
