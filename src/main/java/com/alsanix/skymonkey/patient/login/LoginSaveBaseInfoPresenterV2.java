/*
 * After a login, copies the tokens and profile from the response into the JKUser session, legacy
 * shared preferences and a PatientSaveBaseInfoBean that is upserted into Realm. It then requests
 * patient data, sending the latest stored modification timestamp per type, and posts the response
 * on the EventBus. Next it calls EaseHelper.bindUser with the user id and
 * JpushManager.bindAliasNow, and restarts the socket. The singleton reuses one patientInfo bean
 * and one RealmHelper across logins, creating each on first need. All of saveLoginInfo sits in one
 * try, so an exception in any step skips every later step.
 */
package com.alsanix.skymonkey.patient.login;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.LoginResponseBean;
import com.alsanix.skymonkey.patient.bean.PatientSaveBaseInfoBean;
import com.alsanix.skymonkey.patient.bean.realm.BasicPatientDataReq;
import com.alsanix.skymonkey.patient.bean.realm.Modify;
import com.alsanix.skymonkey.patient.bean.reqbean.SinceBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ease.EaseHelper;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.JpushManager;
import com.alsanix.skymonkey.patient.socket.SocketHelper;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.callbacks.BindTokenStatus;
import app.http.RealmHelper;
import app.login.listener.LoginBindTokenChecker;
import app.login.listener.PatientDataCallback;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录注册存储个人信息逻辑
 */

public class LoginSaveBaseInfoPresenterV2 implements BindTokenStatus {

    /**
     * Created on the first getInstance call and then kept in this static field.
     */
    public static LoginSaveBaseInfoPresenterV2 instance;
    public static LoginSaveBaseInfoPresenterV2 getInstance(){
        if(instance == null){
            instance = new LoginSaveBaseInfoPresenterV2();
        }
        return instance;
    }

    /**
     * Reused across logins, so fields a later response does not set, such as the patient code when
     * it comes back empty, keep their earlier values.
     */
    public PatientSaveBaseInfoBean patientInfo;
    public RealmHelper realmHelper;

    /**
     * 读取各 type（1001-1007）最近一次修改记录
     */
    private RealmList<SinceBean> loadSinceList(Context context){
        // For each type code from 1001 to 1007 in turn, takes the first Modify row returned for
        // that type and adds its type and timestamp as a SinceBean. Types with no row are skipped,
        // so the list holds zero to seven entries in ascending type order; if only 1003 and 1005
        // have rows, the list has those two.
        RealmList<SinceBean> sinceList  = null;
        // On an exception the trace is printed and the entries gathered so far are returned; if it
        // happens before the list is created, null is returned, which the caller also handles.
        try {
            sinceList = new RealmList<>();
            RealmHelper mRealmHelper = new RealmHelper(context);
            List<? extends RealmObject> results= mRealmHelper.findEqualsIntDefault(Modify.class,"type",1001);
            SinceBean member_delete = new SinceBean();
            if(results.size() != 0){
                member_delete.setType(((Modify) results.get(0)).getType());
                member_delete.setTimestamp(((Modify) results.get(0)).getTimestamp());
                sinceList.add(member_delete);
            }
            List<? extends RealmObject> results_statistics = mRealmHelper.findEqualsIntDefault(Modify.class,"type",1002);
            SinceBean member_modify = new SinceBean();
            if(results_statistics.size() != 0){
                member_modify.setType(((Modify) results_statistics.get(0)).getType());
                member_modify.setTimestamp(((Modify) results_statistics.get(0)).getTimestamp());
                sinceList.add(member_modify);
            }
            List<? extends RealmObject> results_conversation= mRealmHelper.findEqualsIntDefault(Modify.class,"type",1003);
            SinceBean statistics = new SinceBean();
            if(results_conversation.size() != 0){
                statistics.setType(((Modify) results_conversation.get(0)).getType());
                statistics.setTimestamp(((Modify) results_conversation.get(0)).getTimestamp());
                sinceList.add(statistics);
            }

            List<? extends RealmObject> results_paste= mRealmHelper.findEqualsIntDefault(Modify.class,"type",1004);
            SinceBean conversation = new SinceBean();
            if(results_paste.size() != 0){
                conversation.setType(((Modify) results_paste.get(0)).getType());
                conversation.setTimestamp(((Modify) results_paste.get(0)).getTimestamp());
                sinceList.add(conversation);
            }

            List<? extends RealmObject> results_member_add = mRealmHelper.findEqualsIntDefault(Modify.class,"type",1005);
            SinceBean paste = new SinceBean();
            if(results_member_add.size() != 0){
                paste.setType(((Modify) results_member_add.get(0)).getType());
                paste.setTimestamp(((Modify) results_member_add.get(0)).getTimestamp());
                sinceList.add(paste);
            }

            List<? extends RealmObject> results_plan_update = mRealmHelper.findEqualsIntDefault(Modify.class,"type",1006);
            SinceBean member_add = new SinceBean();
            if(results_plan_update.size() != 0){
                member_add.setType(((Modify) results_plan_update.get(0)).getType());
                member_add.setTimestamp(((Modify) results_plan_update.get(0)).getTimestamp());
                sinceList.add(member_add);
            }

            List<? extends RealmObject> results_plan_experience = mRealmHelper.findEqualsIntDefault(Modify.class,"type",1007);
            SinceBean plan_update = new SinceBean();
            if(results_plan_experience.size() != 0){
                plan_update.setType(((Modify) results_plan_experience.get(0)).getType());
                plan_update.setTimestamp(((Modify) results_plan_experience.get(0)).getTimestamp());
                sinceList.add(plan_update);
            }
            Logger.logInfo("MainActivity", "list:" + sinceList.toString());
        }catch (Exception e){
            e.printStackTrace();
        }
        return sinceList;
    }

