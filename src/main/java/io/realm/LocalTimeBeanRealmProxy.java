/*
 * Maps the LocalTimeBean model onto the Realm table class_LocalTimeBean. That table is keyed by
 * the indexed int column type and has one nullable integer column, timestamp. validateTable checks
 * an existing file's table and returns the column indices that every managed proxy then reads
 * through its columnInfo field. The static copy, insert and JSON helpers write unmanaged objects
 * or JSON into rows, and they share a cache map so repeated source objects resolve to the same row
 * or copy. A managed instance gets its realm and row from the thread-local object context in
 * realm$injectObjectContext, and its type key can no longer be set once construction has finished.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.alsanix.skymonkey.patient.bean.realm.LocalTimeBean;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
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

/**
 * Managed view of one row. Every getter and setter goes through proxyState's row using the indices
 * held in columnInfo, so both fields must be bound before any accessor runs.
 */
public class LocalTimeBeanRealmProxy extends LocalTimeBean
        implements RealmObjectProxy, LocalTimeBeanRealmProxyInterface {

    /**
     * Holds the column indices of the two fields. They are looked up by name in a given table
     * rather than fixed, so they follow whatever column order the file actually has.
     */
    static final class LocalTimeBeanColumnInfo extends ColumnInfo {
        public long typeColumnIndex;
        public long timestampColumnIndex;

        public LocalTimeBeanColumnInfo(SharedRealm realm, Table table) {
            // The count given to the base class matches the two addColumnDetails calls that
            // follow; adding a field means changing both.
            super(2);
            this.typeColumnIndex = this.addColumnDetails(table, "type", RealmFieldType.INTEGER);
            this.timestampColumnIndex = this.addColumnDetails(table, "timestamp", RealmFieldType.INTEGER);

        }

        /**
         * Copies the indices from src through copy(src, this); the mutable flag goes to the base
         * constructor unchanged.
         */
        public LocalTimeBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);

        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new LocalTimeBeanColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be LocalTimeBeanColumnInfo instances, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalTimeBeanColumnInfo src = (LocalTimeBeanColumnInfo) rawSrc;
            final LocalTimeBeanColumnInfo dst = (LocalTimeBeanColumnInfo) rawDst;
            dst.typeColumnIndex = src.typeColumnIndex;
            dst.timestampColumnIndex = src.timestampColumnIndex;

        }

    }

    /**
     * Both this field and proxyState stay null until realm$injectObjectContext runs, and the
     * accessors dereference them without a null check.
     */
    public LocalTimeBeanColumnInfo columnInfo;
    public ProxyState<LocalTimeBean> proxyState;
    /**
     * Field names in declaration order, wrapped unmodifiable so callers of getFieldNames cannot
     * change the shared list.
     */
    public static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("type");
        fieldNames.add("timestamp");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState must already be set when this body runs, otherwise this line throws
     * NullPointerException.
     */
    public LocalTimeBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if proxyState is set, so a second call keeps the first binding instead of
     * rebinding to whatever the context now holds.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that creators such as copyOrUpdate fill with
        // objectContext.set just before constructing a proxy, and clear in a finally block
        // afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LocalTimeBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LocalTimeBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    @Override
    public int realmGet$type() {
        // checkIfValid runs before every row access, so a Realm it rejects fails here before any
        // column is read.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; the cast keeps its low 32 bits, which round-trips any value
        // that was written from an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColumnIndex);
    }

    /**
     * type is the primary key, so its value can only be supplied when the row is created, through
     * createObjectInternal or createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'type' cannot be changed after object was created.");
    }

    @Override
    public Long realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        // isNull is checked first because getLong has no null result. A null column, for example
        // one written by insertOrUpdate with a null timestamp, comes back as a null Long.
        if (proxyState.getRow$realm().isNull(columnInfo.timestampColumnIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.timestampColumnIndex);
    }

    @Override
    public void realmSet$timestamp(Long value) {
        // While the proxy is being built, a value is written only if the context accepts default
        // values. The table setters are called with true as the last argument, unlike the false
        // used by the insert helpers.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timestampColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.timestampColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction a valid Realm is required. A null value clears the column, which
        // validateTable insists is nullable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timestampColumnIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.timestampColumnIndex, (long) value);
        }
    }

    /**
     * Returns the existing schema entry unchanged when LocalTimeBean is present. Otherwise it
     * declares type with all three flags set, matching the key, index and nullability checks in
     * validateTable, and timestamp with none.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("LocalTimeBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("LocalTimeBean");
            realmObjectSchema.add("type", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.add("timestamp", RealmFieldType.INTEGER, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.get("LocalTimeBean");
    }

    /**
     * Checks that the file's table matches this model and returns fresh column indices for it,
     * throwing RealmMigrationNeededException at the first mismatch. Any failure leaves the file
     * untouched, since nothing here writes.
     */
    public static LocalTimeBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_LocalTimeBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'LocalTimeBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_LocalTimeBean");
        final long columnCount = table.getColumnCount();
        long expectedColumnCount = 2;
        // Example: a table with 3 columns passes with a debug log when allowExtraColumns is true
        // and throws when it is false. A table with 1 column always throws.
        if (expectedColumnCount != columnCount) {
            if (columnCount < expectedColumnCount) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                              "Field count is less than expected - expected "
                              + expectedColumnCount + " but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 2 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                              "Field count is more than expected - expected "
                              + expectedColumnCount + " but was " + columnCount);
            }
        }
        // Names are mapped to types so the checks below can find each column by name regardless of
        // its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved from the live table before the key checks, because those checks
        // compare the table's primary key against typeColumnIndex.
        final LocalTimeBeanColumnInfo columnInfo = new LocalTimeBeanColumnInfo(sharedRealm, table);

        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Primary key not defined for field 'type' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.typeColumnIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field type");
            }
        }

        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        // A nullable key column is accepted only if no row holds null in it; findFirstNull returns
        // -1 when there is none.
        if (table.isColumnNullable(columnInfo.typeColumnIndex) && table.findFirstNull(columnInfo.typeColumnIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'type'. Either maintain the same type for primary key field 'type', or remove the object with null value before migration.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("type"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'type' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("timestamp")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'timestamp' in existing Realm file.");
        }
        // timestamp must be nullable because the model exposes it as a Long that may be null.
        if (!table.isColumnNullable(columnInfo.timestampColumnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'timestamp' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'timestamp' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Returns a managed LocalTimeBean for object. With update set, it reuses and overwrites the
     * row whose type matches; otherwise, or when no row matches, it creates a new row through
     * copy.
     */
    public static LocalTimeBean copyOrUpdate(Realm realm, LocalTimeBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        boolean isProxy = object instanceof RealmObjectProxy;
        if (isProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object owned by a Realm on a different thread id is refused outright, before any
            // other check.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        if (isProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by a Realm at the same path is returned as it is, with no
            // copy made.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled earlier in the same operation gets that earlier result
        // back, so repeated references end up at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalTimeBean) cachedRealmObject;
        }
        LocalTimeBeanRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(LocalTimeBean.class);
            // The row is found by the type value; -1 means no row has that key yet, so the object
            // falls through to copy and gets a new row.
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), object.realmGet$type());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is set only for the constructor, which reads it in
                    // realm$injectObjectContext. It is cleared in finally so a failure cannot
                    // leave it set for the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(LocalTimeBean.class), false, Collections.<String>emptyList());
                    realmObject = new LocalTimeBeanRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        if (canUpdate) {
            update(realm, realmObject, object, cache);
            return realmObject;
        }
        // Reached when update is false or no row matched.
        return copy(realm, object, update, cache);
    }

    /**
     * Writes through native table calls without building a proxy and returns the row index.
     * Example: type 4 with no matching row creates a row keyed 4; a later call with type 4 finds
     * that row and overwrites its timestamp.
     */
    public static long insertOrUpdate(Realm realm, LocalTimeBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(LocalTimeBean.class);
        long tableNativePtr = table.getNativePtr();
        LocalTimeBeanColumnInfo columnInfo = (LocalTimeBeanColumnInfo) realm.schema.getColumnInfo(LocalTimeBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex;
        if (Integer.valueOf(object.realmGet$type()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$type());
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, Integer.valueOf(object.realmGet$type()));
        }
        // Records the row for this object so callers sharing the cache can map the object to its
        // row.
        cache.put(object, rowIndex);
        Long timestamp = object.realmGet$timestamp();
        // Unlike insert, a null timestamp is written explicitly, so updating an existing row
        // clears its old value.
        if (timestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampColumnIndex, rowIndex, timestamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timestampColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * With update true, an existing row whose key equals json's type is bound to a new proxy. In
     * every other case a new row is created with json's type as its key.
     */
    public static LocalTimeBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        LocalTimeBeanRealmProxy obj;
        if (update) {
            Table table = realm.getTable(LocalTimeBean.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            if (!json.isNull("type")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("type"));
            } else {
                rowIndex = -1L;
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(LocalTimeBean.class), false, Collections.<String>emptyList());
                    obj = new LocalTimeBeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        if (obj == null) {
            // Creating a row needs the key to be present in the JSON; an explicit null key is
            // passed to createObjectInternal as a null key rather than rejected here.
            if (!json.has("type")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'type'.");
            }
            if (json.isNull("type")) {
                obj = (LocalTimeBeanRealmProxy) realm.createObjectInternal(LocalTimeBean.class, null, true, excludeFields);
            } else {
                obj = (LocalTimeBeanRealmProxy) realm.createObjectInternal(LocalTimeBean.class, Integer.valueOf(json.getInt("type")), true, excludeFields);
            }
        }
        // timestamp is touched only when the key is present. A missing key leaves an updated row's
        // value as it was.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                obj.realmSet$timestamp(null);
            } else {
                obj.realmSet$timestamp(json.getLong("timestamp"));
            }
        }
        return obj;
    }

    /**
     * Same per-object steps as the single insertOrUpdate, but the table, column info and key index
     * are fetched once for the whole iterator. Objects already in the cache are skipped, so a
     * repeated element is written only the first time.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LocalTimeBean.class);
        long tableNativePtr = table.getNativePtr();
        LocalTimeBeanColumnInfo columnInfo = (LocalTimeBeanColumnInfo) realm.schema.getColumnInfo(LocalTimeBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            // Every element must be a LocalTimeBean, or the cast throws ClassCastException.
            LocalTimeBeanRealmProxyInterface object = (LocalTimeBean) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        ((Map) cache).put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex;
                if (Integer.valueOf(object.realmGet$type()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$type());
                } else {
                    rowIndex = -1L;
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, Integer.valueOf(object.realmGet$type()));
                }
                ((Map) cache).put(object, rowIndex);
                Long timestamp = object.realmGet$timestamp();
                if (timestamp != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.timestampColumnIndex, rowIndex, timestamp, false);
                    // continue skips the null write below, so each object gets either its value or
                    // a null, never both.
                    continue;
                }
                Table.nativeSetNull(tableNativePtr, columnInfo.timestampColumnIndex, rowIndex, false);
            }
        }
    }

    /**
     * Reads into an unmanaged object first and copies it into the Realm only after the whole JSON
     * object is read and the key is known to be present.
     */
    @TargetApi(11)
    public static LocalTimeBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        LocalTimeBean obj = new LocalTimeBean();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, leaving the reader positioned past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                }
                obj.realmSet$type(reader.nextInt());
                jsonHasPrimaryKey = true;
                continue;
            }
            if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$timestamp(null);
                    continue;
                }
                obj.realmSet$timestamp(reader.nextLong());
                continue;
            }
            // Names other than type and timestamp are skipped, so extra JSON keys are ignored.
            reader.skipValue();
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'type'.");
        }
        // The returned object is the managed copy from copyToRealm, not the unmanaged obj built
        // above.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a new row keyed by newObject's type and fills timestamp through the new proxy's
     * setter. It does not look for an existing row; copyOrUpdate decides that before calling here.
     */
    public static LocalTimeBean copy(Realm realm, LocalTimeBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalTimeBean) cachedRealmObject;
        }
        LocalTimeBean realmObject = realm.createObjectInternal(LocalTimeBean.class, Integer.valueOf(newObject.realmGet$type()), false,
                Collections.<String>emptyList());
        // Caching happens before timestamp is set, matching the lookup at the top so a later call
        // with the same newObject returns this copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$timestamp(newObject.realmGet$timestamp());
        return realmObject;
    }

    /**
     * Unlike insertOrUpdate, an existing row with the same type is an error, raised through
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, LocalTimeBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(LocalTimeBean.class);
        long tableNativePtr = table.getNativePtr();
        LocalTimeBeanColumnInfo columnInfo = (LocalTimeBeanColumnInfo) realm.schema.getColumnInfo(LocalTimeBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        Integer primaryKeyValue = object.realmGet$type();
        if ((primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$type()) : -1L) != -1L) {
            // a row with this primary key already exists
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }
        long rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, Integer.valueOf(object.realmGet$type()));
        cache.put(object, rowIndex);
        Long timestamp = object.realmGet$timestamp();
        // A null timestamp is not written, so the new row's column keeps the value it was created
        // with.
        if (timestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampColumnIndex, rowIndex, timestamp, false);
        }
        return rowIndex;
    }

    /**
     * Per-element version of insert with the table lookups done once. The first duplicate key
     * stops the loop by throwing, and rows already inserted for earlier elements are not removed
     * here.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LocalTimeBean.class);
        long tableNativePtr = table.getNativePtr();
        LocalTimeBeanColumnInfo columnInfo = (LocalTimeBeanColumnInfo) realm.schema.getColumnInfo(LocalTimeBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            LocalTimeBeanRealmProxyInterface object = (LocalTimeBean) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        ((Map) cache).put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                Integer primaryKeyValue = object.realmGet$type();
                if ((primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$type()) : -1L) != -1L) {
                    // a row with this primary key already exists
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    throw null;
                }
                long rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, Integer.valueOf(object.realmGet$type()));
                ((Map) cache).put(object, rowIndex);
                Long timestamp = object.realmGet$timestamp();
                if (timestamp != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.timestampColumnIndex, rowIndex, timestamp, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged LocalTimeBean holding the same values, or returns null when realmObject
     * is null or currentDepth exceeds maxDepth. Example: with maxDepth 1, currentDepth 2 yields
     * null.
     */
    public static LocalTimeBean createDetachedCopy(LocalTimeBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            LocalTimeBean unmanagedObject;
            if (cachedObject != null) {
                // the cached copy is only reused if it was made at the same or a lower depth
                if (currentDepth >= cachedObject.minDepth) {
                    return (LocalTimeBean) cachedObject.object;
                }
                // A copy first made at a greater depth is refilled and its minDepth lowered. For
                // example, a copy cached at depth 2 and reached again at depth 1 is rewritten and
                // recorded as depth 1.
                unmanagedObject = (LocalTimeBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            } else {
                unmanagedObject = new LocalTimeBean();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            }
            // Both fields are copied by value through the accessors, so later changes to the row
            // do not reach this copy.
            unmanagedObject.realmSet$type(realmObject.realmGet$type());
            unmanagedObject.realmSet$timestamp(realmObject.realmGet$timestamp());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Only timestamp is copied, because type is the key copyOrUpdate already matched and the proxy
     * refuses to change it. A null timestamp in newObject clears the stored value.
     */
    public static LocalTimeBean update(Realm realm, LocalTimeBean realmObject, LocalTimeBean newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$timestamp(newObject.realmGet$timestamp());
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints as a fixed marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalTimeBean = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        // A null timestamp is printed as the text null.
        stringBuilder.append(realmGet$timestamp() != null ? realmGet$timestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, table name and row index, never the field values. Example: row index
     * 4294967297 folds as (4294967297 ^ 1) cast to int, which is 0, so it hashes the same as row 0
     * in the same table.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (LocalTimeBeanRealmProxy.class != o.getClass()) return false;
        LocalTimeBeanRealmProxy aLocalTimeBean = (LocalTimeBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLocalTimeBean.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLocalTimeBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aLocalTimeBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
    /**
     * Returns the shared unmodifiable list rather than a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Matches the table name that validateTable checks for.
     */
    public static String getTableName() {
        return "class_LocalTimeBean";
    }
}
