/*
 * Connects SinceBean to the class_SinceBean table. A managed proxy reads and writes its row
 * through column indexes held in SinceBeanColumnInfo, and checks the Realm before every access.
 * The static methods bring data in by four routes: copying an unmanaged object, inserting rows
 * through native setters, building from a JSONObject, or reading a JSON stream. createDetachedCopy
 * goes the other way, from row to plain object. realm$injectObjectContext must fill proxyState
 * before any accessor or the constructor's finishing call runs. While the object is still under
 * construction, setters write only when default values are accepted.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.alsanix.skymonkey.patient.bean.reqbean.SinceBean;

import app.realm.SinceBeanRealmProxyInterface;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy for SinceBean, the items of HospitalDetailReq's since list: two required fields, type and
 * timestamp, and no primary key, so every copy or insert makes a new row.
 */
public class SinceBeanRealmProxy extends SinceBean implements RealmObjectProxy, SinceBeanRealmProxyInterface {

    /**
     * Resolves the two column indexes by name from the table, so accessors never look columns up
     * again.
     */
    static final class SinceBeanColumnInfo extends ColumnInfo {
        public long typeIndex;
        public long timestampIndex;

        public SinceBeanColumnInfo(SharedRealm sharedRealm, Table table) {
            // 2 is the number of columns this info describes.
            super(2);
            this.typeIndex = addColumnDetails(table, "type", RealmFieldType.INTEGER);
            this.timestampIndex = addColumnDetails(table, "timestamp", RealmFieldType.INTEGER);
        }

        /**
         * Copies the indexes from src, using the mutable flag for the new instance.
         */
        public SinceBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SinceBeanColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SinceBeanColumnInfo src = (SinceBeanColumnInfo) rawSrc;
            final SinceBeanColumnInfo dst = (SinceBeanColumnInfo) rawDst;
            dst.typeIndex = src.typeIndex;
            dst.timestampIndex = src.timestampIndex;
        }
    }

    /**
     * Set by realm$injectObjectContext from the thread's object context.
     */
    public SinceBeanColumnInfo columnInfo;
    public ProxyState<SinceBean> proxyState;

    public SinceBeanRealmProxy() {
        // Dereferences proxyState, so the context must already have been injected when this
        // constructor body runs.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call keeps the first context.
        if (this.proxyState != null) {
            return;
        }
        // The Realm sets this thread-local context to the row being wrapped just before it creates
        // the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SinceBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SinceBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long; the cast keeps only the low 32 bits, so 4294967301 (2^32+5)
        // reads back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(int value) {
        // During construction, a setter is ignored unless default values are accepted. When they
        // are, the value is written and marked as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeIndex, value);
    }

    @Override
    public long realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.timestampIndex);
    }

    @Override
    public void realmSet$timestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timestampIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timestampIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("SinceBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("SinceBean");
            // Both fields are non-primary, unindexed and required integers. An existing SinceBean
            // schema is returned as it is.
            realmObjectSchema.add("type", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("timestamp", RealmFieldType.INTEGER, false, false, true);
            return realmObjectSchema;
        }
        return realmSchema.get("SinceBean");
    }

    public static String getTableName() {
        return "class_SinceBean";
    }

    public static SinceBean copyOrUpdate(Realm realm, SinceBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from another thread is rejected. One already in this Realm file is
        // returned unchanged. One from another file falls through to copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache keeps an object met twice in one operation from being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SinceBean) cachedRealmObject;
        }
        // Without a primary key there is no row to update: the object is always copied.
        return copy(realm, object, update, cache);
    }

    public static SinceBean copy(Realm realm, SinceBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SinceBean) cachedRealmObject;
        }
        // false: default values from SinceBean's initializers are not written, because both fields
        // are set from the source just below.
        SinceBean realmObject = realm.createObjectInternal(SinceBean.class, false, Collections.<String>emptyList());
        // Cached before the fields are filled, so a repeat lookup during this copy returns the
        // same row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        SinceBeanRealmProxyInterface realmObjectSource = (SinceBeanRealmProxyInterface) newObject;
        SinceBeanRealmProxyInterface realmObjectCopy = (SinceBeanRealmProxyInterface) realmObject;
        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectCopy.realmSet$timestamp(realmObjectSource.realmGet$timestamp());
        return realmObject;
    }

    public static long insert(Realm realm, SinceBean object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm file keeps its row; only its index is returned,
        // and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SinceBean.class);
        long tableNativePtr = table.getNativePtr();
        SinceBeanColumnInfo columnInfo = (SinceBeanColumnInfo) realm.schema.getColumnInfo(SinceBean.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        // Writes go straight through the native table pointer. The final false marks the value as
        // set explicitly, not as a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((SinceBeanRealmProxyInterface) object).realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((SinceBeanRealmProxyInterface) object).realmGet$timestamp(), false);
        return rowIndex;
    }

    /** Without a primary key an update is an insert. */
    public static long insertOrUpdate(Realm realm, SinceBean object, Map<RealmModel, Long> cache) {
        return insert(realm, object, cache);
    }

    /**
     * Returns null past maxDepth or for null. A cached copy made at the same or a shallower depth
     * is returned as it is. For example, a copy cached at depth 3 and met again at depth 1 has its
     * minDepth lowered to 1 and its fields copied again.
     */
    public static SinceBean createDetachedCopy(SinceBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SinceBean unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (SinceBean) cachedObject.object;
            }
            unmanagedObject = (SinceBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new SinceBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((SinceBeanRealmProxyInterface) unmanagedObject).realmSet$type(((SinceBeanRealmProxyInterface) realmObject).realmGet$type());
        ((SinceBeanRealmProxyInterface) unmanagedObject).realmSet$timestamp(((SinceBeanRealmProxyInterface) realmObject).realmGet$timestamp());
        return unmanagedObject;
    }

    public static SinceBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Here default values are accepted, so a key missing from the JSON leaves the field at
        // SinceBean's default.
        SinceBean obj = realm.createObjectInternal(SinceBean.class, true, Collections.<String>emptyList());
        if (json.has("type")) {
            // An explicit JSON null is rejected, because both columns are required.
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            ((SinceBeanRealmProxyInterface) obj).realmSet$type(json.getInt("type"));
        }
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            ((SinceBeanRealmProxyInterface) obj).realmSet$timestamp(json.getLong("timestamp"));
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SinceBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The object is built unmanaged first and copied into the Realm only after the whole JSON
        // object has been read.
        SinceBean obj = new SinceBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The null token is consumed before throwing, so the reader stays positioned after the
            // value.
            if ((name.equals("type") || name.equals("timestamp")) && reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field '" + name + "' to null.");
            } else if (name.equals("type")) {
                ((SinceBeanRealmProxyInterface) obj).realmSet$type(reader.nextInt());
            } else if (name.equals("timestamp")) {
                ((SinceBeanRealmProxyInterface) obj).realmSet$timestamp(reader.nextLong());
            } else {
                // Unknown keys are skipped, not rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }
}
