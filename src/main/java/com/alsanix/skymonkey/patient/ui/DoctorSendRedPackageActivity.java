/*
 * Drives a red-packet sharing screen. The back button closes it, and the share button either opens
 * SMS login or asks the server for share data. A rule panel is shown or hidden in place. A
 * preference flag marks a login that started here: it is set before the login screen opens and
 * cleared on resume once an access token exists. The server reply goes to a
 * RedPackageShareCallback, and share results that come back through onActivityResult are passed to
 * the UMShare API.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseMvpActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.umeng.socialize.UMShareAPI;

import app.ui.listeners.RedPackageShareCallback;
import doctor.view.DoctorDetailView;

public class DoctorSendRedPackageActivity extends BaseMvpActivity implements DoctorDetailView {
    /**
     * Preference key. A true value records that login was opened from this screen.
     */
    public static final String BACK_TO_RED_PACKAGE_KEY = "sp_login_activiy_back_to_red_package";
    @BindView(R.id.rl_back)
    public RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_go_to_share)
    public ImageView mGoToShare;
    @BindView(R.id.tv_read_activity_rule)
    public TextView mTvReadActivityRule;
    @BindView(R.id.iv_hide_activity_rule)
    public ImageView mIvHideActivityRule;
    @BindView(R.id.rl_activity_rule)
    public RelativeLayout mRlActivityRule;

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_send_red_package;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initView() {
        mTvTitle.setText("1亿现金红包瓜分中");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showToast(String msg) {
        // The campaign segment is fixed; the argument is not used
        String path = "https://api.healthapp.example/mem/v1/hongbao" + "/" +
                "18newyear" + "/share?uid=" + super.userName;

        Logger.logInfo("DoctorSendRedPackageAct", "url:" + path);
        // The user cannot cancel the waiting hud, so it stays up until something else dismisses
        // it. The request result is handed to a RedPackageShareCallback built with this activity.
        LoadingUtils.showNonCancelableWaitingHud(this, false);
        HttpUtil.getInstance().getJson(this, path, new RedPackageShareCallback(this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the UMShare API so that a share flow started from this screen can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Once an access token is present, for example after coming back from login, the flag set
        // by showNetworkError is reset to false.
        if (!TextUtils.isEmpty(JKUser.getInstance().getAccessToken())) {
            SharePreferencesFactory.getLegacyPrefs().put(BACK_TO_RED_PACKAGE_KEY, false);
        }
    }

    @OnClick({R.id.rl_back, R.id.iv_go_to_share, R.id.tv_read_activity_rule, R.id.iv_hide_activity_rule,
            R.id.rl_activity_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.iv_go_to_share:
                // An empty or null access token means no login, so the login screen opens instead
                // of the share request.
                if (TextUtils.isEmpty(JKUser.getInstance().getAccessToken())) {
                    showNetworkError();
                } else {
                    showToast("18newyear");
                }
                break;
            case R.id.tv_read_activity_rule:
                // The rule panel is toggled by visibility alone and stays in the layout.
                mRlActivityRule.setVisibility(View.VISIBLE);
                break;

            case R.id.iv_hide_activity_rule:
                mRlActivityRule.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void hideLoading2() {
        // Opens the rule screen as a new activity on top of this one.
        Intent intent = new Intent(this, RedPackageRuleActivity.class);
        startActivity(intent);
    }

    @Override
    public void showNetworkError() {
        // The flag is written before login starts so that the return from login can be traced to
        // this screen. onResume clears it once a token exists.
        SharePreferencesFactory.getLegacyPrefs().put(BACK_TO_RED_PACKAGE_KEY, true);
        Intent intent = new Intent(this, LoginUseSmsCodeActivity.class);
        startActivity(intent);
    }
}
