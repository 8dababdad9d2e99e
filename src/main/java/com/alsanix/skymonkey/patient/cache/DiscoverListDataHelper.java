package com.alsanix.skymonkey.patient.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.DiscoverListEntity;
import com.alsanix.skymonkey.patient.bean.reqbean.DiscoverListReq;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.BadgeViewControl;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.cache2.DiscoverBindStatusChecker;
import app.cache2.DiscoverItemListToken;
import app.cache2.DiscoverItemTimestampComparator;
import app.cache2.DiscoverListSaveTask;
import app.net.NetworkCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 发现页数据缓存帮助类
 *
 */
public class DiscoverListDataHelper implements NetworkCallback {
    public static final String TAG = "DiscoverListDataHelper";
    public static final String DATA_KEY = "data";
    public static DiscoverListDataHelper instance;
    /**
     * 是否已经初始化了
     */
    public boolean initialized;
    /**
     * 当前是哪个用户在使用
     */
    public String currentUid;
    public List<DiscoverListEntity.Item> items = null;
    public Map<String, Integer> groupIndexMap;
    public SharedPreferences prefs;

    public DiscoverListCallback listener;
    /*各类型的更新时间戳*/
    public Map<Integer, Long> modifyTimestamps;

    public boolean requesting;

    public Runnable refreshTask = new DiscoverListSaveTask(this);

    public Comparator<DiscoverListEntity.Item> itemComparator = new DiscoverItemTimestampComparator(this);

    /**
     * 数据是否已被清除
     */
    public boolean cleared;

    public static DiscoverListDataHelper getInstance() {
        if (instance == null) {
            instance = new DiscoverListDataHelper();
        }
        return instance;
    }

    // 供外部辅助类访问
    public static List<DiscoverListEntity.Item> getItems(DiscoverListDataHelper helper) {
        return helper.items;
    }

    public static void resort(DiscoverListDataHelper helper) {
        helper.resortAndReindex();
    }

    public static SharedPreferences getPrefs(DiscoverListDataHelper helper) {
        return helper.prefs;
    }

    public static String getGroupKey(DiscoverListDataHelper helper, DiscoverListEntity.Item item) {
        return helper.groupKey(item);
    }

