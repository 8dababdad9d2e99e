/*
 * Copies the result of the SMS login into the JKUser singleton and the legacy preferences, then
 * starts the work that follows a login. saveLoginInfo only forwards to saveBaseInfo. That method
 * writes the user and token fields and marks the user logged in with the current time. It then
 * fires two asynchronous posts whose token providers and callbacks all receive this presenter:
 * patient data, carrying per-type "since" timestamps read from Realm, and the wallet index. After
 * that it restarts the socket, posts the bean on EventBus, logs in to EaseHelper with the numeric
 * uid and binds the push alias. The user id has to be stored first, because requestPatientData
 * reads it back from JKUser.
 */
package com.alsanix.skymonkey.patient.ui.mvp.presenter;

import android.content.Context;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.AppCodeBean;
import com.alsanix.skymonkey.patient.bean.LoginUseSmsResponseBean;
import com.alsanix.skymonkey.patient.bean.realm.BasicPatientDataReq;
import com.alsanix.skymonkey.patient.bean.realm.Modify;
import com.alsanix.skymonkey.patient.bean.reqbean.SinceBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ease.EaseHelper;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.JpushManager;
import com.alsanix.skymonkey.patient.socket.SocketHelper;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.http.RealmHelper;
import doctor.presenter.BasicPatientDataCallback;
import doctor.presenter.LoginBindTokenProvider;
import doctor.presenter.PayPasswordStatusCallback;
import doctor.presenter.SaveInfoBindTokenProvider;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录成功后存储个人信息（旧版登录接口 {@link LoginUseSmsResponseBean}）。
 * 新版接口见 {@link com.alsanix.skymonkey.patient.login.LoginSaveBaseInfoPresenterV2}。
 */
public class LoginSaveBaseInfoPresenter {

    /**
     * Created lazily by getInstance on its first call and reused after that.
     */
    public static LoginSaveBaseInfoPresenter instance;

    public static LoginSaveBaseInfoPresenter getInstance() {
        if (instance == null) {
            instance = new LoginSaveBaseInfoPresenter();
        }
        return instance;
    }

    /** 登录：存储个人信息 */
    public void saveLoginInfo(LoginUseSmsResponseBean bean) {
        saveBaseInfo(bean);
    }

    /**
     * Stores the user and token fields, sets the login status, then asks for the patient data and
     * the wallet's pay-password status and binds socket, IM and push to the user.
     */
    public void saveBaseInfo(LoginUseSmsResponseBean bean) {
        // A null bean leaves every stored user field as it was and starts none of the follow-up
        // requests.
        if (bean == null) {
            Logger.logInfo("Login", "loginUseSmsResponseBean == null");
            return;
        }
        // The same uid is later parsed as an int for the EaseHelper login and, in
        // requestPatientData, compared with -1.
        String uid = bean.getUid();//用户id
        JKUser.getInstance().setUserId(uid);
        JKUser.getInstance().setPatientCode(bean.getPatientCode());
        JKUser.getInstance().setName(bean.getName());
        JKUser.getInstance().setHeadPhotoUrl(bean.getImage());
        SharePreferencesFactory.getLegacyPrefs().put("recently_login_headphoto", bean.getImage());
        JKUser.getInstance().setMobile(bean.getMobile());
        SharePreferencesFactory.getLegacyPrefs().put("recently_input_mobilephone", bean.getMobile());
        JKUser.getInstance().setAuthStatus(bean.getRealnameStatus());
        SharePreferencesFactory.getLegacyPrefs().put("user_set_login_password_v2", bean.isIsSetLoginPassword());

        // Token fields are written only when the bean carries token data; otherwise tokens stored
        // earlier are not overwritten here.
        if (bean.getTokenData() != null) {
            JKUser.getInstance().setAccessToken(bean.getTokenData().getAccess_token());
            SharePreferencesFactory.getLegacyPrefs().put("token_type_v2", bean.getTokenData().getToken_type());
            JKUser.getInstance().setRefreshToken(bean.getTokenData().getRefresh_token());
            SharePreferencesFactory.getLegacyPrefs().put("user_token_time_out_v2", bean.getTokenData().getExpires_in());
            SharePreferencesFactory.getLegacyPrefs().put("user_token_scope_v2", bean.getTokenData().getScope());
        }
        // The login time is written before the login flag is set to true.
        JKUser.getInstance().setLoginStatusTime(System.currentTimeMillis());//记录登录时间
        JKUser.getInstance().setLoginStatus(true);//设置登录状态

        // 个人基础信息
        requestPatientData(MyApp.mContext);
        // 钱包信息（是否设置支付密码）
        requestWalletIndex();

        //链接socket
        SocketHelper.getInstance().restartSocket("用户主动登录");
        //发一个登陆成功的通知
        EventBus.getDefault().post(bean);
        //链接环信
        EaseHelper.getInstance().login(Integer.parseInt(uid));
        // Called right after the IM login; nothing in this method waits for the earlier
        // asynchronous requests to finish.
        JpushManager.bindAliasNow();
    }

    /** 请求患者基础数据 */
    private void requestPatientData(Context context) {
        // A stored user id of -1 skips the patient-data request entirely.
        if (Integer.parseInt(JKUser.getInstance().getUserId()) == -1) {
            return;
        }
        BasicPatientDataReq basicPatientDataReq = new BasicPatientDataReq();
        RealmList<SinceBean> list = buildSinceList(context);
        // With no Modify records at all (for example, an empty Realm), the request still carries
        // exactly one since entry with type 0 and timestamp 0, so the server always gets a
        // non-empty list.
        if (list != null && list.size() != 0) {
            basicPatientDataReq.setSince(list);
        } else {
            RealmList<SinceBean> emptyList = new RealmList<>();
            SinceBean bean = new SinceBean();
            bean.setType(0);
            bean.setTimestamp(0L);
            emptyList.add(bean);
            basicPatientDataReq.setSince(emptyList);
        }
        // Asynchronous post: LoginBindTokenProvider gets this presenter, and
        // BasicPatientDataCallback gets both this presenter and the context.
        HttpUtil.getInstance().postJsonAsync(new LoginBindTokenProvider(this),
                "https://api.patient-service.example/mem/v1/member/patient-data", basicPatientDataReq,
                new BasicPatientDataCallback(this, context));
    }

    /** 读取各 type（1001-1007）最近一次修改记录 */
    private RealmList<SinceBean> buildSinceList(Context context) {
        // Each type from 1001 to 1007 adds one entry, taken from the first matching Modify record.
        // Types with no record are left out, so the list holds between 0 and 7 entries.
        RealmList<SinceBean> list = new RealmList<>();
        // Any failure while reading Realm is printed, and the entries gathered up to that point
        // are still returned and sent.
        try {
            RealmHelper realm = new RealmHelper(context);
            for (int type = 1001; type <= 1007; type++) {
                List<? extends RealmObject> results = realm.findEqualsIntDefault(Modify.class, "type", type);
                if (results.size() != 0) {
                    SinceBean since = new SinceBean();
                    since.setType(((Modify) results.get(0)).getType());
                    since.setTimestamp(((Modify) results.get(0)).getTimestamp());
                    list.add(since);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    //查询当前账户的钱包信息
    private void requestWalletIndex() {
        // Posts an AppCodeBean built with 2; PayPasswordStatusCallback receives the answer along
        // with this presenter.
        HttpUtil.getInstance().postJsonAsync(new SaveInfoBindTokenProvider(this),
                "https://api.patient-service.example/account/v1/wallet/member-index",
                new AppCodeBean(2), new PayPasswordStatusCallback(this));
    }
}
