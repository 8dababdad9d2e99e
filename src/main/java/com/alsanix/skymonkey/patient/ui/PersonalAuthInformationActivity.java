/*
 * Real-name verification center. Each onResume shows a loading indicator and posts the user's uid
 * and mobile to a verify-detail endpoint, and PersonAuthInfoCallback receives the response. That
 * callback drives the screen through the static accessors at the end of the class: it can store
 * the certify level, status and id-card number, save the response bean, fill the bound views, and
 * switch between the verify/upgrade entry, an under-review state and the personal info panel.
 * Clicking the entry row reads certifyLevel, so the result depends on what the callback has stored
 * by then.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.PersonAuthInfoResponseBean;
import com.alsanix.skymonkey.patient.bean.PublicParamUIDAndPhoneString;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.BeanCopyUtils;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.ui.listeners.PersonAuthInfoCallback;

/**
 * description : 个人认证信息
 */
public class PersonalAuthInformationActivity extends BasePubLeftActivity {

    //用户认证之后展示的账号
    public TextView jkAccountNumberText;
    //用户认证之后显示的真实姓名
    public TextView authNameText;
    //用户认证之后显示的身份证号码
    public TextView idCardNumberText;
    //用户认证之后进入实名认证页面的链接
    public RelativeLayout goToAuthLayout;
    //用户信息的备注
    public TextView remarkText;
    //账号的状态说明
    public TextView accountStatusText;
    //需要修改的账号展示界面
    public RelativeLayout accountStatusLayout;
    //隐藏认证之前的界面展示列表
    public LinearLayout hintTitleLayout;
    //显示用户认证之后的用户信息
    public LinearLayout personInfoLayout;
    //进行安全等级认证的图标
    public ImageView authIcon;
    //进入认证的图标显示文字
    public TextView authTextView;
    //点击进去所要做的
    public TextView goHintText;
    //点击进去所要做的2
    public TextView doSomethingText;
    //账户现在的等级
    public TextView nowLevelText;

    //需要修改的备注信息
    public LinearLayout remarkLayout;


    /**
     * Set only through setIdCardNumber; it stays null until the callback stores it, and is then
     * passed as the "auth_id_number" extra.
     */
    public String idCardNumber;

