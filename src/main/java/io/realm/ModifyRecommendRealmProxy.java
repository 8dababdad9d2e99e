/*
 * Maps the ModifyRecommend model onto a Realm table that has an integer primary key column "type"
 * and a long column "timestamp". Managed instances read and write through a ProxyState holding the
 * Realm and the row, and take column positions from ModifyRecommendColumnInfo. Static helpers copy
 * unmanaged objects in (copyOrUpdate, copy, update), write rows directly by native pointer
 * (insert, insertOrUpdate), build objects from JSON, produce detached copies, and check or declare
 * the table schema. Cache maps passed into these helpers let a source object seen again reuse its
 * earlier row or proxy. Creating a proxy for an existing row needs BaseRealm.objectContext set
 * first and cleared afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.alsanix.skymonkey.patient.bean.realm.ModifyRecommend;

import app.realm.ModifyRecommendRealmProxyInterface;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.OsObject;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class ModifyRecommendRealmProxy extends ModifyRecommend
        implements RealmObjectProxy, ModifyRecommendRealmProxyInterface {

    /**
     * Holds the column positions of the two fields in the table; copy(boolean) makes a new
     * instance from these positions.
     */
    static final class ModifyRecommendColumnInfo extends ColumnInfo {
        public long typeIndex;
        public long timestampIndex;

        /**
         * Looks up the positions of "type" and "timestamp" in the given table after declaring two
         * columns to the base class; validateTable builds one this way.
         */
        public ModifyRecommendColumnInfo(SharedRealm sharedRealm, Table table) {
            super(2);
            this.typeIndex = addColumnDetails(table, "type", RealmFieldType.INTEGER);
            this.timestampIndex = addColumnDetails(table, "timestamp", RealmFieldType.INTEGER);
        }

        /**
         * The base class receives the source and mutability flag, then copy(src, this) transfers
         * both indices; src must be a ModifyRecommendColumnInfo or the cast inside copy fails.
         */
        public ModifyRecommendColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ModifyRecommendColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final ModifyRecommendColumnInfo srcInfo = (ModifyRecommendColumnInfo) src;
            final ModifyRecommendColumnInfo dstInfo = (ModifyRecommendColumnInfo) dst;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.timestampIndex = srcInfo.timestampIndex;
        }
    }

    /**
     * Set by realm$injectObjectContext from the object context; every getter and setter reads
     * column positions through it.
     */
    public ModifyRecommendColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; then holds the Realm, the row, the default-value
     * flag and the excluded fields for this proxy.
     */
    public ProxyState<ModifyRecommend> proxyState;
    /**
     * Field names in declaration order, wrapped unmodifiable so getFieldNames can hand out the
     * shared list.
     */
    public static final List<String> FIELD_NAMES;

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("type");
        fieldNames.add("timestamp");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public ModifyRecommendRealmProxy() {
        // Ends the construction phase: afterwards realmSet$type throws and realmSet$timestamp
        // writes through the checked path instead of the construction path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once state exists, so a repeated call keeps the first Realm and row.
        if (proxyState != null) {
            return;
        }
        // The context read here is what copyOrUpdate and createOrUpdateUsingJsonObject set just
        // before creating a proxy, so it must be filled when this runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ModifyRecommendColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ModifyRecommend>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$type() {
        // The Realm is checked before the row is read, so an invalid Realm fails before any column
        // access.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long; the cast keeps the low 32 bits to match the int field.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    /**
     * During construction the call does nothing; afterwards it checks the Realm and always throws,
     * so a row's key never changes through the proxy.
     */
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is ignored while the object is under construction.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'type' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public long realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timestampIndex);
    }

    public void realmSet$timestamp(long value) {
        // While constructing, the value is written only if the context accepted default values;
        // otherwise it is dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The final argument is true here, whereas the direct inserts further down pass false.
            row.getTable().setLong(columnInfo.timestampIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.timestampIndex, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Mixes Realm path, table name and row index, so proxies for the same row of the same file
        // hash alike, matching equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its high half into the low half; for
        // example, index 2^32 + 1 becomes 2^32, whose int value is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class comparison rather than instanceof, so an unmanaged ModifyRecommend is never
        // equal to a proxy.
        if (ModifyRecommendRealmProxy.class != o.getClass()) return false;

        ModifyRecommendRealmProxy aModifyRecommend = (ModifyRecommendRealmProxy)o;

        // Equal means same Realm path, same table name and same row index; field values are not
        // compared.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aModifyRecommend.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aModifyRecommend.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aModifyRecommend.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Only timestamp is copied, because type is the key used to find realmObject and realmSet$type
     * on a finished proxy throws.
     */
    public static ModifyRecommend update(Realm realm, ModifyRecommend realmObject, ModifyRecommend newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$timestamp(newObject.realmGet$timestamp());
        return realmObject;
    }

    /**
     * Builds an unmanaged copy, reusing copies of the same source through cache; a null source or
     * nowdep beyond maxdep gives null.
     */
    public static ModifyRecommend createDetachedCopy(ModifyRecommend realmobject , int nowdep , int maxdep, Map<RealmModel,RealmObjectProxy.CacheData<RealmModel>> cache ){

        if(nowdep >maxdep||realmobject==null) return null;
        RealmObjectProxy.CacheData<RealmModel> cacheObj = cache.get(realmobject);

        ModifyRecommend unmanagedObject = null;
        if(cacheObj != null){
            // A copy cached at a depth no deeper than now is returned as is. Example: cached with
            // minDepth 2, a visit at depth 3 returns it untouched, while a visit at depth 1
            // refills it and lowers minDepth to 1.
            if(nowdep >= cacheObj.minDepth)
            {
                return (ModifyRecommend) cacheObj.object;
            }

            unmanagedObject = (ModifyRecommend) cacheObj.object ;
            cacheObj.minDepth = nowdep ;
        }else
        {
            unmanagedObject = new ModifyRecommend();
            // The copy is cached before its fields are filled.
            RealmObjectProxy.CacheData<RealmModel> construct = new RealmObjectProxy.CacheData<RealmModel>(nowdep,unmanagedObject);
            cache.put(realmobject ,construct );
        }

        unmanagedObject.realmSet$type(realmobject.realmGet$type());

        unmanagedObject.realmSet$timestamp(realmobject.realmGet$timestamp());

        return unmanagedObject;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ModifyRecommend createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Records whether "type" appeared; without it the object has no key, and parsing fails
        // only after the whole object is read.
        boolean jsonHasPrimaryKey = false;
        ModifyRecommend obj = new ModifyRecommend();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader sits past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    obj.realmSet$type((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    obj.realmSet$timestamp((long) reader.nextLong());
                }
            } else {
                // Unknown names are skipped, so extra JSON properties are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'type'.");
        }
        // Fields were gathered in an unmanaged object; copyToRealm adds it to the Realm and
        // returns the managed result.
        return realm.copyToRealm(obj);
    }

    public static ModifyRecommend copyOrUpdate(Realm realm, ModifyRecommend object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a Realm on another thread is rejected by comparing threadId.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (objectProxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                // An object already managed by a Realm at the same path is returned unchanged.
                if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied earlier in this call chain returns the proxy made for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModifyRecommend) cachedRealmObject;
        }
        ModifyRecommend realmObject = null;
        boolean canUpdate = update;
        // With update, an existing row is looked up by the "type" key; -1 means none, which falls
        // back to copy.
        if (canUpdate) {
            Table table = realm.getTable(ModifyRecommend.class);
            long pkColumnIndex = table.getPrimaryKey();
            // findFirstLong takes a long, so the int key widens.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$type());
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // realm$realm$injectObjectContext reads its column info and state from this context,
                    // so the context is filled before the proxy is created. The finally call runs
                    // even if creation throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ModifyRecommend.class), false, Collections.<String> emptyList());
                    realmObject = new ModifyRecommendRealmProxy();
                    // Cached at once so a repeat of the same source object reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Existing row: only timestamp is overwritten. New key: copy creates the row.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static ModifyRecommend copy(Realm realm, ModifyRecommend newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Creates a new row keyed by newObject's type and fills timestamp; the cache entry is
        // added before the field is written.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModifyRecommend) cachedRealmObject;
        }
        // The key is handed to createObjectInternal because realmSet$type cannot set it after
        // construction.
        ModifyRecommend realmObject = realm.createObjectInternal(ModifyRecommend.class, newObject.realmGet$type(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$timestamp(newObject.realmGet$timestamp());
        return realmObject;
    }

    /**
     * Writes the object straight into the table through native calls and returns its row index,
     * without making a proxy.
     */
    public static long insert(Realm realm, ModifyRecommend object, Map<RealmModel, Long> cache) {
        // An object already managed in this Realm returns its existing row index and leaves the
        // cache untouched.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ModifyRecommend.class);
        long tableNativePtr = table.getNativePtr();
        ModifyRecommendColumnInfo columnInfo = (ModifyRecommendColumnInfo) realm.schema.getColumnInfo(ModifyRecommend.class);
        long pkColumnIndex = table.getPrimaryKey();
        Object primaryKeyValue = object.realmGet$type();
        long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ModifyRecommend) object).realmGet$type()) : -1;
        // Only an unused key creates a row; an existing one throws a duplicate key exception,
        // unlike insertOrUpdate, which reuses the row.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, Integer.valueOf(((ModifyRecommend) object).realmGet$type()));
        } else {
            // A row with this primary key already exists.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the timestamp write, mapping the source object to its row index.
        cache.put(object, rowIndex);

        // timestamp is the only non-key column, so this completes the row.
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((ModifyRecommend) object).realmGet$timestamp(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: table, native pointer, column info and key column are looked up once
     * for all objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ModifyRecommend.class);
        long tableNativePtr = table.getNativePtr();
        ModifyRecommendColumnInfo columnInfo = (ModifyRecommendColumnInfo) realm.schema.getColumnInfo(ModifyRecommend.class);
        long pkColumnIndex = table.getPrimaryKey();
        ModifyRecommend object = null;
        while (objects.hasNext()) {
            object = (ModifyRecommend) objects.next();
            // Objects already in cache were written earlier and are skipped, so an object repeated
            // in the iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm are only recorded with their row index, not
                    // written again.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = object.realmGet$type();
                long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ModifyRecommendRealmProxyInterface) object).realmGet$type()) : -1;
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, Integer.valueOf(((ModifyRecommendRealmProxyInterface) object).realmGet$type()));
                } else {
                    // A row with this primary key already exists.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((ModifyRecommendRealmProxyInterface) object).realmGet$timestamp(), false);
            }
        }
    }

    /**
     * Like insert, but a row that already has the key is reused and its timestamp overwritten; for
     * example, if key 3 sits at row 7, row 7 is returned with the new timestamp.
     */
    public static long insertOrUpdate(Realm realm, ModifyRecommend object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ModifyRecommend.class);
        long tableNativePtr = table.getNativePtr();
        ModifyRecommendColumnInfo columnInfo = (ModifyRecommendColumnInfo) realm.schema.getColumnInfo(ModifyRecommend.class);
        long pkColumnIndex = table.getPrimaryKey();
        Object primaryKeyValue = object.realmGet$type();
        long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ModifyRecommend) object).realmGet$type()) : -1;
        // A -1 from the search creates the keyed row; any other index is kept as the target.
        rowIndex = rowIndex == -1?OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, Integer.valueOf(((ModifyRecommend) object).realmGet$type()))
                : rowIndex;

        cache.put(object, rowIndex);

        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((ModifyRecommend) object).realmGet$timestamp(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules for cached and already managed
     * objects as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ModifyRecommend.class);
        long tableNativePtr = table.getNativePtr();
        ModifyRecommendColumnInfo columnInfo = (ModifyRecommendColumnInfo) realm.schema.getColumnInfo(ModifyRecommend.class);
        long pkColumnIndex = table.getPrimaryKey();
        ModifyRecommend object = null;
        while (objects.hasNext()) {
            object = (ModifyRecommend) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = object.realmGet$type();
                long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ModifyRecommendRealmProxyInterface) object).realmGet$type()) : -1;
                // An existing key keeps its row; only timestamp is rewritten below.
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, Integer.valueOf(((ModifyRecommendRealmProxyInterface) object).realmGet$type()));
                }
                cache.put(object, rowIndex);

                Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((ModifyRecommendRealmProxyInterface) object).realmGet$timestamp(), false);
            }
        }
    }

    /**
     * With update true, an existing row keyed by the JSON "type" is wrapped in a proxy; otherwise,
     * or when no row matches, a new object is created. Only fields present in the JSON are then
     * written.
     */
    public static ModifyRecommend createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        ModifyRecommend obj = null;
        if (update) {
            Table table = realm.getTable(ModifyRecommend.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1;
            // isNull is true both for a missing key and for a JSON null, so either case skips the
            // lookup and goes to creation below.
            if (!json.isNull("type")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("type"));
            }
            if (rowIndex != -1) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Context is set before the proxy is built and cleared in finally, as in
                    // copyOrUpdate.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ModifyRecommend.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ModifyRecommendRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A JSON object without "type" cannot be created and throws.
            if (json.has("type")) {
                if (json.isNull("type")) {
                    obj = (ModifyRecommendRealmProxy) realm.createObjectInternal(ModifyRecommend.class, null, true, excludeFields);
                } else {
                    obj = (ModifyRecommendRealmProxy) realm.createObjectInternal(ModifyRecommend.class, json.getInt("type"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'type'.");
            }
        }

        // An absent timestamp leaves the row's value as it was; an explicit null throws.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                ((ModifyRecommendRealmProxyInterface) obj).realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        return obj;
    }

    /**
     * Checks an existing table against the model, throwing RealmMigrationNeededException on the
     * first mismatch except for the null-key case, and returns column positions read from that
     * table.
     */
    public static ModifyRecommendColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ModifyRecommend")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ModifyRecommend' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ModifyRecommend");
        final long columnCount = table.getColumnCount();
        // Fewer than two columns always fails; more than two fails unless allowExtraColumns is
        // set. Example: three columns with allowExtraColumns true logs a warning and checking
        // continues.
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.warn("Field count is more than expected - expected 2 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 2 but was " + columnCount);
            }
        }
        // Name-to-type map of the actual columns, used for the per-field checks below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Positions are resolved before the field checks, which compare the key column and
        // nullability by position.
        final ModifyRecommendColumnInfo columnInfo = new ModifyRecommendColumnInfo(sharedRealm, table);

        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'type' in existing Realm file. @PrimaryKey was added.");
        }
        // The table's key must be the "type" column itself.
        if (table.getPrimaryKey() != columnInfo.typeIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field type");
        }

        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        // A nullable key column passes only if it holds no null; this case throws
        // IllegalStateException instead of a migration exception.
        if (table.isColumnNullable(columnInfo.typeIndex) && table.findFirstNull(columnInfo.typeIndex) != -1) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'type'. Either maintain the same type for primary key field 'type', or remove the object with null value before migration.");
        }
        // The key column must also carry a search index.
        if (!table.hasSearchIndex(table.getColumnIndex("type"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'type' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("timestamp")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'timestamp' in existing Realm file.");
        }
        // timestamp maps to a primitive long, so a nullable column is rejected.
        if (table.isColumnNullable(columnInfo.timestampIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'timestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'timestamp' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        // Model name prefixed with "class_", the same name validateTable checks for.
        return "class_ModifyRecommend";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Declares the class only if the schema lacks it; otherwise returns the existing entry without
     * comparing its fields.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("ModifyRecommend")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("ModifyRecommend");
            // name, type, primary key, indexed, required
            realmObjectSchema.add("type", RealmFieldType.INTEGER, true, true, true);
            // timestamp is neither key nor indexed but required, in line with the non-nullable
            // check in validateTable.
            realmObjectSchema.add("timestamp", RealmFieldType.INTEGER, false, false, true);
            return realmObjectSchema;
        }
        return realmSchema.get("ModifyRecommend");
    }
}