    /**
     * 登录
     */
    public void saveLoginInfo(LoginResponseBean responseBean){

        try {
            // A null response returns before anything, including the login flag, is changed.
            if(responseBean == null){
                Logger.logInfo("Login","mResponseBean == null");
                return;
            }

            JKUser.getInstance().setLoginStatus(true);

            if(realmHelper == null){
                // MyApp.mContext is used because this presenter has no context of its own.
                realmHelper = new RealmHelper(MyApp.mContext);
            }
            if(patientInfo == null){
                patientInfo = new PatientSaveBaseInfoBean();
            }

            // 动态Token
            String access_token = responseBean.getAccessToken();
            JKUser.getInstance().setAccessToken(access_token);
            patientInfo.setAccessToken(access_token);

            // Token类型
            String tokenType = responseBean.getTokenType();
            // Token type, expiry and scope are kept in the legacy preferences rather than JKUser;
            // scope is not copied into the bean.
            SharePreferencesFactory.getLegacyPrefs().put("token_type_v2", tokenType);
            patientInfo.setTokenType(tokenType);

            // 刷新Token
            String refreshToken = responseBean.getRefreshToken();
            JKUser.getInstance().setRefreshToken(refreshToken);
            patientInfo.setRefreshToken(refreshToken);

            // 用户登录的时间
            JKUser.getInstance().setLoginStatusTime(System.currentTimeMillis());

            // access_token到期时间
            long expiresIn = responseBean.getExpiresIn();
            SharePreferencesFactory.getLegacyPrefs().put("user_token_time_out_v2", expiresIn);
            patientInfo.setExpiresIn(expiresIn);

            // 作用域
            String scope = responseBean.getScope();
            SharePreferencesFactory.getLegacyPrefs().put("user_token_scope_v2", scope);

            // Profile fields are copied only when the response carries user info; the tokens above
            // are stored either way.
            if(responseBean.getUserInfo() != null){
                String uid = responseBean.getUserInfo().getUid();
                JKUser.getInstance().setUserId(uid);
                patientInfo.setUid(uid);
                Logger.logInfo("Login", "mResponseBean.getUserInfo() != null");
                // PatientCode
                String patient_code = responseBean.getUserInfo().getPatientCode();
                // An empty code is skipped; a non-numeric one makes Long.parseLong throw, and the
                // outer catch then abandons the remaining steps.
                if(!TextUtils.isEmpty(patient_code)){
                    JKUser.getInstance().setPatientCode(Long.parseLong(patient_code));
                    patientInfo.setPatientCode(patient_code);
                }
                // 真实姓名
                String name = responseBean.getUserInfo().getName();
                JKUser.getInstance().setName(name);
                patientInfo.setName(name);
                // 昵称
                String nickName = responseBean.getUserInfo().getNickname();
                JKUser.getInstance().setNickName(nickName);
                patientInfo.setNickname(nickName);
                // 用户性别
                int userSex = responseBean.getUserInfo().getSex();
                JKUser.getInstance().setSex(userSex);
                patientInfo.setSex(userSex);
                // 用户认证状态
                int userAuthStatus = responseBean.getUserInfo().getCertificateStatus();
                JKUser.getInstance().setAuthStatus(userAuthStatus);
                patientInfo.setAuthStatus(userAuthStatus);
                // 用户认证类型
                int userAuthType = responseBean.getUserInfo().getCertificateType();
                JKUser.getInstance().setAuthType(userAuthType);
                patientInfo.setCertificateType(userAuthType);
                // 用户头像
                String headPhotoUrl = responseBean.getUserInfo().getImageUrl();
                JKUser.getInstance().setHeadPhotoUrl(headPhotoUrl);
                SharePreferencesFactory.getLegacyPrefs().put("recently_login_headphoto", headPhotoUrl);
                patientInfo.setImageUrl(headPhotoUrl);
                // 用户手机号
                String mobilePhone = responseBean.getUserInfo().getMobile();
                JKUser.getInstance().setMobile(mobilePhone);
                patientInfo.setMobile(mobilePhone);
                SharePreferencesFactory.getLegacyPrefs().put("recently_input_mobilephone", mobilePhone);
                // 清除 Realm 缓存
                if(!TextUtils.isEmpty(mobilePhone) && !SharePreferencesFactory.getLegacyPrefs().get("is_cleaned_realm", false)){
                    clearRealmCache(uid);
                }
            }
            // The bean is upserted after all fields are filled and before the data request.
            realmHelper.upsertObjectAsync(patientInfo);
            // 请求个人基础信息接口
            uploadBasicPatientData(MyApp.mContext);

            // EventBus
            EventBus.getDefault().post(responseBean);

            // 绑定环信
            EaseHelper.getInstance().bindUser(Integer.parseInt(responseBean.getUserInfo().getUid()));

            // 推送绑定
            JpushManager.bindAliasNow();
            SocketHelper.getInstance().restartSocket("用户主动登录");

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /** 清除掉 Realm 缓存 */
    private void clearRealmCache(String uid){
        // The flag is written before deleting, so the cleanup is not repeated even if a delete
        // fails.
        SharePreferencesFactory.getLegacyPrefs().put("is_cleaned_realm", true);
        String path = RealmHelper.REALM_PATH;
        // The existence check only logs; both deletes run either way, one on
        // RealmHelper.REALM_PATH and one on a file named from the uid followed by "jkgj.realm".
        if(FileUtils.isFileExists(path)){
            Logger.logInfo("MainActivity", "isFileExists");
        }
        FileUtils.delete(path);
        FileUtils.delete("/data/data/com.alsanix.skymonkey.patient/files/"+ uid +"jkgj.realm");
        Logger.logInfo("Login", "cleanRealmConfig");
    }

    /** 个人基础信息上传 */
    private void uploadBasicPatientData(Context context){

        // A non-numeric user id throws here and propagates to the catch in saveLoginInfo; an id of
        // -1 sends no request.
        int uid = Integer.parseInt(JKUser.getInstance().getUserId());

        if(uid == -1){
            return;
        }

        BasicPatientDataReq basicPatientDataReq = new BasicPatientDataReq();
        // 设置 SinceBean
        RealmList<SinceBean> sinceBeans = loadSinceList(context);
        // With no stored records, one placeholder entry of type 0 and timestamp 0 is sent instead
        // of an empty list.
        if(sinceBeans != null && sinceBeans.size() != 0){
            basicPatientDataReq.setSince(sinceBeans);
        } else {
            RealmList<SinceBean> defaultLong = new RealmList<>();
            SinceBean defaultSinceBean = new SinceBean();
            defaultSinceBean.setType(0);
            defaultSinceBean.setTimestamp(0L);
            defaultLong.add(defaultSinceBean);
            basicPatientDataReq.setSince(defaultLong);
        }
        Logger.logInfo("MainActivity", "basicPatientDataReq:" + basicPatientDataReq.getSince().toString() );
        // LoginBindTokenChecker is built from this presenter as a BindTokenStatus;
        // PatientDataCallback gets the presenter and the context to handle the reply.
        HttpUtil.getInstance().postJsonAsync(new LoginBindTokenChecker(this), "https://api.patient-service.example/mem/v1/member/patient-data",
                basicPatientDataReq, new PatientDataCallback(this, context));

    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

}
