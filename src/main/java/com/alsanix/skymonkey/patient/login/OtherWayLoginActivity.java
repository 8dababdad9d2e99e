/*
 * Binds a phone number to an account after a WeChat login: the WeChat uid, openId, nickname and
 * icon URL come in through the Intent built by start and are copied into fields by initData.
 * ButterKnife fills the view fields in initView and routes clicks to onViewClicked, where the
 * get-code button triggers validation and then a JSON post of the phone number. phoneNumber is set
 * only through the static setter, and outside classes read the stored WeChat values through the
 * static getters at the end. Invalid input shows a dialog instead of a request.
 */
package com.alsanix.skymonkey.patient.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.LoginUseSmsSendParamBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.PhoneUtil;

import app.login.listener.PhoneInputTextWatcher;
import app.login.listener.ClearPhoneDialogListener;
import app.login.listener.OtherWayLoginCallback;

@Deprecated
public class OtherWayLoginActivity extends BaseActivity {
    @BindView(R.id.tv_login_cancel)
    public TextView tvLoginCancel;
    @BindView(R.id.switch_server)
    public TextView switchServer;
    @BindView(R.id.et_input_phone_number)
    public EditText etInputPhoneNumber;
    @BindView(R.id.iv_delete_phone_number)
    public ImageView ivDeletePhoneNumber;
    @BindView(R.id.tv_get_verfication_code)
    public TextView tvGetVerficationCode;
    @BindView(R.id.ll_2)
    public LinearLayout ll2;
    /**
     * The last four fields are copied from Intent extras in initData, and each is null when its
     * extra is missing.
     */
    public String phoneNumber;
    public String uid;
    public String openId;
    public String nickname;
    public String iconUrl;

    /**
     * These extra keys must match the ones initData reads, or the fields arrive null.
     */
    public static void start(Context context, String openId, String uid, String nickname, String iconurl) {
        Intent intent = new Intent(context, OtherWayLoginActivity.class);
        intent.putExtra("umeng_wechat_login_uid", uid);
        intent.putExtra("umeng_wechat_login_openid", openId);
        intent.putExtra("umeng_wechat_login_nickname", nickname);
        intent.putExtra("umeng_wechat_login_iconurl", iconurl);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_otherlogin_bind_phonenumber;
    }

    @Override
    public void initView() {
        // ButterKnife.bind fills the @BindView fields and wires the @OnClick method; it must run
        // before bindListeners uses etInputPhoneNumber.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            this.uid = getIntent().getStringExtra("umeng_wechat_login_uid");
            this.openId = getIntent().getStringExtra("umeng_wechat_login_openid");
            this.nickname = getIntent().getStringExtra("umeng_wechat_login_nickname");
            this.iconUrl = getIntent().getStringExtra("umeng_wechat_login_iconurl");
        } else {
            Logger.logError("WeChatLoginError", OtherWayLoginActivity.class.getSimpleName() + "Intent传递的数据为空");
        }
    }

    @Override
    public void bindListeners() {
        // Given this activity instance; phoneNumber has no other setter here besides the static
        // setPhoneNumber.
        etInputPhoneNumber.addTextChangedListener(new PhoneInputTextWatcher(this));
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * switch_server and et_input_phone_number are bound here but have no case below, so clicks on
     * them do nothing.
     */
    @OnClick({R.id.tv_login_cancel, R.id.switch_server, R.id.et_input_phone_number, R.id.iv_delete_phone_number, R.id.tv_get_verfication_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_cancel:
                finish();
                break;
            case R.id.iv_delete_phone_number:
                etInputPhoneNumber.setText("");
                break;
            case R.id.tv_get_verfication_code:
                onGetCodeClick();
                break;
        }
    }

    public void onGetCodeClick() {
        // Checks the stored phoneNumber field, not the current EditText text.
        if (PhoneUtil.isMobilePhone(phoneNumber)) {
            requestLoginCode();
        } else {
            // A failed check shows a message dialog with a single re-enter button, whose press is
            // handled by ClearPhoneDialogListener.
            DialogHelp.showStringResMessageDialog(R.string.input_correct_phone_number, "", "重新输入", new ClearPhoneDialogListener(this));
        }
    }

    private void requestLoginCode() {
        LoadingUtils.showLoading(this, "请稍等...");
        // The number is wrapped in a parameter bean that postJsonAsync sends as the JSON body.
        LoginUseSmsSendParamBean loginUseSmsSendParamBean = new LoginUseSmsSendParamBean(this.phoneNumber);
        // The reply is handled by OtherWayLoginCallback, which is given this activity.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.health-portal.example/mem/v1/member/login-code", loginUseSmsSendParamBean, new OtherWayLoginCallback(this));
    }

    private void updateGetCodeButton(boolean enabled) {
        // Enabled and selected are always given the same value.
        tvGetVerficationCode.setEnabled(enabled);
        tvGetVerficationCode.setSelected(enabled);
    }

    // Accessors used by the listener and callback classes.
    public static String getOpenId(OtherWayLoginActivity activity) {
        return activity.openId;
    }

    public static String setPhoneNumber(OtherWayLoginActivity activity, String phoneNumber) {
        activity.phoneNumber = phoneNumber;
        return phoneNumber;
    }

    public static void setGetCodeButtonEnabled(OtherWayLoginActivity otherWayLoginActivity, boolean enabled) {
        otherWayLoginActivity.updateGetCodeButton(enabled);
    }

    public static String getPhoneNumber(OtherWayLoginActivity otherWayLoginActivity) {
        return otherWayLoginActivity.phoneNumber;
    }

    public static String getNickname(OtherWayLoginActivity otherWayLoginActivity) {
        return otherWayLoginActivity.nickname;
    }

    public static String getUid(OtherWayLoginActivity otherWayLoginActivity) {
        return otherWayLoginActivity.uid;
    }

    public static String getIconUrl(OtherWayLoginActivity otherWayLoginActivity) {
        return otherWayLoginActivity.iconUrl;
    }
}
