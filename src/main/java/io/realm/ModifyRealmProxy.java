/*
 * Binds the Modify model to a Realm table named class_Modify, whose integer column type is the
 * primary key and whose integer column timestamp holds a long. Each proxy wraps one table row:
 * realm$injectObjectContext pulls the realm, row and column indexes from the thread-local object
 * context, and the realmGet/realmSet accessors read and write that row through proxyState and
 * columnInfo. Static helpers check an existing table against the expected schema, build the schema
 * and move data in. copyOrUpdate, copy and update work through proxy objects, the insert family
 * writes through native table pointers and returns row indexes, and two JSON readers fill a new or
 * matching row. Code that constructs a proxy must fill the thread-local context first and clear it
 * afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.alsanix.skymonkey.patient.bean.realm.Modify;

import app.realm.ModifyRealmProxyInterface;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;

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

public class ModifyRealmProxy extends Modify
        implements RealmObjectProxy, ModifyRealmProxyInterface {

    /**
     * Holds the column indexes of the two fields in the current table, so accessors can address
     * cells by number rather than by name; super(2) sizes the base for two columns.
     */
    static final class ModifyColumnInfo extends ColumnInfo {
        public long typeIndex;
        public long timestampIndex;

        /**
         * Looks up each field by name and expected type in the given table and keeps the index
         * returned; the realm argument is not read here.
         */
        public ModifyColumnInfo(SharedRealm realm, Table table) {
            super(2);

            this.typeIndex = addColumnDetails(table, "type", RealmFieldType.INTEGER);
            this.timestampIndex = addColumnDetails(table, "timestamp", RealmFieldType.INTEGER);

        }


        /**
         * Produces a new instance through the copy constructor, which carries the same index
         * values and hands the mutable flag to the base.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ModifyColumnInfo(this, mutable);
        }

        /**
         * Overwrites both indexes of dst with those of src; both arguments must be
         * ModifyColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ModifyColumnInfo src = (ModifyColumnInfo) rawSrc;
            final ModifyColumnInfo dst = (ModifyColumnInfo) rawDst;

            dst.typeIndex = src.typeIndex;
            dst.timestampIndex = src.timestampIndex;

        }

        /**
         * Lets the base copy its own state first, then fills this instance's two index fields from
         * src through copy(src, this).
         */
        public ModifyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

    }

    /**
     * Column indexes for the bound table; set together with proxyState in
     * realm$injectObjectContext and read by every accessor.
     */
    public ModifyColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this proxy; null until realm$injectObjectContext runs,
     * which is how that method tells that binding has already happened.
     */
    public ProxyState<Modify> proxyState;
    /**
     * Field names in column order, wrapped read-only so callers of getFieldNames cannot change
     * them.
     */
    public static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("type");
        fieldNames.add("timestamp");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState has to be non-null by this line, so the thread-local context must be filled
     * before construction; ending construction here switches the setters from default-value
     * handling to normal checked writes.
     */
    public ModifyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy once: a second call returns early because proxyState is already set. The
     * context values read here are the ones copyOrUpdate and createOrUpdateFromJson store just
     * before calling new ModifyRealmProxy().
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ModifyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Modify>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    /**
     * Checks that the realm is still usable, then reads the cell as a long and narrows it to int,
     * so a stored value outside int range would wrap.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    /**
     * Writes to the primary key are refused once the object exists; calls made during construction
     * are accepted but change nothing.
     */
    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // The validity check runs first, so a closed or invalid realm reports that error instead
        // of the primary-key one.
        proxyState.getRealm$realm().checkIfValid();
        // This is the primary key of the table and can't be changed after object was created.
        throw new io.realm.exceptions.RealmException("Primary key field 'type' cannot be changed after object was created.");
    }

    /**
     * Reads the timestamp cell of the bound row after the same validity check as the other getter.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timestampIndex);
    }

    /**
     * During construction the value is written only when the context accepts defaults, and it goes
     * through the table with a final true flag marking it as a default; after construction it is a
     * normal checked write on the row.
     */
    @Override
    public void realmSet$timestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            // Defaults are rejected, as in copy, which sets the real value right after creating
            // the row.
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
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they point to the same row: same realm file path, same table name
     * and same row index. Field values are not compared, and an object of any other class,
     * including an unmanaged Modify, never equals a proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ModifyRealmProxy.class != o.getClass()) return false;

        ModifyRealmProxy that = (ModifyRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = that.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths match, while a null against a non-null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = that.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != that.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Combines path, table name and row index in the same way equals compares them, so equal
     * proxies hash alike. The long index is folded into an int by XOR of its halves: index 5 gives
     * 5, while index 4294967297 gives (int)(4294967297 ^ 1) = 0.
     */
    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
        int result = 17;
        String realmName = proxyState.getRealm$realm().getPath();
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        String tableName = proxyState.getRow$realm().getTable().getName();
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        long rowIndex = proxyState.getRow$realm().getIndex();
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Table names carry the class_ prefix before the model name; validateTable uses the same
     * literal.
     */
    public static String getTableName() {
        return "class_Modify";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Compares the table on disk with this model and returns its column indexes only if they
     * match; a mismatch throws, mostly RealmMigrationNeededException, so the caller has to
     * migrate. allowExtraColumns lets a table with more than two columns pass with a warning:
     * three columns logs and continues, while one column always throws.
     */
    @SuppressWarnings("cast")
    public static ModifyColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_Modify")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Modify' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Modify");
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
        // Maps each column name to its type so the per-field checks below can look fields up by
        // name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the primary key check, because that check compares the key against the
        // index found for type.
        final ModifyColumnInfo columnInfo = new ModifyColumnInfo(sharedRealm, table);

        // The primary key must exist and be the type column; a key on another column is named in
        // the message.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'type' in existing Realm file. @PrimaryKey was added.");
        } else if (table.getPrimaryKey() != columnInfo.typeIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field type");
        }

        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        // A nullable key column passes only while it holds no null; a single null row throws
        // IllegalStateException instead of a migration exception.
        if (table.isColumnNullable(columnInfo.typeIndex) && table.findFirstNull(columnInfo.typeIndex) != io.realm.internal.Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'type'. Either maintain the same type for primary key field 'type', or remove the object with null value before migration.");
        }
        // The primary key column must also carry a search index.
        if (!table.hasSearchIndex(table.getColumnIndex("type"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'type' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("timestamp")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("timestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'timestamp' in existing Realm file.");
        }
        // timestamp maps to a primitive long, so a nullable column in the file counts as a schema
        // mismatch.
        if (table.isColumnNullable(columnInfo.timestampIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'timestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'timestamp' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Returns the existing Modify schema unchanged when present; otherwise it creates one where
     * type is added with all three flags true and timestamp with only the last flag true.
     */
    @SuppressWarnings("cast")
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("Modify")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("Modify");
            realmObjectSchema.add("type", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.add("timestamp", RealmFieldType.INTEGER, false, false, true);
            return realmObjectSchema;
        }
        return realmSchema.get("Modify");
    }

    /**
     * Returns a managed Modify for object in realm. Managed objects from another thread are
     * refused, objects already in a realm with the same path come back as they are, and objects
     * met earlier in this operation come from cache. With update true, a row whose type matches
     * gets a new proxy and is overwritten by update; otherwise copy creates a new row.
     */
    @SuppressWarnings("cast")
    public static Modify copyOrUpdate(Realm realm, Modify object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        // Path equality, not instance identity, decides that the object already lives in this
        // realm.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so an object reached twice in one
        // operation is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Modify) cachedRealmObject;
        }

        Modify realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Modify.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((ModifyRealmProxyInterface) object).realmGet$type());
            if (rowIndex == io.realm.internal.Table.NO_MATCH) {
                // No row carries this key, so the code falls back to copy, which creates one.
                canUpdate = false;
            } else {
                try {
                    // The thread-local context must be filled before the proxy is built, because
                    // realm$injectObjectContext reads it to bind the new proxy to this row.
                    objectContext.set(realm, table.getCheckedRow(rowIndex), realm.schema.getColumnInfo(Modify.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.ModifyRealmProxy();
                    // Cached before update runs, so later references to the same source resolve to
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps a failed construction from leaving row data in the
                    // thread-local context for the next proxy.
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's type and copies timestamp into it.
     * createObjectInternal gets false so defaults set during construction are skipped, and the
     * cache entry is added before fields are copied. This method itself does not look for an
     * existing row with the same type.
     */
    @SuppressWarnings("cast")
    public static Modify copy(Realm realm, Modify newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Modify) cachedRealmObject;
        }

        // rejecting default values.
        Modify realmObject = realm.createObjectInternal(Modify.class, ((ModifyRealmProxyInterface) newObject).realmGet$type(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ModifyRealmProxyInterface realmObjectSource = (ModifyRealmProxyInterface) newObject;
        ModifyRealmProxyInterface realmObjectCopy = (ModifyRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$timestamp(realmObjectSource.realmGet$timestamp());
        return realmObject;
    }

    /**
     * Writes object into the table through native calls and returns its row index without creating
     * a proxy. An object already managed by a realm with this path returns its own row index. A
     * type value already in the table ends in throwDuplicatePrimaryKeyException instead of an
     * overwrite.
     */
    public static long insert(Realm realm, Modify object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return objProxy.realmGet$proxyState().getRow$realm().getIndex();
                }
            }
        }
        Table table = realm.getTable(Modify.class);
        long tableNativePtr = table.getNativePtr();
        ModifyColumnInfo columnInfo = (ModifyColumnInfo) realm.schema.getColumnInfo(Modify.class);
        long pkColumnIndex = table.getPrimaryKey();
        // The int key is autoboxed here, so primaryKeyValue is never null and the lookup below
        // runs for every object.
        Object primaryKeyValue = ((ModifyRealmProxyInterface) object).realmGet$type();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ModifyRealmProxyInterface) object).realmGet$type());
        }
        if (rowIndex != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((ModifyRealmProxyInterface) object).realmGet$type());
        // Records the source-to-row mapping so callers can resolve the same object again without
        // inserting it twice.
        cache.put(object, rowIndex);
        // The final false writes timestamp as a normal value, not as a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((ModifyRealmProxyInterface)object).realmGet$timestamp(), false);
        return rowIndex;
    }

    /**
     * Runs the steps of insert for each object from the iterator, but fetches table, pointer,
     * column info and key column once for the whole batch. Objects already in cache are skipped,
     * so a repeated object is inserted once; a duplicate key still aborts at that object, after
     * earlier rows have been written.
     */
    @SuppressWarnings("cast")
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Modify.class);
        long tableNativePtr = table.getNativePtr();
        ModifyColumnInfo columnInfo = (ModifyColumnInfo) realm.schema.getColumnInfo(Modify.class);
        long pkColumnIndex = table.getPrimaryKey();
        Modify object = null;
        while (objects.hasNext()) {
            object = (Modify) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // A managed object of this realm is recorded with its own row index
                            // and nothing is written.
                            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
                            continue;
                        }
                    }
                }
                Object primaryKeyValue = ((ModifyRealmProxyInterface) object).realmGet$type();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ModifyRealmProxyInterface) object).realmGet$type());
                }
                if (rowIndex != Table.NO_MATCH) {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((ModifyRealmProxyInterface) object).realmGet$type());
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((ModifyRealmProxyInterface)object).realmGet$timestamp(), false);
            }
        }
    }

    /**
     * Works like insert, except that a matching type reuses that row instead of throwing. Example:
     * with a row at index 4 whose type is 7, an unmanaged object with type 7 returns 4 and writes
     * its timestamp into that row; with no match a new row is created.
     */
    public static long insertOrUpdate(Realm realm, Modify object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return objProxy.realmGet$proxyState().getRow$realm().getIndex();
                }
            }
        }
        Table table = realm.getTable(Modify.class);
        long tableNativePtr = table.getNativePtr();
        ModifyColumnInfo columnInfo = (ModifyColumnInfo) realm.schema.getColumnInfo(Modify.class);
        long pkColumnIndex = table.getPrimaryKey();
        Object primaryKeyValue = ((ModifyRealmProxyInterface) object).realmGet$type();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ModifyRealmProxyInterface) object).realmGet$type());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((ModifyRealmProxyInterface) object).realmGet$type());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((ModifyRealmProxyInterface)object).realmGet$timestamp(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: shared lookups are done once, cached objects are skipped, and
     * each other object is written to its matching or newly created row.
     */
    @SuppressWarnings("cast")
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Modify.class);
        long tableNativePtr = table.getNativePtr();
        ModifyColumnInfo columnInfo = (ModifyColumnInfo) realm.schema.getColumnInfo(Modify.class);
        long pkColumnIndex = table.getPrimaryKey();
        Modify object = null;
        while (objects.hasNext()) {
            object = (Modify) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
                            continue;
                        }
                    }
                }
                Object primaryKeyValue = ((ModifyRealmProxyInterface) object).realmGet$type();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ModifyRealmProxyInterface) object).realmGet$type());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((ModifyRealmProxyInterface) object).realmGet$type());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((ModifyRealmProxyInterface)object).realmGet$timestamp(), false);
            }
        }
    }

    /**
     * Builds an unmanaged Modify holding the field values of realmObject, returning null for null
     * input or once currentDepth exceeds maxDepth. The cache keeps one copy per source together
     * with the shallowest depth at which it was reached.
     */
    @SuppressWarnings("cast")
    public static Modify createDetachedCopy(Modify realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Modify unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Modify)cachedObject.object;
            } else {
                unmanagedObject = (Modify)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new Modify();
            // Cached before its fields are set, so a reference back to this source during copying
            // finds this copy.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ModifyRealmProxyInterface unmanagedCopy = (ModifyRealmProxyInterface) unmanagedObject;
        ModifyRealmProxyInterface realmSource = (ModifyRealmProxyInterface) realmObject;

        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$timestamp(realmSource.realmGet$timestamp());

        return unmanagedObject;
    }

    /**
     * Overwrites the managed row with the source's timestamp only; type is the key and already
     * matches the row that copyOrUpdate found.
     */
    public static Modify update(Realm realm, Modify realmObject, Modify newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ModifyRealmProxyInterface realmObjectTarget = (ModifyRealmProxyInterface) realmObject;
        ModifyRealmProxyInterface realmObjectSource = (ModifyRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$timestamp(realmObjectSource.realmGet$timestamp());
        return realmObject;
    }

    /**
     * Reads one JSON object from a streaming reader into an unmanaged Modify, then stores it with
     * copyToRealm. Unknown names are skipped, a null for either field throws after the null is
     * consumed, and an object without type throws once the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Modify createFromJson(Realm realm, JsonReader reader) throws IOException {
        Modify obj = new Modify();
        boolean hasType = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consuming the null first leaves the reader past that value when the
                    // exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                }
                ((ModifyRealmProxyInterface) obj).realmSet$type((int) reader.nextInt());
                hasType = true;
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                }
                ((ModifyRealmProxyInterface) obj).realmSet$timestamp((long) reader.nextLong());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so type may appear at any position in the object.
        if (!hasType) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'type'.");
        }
        // The object becomes managed only here; until now it is a plain Modify.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills a managed Modify from a JSONObject. With update true, a row whose type equals the JSON
     * value is bound through a new proxy; otherwise, or when nothing matches, a new row is created
     * with defaults accepted. A missing type key throws, and a missing timestamp leaves the row's
     * existing or default value.
     */
    public static Modify createOrUpdateFromJson(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        Modify obj = null;
        if (update) {
            Table table = realm.getTable(Modify.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null for type skips the lookup and leaves rowIndex at NO_MATCH, so a new row
            // is created below.
            if (!json.isNull("type")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("type"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getCheckedRow(rowIndex), realm.schema.getColumnInfo(Modify.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ModifyRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("type")) {
                if (json.isNull("type")) {
                    // A type key that is present but null passes a null key on to
                    // createObjectInternal.
                    obj = (io.realm.ModifyRealmProxy) realm.createObjectInternal(Modify.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ModifyRealmProxy) realm.createObjectInternal(Modify.class, json.getInt("type"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'type'.");
            }
        }
        final ModifyRealmProxyInterface objProxy = (ModifyRealmProxyInterface) obj;
        // Only keys present in the JSON are applied: an absent timestamp keeps what the row holds,
        // and an explicit null throws.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                objProxy.realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        return obj;
    }
}
