/*
 * Maps the ModifyBean model onto a Realm table named class_ModifyBean, which has two integer
 * columns: patientCode, the indexed primary key, and lastTimestamp. validateTable checks an
 * existing table against that layout and returns a ModifyBeanColumnInfo holding the column
 * indices. realm$injectObjectContext later takes those indices from the thread's object context,
 * together with the realm and row, so the getters and setters read and write that row directly.
 * copyOrUpdate, copy and update move an unmanaged object's values into a managed one, the insert
 * methods write rows through native table calls keyed by row index, and createDetachedCopy turns a
 * managed object back into an unmanaged one. Cache maps passed between calls let each source
 * object be handled once per operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.alsanix.skymonkey.patient.bean.ModifyBean;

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

public class ModifyBeanRealmProxy extends ModifyBean
        implements RealmObjectProxy, com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface {

    /**
     * Persisted field names in schema order, wrapped as unmodifiable so callers of getFieldNames
     * cannot alter the shared static list.
     */
    public static final List<String> FIELDS;

    static {
        List<String> fieldList = new ArrayList<>();
        fieldList.add("patientCode");
        fieldList.add("lastTimestamp");
        FIELDS = Collections.unmodifiableList(fieldList);
    }

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext fills them, and every
     * accessor dereferences both, so a proxy can be read or written only after that injection.
     */
    public ModifyBeanColumnInfo columnInfo;
    public ProxyState<ModifyBean> proxyState;

    public ModifyBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Injection runs once: a proxy that already has a proxyState keeps it, so a repeated call
        // cannot rebind it to another row.
        if (proxyState != null) {
            return;
        }
        // The per-thread context must have been filled by objectContext.set just before the proxy
        // was built, as copyOrUpdate and createOrUpdateUsingJsonObject do. Its values are copied
        // into proxyState here, which is why those callers can clear the context right afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ModifyBeanColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ModifyBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether realmSet$lastTimestamp writes or drops a value while the
        // object is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public long realmGet$patientCode() {
        // The realm is checked before the row is read, so a closed realm is reported instead of
        // read through its row.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.patientCodeIndex);
    }

    public void realmSet$patientCode(long value) {
        // Once proxyState.isUnderConstruction() is true the call is ignored; in any other state the key cannot be
        // changed.
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'patientCode' cannot be changed after object was created.");
    }

    public long realmGet$lastTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastTimestampIndex);
    }

    public void realmSet$lastTimestamp(long value) {
        // When proxyState.isUnderConstruction() is true and proxyState.getAcceptDefaultValue$realm() is false, the value is silently dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Under construction the value goes through the table with the final flag set to true,
            // instead of through the row setter used once construction has finished.
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastTimestampIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.lastTimestampIndex, value);
        }
    }

    // Creates the schema for ModifyBean unless it already exists.
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema schema) {
        if (!schema.contains("ModifyBean")) {
            RealmObjectSchema objectSchema = schema.create("ModifyBean");
            // The three flags mark patientCode as primary key, indexed and required, while
            // lastTimestamp is only required; these match what validateTable later demands.
            objectSchema.add("patientCode", RealmFieldType.INTEGER, true, true, true);
            objectSchema.add("lastTimestamp", RealmFieldType.INTEGER, false, false, true);
            return objectSchema;
        }
        return schema.get("ModifyBean");
    }

    /**
     * Checks the stored table against the two-field layout and returns the column indices the
     * accessors use. Any mismatch throws RealmMigrationNeededException, except a null already
     * stored in a nullable key column, which throws IllegalStateException. Example: with 3 columns
     * and allowExtraColumns true it only logs a warning and goes on checking, while a table with 1
     * column always throws.
     */
    @SuppressWarnings("cast")
    public static ModifyBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_ModifyBean")) {
            Table table = sharedRealm.getTable("class_ModifyBean");
            final long columnCount = table.getColumnCount();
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
            // Names are mapped to types once so each field check below is a map lookup; an extra
            // column only adds an entry that nothing reads.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Column indices are resolved by name here, before the primary-key check compares
            // getPrimaryKey() with patientCodeIndex.
            final ModifyBeanColumnInfo columnInfo = new ModifyBeanColumnInfo(sharedRealm, table);

            if (!table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'patientCode' in existing Realm file. @PrimaryKey was added.");
            }
            if (table.getPrimaryKey() != columnInfo.patientCodeIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field patientCode");
            }
            if (!columnTypes.containsKey("patientCode")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'patientCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("patientCode") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'patientCode' in existing Realm file.");
            }
            // A nullable key column passes only if findFirstNull returns -1, meaning no row holds
            // a null key.
            if (table.isColumnNullable(columnInfo.patientCodeIndex) && table.findFirstNull(columnInfo.patientCodeIndex) != -1L) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'patientCode'. Either maintain the same type for primary key field 'patientCode', or remove the object with null value before migration.");
            }
            if (!table.hasSearchIndex(table.getColumnIndex("patientCode"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'patientCode' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("lastTimestamp")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastTimestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lastTimestamp") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'lastTimestamp' in existing Realm file.");
            }
            // lastTimestamp is a primitive long, so a column that allows null does not match the
            // model.
            if (table.isColumnNullable(columnInfo.lastTimestampIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastTimestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'lastTimestamp' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ModifyBean' class is missing from the schema for this Realm.");
        }
    }

    public static String getTableName() {
        return "class_ModifyBean";
    }

    public static List<String> getFieldNames() {
        return FIELDS;
    }

    /**
     * Returns a managed ModifyBean for object. It rejects an object from another thread's realm,
     * returns an object already managed by this realm file, and returns a cached result.
     * Otherwise, with update true, it updates the row that has the same key, and if there is no
     * such row it creates a new one through copy. Example: update true with patientCode 7 and no
     * row 7 sets canUpdate to false and falls through to copy.
     */
    @SuppressWarnings("cast")
    public static ModifyBean copyOrUpdate(Realm realm, ModifyBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Objects whose threadId value differs from this realm's are rejected before any copy or
                // lookup happens.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // An object already attached with a matching getPath() value is returned as is, with
            // nothing copied.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so meeting the same object twice within one
        // operation yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModifyBean) cachedRealmObject;
        }

        ModifyBean realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ModifyBean.class);
            long pkColumnIndex = table.getPrimaryKey();
            // findFirstLong returns -1 when no row has this key, which switches the call to the
            // copy path.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) object).realmGet$patientCode());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally block makes sure objectContext.clear() runs even if creating the proxy
                // throws.
                try {
                    // Passing false makes the proxy's acceptDefaultValue false, and the empty list
                    // excludes no fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ModifyBean.class), false, Collections.<String>emptyList());
                    realmObject = new io.realm.ModifyBeanRealmProxy();
                    // The new proxy is cached before update writes its fields, so later lookups of
                    // the same source in this operation reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row keyed by newObject's patientCode, caches it against newObject, and
     * then copies lastTimestamp through the managed setter. A cached result for newObject is
     * returned without creating a row.
     */
    public static ModifyBean copy(Realm realm, ModifyBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModifyBean) cachedRealmObject;
        }

        // The primary key is passed when the object is created because realmSet$patientCode throws
        // on an existing managed object unless proxyState.isUnderConstruction() is true.
        ModifyBean realmObject = realm.createObjectInternal(ModifyBean.class, ((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) newObject).realmGet$patientCode(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) realmObject).realmSet$lastTimestamp(((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) newObject).realmGet$lastTimestamp());
        return realmObject;
    }

    /**
     * Writes the object's values straight into the table without building a proxy, and returns the
     * row index. An object already managed by this realm file returns its own row. Otherwise the
     * row with the same patientCode is reused, or a new row is created with that key, and then
     * lastTimestamp is written. An existing row is overwritten, unlike in insertOrThrow.
     */
    public static long insert(Realm realm, ModifyBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ModifyBean.class);
        // The native pointer is fetched once and passed to the static native calls below.
        long tableNativePtr = table.getNativePtr();
        ModifyBeanColumnInfo columnInfo = (ModifyBeanColumnInfo) realm.schema.getColumnInfo(ModifyBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        Object primaryKeyValue = ((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) object).realmGet$patientCode();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) object).realmGet$patientCode());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) object).realmGet$patientCode());
        }
        // The source object is mapped to its row index so the list variants can skip it if it
        // appears again.
        cache.put(object, rowIndex);
        // The final flag is false here, unlike the true passed by the construction path in
        // realmSet$lastTimestamp.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastTimestampIndex, rowIndex, ((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) object).realmGet$lastTimestamp(), false);
        return rowIndex;
    }

    /**
     * Follows the same steps as insert, except that a row already holding this patientCode leads
     * to Table.throwDuplicatePrimaryKeyException instead of being reused. Example: inserting two
     * unmanaged objects that both have key 5 writes the first and fails on the second.
     */
    public static long insertOrThrow(Realm realm, ModifyBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ModifyBean.class);
        long tableNativePtr = table.getNativePtr();
        ModifyBeanColumnInfo columnInfo = (ModifyBeanColumnInfo) realm.schema.getColumnInfo(ModifyBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        Object primaryKeyValue = ((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) object).realmGet$patientCode();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) object).realmGet$patientCode());
        }
        if (rowIndex != -1L) {
            // Reports the duplicate primary key.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) object).realmGet$patientCode());
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastTimestampIndex, rowIndex, ((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) object).realmGet$lastTimestamp(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer, column info and key column are looked up once
     * before the loop. Objects already in cache are skipped, so an object listed twice is written
     * once. Managed objects of this realm file only record their existing row index in the cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ModifyBean.class);
        long tableNativePtr = table.getNativePtr();
        ModifyBeanColumnInfo columnInfo = (ModifyBeanColumnInfo) realm.schema.getColumnInfo(ModifyBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        ModifyBean object = null;
        while (objects.hasNext()) {
            object = (ModifyBean) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) object).realmGet$patientCode();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) object).realmGet$patientCode());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) object).realmGet$patientCode());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastTimestampIndex, rowIndex, ((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) object).realmGet$lastTimestamp(), false);
            }
        }
    }

    /**
     * Batch form of insertOrThrow. A duplicate key ends the loop at that object, and this method
     * does not remove the rows it already wrote for earlier objects.
     */
    public static void insertListOrThrow(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ModifyBean.class);
        long tableNativePtr = table.getNativePtr();
        ModifyBeanColumnInfo columnInfo = (ModifyBeanColumnInfo) realm.schema.getColumnInfo(ModifyBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        ModifyBean object = null;
        while (objects.hasNext()) {
            object = (ModifyBean) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                
                Object primaryKeyValue = ((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) object).realmGet$patientCode();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) object).realmGet$patientCode());
                }
                if (rowIndex != -1L) {
                    // Reports the duplicate primary key.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) object).realmGet$patientCode());
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastTimestampIndex, rowIndex, ((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) object).realmGet$lastTimestamp(), false);
            }
        }
    }

    /**
     * Builds or updates a managed ModifyBean from a JSONObject. With update true and a non-null
     * patientCode that matches a row, a proxy is bound to that row. Otherwise a new object is
     * created with the JSON key, and JSON without patientCode throws. Example: {"patientCode":3}
     * with no row 3 creates row 3, and this method writes nothing to lastTimestamp because the
     * field is absent.
     */
    public static ModifyBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list means no field is skipped when the object is created.
        final List<String> excludeFields = Collections.emptyList();
        ModifyBean obj = null;
        if (update) {
            Table table = realm.getTable(ModifyBean.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            if (!json.isNull("patientCode")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("patientCode"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ModifyBean.class), false, Collections.<String>emptyList());
                    obj = new io.realm.ModifyBeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // has() separates a missing key, which throws, from an explicit JSON null, which is
            // passed to createObjectInternal as a null key.
            if (json.has("patientCode")) {
                if (json.isNull("patientCode")) {
                    obj = (io.realm.ModifyBeanRealmProxy) realm.createObjectInternal(ModifyBean.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ModifyBeanRealmProxy) realm.createObjectInternal(ModifyBean.class, json.getLong("patientCode"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'patientCode'.");
            }
        }
        // lastTimestamp is written only when present, and an explicit null for it throws because
        // the column is not nullable.
        if (json.has("lastTimestamp")) {
            if (json.isNull("lastTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastTimestamp' to null.");
            } else {
                ((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) obj).realmSet$lastTimestamp((long) json.getLong("lastTimestamp"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object field by field into an unmanaged ModifyBean, skipping unknown names,
     * and copies it into the realm at the end. A null for either field is skipped past before the
     * exception is thrown, and the key may appear anywhere in the object.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static ModifyBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ModifyBean obj = new ModifyBean();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("patientCode")) {
                // peek checks for null before nextLong, because JsonReader.nextLong cannot read a
                // null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'patientCode' to null.");
                } else {
                    ((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) obj).realmSet$patientCode((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("lastTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastTimestamp' to null.");
                } else {
                    ((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) obj).realmSet$lastTimestamp((long) reader.nextLong());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary key is required. The unmanaged object is handed to realm.copyToRealm only after the
        // whole object has been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'patientCode'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Makes an unmanaged copy of a managed object, limited by maxDepth, and returns null once
     * currentDepth exceeds it or the input is null. The cache maps each managed object to its copy
     * and the smallest depth at which it was reached. Example: an object first copied at depth 2
     * and met again at depth 1 is refilled and its minDepth lowered to 1; met again at depth 3, it
     * is returned as is.
     */
    public static ModifyBean createDetachedCopy(ModifyBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModifyBean unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                @SuppressWarnings("unchecked")
                ModifyBean unmanagedCachedObject = (ModifyBean) cachedObject.object;
                return unmanagedCachedObject;
            }
            unmanagedObject = (ModifyBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new ModifyBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) unmanagedObject).realmSet$patientCode(((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) realmObject).realmGet$patientCode());
        ((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) unmanagedObject).realmSet$lastTimestamp(((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) realmObject).realmGet$lastTimestamp());
        return unmanagedObject;
    }

    /**
     * Copies the only non-key field onto the managed object. patientCode is not written, because
     * its setter throws on a managed object once construction has finished.
     */
    public static ModifyBean update(Realm realm, ModifyBean realmObject, ModifyBean newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) realmObject).realmSet$lastTimestamp(((com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface) newObject).realmGet$lastTimestamp());
        return realmObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Classes are compared exactly, so only two proxies of this same class can be equal.
        if (o == null || ModifyBeanRealmProxy.class != o.getClass()) return false;

        ModifyBeanRealmProxy aModifyBean = (ModifyBeanRealmProxy)o;

        // Equality compares getPath(), table name and row index, never field values.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aModifyBean.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aModifyBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Example: two proxies for row 4 of class_ModifyBean in the same file are equal even when
        // they were obtained separately.
        if (proxyState.getRow$realm().getIndex() != aModifyBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Hashes the same path, table name and row index that equals compares, so equal proxies get
     * equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its halves; for example, index 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Holds the column indices of the two fields for one table, so accessors use these numbers
     * instead of looking columns up by name.
     */
    static final class ModifyBeanColumnInfo extends ColumnInfo {
        public long patientCodeIndex;
        public long lastTimestampIndex;

        public ModifyBeanColumnInfo(SharedRealm sharedRealm, Table table) {
            // super(2) sizes the base class for two columns, matching the two addColumnDetails
            // calls below.
            super(2);
            this.patientCodeIndex = addColumnDetails(table, "patientCode", RealmFieldType.INTEGER);
            this.lastTimestampIndex = addColumnDetails(table, "lastTimestamp", RealmFieldType.INTEGER);
        }

        public ModifyBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Copies the column indices from src, the same work as the copy(src, dst) override.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new instance with the same indices and the requested mutability, through
            // the copying constructor.
            return new ModifyBeanColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast to this class, so a ColumnInfo of another type makes the
            // cast throw ClassCastException.
            final ModifyBeanColumnInfo srcInfo = (ModifyBeanColumnInfo) src;
            final ModifyBeanColumnInfo dstInfo = (ModifyBeanColumnInfo) dst;
            dstInfo.patientCodeIndex = srcInfo.patientCodeIndex;
            dstInfo.lastTimestampIndex = srcInfo.lastTimestampIndex;
        }
    }

}