    /**
     * 初始化
     */
    public void init() {
        initialized = true;
        items = new ArrayList<>();
        groupIndexMap = new HashMap<>();
        modifyTimestamps = new HashMap<>();
        initPrefs();
        String json = prefs.getString(DATA_KEY, "");
        if (!json.isEmpty()) {
            try {
                List<DiscoverListEntity.Item> o = GsonUtil.listFromJson(json, new DiscoverItemListToken(this).getType());
                for (DiscoverListEntity.Item item : o) {
                    if ("-1".equals(item.getImGroupId())) {// 过滤 imGroupId 为 -1 的条目
                        o.remove(item);
                        break;
                    }
                }
                items.addAll(o);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        resortAndReindex();
        notifyCallback();
        requestNotices();
    }

    private void clearAll() {
        if (cleared) {
            return;
        }
        cleared = true;
        items.clear();
        groupIndexMap.clear();
        modifyTimestamps.clear();
    }

    private void initPrefs() {
        currentUid = JKUser.getInstance().getUserId();

        prefs = MyApp.mContext.getSharedPreferences("DiscoverListDataHelper_" + currentUid, Context.MODE_PRIVATE);
        for (int i = 1; i < 5; i++) {
            if (i == 2) {
                continue;// 跳过类型 2
            }
            Long storedTimestamp = prefs.getLong(i + "", -1);
            if (storedTimestamp == -1) {
                storedTimestamp = null;
            }
            modifyTimestamps.put(i, storedTimestamp);
        }
    }

    private void resortAndReindex() {
        sortItems();
        rebuildIndex();
    }

    private synchronized void startRefreshThread() {
        if (!initialized) {
            return;
        }
        if (items.size() == 0) {
            return;
        }
        new Thread(refreshTask).start();
    }

    private void sortItems() {
        if (items == null) {
            return;
        }
        Collections.sort(items, itemComparator);
    }

    private synchronized void rebuildIndex() {
        if (!initialized) {
            return;
        }
        boolean hasUnread = false;
        for (int i = 0; i < items.size(); i++) {
            DiscoverListEntity.Item item = items.get(i);
            String key = groupKey(item);
            int newMsgCount = item.getNewMsgCount();
            if (newMsgCount != 0) {
                hasUnread = true;
            }
            groupIndexMap.put(key, i);
        }
        BadgeViewControl.getInstance().postLoginStatus(hasUnread);
    }

    public void requestNotices() {
        if (!initialized) {
            return;
        }
        fetchNotices();
    }

    private void fetchNotices() {
        if (!initialized) {
            return;
        }
        if (requesting) {
            return;
        }
        requesting = true;
        if (resetIfUserChanged()) {
            requesting = false;
            return;
        }
        try {
            List<DiscoverListReq.Since> list = new ArrayList<>();
            for (Integer sinceKey : modifyTimestamps.keySet()) {
                list.add(new DiscoverListReq.Since(sinceKey, modifyTimestamps.get(sinceKey)));
            }
            DiscoverListReq req = new DiscoverListReq(list);
            String uid = JKUser.getInstance().getUserId();
            req.uid = "-1".equals(uid) ? null : uid;
            HttpUtil.getInstance().postJson(new DiscoverBindStatusChecker(this, uid),
                    "https://api.health-app.example/mem/v1/doctor/notice/home", req, this);
        } catch (Exception e) {
            e.printStackTrace();
            requesting = false;
        }
    }

    private boolean resetIfUserChanged() {
        if (!TextUtils.equals(JKUser.getInstance().getUserId(), currentUid)) {
            clearAll();
            init();
            return true;
        }
        cleared = false;
        return false;
    }

    public void notifyCallback() {
        if (!initialized) {
            return;
        }
        if (listener != null) {
            if (items == null || items.size() == 0) {
                listener.onEmpty();
            } else {
                listener.onItemsLoaded(items);
            }
        }
    }

    public void clearUnread(DiscoverListEntity.Item item) {
        try {
            clearUnread(groupKey(item));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String groupKey(DiscoverListEntity.Item item) {// imGroupId 为负数时使用 type 作为 key
        String imGroupId = item.getImGroupId();
        long im = Long.parseLong(imGroupId);
        if (im < 0) imGroupId = "";
        return TextUtils.isEmpty(imGroupId) ? item.getType() : imGroupId;
    }

    private void clearUnread(String key) {
        try {
            items.get(indexOf(key)).setNewMsgCount(0);
            startRefreshThread();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    private Long getStoredTimestamp(String key) {
        Long storedTimestamp = prefs.getLong(key, -1);
        if (storedTimestamp == -1) {
            storedTimestamp = null;
        }
        return storedTimestamp;
    }

    public void setUnread(String key, int count) {
        try {
            items.get(indexOf(key)).setNewMsgCount(count);
            startRefreshThread();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getUnread(String key) {
        try {
            return items.get(indexOf(key)).getNewMsgCount();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void setCallback(DiscoverListCallback callback) {
        listener = callback;
    }

    @Override
    public void onSuccess(String json) {
        requesting = false;
        if (resetIfUserChanged()) {
            return;
        }
        try {
            DiscoverListEntity entity = GsonUtil.fromJson2(json, DiscoverListEntity.class);
            mergeEntity(entity);
            notifyCallback();
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onError(Exception e) {
        requesting = false;
        if (resetIfUserChanged()) {
            return;
        }
        if (listener != null) {
            listener.error();
        }
    }

    private synchronized void mergeEntity(DiscoverListEntity entity) {
        List<DiscoverListEntity.Item> data = entity.getData();
        for (DiscoverListEntity.Item temp : data) {
            String k = groupKey(temp);
            int index = indexOf(k);
            if (index != -1) {
                if (TextUtils.isEmpty(temp.getLastMsgContent())) {
                    // 新数据没有消息内容，不覆盖
                    continue;
                }
                //原本的item
                DiscoverListEntity.Item t = items.get(index);
                long im = Long.parseLong(t.getImGroupId());
                if (im < 0) {
                    // imGroupId 为负数：有新消息时转为未读标识，数据不叠加
                    if (temp.getNewMsgCount() != 0) {
                        t.setNewMsgCount(-1);
                    }
                } else {
                    // 否则叠加未读数(旧数据＋新增量)
                    t.setNewMsgCount(t.getNewMsgCount() + temp.getNewMsgCount());
                }
                t.setLastMsgTimestamp(temp.getLastMsgTimestamp());
                t.setLastMsgContent(temp.getLastMsgContent());
                // 叠加完毕
            } else {// 不存在，则直接添加
                long currentTimeMillis = System.currentTimeMillis();
                if (TextUtils.isEmpty(temp.getLastMsgContent())) {// 新增数据没有消息内容时补上默认内容
                    String imGroupId = temp.getImGroupId();
                    switch (imGroupId) {
                        case "-1":
                            break;
                        case "-2":
                            temp.setLastMsgTimestamp(currentTimeMillis);
                            temp.setLastMsgContent("登录密码、支付密码安全提醒");
                            break;
                        case "-3":
                            temp.setLastMsgTimestamp(currentTimeMillis);
                            temp.setLastMsgContent("充值赠送到账");
                            break;
                    }
                }
                // imGroupId 为负数且有未读时转为未读标识
                long im = Long.parseLong(temp.getImGroupId());
                if (im < 0) {
                    if (temp.getNewMsgCount() != 0) {
                        temp.setNewMsgCount(-1);
                    }
                }
                // 添加完毕
                items.add(temp);
            }
        }
        // 过滤 imGroupId 为 -1 和 -4 的条目
        Iterator<DiscoverListEntity.Item> iterator = items.iterator();
        while (iterator.hasNext()) {
            DiscoverListEntity.Item temp = iterator.next();
            if ("-1".equals(temp.getImGroupId()) || "-4".equals(temp.getImGroupId())) {
                iterator.remove();
            }
        }
        //记录更新时间戳
        List<DiscoverListEntity.Modify> modifyList = entity.getModify();
        for (DiscoverListEntity.Modify temp : modifyList) {
            String key = "" + temp.getType();
            Long updateTimestamp = temp.getTimestamp();
            try {
                prefs.edit().putLong(key, updateTimestamp).apply();
            } catch (Exception ignored) {
            }
            modifyTimestamps.put(temp.getType(), updateTimestamp);
        }
        startRefreshThread();
    }

    private int indexOf(String key) {
        return groupIndexMap.get(key) == null ? -1 : groupIndexMap.get(key);
    }


    public interface DiscoverListCallback {
        /**
         * 列表数据加载完成时回调
         *
         * @param items 列表项
         */
        void onItemsLoaded(List<DiscoverListEntity.Item> items);

        void error();

        /**
         * 列表中没有数据
         */
        void onEmpty();
    }

}
