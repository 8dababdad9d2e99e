/*
 * Stores and reads Realm objects in a separate database file for each phone string, at schema
 * version 2 with MigrationCallback. Every data method first calls openRealm(phone), which builds a
 * fresh configuration, records it in configurations and opens an instance. The method then runs
 * one synchronous transaction or query and closes that instance before returning. Queries hand
 * back detached copies made by copyFromRealm, so callers can still use them after the close. The
 * constructor calls Realm.init, which has to happen before any configuration is built.
 */
package app.http;

import android.content.Context;

import com.alsanix.skymonkey.patient.utils.Logger;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MessageRealmHelper {
    public Context context;    //上下文


    /**
     * Created with this helper as its owner and shared by every configuration that
     * openRealm(String) builds.
     */
    public RealmMigration migration = new MigrationCallback(this);

    /**
     * Each openRealm(RealmConfiguration) call adds its configuration, and the set keeps one entry
     * per configuration that RealmConfiguration.equals treats as distinct.
     */
    public Set<RealmConfiguration> configurations = new HashSet<>();



    /**
     * Overwritten on every openRealm(String) call, so it holds the configuration for the phone
     * used most recently.
     */
    public RealmConfiguration configuration;

    public MessageRealmHelper(Context context, String phone) {
        this.context = context;
        Realm.init(this.context);
        // Opening here also sets configuration to this phone's database before any data method
        // runs.
        openRealm(phone);
    }

    /**
     * 手动打开数据库
     */
    public Realm openRealm(String phone) {

        // The file name is the phone string followed by ".realm", so phone 123 gives 123.realm. A
        // stored file at a version below 2 is passed to migration when it is opened.
        configuration = new RealmConfiguration.Builder()
                .schemaVersion(2)
                .migration(migration)
                .name(phone + ".realm")
                .build();
        Logger.logInfo("RealmHelperMsg = ", configuration.getPath());
        return openRealm(configuration);
    }

    /**
     * 手动打开数据库
     */
    public Realm openRealm(RealmConfiguration realmConfiguration) {
        configurations.add(realmConfiguration);//本地缓存Realm配置类
        // Realm.getInstance returns a reference-counted instance for the calling thread, and each
        // one must be closed by the code that opened it.
        return Realm.getInstance(realmConfiguration);
    }

    /**
     * 存储数据
     *
     * @param rObjectDatas
     */
    public void insertList(List<? extends RealmObject> rObjectDatas, String phone) {
        // Runs synchronously on the calling thread; copyToRealmOrUpdate needs the model class to
        // have a primary key and replaces rows whose keys match.
        final Realm mRealm = openRealm(phone);
        mRealm.beginTransaction();
        mRealm.copyToRealmOrUpdate(rObjectDatas);
        mRealm.commitTransaction();
        mRealm.close();
    }

    /**
     * 存储单个数据
     *
     * @param rObjectData
     */
    public void upsertObject(RealmObject rObjectData, String phone) {
        final Realm mRealm = openRealm(phone);
        mRealm.beginTransaction();
        // insertOrUpdate writes the object without building a managed copy, unlike
        // copyToRealmOrUpdate in insertList.
        mRealm.insertOrUpdate(rObjectData);
        mRealm.commitTransaction();
        mRealm.close();
    }

    /**
     * 删除数据
     *
     * @param rObjectDatas
     */
    public void deleteList(List<? extends RealmObject> rObjectDatas, String phone) {
        final Realm mRealm = openRealm(phone);
        mRealm.beginTransaction();
        // The given objects are first upserted to get managed copies that match their primary
        // keys, and then each copy is deleted. An object that was not in the file is therefore
        // inserted and removed in the same transaction, leaving no row behind.
        for (RealmObject managed : mRealm.copyToRealmOrUpdate(rObjectDatas)) {
            managed.deleteFromRealm();
        }
        mRealm.commitTransaction();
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
        // copyFromRealm detaches the results into a plain list before the close; a table with no
        // rows gives an empty list.
        List<? extends RealmObject> list = realm.copyFromRealm(realm.where(cls).findAll());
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
        RealmResults results = realm.where(cls).equalTo(column, filter).findAll();
        List<? extends RealmObject> list = realm.copyFromRealm(results);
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
        // The int is boxed to call the Integer overload of equalTo.
        RealmResults results = realm.where(cls).equalTo(column, Integer.valueOf(filter)).findAll();
        List<? extends RealmObject> list = realm.copyFromRealm(results);
        realm.close();
        return list;
    }

    public List<? extends RealmObject> findAllSorted(Class<? extends RealmObject> cls, String column, String phone) {
        Realm realm = openRealm(phone);
        RealmResults results = realm.where(cls).findAll();
        // Sorted descending by column before the copy, so values 3, 9 and 5 come back as 9, 5, 3.
        List<? extends RealmObject> list = realm.copyFromRealm(((OrderedRealmCollection) results).sort(column, Sort.DESCENDING));
        realm.close();
        return list;
    }

    public List<? extends RealmObject> findEqualsStringSortedIf(Class<? extends RealmObject> cls, String column, String filter, boolean sorted, String phone) {
        Realm realm = openRealm(phone);
        RealmResults realmResults = realm.where(cls).equalTo(column, filter).findAll();
        // With sorted true the matches are ordered ascending by column; with false they keep
        // Realm's default result order.
        List<? extends RealmObject> list = realm.copyFromRealm(sorted ? ((OrderedRealmCollection) realmResults).sort(column) : realmResults);   //升序
        realm.close();
        return list;
    }

    /**
     * 删除某个数据表中的所有缓存
     */
    public void deleteAllOfClass(Class<? extends RealmObject> cls, String phone) {
        Realm realm = openRealm(phone);
        realm.beginTransaction();
        // Removes every row of cls but leaves other classes in the same file untouched.
        realm.delete(cls);
        realm.commitTransaction();
        realm.close();
    }

    public void clearRealm(String phone) {
        Realm realm = openRealm(phone);
        realm.beginTransaction();
        // Empties every class in this phone's file; the file and its schema remain.
        realm.deleteAll();
        realm.commitTransaction();
        realm.close();
    }

}
