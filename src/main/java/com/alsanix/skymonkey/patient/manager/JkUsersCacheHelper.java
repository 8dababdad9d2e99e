/*
 * Keeps an in-memory map of users keyed by uid, seeded with the logged-in JKUser as the current
 * user. getInstance throws the singleton away and rebuilds it whenever the live JKUser id differs
 * from the cached currentUid, so a change of login drops every cached entry. The save and update
 * paths normalise keys through extractUid and replace currentUser when the key equals currentUid.
 */
package com.alsanix.skymonkey.patient.manager;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.SimpleUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JkUsersCacheHelper {

    public static JkUsersCacheHelper instance;

    /**
     * Static and written only by loadCurrentUser; getInstance compares it with the live JKUser id
     * to detect a different login.
     */
    public static String currentUid;

    /**
     * 以uid为key的用户缓存
     */
    public Map<String, SimpleUser> userCache;

    public SimpleUser currentUser;

    public JkUsersCacheHelper() {
        loadCurrentUser();
    }

    /**
     * 加载当前用户信息并且保存
     *
     */
    private void loadCurrentUser() {
        userCache = new HashMap<>();
        currentUid = JKUser.getInstance().getUserId();
        String nickName = JKUser.getInstance().getNickName();
        String headPhotoUrl = JKUser.getInstance().getHeadPhotoUrl();
        int sex = JKUser.getInstance().getSex();
        // The current user gets type "00", the type for which updateUser takes the key from
        // orderUid.
        currentUser = new SimpleUser(headPhotoUrl, currentUid, nickName, sex, "00");
        userCache.put(currentUid, currentUser);
    }


    public static JkUsersCacheHelper getInstance() {
        if (instance == null) {
            instance = new JkUsersCacheHelper();
        }

        String uid = JKUser.getInstance().getUserId();
        if (!TextUtils.equals(currentUid, uid)) {
            instance = null;
            // The rebuilt instance's constructor copies uid into currentUid, so the repeated check
            // matches and the recursion normally ends after one level.
            return getInstance();
        }
        return instance;
    }

    public synchronized SimpleUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void saveUser(SimpleUser user) {
        // Matching uses the extracted key, so a saved uid "p_42" replaces currentUser when
        // currentUid is "42".
        if (TextUtils.equals(extractUid(user.uid), currentUid)) {
            currentUser = user;
        }
        userCache.put(extractUid(user.uid), user);
    }

    public synchronized void saveUsers(List<SimpleUser> users) {
        if (users == null) {
            return;
        }
        for (SimpleUser user : users) {
            saveUser(user);
        }
    }


    /**
     * Returns null both for an empty uid and for a uid with no cached entry.
     */
    public synchronized SimpleUser getUser(String uid){
        if (TextUtils.isEmpty(uid)){
            return null;
        }
        String extracted = extractUid(uid);
        if (userCache.get(extracted) != null)
            return userCache.get(extracted);
        return null;
    }

    /**
     * 取 "_" 之后的部分，没有时原样返回
     */
    public synchronized String extractUid(String uid) {
        try {
            // Example: "p_42" gives "42" and "a_b_c" gives "b". "42" has no second part, so the
            // split throws; the exception is caught and the input is returned unchanged. A null
            // uid is handled the same way and returns null.
            uid = uid.split("_")[1];
        } catch (Exception e) {

        }
        return uid;
    }

    /**
     * 刷新当前用户信息
     */
    public void refreshCurrentUser() {
        JKUser instance = JKUser.getInstance();
        SimpleUser simpleUser = new SimpleUser(instance.getHeadPhotoUrl(),
                instance.getUserId(),
                instance.getNickName(),
                instance.getSex(),
                "00");
        saveUser(simpleUser);
    }

    public void updateUsers(List<SimpleUser> users){
        if (users == null) {
            return;
        }
        for (SimpleUser user : users) {
            updateUser(user);
        }
    }
    public void updateUser(SimpleUser user) {
        // For type "00" the key comes from orderUid, and uid is overwritten on the caller's own
        // object before it is cached.
        if ("00".equals(user.type)) {
            user.uid = user.orderUid;
        }
        if (TextUtils.equals(extractUid(user.uid), currentUid)) {
            currentUser = user;
        }
        userCache.put(extractUid(user.uid), user);
    }
}
