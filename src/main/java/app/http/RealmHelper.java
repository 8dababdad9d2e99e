/*
 * Keeps one Realm file per user id from JKUser, at schema version 3, and deletes the file instead
 * of migrating it when the schema no longer matches. Each data method calls openRealm() again, so
 * the current user id chooses the file at call time. Most synchronous methods open, work and close
 * within the call, and return detached copies rather than managed objects. The async writes pass
 * their open instance to closer callbacks, which close it when the background transaction ends.
 * replaceList and replaceListAndTrim upsert a list and then cap the class at a row limit through
 * TrimRealmTransaction.
 */
package app.http;

import android.content.Context;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.utils.Logger;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.OrderedRealmCollection;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RealmHelper {


    public static String REALM_PATH = "/data/data/com.alsanix.skymonkey.patient/files/jkgj.realm";// realm 数据库所在路径

    public Context context;    //上下文

    /**
     * Each openRealm(RealmConfiguration) call adds to this set, and equal configurations collapse
     * into one entry.
     */
    public Set<RealmConfiguration> configurations;//Realm配置类集合

    /**
     * Rebuilt on every openRealm() call, so it follows the user id that was read most recently.
     */
    public RealmConfiguration configuration;//Realm配置类

    /**
     * 初始化
     *
     * @param context
     */
    public RealmHelper(Context context) {
        this.context = context;
        configurations = new HashSet<>();
        Realm.init(this.context);
        // Realm.init must run before the first RealmConfiguration.Builder is created, which is why
        // it comes before openRealm().
        openRealm();
    }

    /**
     * 手动打开数据库
     */
    public Realm openRealm() {
        // The id is read on every open, so after a user switch later calls go to that user's file;
        // for example, id 42 gives 42jkgj.realm.
        String userId = JKUser.getInstance().getUserId();

        // deleteRealmIfMigrationNeeded makes Realm erase a stored file whose schema differs from
        // the models and recreate it empty, so cached rows are lost rather than migrated.
        configuration = new RealmConfiguration.Builder()
                .schemaVersion(3)
                .name(userId + "jkgj.realm")
                .deleteRealmIfMigrationNeeded()
                .build();

        Logger.logInfo("RealmHelper = ", configuration.getPath());
        return openRealm(configuration);
    }

    /**
     * 手动打开数据库
     */
    public Realm openRealm(RealmConfiguration realmConfiguration) {
        configurations.add(realmConfiguration);//本地缓存Realm配置类
        // Each instance returned here is reference-counted and must be closed exactly once by
        // whoever opened it.
        return Realm.getInstance(realmConfiguration);
    }

    /**
     * 最大值
     *
     * @param cls
     * @param column
     * @return
     */
    public int maxInt(Class<? extends RealmObject> cls, String column) {
        Realm realm = openRealm();
        Number value = realm.where(cls).findAll().max(column);
        realm.close();
        // max over a table with no rows gives null, which is returned as 0, the same result a
        // largest value of 0 gives. intValue truncates, so 7.9 becomes 7.
        return value == null ? 0 : value.intValue();
    }

    /**
     * 异步线程存储单个数据
     *
     * @param rObjectData
     */
    public void insertObjectAsync(RealmObject rObjectData) {
        // A null object returns after logging, before any Realm is opened, so there is no instance
        // to close.
        if (rObjectData == null) {
            Logger.logInfo("RealmHelper", "InsertRealmObject Failure ,Null objects cannot be copied into Realm");
            return;
        }
        // This instance is not closed here; the success or error callback closes it when the
        // background transaction finishes, so it has to stay open until then.
        final Realm mRealm = openRealm();
        // executeTransactionAsync runs CopyObjectTransaction on a background thread and delivers
        // the callbacks back on this thread, which therefore needs a Looper.
        mRealm.executeTransactionAsync(new CopyObjectTransaction(this, rObjectData), new CopyObjectSuccessCloser(this, mRealm), new CopyObjectErrorCloser(this, mRealm));
    }

    /**
     * 异步线程存储数据
     *
     * @param rObjectDatas
     */
    public void insertListAsync(final List<? extends RealmObject> rObjectDatas) {
        // Exceptions from opening or scheduling are printed and not rethrown; errors inside the
        // background write go to InsertListErrorCloser instead.
        try {
            if (rObjectDatas == null) {
                Logger.logInfo("RealmHelper", "Null objects cannot be copied into Realm");
                return;
            }
            final Realm mRealm = openRealm();
            mRealm.executeTransactionAsync(new InsertListTransaction(this, rObjectDatas), new InsertListSuccessCloser(this, mRealm), new InsertListErrorCloser(this, mRealm));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same flow as insertObjectAsync, but the background step uses insertOrUpdate, so an object
     * whose primary key already exists replaces that row instead of failing with a key conflict.
     */
    public void upsertObjectAsync(RealmObject rObjectData) {
        if (rObjectData == null) {
            Logger.logInfo("RealmHelper", "InsertRealmObject Failure ,Null objects cannot be copied into Realm");
            return;
        }
        final Realm mRealm = openRealm();
        mRealm.executeTransactionAsync(new UpsertObjectTransaction(this, rObjectData), new UpsertObjectSuccessCloser(this, mRealm), new UpsertObjectErrorCloser(this, mRealm));
    }

    /**
     * 按 age 字段排序后删除多余数据，最多保留 limit 条
     *
     * @param limit
     */
    public void trimToSize(Class<? extends RealmObject> cls, int limit) {
        Realm realm = openRealm();
        // executeTransaction commits when TrimRealmTransaction returns normally; if it throws, the
        // transaction is cancelled and the exception is rethrown.
        realm.executeTransaction(new TrimRealmTransaction(this, cls, limit));
        realm.close();
    }

    /**
     * 最小值
     *
     * @param cls
     * @param column
     * @return
     */
    public int minInt(Class<? extends RealmObject> cls, String column) {
        Realm realm = openRealm();
        // Reads the value before close, so nothing refers to the closed Realm.
        Number value = realm.where(cls).findAll().min(column);
        realm.close();
        // A table with no rows yields null, which is returned as 0.
        return value == null ? 0 : value.intValue();
    }

    /**
     * 最小值
     *
     * @param cls
     * @param column
     * @return
     */
    public long minLong(Class<? extends RealmObject> cls, String column) {
        Realm realm = openRealm();
        Number value = realm.where(cls).findAll().min(column);
        realm.close();
        // Same as minInt, but longValue keeps values beyond the int range, so 3000000000 is
        // returned intact where intValue would wrap.
        return value == null ? 0 : value.longValue();
    }

    /**
     * 取第一条数据
     *
     * @param cls
     * @return
     */
    public RealmObject findFirst2(Class<? extends RealmObject> cls) {
        // Starts as null, so an exception anywhere in the try also ends with null being returned.
        RealmObject object = null;
        try {
            Realm realm = openRealm();
            object = (RealmObject) realm.where(cls).findFirst();
            // When the class has no rows, the method logs, closes the instance and returns null.
            if (object == null) {
                Logger.logInfo("RealmHelper", "realm.where(clazz).findFirst() is null");
                realm.close();
                return null;
            }

            // The result of realm.copyFromRealm is the value returned once the Realm has been closed.
            object = realm.copyFromRealm(object);

            realm.close();

        } catch (Exception e) {
            e.printStackTrace();
            Logger.logInfo("RealmHelper", e.getMessage().toString());
        }

        // Returns a detached copy, or null when the class has no rows or an exception was caught.
        return object;
    }

    /**
     * 根据降序，获取第一条数据
     */
    public RealmObject findFirstSortedDesc(Class<? extends RealmObject> cls, String column) {
        Realm realm = openRealm();
        // A class with no rows returns null before get(0) is reached.
        OrderedRealmCollection sortedResults = ((OrderedRealmCollection) realm.where(cls).findAll()).sort(column, Sort.DESCENDING);
        if (sortedResults.isEmpty()) {
            realm.close();
            return null;
        }
        // Only the first element after the descending sort is copied; for ages 4, 11 and 7 it
        // returns the row with 11.
        RealmObject object = realm.copyFromRealm((RealmObject) sortedResults.get(0));
        realm.close();
        return object;
    }

    /**
     * 根据条件，取第一条数据
     *
     * @param cls
     * @param column
     * @return
     */
    public RealmObject findFirstEqualsString(Class<? extends RealmObject> cls, String column, String filter) {
        // Left open and managed: callers add a change listener, which fires once the async query loads.
        return (RealmObject) openRealm().where(cls).equalTo(column, filter).findFirstAsync();
    }

    /**
     * 取所有数据
     *
     * @param cls
     * @return
     */
    public <E extends RealmObject> List<E> findAll(Class<E> cls) {
        Realm realm = openRealm();
        // Typed by E, so callers get List<E> without a cast; the list is a detached copy that is
        // still usable after the close.
        List<E> list = realm.copyFromRealm(realm.where(cls).findAll());
        realm.close();
        return list;
    }

    /**
     * 根据条件，找出所有数据
     *
     * @param cls
     * @param column
     * @param filter
     * @return
     */
    public <E extends RealmObject> List<E> findEqualsString(Class<E> cls, String column, String filter) {
        Realm realm = openRealm();
        List<E> list = realm.copyFromRealm(realm.where(cls).equalTo(column, filter).findAll());
        realm.close();
        return list;
    }

    /**
     * 根据条件，找出所有数据
     *
     * @param cls
     * @param column
     * @param filter
     * @return
     */
    public <E extends RealmObject> List<E> findEqualsInt(Class<E> cls, String column, int filter) {
        Realm realm = openRealm();
        // filter is boxed to Integer for the equalTo call.
        List<E> list = realm.copyFromRealm(realm.where(cls).equalTo(column, Integer.valueOf(filter)).findAll());
        realm.close();
        return list;
    }

    /**
     * 根据条件，找出所有数据
     *
     * @param cls
     * @param column
     * @param filter
     * @return
     */
    public <E extends RealmObject> List<E> findEqualsStringDefault(Class<E> cls, String column, String filter) {
        // Delegates with sorted set to false, so results keep the default order and an exception
        // gives null.
        return findEqualsStringSortedIf(cls, column, filter, false);
    }

    /**
     * 根据条件，找出所有数据
     *
     * @param cls
     * @param column
     * @param filter
     * @return
     */
    public <E extends RealmObject> List<E> findEqualsStringSortedIf(Class<E> cls, String column, String filter, boolean sorted) {
        // Starts as null, so an exception while opening or querying is printed and null is
        // returned instead of a list; findEqualsString has no catch and lets the exception
        // propagate.
        List<E> list = null;
        try {
            Realm realm = openRealm();
            RealmResults realmResults = realm.where(cls).equalTo(column, filter).findAll();
            // When sorted is true, the matches are ordered ascending by column before the copy.
            list = realm.copyFromRealm(sorted ? ((OrderedRealmCollection) realmResults).sort(column) : realmResults);   //升序
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 根据条件，找出所有数据
     *
     * @param cls
     * @param column
     * @param filter
     * @return
     */
    public <E extends RealmObject> List<E> findEqualsIntDefault(Class<E> cls, String column, int filter) {
        // Delegates with sorted set to false; an exception yields null rather than an empty list.
        return findEqualsIntSortedIf(cls, column, filter, false);
    }

    /**
     * 根据条件，找出所有数据
     *
     * @param cls
     * @param column
     * @param filter
     * @return
     */
    public <E extends RealmObject> List<E> findEqualsIntSortedIf(Class<E> cls, String column, int filter, boolean sorted) {
        List<E> list = null;
        try {
            Realm realm = openRealm();

            RealmResults realmResults = realm.where(cls)
                    .equalTo(column, Integer.valueOf(filter))
                    .findAll();
            // The copy is sorted ascending only when sorted is true; otherwise Realm's default
            // order is kept.
            list = realm.copyFromRealm(sorted ? ((OrderedRealmCollection) realmResults).sort(column) : realmResults);   //升序

            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 找出所有数据，按需排序
     *
     * @param cls
     * @param column
     * @param sorted
     * @return
     */
    public <E extends RealmObject> List<E> findAllSortedIf(Class<E> cls, String column, boolean sorted) {
        Realm realm = openRealm();
        RealmResults realmResults = realm.where(cls).findAll();
        // With sorted false, column is never read, so any name is accepted.
        List<E> list = realm.copyFromRealm(sorted ? ((OrderedRealmCollection) realmResults).sort(column) : realmResults);   //升序
        realm.close();
        return list;
    }

    /**
     * 找出所有数据 降序
     *
     * @param cls
     * @param column
     * @return
     */
    public <E extends RealmObject> List<E> findAllSortedDesc(Class<E> cls, String column) {
        Realm realm = openRealm();
        RealmResults realmResults = realm.where(cls).findAll();
        // Sorted descending by column, so 2, 8 and 5 come back as 8, 5, 2.
        List<E> list = realm.copyFromRealm(((OrderedRealmCollection) realmResults).sort(column, Sort.DESCENDING));
        realm.close();
        return list;
    }

    /**
     * 删除所有缓存
     */
    public void clearAll() {
        Realm realm = openRealm();
        realm.beginTransaction();
        // Empties every class in the current user's file.
        realm.deleteAll();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 删除某个数据表中的所有缓存
     */
    public void deleteAllOfClass(Class<? extends RealmObject> cls) {
        Realm realm = openRealm();
        realm.beginTransaction();
        // Removes every row of cls and leaves all other classes untouched.
        realm.delete(cls);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 清除某个数据表或者删除某个数据的所有缓存
     *
     * @param clearResults 是否需要清空
     */
    public void clearOrDeleteAll(Class<? extends RealmObject> cls, boolean clearResults) {
        Realm realm = openRealm();
        realm.beginTransaction();
        RealmResults results = realm.where(cls).findAll();
        // The write transaction is already open here, so execute is called directly instead of
        // through executeTransaction. clearResults true deletes all rows of cls, and false deletes
        // only the first row.
        new ResultsClearOrDeleteTransaction(this, clearResults, results).execute(realm);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 替换缓存
     */
    public void replaceList(List<? extends RealmObject> rObjectDatas, Class<? extends RealmObject> cls) {
        Realm realm = openRealm();
        realm.beginTransaction();
        // Upserts by primary key, so existing rows missing from the list stay. The commit and
        // close finish before trimToSize opens its own instance.
        realm.copyToRealmOrUpdate(rObjectDatas);
        realm.commitTransaction();
        realm.close();
        // Keeps at most 16 rows of cls by deleting those with the lowest age first, so 20 rows
        // lose the 4 with the smallest age.
        trimToSize(cls, 16);
    }

    /**
     * 替换缓存
     */
    public void replaceListAndTrim(List<? extends RealmObject> rObjectDatas, Class<? extends RealmObject> cls, int size) {
        Realm realm = openRealm();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(rObjectDatas);
        realm.commitTransaction();
        realm.close();
        // Same as replaceList, with the cap taken from size; a size of 0 or less deletes every row
        // of cls.
        trimToSize(cls, size);
    }


}
