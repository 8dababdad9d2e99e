/*
 * Holds the logged-in user's profile, tokens and messaging and push flags as one lazily created
 * shared object, and its constructor fills every field from the user-config preference store. Each
 * setter updates its field, and every setter but setBalanceTag writes the value back under the
 * same key the loader reads, so a rebuilt instance sees it again. Several profile setters also
 * copy the value onto the current user held by JkUsersCacheHelper. logout removes the stored keys,
 * resets the socket and messaging sessions and drops the shared object, so the next getInstance
 * call rebuilds it from the emptied store with default values.
 */
package com.alsanix.skymonkey.patient.base.user;

import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ease.EaseHelper;
import com.alsanix.skymonkey.patient.manager.JkUsersCacheHelper;
import com.alsanix.skymonkey.patient.socket.SocketHelper;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.prefs.PrefsStore;

/**
 * 登录用户信息，需从sp稍做处理
 */
public class JKUser {
    /**
     * Public and non-final; logout sets it to null, which makes the next getInstance call reload
     * the user from the store.
     */
    public static JKUser instance;
    public boolean loginStatus = false;
    public String userId;
    public String mobile;
    public String name;
    public String nickName;
    public int sex;
    public String headPhotoUrl;
    public String accessToken;
    public String refreshToken;
    public long loginStatusTime;
    public boolean easemobLoginStatus;
    public String easemobId;
    public String easemobPassword;
    public long patientCode;
    public boolean jpushBound;
    public boolean jpushToggle;
    public int authStatus;
    public boolean loginPasswordSet;
    public boolean payPasswordSet;
    public boolean specialJob;
    public String commonQrCodeUrl;
    public int authType;
    // Auth type as read from the preferences when the user is loaded
    public int authTypeStored;
    public boolean balanceTag;

    /**
     * The first call builds the object, which reads all stored values at that moment; later calls
     * return the same object until logout clears it.
     */
    public static JKUser getInstance() {
        if (instance == null) {
            instance = new JKUser();
        }
        return instance;
    }

    /**
     * The steps run in order: the store is cleared, then the socket is reset and its state
     * cleared, then the messaging session is closed. The shared object stays reachable through
     * instance until the last step.
     */
    public static void logout() {
        clearPreferences();
        SocketHelper.getInstance().resetConnection();
        SocketHelper.getInstance().clearState();
        EaseHelper.getInstance().logout();
        instance = null;
    }

    /**
     * Removes the stored user keys, including two intro flags that loadFromPreferences never
     * reads. It changes only the store, so a live instance keeps its field values until it is
     * replaced.
     */
    public static void clearPreferences() {
        PrefsStore prefs = SharePreferencesFactory.getUserConfigPrefs();
        prefs.remove("user_login_status_boolean_v2");
        prefs.remove("user_id_v2");
        prefs.remove("user_patient_code");
        prefs.remove("base_user_nick_name_v2");
        prefs.remove("base_user_name");
        prefs.remove("user_sex");
        prefs.remove("user_head_photo_image_url_v2");
        prefs.remove("user_authen_status_int_v2");
        prefs.remove("user_access_token_v2");
        prefs.remove("refresh_token_v2");
        prefs.remove("login_statu_time_long");
        prefs.remove("user_easemob_id_string");
        prefs.remove("user_easemob_password");
        prefs.remove("jpush_bind_status");
        prefs.remove("jpush_toggle_status");
        prefs.remove("user_set_login_password_v2");
        prefs.remove("user_paypassword_status_boolean_v2");
        prefs.remove("select_special_job_boolean");
        prefs.remove("user_authen_type_int_v2");
        prefs.remove("user_balance_money_tag");
        prefs.remove("uese_easemob_login_status");
        prefs.remove("need_show_volunteer_intro");
        prefs.remove("need_show_video_intro");
        prefs.remove("user_common_qr_code_url");
    }

    /**
     * Public, so an object can also be built outside getInstance; each construction reads the
     * store again.
     */
    public JKUser() {
        loadFromPreferences();
    }