    /**
     * Both ints start at 0; -1 is the value the code treats as missing, so 0 takes the same path
     * as a real level.
     */
    public int certifyStatus;      // 保存用户认证的状态信息
    public int certifyLevel;      // 保存认证的等级信息

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_auth_info;
    }

    @Override
    public String getPageTitle() {
        return "实名认证中心";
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
    public void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        //用户显示的账号
        jkAccountNumberText = (TextView) findViewById(R.id.tv_jk_account_number);
        //用户显示的真实姓名
        authNameText = (TextView) findViewById(R.id.tv_auther_name);
        //用户显示的身份证号码
        idCardNumberText = (TextView) findViewById(R.id.tv_id_card_number);
        //用户进入实名认证的界面跳转连接
        goToAuthLayout = (RelativeLayout) findViewById(R.id.rl_go_to_auth);
        //用户信息需要修改提供的备注信息
        remarkText = (TextView) findViewById(R.id.tv_remark);
        //账号状态界面显示账号的状态
        accountStatusText = (TextView) findViewById(R.id.account_statu_show);
        //账号状态的界面
        accountStatusLayout = (RelativeLayout) findViewById(R.id.rl_account_statu);
        //隐藏的界面内部的图标布局
        hintTitleLayout = (LinearLayout) findViewById(R.id.ll_hint_title);
        //显示用户信息的界面
        personInfoLayout = (LinearLayout) findViewById(R.id.ll_show_person_info);
        //实名安全等级图标
        authIcon = (ImageView) findViewById(R.id.iv_auth);
        //图标的显示文字
        authTextView = (TextView) findViewById(R.id.tv_auth_text);
        //点击进去要去做的显示文本
        goHintText = (TextView) findViewById(R.id.go_hint);
        //点击进去要去做的显示文本
        doSomethingText = (TextView) findViewById(R.id.tv_do_something);
        //显示账户现在是实名安全等级还是实名认证的界面
        nowLevelText = (TextView) findViewById(R.id.now_level);
        //需要修改展示的备注
        remarkLayout = (LinearLayout) findViewById(R.id.ll_remark);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_go_to_auth:
                // A level of -1 opens identity verification; any other value opens the upgrade
                // screen. For example, the default 0, before any response arrives, takes the
                // upgrade branch with a null id-card number.
                if (certifyLevel == -1){              //没有认证等级时,跳转到身份信息认证界面
                    startActivity(new Intent(this, IdentityInfoInAuthNameActivity.class));
                }else {
                    // The name sent on is the user's nickname from JKUser, not the text shown in
                    // authNameText.
                    String name = JKUser.getInstance().getNickName();
                    Intent intent = new Intent(this, VerifiedYouNameCenterOrAppealsActivity.class);
                    // Both values are passed as strings: a target level of "2" and "center", which
                    // marks this as coming from the center rather than an appeal.
                    intent.putExtra("upgrade_certify_level","2");
                    intent.putExtra("real_name_auth_center_appeals", "center");
                    intent.putExtra("auth_id_name", name);
                    intent.putExtra("auth_id_number", idCardNumber);
                    Logger.logInfo("VerifiedYouNameCenterOr" , "idCardNumber = " + idCardNumber);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        // Requesting on every resume refreshes the state after returning from the verification or
        // upgrade screens.
        super.onResume();
        //在这个界面,直接请求账户的状态
        requestVerifyDetail();
    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        goToAuthLayout.setOnClickListener(this);
    }

    /**
     * 请求用户的状态信息
     */
    private void requestVerifyDetail() {
        LoadingUtils.showLoading(this, "请稍候...");
        // The request body is built from the base class fields userName and userToken.
        PublicParamUIDAndPhoneString publicParam = new PublicParamUIDAndPhoneString();
        publicParam.setUid(userName);
        publicParam.setMobile(userToken);
        // The callback holds this activity and updates it through the static accessors below.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.patient-service.example/account/v1/certification/realname/verify-detail", publicParam, new PersonAuthInfoCallback(this));
    }

    /**
     * 按业务类型保存认证信息及时间戳
     */
    private void fillBeanIds(PersonAuthInfoResponseBean bean, long timestamp) {
        // The same bean and timestamp are saved twice, once under business type 1003 and once
        // under 1006.
        BeanCopyUtils.savePatientDataWithTime(bean, 1003, timestamp);
        BeanCopyUtils.savePatientDataWithTime(bean, 1006, timestamp);
    }


    /**
     * 刷新用户的认证状态
     */
    private void refreshCertifyState() {
        //认证的状态或等级缺失时,显示实名认证的界面
        if (certifyLevel == -1 || certifyStatus == -1){
            // Either value being -1 selects this branch; for example, level 1 with status -1 still
            // shows the verify prompt.
            authIcon.setImageResource(R.drawable.icon_go_verified);
            authTextView.setText("实名认证");
            goHintText.setText("应国家相关要求,就诊需实名");
            doSomethingText.setText("去实名");
            goToAuthLayout.setVisibility(View.VISIBLE);
        }else {
            //账号已经是一级安全认证,那么就显示一级安全的图标
            authIcon.setImageResource(R.drawable.low_security_patient);
            authTextView.setText("实名安全等级");
            goHintText.setText("提升后账户将得到更完整的保护");
            doSomethingText.setText("去提升");
            // Both branches leave the entry visible; in this class only showPersonInfoLayout hides
            // it.
            goToAuthLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示用户审核状态
     */
    private void showReviewing() {
        //用户账号正在审核中
        accountStatusLayout.setVisibility(View.VISIBLE);
        // The under-review state hides the remark, shows the status text, and leaves the entry row
        // and info panel as they were.
        remarkLayout.setVisibility(View.GONE);
        accountStatusText.setVisibility(View.VISIBLE);
        accountStatusText.setText("审核中");
        accountStatusText.setTextColor(getResources().getColor(R.color.hight_detail_appointment));
    }

    /**
     * 隐藏认证入口和状态,显示用户信息
     */
    private void showPersonInfoLayout() {
        //隐藏去认证的入口
        goToAuthLayout.setVisibility(View.GONE);
        //隐藏账号状态显示的界面
        accountStatusLayout.setVisibility(View.GONE);
        //隐藏需要修改的备注信息
        remarkLayout.setVisibility(View.GONE);
        //显示隐藏的列表
        hintTitleLayout.setVisibility(View.VISIBLE);
        //显示用户的个人信息
        personInfoLayout.setVisibility(View.VISIBLE);
    }

    // Accessors used by PersonAuthInfoCallback in app.ui.listeners.
    public static void fillBeanIds(PersonalAuthInformationActivity activity, PersonAuthInfoResponseBean bean, long timestamp) {
        // These static wrappers let the callback in another package reach the private methods and
        // fields; each one just forwards to the given activity.
        activity.fillBeanIds(bean, timestamp);
    }

    public static void refreshCertifyState(PersonalAuthInformationActivity activity) {
        activity.refreshCertifyState();
    }

    public static void showUnderReview(PersonalAuthInformationActivity activity) {
        activity.showReviewing();
    }

    public static void showHighCertifyLevel(PersonalAuthInformationActivity activity) {
        activity.showPersonInfoLayout();
    }

    /**
     * Each setter returns the value it stored, so a caller can assign and use it in one
     * expression.
     */
    public static int setCertifyLevel(PersonalAuthInformationActivity activity, int level) {
        activity.certifyLevel = level;
        return level;
    }

    public static int setCertifyStatus(PersonalAuthInformationActivity activity, int status) {
        activity.certifyStatus = status;
        return status;
    }

    public static String setIdCardNumber(PersonalAuthInformationActivity activity, String idCardNumber) {
        activity.idCardNumber = idCardNumber;
        return idCardNumber;
    }

    /**
     * The getters hand the bound views to the callback, which fills or hides them; they are null
     * until initView has run.
     */
    public static TextView getAccountStatusText(PersonalAuthInformationActivity activity) {
        return activity.accountStatusText;
    }

    public static RelativeLayout getAccountStatusLayout(PersonalAuthInformationActivity activity) {
        return activity.accountStatusLayout;
    }

    public static TextView getAuthNameText(PersonalAuthInformationActivity activity) {
        return activity.authNameText;
    }

    public static RelativeLayout getGoToAuthLayout(PersonalAuthInformationActivity activity) {
        return activity.goToAuthLayout;
    }

    public static LinearLayout getHintTitleLayout(PersonalAuthInformationActivity activity) {
        return activity.hintTitleLayout;
    }

    public static TextView getIdCardNumberText(PersonalAuthInformationActivity activity) {
        return activity.idCardNumberText;
    }

    public static TextView getJkAccountNumberText(PersonalAuthInformationActivity activity) {
        return activity.jkAccountNumberText;
    }

    public static TextView getNowLevelText(PersonalAuthInformationActivity activity) {
        return activity.nowLevelText;
    }

    public static LinearLayout getPersonInfoLayout(PersonalAuthInformationActivity activity) {
        return activity.personInfoLayout;
    }

    public static LinearLayout getRemarkLayout(PersonalAuthInformationActivity activity) {
        return activity.remarkLayout;
    }

    public static TextView getRemarkText(PersonalAuthInformationActivity activity) {
        return activity.remarkText;
    }

    /**
     * Returns whatever the callback last stored, or 0 if it has not stored anything yet.
     */
    public static int getCertifyLevel(PersonalAuthInformationActivity activity) {
        return activity.certifyLevel;
    }

    public static int getCertifyStatus(PersonalAuthInformationActivity activity) {
        return activity.certifyStatus;
    }
}
