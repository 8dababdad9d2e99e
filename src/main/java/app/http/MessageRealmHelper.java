package app.http;

import android.content.Context;

import com.alsanix.skymonkey.patient.utils.Logger;

import app.realm.P;
import app.realm.W;
import app.realm.x;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.Sort;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Like RealmHelper, but every call names its file by phone, so each method reopens using the phone
 * it is given.
 */
public class MessageRealmHelper {
    public Context context;    //上下文


    public P migration = new MigrationCallback(this);

    public Set<RealmConfiguration> configurations = new HashSet<>();



    public RealmConfiguration configuration;

    /**
     * Opens the phone's Realm once during construction.
     */
    public MessageRealmHelper(Context context, String phone) {
        this.context = context;
        Realm.u(this.context);
        openRealm(phone);
    }

    /**
     * 手动打开数据库
     */
    public Realm openRealm(String phone) {

        // The file name is phone + ".realm", e.g. "abc" gives "abc.realm"; a null phone gives
        // "null.realm".
        configuration = new RealmConfiguration.Builder()
                .f(2)
                .u(phone + ".realm")
                .f();
        Logger.logInfo("RealmHelperMsg = ", configuration.ʽ());
        return openRealm(configuration);
    }

    /**
     * 手动打开数据库
     */
    public Realm openRealm(RealmConfiguration realmConfiguration) {
        // Adds the configuration on every call; the caller owns and must close the returned Realm.
        configurations.add(realmConfiguration);//本地缓存Realm配置类
        return Realm.k(realmConfiguration);
    }

    /**
     * 存储数据
     *
     * @param rObjectDatas
     */
    public void insertList(List<? extends RealmObject> rObjectDatas, String phone) {
        // phone selects the file, so reads must pass the same phone to see these rows.
        final Realm mRealm = openRealm(phone);
        mRealm.c();
        mRealm.c(rObjectDatas);
        mRealm.ﹶ();
        mRealm.close();
    }

    /**
     * 存储单个数据
     *
     * @param rObjectData
     */
    public void upsertObject(RealmObject rObjectData, String phone) {
        final Realm mRealm = openRealm(phone);
        mRealm.c();
        mRealm.c(rObjectData);
        mRealm.ﹶ();
        mRealm.close();
    }

    /**
     * 删除数据
     *
     * @param rObjectDatas
     */
    public void deleteList(List<? extends RealmObject> rObjectDatas, String phone) {
        final Realm mRealm = openRealm(phone);
        mRealm.c();
        mRealm.u(rObjectDatas);
        mRealm.ﹶ();
        mRealm.close();
    }

    /**
     * 取所有数据
     *
     * @param cls
     * @return
     */
    public List<? extends RealmObject> findAll(Class<? extends RealmObject> cls, String phone) {
        Realm realm = openRealm(phone);
        // Built before close, because the list is returned after the Realm is closed.
        List<? extends RealmObject> list = realm.f(realm.k(cls).k());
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
    public List<? extends RealmObject> findEqualsString(Class<? extends RealmObject> cls, String column, String filter, String phone) {

        Realm realm = openRealm(phone);
        W results = realm.k(cls).k(column, filter).k();
        List<? extends RealmObject> list = realm.f(results);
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
    public List<? extends RealmObject> findEqualsInt(Class<? extends RealmObject> cls, String column, int filter, String phone) {
        Realm realm = openRealm(phone);
        W results = realm.k(cls).f(column, Integer.valueOf(filter)).k();
        List<? extends RealmObject> list = realm.f(results);
        realm.close();
        return list;
    }

    public List<? extends RealmObject> findAllSorted(Class<? extends RealmObject> cls, String column, String phone) {
        Realm realm = openRealm(phone);
        W results = realm.k(cls).k();
        // Always descending by column; findEqualsStringSortedIf sorts ascending instead.
        List<? extends RealmObject> list = realm.f(((x) results).f(column, Sort.DESCENDING));
        realm.close();
        return list;
    }

    public List<? extends RealmObject> findEqualsStringSortedIf(Class<? extends RealmObject> cls, String column, String filter, boolean sorted, String phone) {
        Realm realm = openRealm(phone);
        W realmResults = realm.k(cls).k(column, filter).k();
        // No catch here, so errors reach the caller, unlike RealmHelper's version.
        List<? extends RealmObject> list = realm.f(sorted ? ((x) realmResults).f(column) : realmResults);   //升序
        realm.close();
        return list;
    }

    /**
     * 删除某个数据表中的所有缓存
     */
    public void deleteAllOfClass(Class<? extends RealmObject> cls, String phone) {
        Realm realm = openRealm(phone);
        realm.c();
        realm.u(cls);
        realm.ﹶ();
        realm.close();
    }

    /**
     * Same call sequence as RealmHelper.clearAll, on the phone's file.
     */
    public void clearRealm(String phone) {
        Realm realm = openRealm(phone);
        realm.c();
        realm.ﾞ();
        realm.ﹶ();
        realm.close();
    }

}