    private void loadFromPreferences() {
        PrefsStore prefs = SharePreferencesFactory.getUserConfigPrefs();
        // With no stored key the user counts as logged out.
        loginStatus = prefs.get("user_login_status_boolean_v2", false);

        // The id is stored as an int and turned into text here, so a missing key gives "-1" and a
        // stored 42 gives "42".
        userId = prefs.get("user_id_v2" , -1) + "";
        mobile = prefs.get("user_mobile_v2", "");
        name = prefs.get("base_user_name", "");
        nickName = prefs.get("base_user_nick_name_v2", "");
        sex = prefs.get("user_sex", 0);
        headPhotoUrl = prefs.get("user_head_photo_image_url_v2", "");
        authStatus = prefs.get("user_authen_status_int_v2", 0);
        // A missing patient code reads as 0, and a missing login time on the next step reads as
        // -1, which keeps it apart from any real stored time.
        patientCode = prefs.get("user_patient_code", 0l);
        accessToken = prefs.get("user_access_token_v2", "");
        refreshToken = prefs.get("refresh_token_v2", "");
        loginStatusTime = prefs.get("login_statu_time_long", -1l);
        easemobId = prefs.get("user_easemob_id_string", "");
        easemobPassword = prefs.get("user_easemob_password", "");
        commonQrCodeUrl = prefs.get("user_common_qr_code_url", "");
        jpushBound = prefs.get("jpush_bind_status", false);
        jpushToggle = prefs.get("jpush_toggle_status", false);
        loginPasswordSet = prefs.get("user_set_login_password_v2", false);
        payPasswordSet = prefs.get("user_paypassword_status_boolean_v2", false);
        specialJob = prefs.get("select_special_job_boolean", false);
        // This flag defaults to true, while every other boolean here defaults to false.
        balanceTag = prefs.get("user_balance_money_tag", true);
        // authTypeStored reads -1 when the key is absent, while authType reads 0.
        authTypeStored = SharePreferencesFactory.getUserConfigPrefs().get("user_authen_type_int_v2", -1);
        authType = prefs.get("user_authen_type_int_v2", 0);
        // Reads the same key that setEasemobLoginStatus writes, through a fresh factory call
        // instead of the local prefs.
        easemobLoginStatus = SharePreferencesFactory.getUserConfigPrefs().get("uese_easemob_login_status", false);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        // Stored under the key the loader reads, so the token survives an app restart until
        // clearPreferences removes it.
        SharePreferencesFactory.getUserConfigPrefs().put( "user_access_token_v2" ,accessToken);
    }

    public boolean isEasemobLoginStatus() {
        return easemobLoginStatus;
    }

    public void setEasemobLoginStatus(boolean easemobLoginStatus) {
        this.easemobLoginStatus = easemobLoginStatus;
        SharePreferencesFactory.getUserConfigPrefs().put("uese_easemob_login_status", easemobLoginStatus);
    }

    public String getHeadPhotoUrl() {
        return headPhotoUrl;
    }

    public void setHeadPhotoUrl(String headPhotoUrl) {
        this.headPhotoUrl = headPhotoUrl;
        // The cached current user gets the same URL before it is saved; a null current user would
        // throw NullPointerException before the preference is written.
        JkUsersCacheHelper.getInstance().getCurrentUser().image=headPhotoUrl;
        SharePreferencesFactory.getUserConfigPrefs().put("user_head_photo_image_url_v2" ,headPhotoUrl);
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        SharePreferencesFactory.getUserConfigPrefs().put("user_mobile_v2" ,mobile);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        // The field is set first, then the text is parsed to the int the loader expects. An id
        // such as "abc" or one beyond the int range throws NumberFormatException, which leaves the
        // field changed but the store unchanged.
        SharePreferencesFactory.getUserConfigPrefs().put("user_id_v2" ,Integer.parseInt(userId));
    }

    public long getPatientCode() {
        return patientCode;
    }

    public void setPatientCode(long patientCode) {
        this.patientCode = patientCode;
        SharePreferencesFactory.getUserConfigPrefs().put("user_patient_code" ,patientCode);
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        // setNickName and setName both write the cached user's name, so whichever of the two runs
        // last decides the value held there.
        JkUsersCacheHelper.getInstance().getCurrentUser().name=nickName;
        SharePreferencesFactory.getUserConfigPrefs().put("base_user_nick_name_v2" ,nickName);
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
        // The sex code is copied as it stands into the cached user and the store, and the loader
        // reads 0 when none is saved.
        JkUsersCacheHelper.getInstance().getCurrentUser().sex=sex;
        SharePreferencesFactory.getUserConfigPrefs().put("user_sex" ,sex);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        JkUsersCacheHelper.getInstance().getCurrentUser().name=name;
        SharePreferencesFactory.getUserConfigPrefs().put("base_user_name" ,name);
    }

