/*
 * Menu screen for adding a patient, whose rows lead to adding a family member, adding a friend,
 * real-name verification or a camera scan. ButterKnife binds the views in initView and routes the
 * five rows' clicks to onViewClicked. onResume shows or hides the verification row from the user's
 * stored auth status each time the screen returns. A realname detail request and its static
 * helpers form a second path that sets realNameStatu and hides the row based on its type.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.RealNameStatuBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.umeng.analytics.MobclickAgent;

import app.ui.listeners.AddManOfPatientCallback;
import app.ui.listeners.AddManOfPatientPermissionListener;

public class AddManOfPatientActivity extends BaseActivity {
    @BindView(R.id.tv_title) public TextView mTvTitle;
    @BindView(R.id.home_rl) public RelativeLayout homeRl;
    @BindView(R.id.real_name_rl) public RelativeLayout mRealNameRl;
    @BindView(R.id.add_rl) public RelativeLayout mAddRl;
    @BindView(R.id.scan_rl) public RelativeLayout mScanRl;
    @BindView(R.id.rl_back) public RelativeLayout mRlBack;
    public RealNameStatuBean realNameStatu;

    /**
     * Static setter that returns the value it stores, giving code that holds only the activity a
     * way to update the status.
     */
    public static RealNameStatuBean setRealNameStatu(AddManOfPatientActivity activity, RealNameStatuBean realNameStatu) {
        activity.realNameStatu = realNameStatu;
        return realNameStatu;
    }

    public static void refreshRealNameVisibility(AddManOfPatientActivity activity) {
        activity.updateRealNameVisibility();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddManOfPatientActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_man_of_patient;
    }

    @Override
    public void initData() {

    }

    private void requestRealNameStatus() {
        // Shows a waiting indicator that cannot be cancelled; the callback receives this activity
        // to handle the reply.
        LoadingUtils.showNonCancelableWaitingHud(this, true);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/account/v1/certification/realname/detail", "",
                new AddManOfPatientCallback(this)
        );

    }

    /**
     * Shows the verification row only when the realname type is -1; any other value hides it.
     * realNameStatu must be set before this is called.
     */
    private void updateRealNameVisibility() {
        if (realNameStatu.getRealnameType() == -1) {
            mRealNameRl.setVisibility(View.VISIBLE);
        }else {
            mRealNameRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the verification screen re-reads the auth
        // status. Status 2 hides the row, and any other value shows it.
        if (JKUser.getInstance().getAuthStatus() == 2) {
            mRealNameRl.setVisibility(View.GONE);
        } else {
            mRealNameRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.rl_back, R.id.real_name_rl, R.id.home_rl, R.id.add_rl, R.id.scan_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_rl:
                // Both add rows log an analytics event built from the inherited userName and store
                // add_special_is_my_family before opening the next screen: true here and false for
                // friends.
                MobclickAgent.onEvent(this, "AddMyPatientFamily", userName.concat("该用户在就诊人中添加上了TA的家庭成员"));
                SharePreferencesFactory.getLegacyPrefs().put("add_special_is_my_family", true);
                AddFamilyMemberActivity.start(this, 5);
                break;
            case R.id.real_name_rl:
                IdentityInfoInAuthNameActivity.start(this,1);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.add_rl:
                MobclickAgent.onEvent(this, "AddMyPatientFriend", userName.concat("该用户在就诊人中添加上了TA的好友"));
                SharePreferencesFactory.getLegacyPrefs().put("add_special_is_my_family", false);
                AddFriendsActivity.start(this);
                break;
            case R.id.scan_rl:
                // The scan row asks for the CAMERA permission; what happens next is up to the
                // permission listener, which holds this activity.
                PermissionUtil.getPermissionItem(this).addPermission("android.permission.CAMERA")
                        .setCallback(new AddManOfPatientPermissionListener(this)).request();
                break;

            default:
                break;

        }
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void bindListeners() {
        mTvTitle.setText("添加就诊人");
    }
}
