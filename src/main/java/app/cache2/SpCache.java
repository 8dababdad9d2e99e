/*
 * Keeps one SharedPreferences file and one reused editor for each name in SP_NAMES, all opened in
 * the constructor, and stores a value as JSON under "data" together with keys for time, timeout
 * hours, list size and two flags. Reads go through get and getList, which return null when nothing
 * is stored or when a timed entry has expired. prependAll and removeTail read the stored list,
 * change it and save it again through putInternal. Every access checks the name first, so a name
 * outside SP_NAMES throws IllegalArgumentException.
 */
package app.cache2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Caches JSON data in one SharedPreferences file per name in {@link #SP_NAMES}.
 */
public class SpCache {
    /**
     * The only accepted file names; the constructor opens one file for each entry and checkSpName
     * rejects anything else.
     */
    public static final String[] SP_NAMES = {"hz_list", "yy_list", "jj_list"};
    public static final String DATA = "data";
    public static final String HZ_LIST = "hz_list";
    public static final String IS_LIST = "is_list";
    public static final String JJ_LIST = "jj_list";
    public static final String LIST_SIZE = "list_size";
    public static final String NEED_TIME_OUT = "need_time_out";
    public static final String TIME = "time";
    public static final String TIME_OUT = "time_out";
    public static final String TIME_OUT_HOUR = "time_out_hour";
    public static final String YY_LIST = "yy_list";
    /**
     * Created lazily by getInstance with the application context.
     */
    public static SpCache instance;
    /**
     * Each editor is created once and reused, so all writes to one file go through the same editor
     * object.
     */
    public HashMap<String, SharedPreferences.Editor> editors = null;
    public HashMap<String, SharedPreferences> preferences = null;

    /**
     * The static synchronized method and the inner block both lock on SpCache.class, so concurrent
     * callers get a single instance.
     */
    public static synchronized SpCache getInstance() {
        synchronized (SpCache.class) {
            if (instance == null) {
                instance = new SpCache(MyApp.mContext);
            }
        }
        return instance;
    }

    @SuppressLint({"CommitPrefEdits"})
    public SpCache(Context context) {
        // Both fields start as null, so this branch runs on every construction.
        if (this.preferences == null || this.editors == null) {
            this.preferences = new HashMap<>();
            this.editors = new HashMap<>();
        }
        int i = 0;
        while (true) {
            String[] names = SP_NAMES;
            if (i < names.length) {
                SharedPreferences preferences = context.getSharedPreferences(names[i], Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                this.preferences.put(SP_NAMES[i], preferences);
                this.editors.put(SP_NAMES[i], editor);
                i++;
            } else {
                return;
            }
        }
    }

    private SharedPreferences.Editor getEditor(String spName) {
        checkSpName(spName);
        return this.editors.get(spName);
    }

    private SharedPreferences getPreferences(String spName) {
        checkSpName(spName);
        return this.preferences.get(spName);
    }

    /**
     * Linear search using TextUtils.equals, so a null name matches nothing and throws.
     */
    private void checkSpName(String spName) {
        int i = 0;
        boolean found = false;
        while (true) {
            String[] names = SP_NAMES;
            if (i >= names.length) {
                break;
            } else if (TextUtils.equals(names[i], spName)) {
                found = true;
                break;
            } else {
                i++;
            }
        }
        if (!found) {
            throw new IllegalArgumentException("spName \u4e0d\u5b58\u5728");
        }
    }

    /**
     * Returns null when no data is stored or when a timed entry has expired. Since the token is
     * List<Object>, elements come back as Gson's generic types, such as numbers as Double and
     * objects as maps.
     */
    public <T> List<T> getList(@NonNull String spName) {
        SharedPreferences preferences = getPreferences(spName);
        String jsonStr = preferences.getString(DATA, null);
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        List<T> list = null;
        Type type = new CacheListTypeToken(this).getType();
        // A true flag marks an entry saved without expiry, so it is returned regardless of age.
        if (preferences.getBoolean(NEED_TIME_OUT, false)) {
            list = (List) new Gson().fromJson(jsonStr, type);
        } else if (!isExpired(spName)) {
            list = (List) new Gson().fromJson(jsonStr, type);
        }
        return list;
    }

    /**
     * Removes every key in the named file and commits synchronously.
     */
    public void clear2(String spName) {
        getEditor(spName).clear().commit();
    }

    /**
     * Stores data with an explicit start time and a timeout in hours, so get and getList return
     * null once that span has passed.
     */
    public void put(@NonNull String spName, @NonNull Object data, long time, int timeOutHour) {
        putInternal(spName, data, time, timeOutHour, false);
    }

    /**
     * Stores data with the flag set to true and writes no time keys, so reads skip the age check.
     */
    public void put(@NonNull String spName, @NonNull Object data) {
        putInternal(spName, data, System.currentTimeMillis(), 0, true);
    }

    private void putInternal(@NonNull String spName, @NonNull Object data, long time, int timeOutHour, boolean needTimeOut) {
        SharedPreferences.Editor editor = getEditor(spName);
        editor.putString("data", GsonUtil.toJson2(data));
        if (!needTimeOut) {
            editor.putLong("time", time);
            editor.putInt("time_out_hour", timeOutHour);
            // Example: time 1,000,000 with timeOutHour 2 gives 1,000,000 + 7,200,000 = 8,200,000.
            editor.putLong("time_out", time + (timeOutHour * 3600000));
        }
        // Size and is_list are written for any data, and anything that is not a list records size
        // 0.
        int listSize = 0;
        if (data instanceof List) {
            listSize = ((List) data).size();
        }
        editor.putInt(LIST_SIZE, listSize);
        editor.putBoolean(IS_LIST, data instanceof List);
        editor.putBoolean(NEED_TIME_OUT, needTimeOut);
        // commit writes synchronously, so the data is stored when put returns.
        editor.commit();
    }

    /**
     * Deserializes into cls through GsonUtil.fromJson2 under the same rules as getList: null on
     * empty data or on expiry unless the flag is true.
     */
    public <T> T get(@NonNull String spName, Class<T> cls) {
        T t = null;
        SharedPreferences preferences = getPreferences(spName);
        String jsonStr = preferences.getString(DATA, null);
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        if (preferences.getBoolean(NEED_TIME_OUT, false)) {
            t = GsonUtil.fromJson2(jsonStr, cls);
        } else if (!isExpired(spName)) {
            t = GsonUtil.fromJson2(jsonStr, cls);
        }
        return t;
    }

    /**
     * Saves the combined list with the current time and the flag set to true. A missing or
     * unreadable stored list is treated as empty.
     */
    public boolean prependAll(@NonNull String spName, @NonNull List list) {
        SharedPreferences preferences = getPreferences(spName);
        List readList = readList(spName);
        // Example: stored [c, d] with list [a, b] becomes [a, b, c, d].
        readList.addAll(0, list);
        int timeOutHour = preferences.getInt(TIME_OUT_HOUR, 0);
        putInternal(spName, readList, System.currentTimeMillis(), timeOutHour, true);
        return true;
    }

    /**
     * Removes the given number of items from the end of the cached list.
     */
    public boolean removeTail(@NonNull String spName, @NonNull int count) {
        // Removing 2 from [a, b, c] leaves [a]. If count exceeds the length, nothing changes and
        // false is returned. For an empty stored list the file is cleared first, and count 0 then
        // saves an empty list again.
        SharedPreferences preferences = getPreferences(spName);
        List readList = readList(spName);
        if (readList.size() == 0) {
            clear2(spName);
        }
        if (count > readList.size()) {
            return false;
        }
        while (count > 0) {
            readList.remove(readList.size() - 1);
            count--;
        }
        // Reads time and timeout before the rewrite; with the flag true, the saved list is later
        // read without an age check.
        putInternal(spName, readList, preferences.getLong("time", 0L), preferences.getInt(TIME_OUT_HOUR, 0), true);
        return true;
    }

    /**
     * Unlike getList, this ignores expiry and returns a new empty list when data is missing or
     * fails to parse, so callers can modify the result.
     */
    private <T> List<T> readList(@NonNull String spName) {
        String jsonStr = getPreferences(spName).getString(DATA, null);
        List<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(jsonStr)) {
            return list;
        }
        try {
            return (List) new Gson().fromJson(jsonStr, new CacheRawListTypeToken(this).getType());
        } catch (Exception e) {
            e.printStackTrace();
            return list;
        }
    }

    /**
     * Expired once now minus the timeout span reaches the stored time; time 1,000 with 1 hour
     * expires at 3,601,000 ms. With no stored time and 0 hours, the entry is always expired.
     */
    public boolean isExpired(String spName) {
        SharedPreferences preferences = getPreferences(spName);
        long time = preferences.getLong("time", 0L);
        return System.currentTimeMillis() - ((long) (preferences.getInt(TIME_OUT_HOUR, 0) * 3600000)) >= time;
    }
}