    public boolean isLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(boolean loginStatus) {
        this.loginStatus = loginStatus;
        // Only this flag changes; tokens and the other fields keep their values until logout
        // clears the store.
        SharePreferencesFactory.getUserConfigPrefs().put("user_login_status_boolean_v2" ,loginStatus);
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
        // Each change is logged before it is saved, which leaves a trace of every value passed in.
        Logger.logInfo("JKUser", "mAuthStatus = "+authStatus);
        SharePreferencesFactory.getUserConfigPrefs().put("user_authen_status_int_v2" ,authStatus);
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        SharePreferencesFactory.getUserConfigPrefs().put("refresh_token_v2" ,refreshToken);
    }

    public long getLoginStatusTime() {
        return loginStatusTime;
    }

    public void setLoginStatusTime(long loginStatusTime) {
        this.loginStatusTime = loginStatusTime;
        // The time is saved as a long under the key the loader reads, where a missing value comes
        // back as -1.
        SharePreferencesFactory.getUserConfigPrefs().put("login_statu_time_long" ,loginStatusTime);
    }

    public String getEasemobId() {
        return easemobId;
    }

    public void setEasemobId(String easemobId) {
        this.easemobId = easemobId;
        SharePreferencesFactory.getUserConfigPrefs().put("user_easemob_id_string" ,easemobId);
    }

    public String getEasemobPassword() {
        return easemobPassword;
    }

    public void setEasemobPassword(String easemobPassword) {
        this.easemobPassword = easemobPassword;
        // Written under the same key that clearPreferences removes, so logout removes the stored
        // password as well.
        SharePreferencesFactory.getUserConfigPrefs().put("user_easemob_password" ,easemobPassword);
    }

    public boolean isJpushBound() {
        return jpushBound;
    }

    public void setJpushBound(boolean jpushBound) {
        this.jpushBound = jpushBound;
        SharePreferencesFactory.getUserConfigPrefs().put("jpush_bind_status" ,jpushBound);
    }

    public boolean isJpushToggle() {
        return jpushToggle;
    }

    public void setJpushToggle(boolean jpushToggle) {
        this.jpushToggle = jpushToggle;
        // The toggle and the bound flag on the step above are stored under separate keys and
        // change on their own.
        SharePreferencesFactory.getUserConfigPrefs().put("jpush_toggle_status" ,jpushToggle);
    }

    public boolean isLoginPasswordSet() {
        return loginPasswordSet;
    }

    public void setLoginPasswordSet(boolean loginPasswordSet) {
        this.loginPasswordSet = loginPasswordSet;
        SharePreferencesFactory.getUserConfigPrefs().put("user_set_login_password_v2" ,loginPasswordSet);
    }

    public boolean isPayPasswordSet() {
        return payPasswordSet;
    }

    public void setPayPasswordSet(boolean payPasswordSet) {
        this.payPasswordSet = payPasswordSet;
        SharePreferencesFactory.getUserConfigPrefs().put("user_paypassword_status_boolean_v2" ,payPasswordSet);
    }
    public boolean isSpecialJob() {
        return specialJob;
    }
    public void setSpecialJob(boolean specialJob) {
        this.specialJob = specialJob;
        SharePreferencesFactory.getUserConfigPrefs().put("select_special_job_boolean" ,specialJob);
    }

    public String getCommonQrCodeUrl() {
        return commonQrCodeUrl;
    }

    public void setCommonQrCodeUrl(String commonQrCodeUrl) {
        this.commonQrCodeUrl = commonQrCodeUrl;
        SharePreferencesFactory.getUserConfigPrefs().put("user_common_qr_code_url" ,commonQrCodeUrl);
    }

    /**
     * This holds the value loaded from prefs, or the last setAuthType call on this instance.
     */
    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        // authTypeStored keeps its load-time value, so after setAuthType(2) on a user loaded
        // without the key, authType is 2 while authTypeStored stays -1 until a new instance loads.
        this.authType = authType;
        SharePreferencesFactory.getUserConfigPrefs().put("user_authen_type_int_v2", authType);
    }

    public boolean isBalanceTag() {
        return balanceTag;
    }

    public void setBalanceTag(boolean balanceTag) {
        // Only the field changes here; a new instance reads the stored tag again, and it defaults
        // to true when absent.
        this.balanceTag = balanceTag;
    }
}
