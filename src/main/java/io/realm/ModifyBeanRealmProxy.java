package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.alsanix.skymonkey.patient.bean.ModifyBean;

import app.realm.Q;
import app.realm.T;
import g.b.b.c_2;
import g.b.b.j_2;
import g.b.b.k_2;
import app.realm.q;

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
        implements j_2, q {

    /**
     * The list is unmodifiable, in declared field order: patientCode, then lastTimestamp.
     */
    public static final List<String> FIELDS;

    static {
        List<String> fieldList = new ArrayList<>();
        fieldList.add("patientCode");
        fieldList.add("lastTimestamp");
        FIELDS = Collections.unmodifiableList(fieldList);
    }

    public ModifyBeanColumnInfo columnInfo;
    public ProxyState<ModifyBean> proxyState;

    public ModifyBeanRealmProxy() {
        proxyState.ʿ();
    }

    @SuppressWarnings("cast")
    @Override
    public void u() {
        // State is set up at most once; later calls keep the existing proxyState.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.ʿ.get();
        columnInfo = (ModifyBeanColumnInfo) context.c();
        proxyState = new ProxyState<ModifyBean>(this);
        proxyState.f(context.ʻ());
        proxyState.u(context.ʼ());
        proxyState.f(context.u());
        proxyState.f(context.k());
    }

    @Override
    public ProxyState<?> f() {
        return proxyState;
    }

    public long realmGet$patientCode() {
        proxyState.c().ᵢ();
        return (long) proxyState.k().getLong(columnInfo.patientCodeIndex);
    }

    public void realmSet$patientCode(long value) {
        // Once proxyState.ʼ() is true the call is ignored; in any other state the key cannot be
        // changed.
        if (proxyState.ʼ()) {
            // Primary Key
            return;
        }
        proxyState.c().ᵢ();
        throw new RealmException("Primary key field 'patientCode' cannot be changed after object was created.");
    }

    public long realmGet$lastTimestamp() {
        proxyState.c().ᵢ();
        return (long) proxyState.k().getLong(columnInfo.lastTimestampIndex);
    }

    public void realmSet$lastTimestamp(long value) {
        // When proxyState.ʼ() is true and proxyState.f() is false, the value is silently dropped.
        if (proxyState.ʼ()) {
            if (!proxyState.f()) {
                return;
            }
            k_2 row = proxyState.k();
            row.getTable().u(columnInfo.lastTimestampIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().ᵢ();
            proxyState.k().setLong(columnInfo.lastTimestampIndex, value);
        }
    }

    // Creates the schema for ModifyBean unless it already exists.
    public static T createRealmObjectSchema(RealmSchema schema) {
        if (!schema.f("ModifyBean")) {
            T objectSchema = schema.u("ModifyBean");
            objectSchema.f("patientCode", RealmFieldType.INTEGER, true, true, true);
            objectSchema.f("lastTimestamp", RealmFieldType.INTEGER, false, false, true);
            return objectSchema;
        }
        return schema.c("ModifyBean");
    }

    @SuppressWarnings("cast")
    public static ModifyBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.c("class_ModifyBean")) {
            Table table = sharedRealm.u("class_ModifyBean");
            final long columnCount = table.ʻ();
            // Fewer than 2 columns always fails; more than 2 passes only when allowExtraColumns is
            // true, and is then just logged. For example, 3 columns with allowExtraColumns set
            // logs and continues.
            if (columnCount != 2) {
                if (columnCount < 2) {
                    throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field count is less than expected - expected 2 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.f("Field count is more than expected - expected 2 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field count is more than expected - expected 2 but was " + columnCount);
                }
            }
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            // The map covers every column, extras included, so the name and type checks below
            // ignore columns this class does not declare.
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.ʾ(i), table.ʿ(i));
            }

            final ModifyBeanColumnInfo columnInfo = new ModifyBeanColumnInfo(sharedRealm, table);

            if (!table.ˆ()) {
                throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Primary key not defined for field 'patientCode' in existing Realm file. @PrimaryKey was added.");
            }
            // The primary key must sit on the patientCode column itself; a key on any other column
            // fails here, naming the column that currently holds it.
            if (table.ʽ() != columnInfo.patientCodeIndex) {
                throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Primary Key annotation definition was changed, from field " + table.ʾ(table.ʽ()) + " to field patientCode");
            }
            if (!columnTypes.containsKey("patientCode")) {
                throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'patientCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("patientCode") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'long' for field 'patientCode' in existing Realm file.");
            }
            if (table.ˋ(columnInfo.patientCodeIndex) && table.ʼ(columnInfo.patientCodeIndex) != -1L) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'patientCode'. Either maintain the same type for primary key field 'patientCode', or remove the object with null value before migration.");
            }
            if (!table.ˊ(table.u("patientCode"))) {
                throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Index not defined for field 'patientCode' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("lastTimestamp")) {
                throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'lastTimestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lastTimestamp") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'long' for field 'lastTimestamp' in existing Realm file.");
            }
            // The field is a primitive long, so the stored column must not accept nulls.
            if (table.ˋ(columnInfo.lastTimestampIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'lastTimestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'lastTimestamp' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "The 'ModifyBean' class is missing from the schema for this Realm.");
        }
    }

    /**
     * This must match the name validateTable looks up, "class_" plus the class name.
     */
    public static String getTableName() {
        return "class_ModifyBean";
    }

    public static List<String> getFieldNames() {
        return FIELDS;
    }

    @SuppressWarnings("cast")
    public static ModifyBean copyOrUpdate(Realm realm, ModifyBean object, boolean update, Map<Q, j_2> cache) {
        if (object instanceof j_2) {
            j_2 realmObjectProxy = (j_2) object;
            if (realmObjectProxy.f().c() != null) {
                final BaseRealm otherRealm = realmObjectProxy.f().c();
                // Objects whose ˆ value differs from this realm's are rejected before any copy or
                // lookup happens.
                if (otherRealm.ˆ != realm.ˆ) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof j_2) {
            j_2 realmObjectProxy = (j_2) object;
            // An object already attached with a matching ᴵᴵ() value is returned as is, with
            // nothing copied.
            if (realmObjectProxy.f().c() != null && realmObjectProxy.f().c().ᴵᴵ().equals(realm.ᴵᴵ())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.ʿ.get();
        // The cache is checked first, so one source object handled twice in the same call yields
        // one result.
        j_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModifyBean) cachedRealmObject;
        }

        ModifyBean realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(ModifyBean.class);
            long pkColumnIndex = table.ʽ();
            long rowIndex = table.c(pkColumnIndex, ((q) object).realmGet$patientCode());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally block makes sure objectContext.f() runs even if creating the proxy
                // throws.
                try {
                    objectContext.f(realm, table.ˈ(rowIndex), realm.ˋ.f(ModifyBean.class), false, Collections.<String>emptyList());
                    realmObject = new io.realm.ModifyBeanRealmProxy();
                    cache.put(object, (j_2) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        // When no row holds this patientCode, an update request falls back to creating a new
        // object.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static ModifyBean copy(Realm realm, ModifyBean newObject, boolean update, Map<Q, j_2> cache) {
        j_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModifyBean) cachedRealmObject;
        }

        // The primary key is passed when the object is created because realmSet$patientCode throws
        // on an existing managed object unless proxyState.ʼ() is true.
        ModifyBean realmObject = realm.f(ModifyBean.class, ((q) newObject).realmGet$patientCode(), false, Collections.<String>emptyList());
        // The source goes into the cache before its fields are copied, so a later lookup of the
        // same source returns this object.
        cache.put(newObject, (j_2) realmObject);

        ((q) realmObject).realmSet$lastTimestamp(((q) newObject).realmGet$lastTimestamp());
        return realmObject;
    }

    public static long insert(Realm realm, ModifyBean object, Map<Q, Long> cache) {
        // An object that already belongs to this realm keeps its own row, and that row index is
        // returned.
        if (object instanceof j_2 && ((j_2) object).f().c() != null && ((j_2) object).f().c().ᴵᴵ().equals(realm.ᴵᴵ())) {
            return ((j_2) object).f().k().getIndex();
        }
        Table table = realm.c(ModifyBean.class);
        long tableNativePtr = table.getNativePtr();
        ModifyBeanColumnInfo columnInfo = (ModifyBeanColumnInfo) realm.ˋ.f(ModifyBean.class);
        long pkColumnIndex = table.ʽ();
        Object primaryKeyValue = ((q) object).realmGet$patientCode();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((q) object).realmGet$patientCode());
        }
        // An existing row with the same patientCode is reused, so its lastTimestamp gets
        // overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.f(realm.ˊ, table, ((q) object).realmGet$patientCode());
        }
        // The cache maps each source object to its row index.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastTimestampIndex, rowIndex, ((q) object).realmGet$lastTimestamp(), false);
        return rowIndex;
    }

    public static long insertOrThrow(Realm realm, ModifyBean object, Map<Q, Long> cache) {
        if (object instanceof j_2 && ((j_2) object).f().c() != null && ((j_2) object).f().c().ᴵᴵ().equals(realm.ᴵᴵ())) {
            return ((j_2) object).f().k().getIndex();
        }
        Table table = realm.c(ModifyBean.class);
        long tableNativePtr = table.getNativePtr();
        ModifyBeanColumnInfo columnInfo = (ModifyBeanColumnInfo) realm.ˋ.f(ModifyBean.class);
        long pkColumnIndex = table.ʽ();
        Object primaryKeyValue = ((q) object).realmGet$patientCode();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((q) object).realmGet$patientCode());
        }
        if (rowIndex != -1L) {
            // Reports the duplicate primary key.
            Table.f(primaryKeyValue);
        }
        rowIndex = OsObject.f(realm.ˊ, table, ((q) object).realmGet$patientCode());
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastTimestampIndex, rowIndex, ((q) object).realmGet$lastTimestamp(), false);
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends Q> objects, Map<Q, Long> cache) {
        Table table = realm.c(ModifyBean.class);
        long tableNativePtr = table.getNativePtr();
        ModifyBeanColumnInfo columnInfo = (ModifyBeanColumnInfo) realm.ˋ.f(ModifyBean.class);
        long pkColumnIndex = table.ʽ();
        ModifyBean object = null;
        while (objects.hasNext()) {
            // Every element must be a ModifyBean; any other type throws ClassCastException.
            object = (ModifyBean) objects.next();
            // Objects already in the cache are skipped, so a source repeated in the iterator is
            // written only once.
            if (!cache.containsKey(object)) {
                if (object instanceof j_2 && ((j_2) object).f().c() != null && ((j_2) object).f().c().ᴵᴵ().equals(realm.ᴵᴵ())) {
                    cache.put(object, ((j_2) object).f().k().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((q) object).realmGet$patientCode();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((q) object).realmGet$patientCode());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.f(realm.ˊ, table, ((q) object).realmGet$patientCode());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastTimestampIndex, rowIndex, ((q) object).realmGet$lastTimestamp(), false);
            }
        }
    }

    public static void insertListOrThrow(Realm realm, Iterator<? extends Q> objects, Map<Q, Long> cache) {
        Table table = realm.c(ModifyBean.class);
        long tableNativePtr = table.getNativePtr();
        ModifyBeanColumnInfo columnInfo = (ModifyBeanColumnInfo) realm.ˋ.f(ModifyBean.class);
        long pkColumnIndex = table.ʽ();
        ModifyBean object = null;
        while (objects.hasNext()) {
            object = (ModifyBean) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof j_2 && ((j_2) object).f().c() != null && ((j_2) object).f().c().ᴵᴵ().equals(realm.ᴵᴵ())) {
                    cache.put(object, ((j_2) object).f().k().getIndex());
                    continue;
                }
                
                Object primaryKeyValue = ((q) object).realmGet$patientCode();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((q) object).realmGet$patientCode());
                }
                if (rowIndex != -1L) {
                    // Reports the duplicate primary key.
                    Table.f(primaryKeyValue);
                }
                rowIndex = OsObject.f(realm.ˊ, table, ((q) object).realmGet$patientCode());
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastTimestampIndex, rowIndex, ((q) object).realmGet$lastTimestamp(), false);
            }
        }
    }

    public static ModifyBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        ModifyBean obj = null;
        if (update) {
            Table table = realm.c(ModifyBean.class);
            long pkColumnIndex = table.ʽ();
            long rowIndex = -1L;
            if (!json.isNull("patientCode")) {
                rowIndex = table.c(pkColumnIndex, json.getLong("patientCode"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.ʿ.get();
                try {
                    objectContext.f(realm, table.ˈ(rowIndex), realm.ˋ.f(ModifyBean.class), false, Collections.<String>emptyList());
                    obj = new io.realm.ModifyBeanRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        // A missing row, or update being false, means a new object is created, and that requires
        // the patientCode key.
        if (obj == null) {
            if (json.has("patientCode")) {
                if (json.isNull("patientCode")) {
                    obj = (io.realm.ModifyBeanRealmProxy) realm.f(ModifyBean.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ModifyBeanRealmProxy) realm.f(ModifyBean.class, json.getLong("patientCode"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'patientCode'.");
            }
        }
        // An absent lastTimestamp leaves the stored value untouched. An explicit null throws, but
        // only after the object above has been created or looked up.
        if (json.has("lastTimestamp")) {
            if (json.isNull("lastTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastTimestamp' to null.");
            } else {
                ((q) obj).realmSet$lastTimestamp((long) json.getLong("lastTimestamp"));
            }
        }
        return obj;
    }

    /**
     * android.util.JsonReader only exists from API level 11 (Honeycomb).
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static ModifyBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ModifyBean obj = new ModifyBean();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        // Fields may come in any order, and unknown names are skipped. If patientCode appears
        // twice, the last value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("patientCode")) {
                // skipValue consumes the null token before the throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'patientCode' to null.");
                } else {
                    ((q) obj).realmSet$patientCode((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("lastTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastTimestamp' to null.");
                } else {
                    ((q) obj).realmSet$lastTimestamp((long) reader.nextLong());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary key is required. The unmanaged object is handed to realm.u only after the
        // whole object has been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'patientCode'.");
        }
        return realm.u(obj);
    }

    public static ModifyBean createDetachedCopy(ModifyBean realmObject, int currentDepth, int maxDepth, Map<Q, j_2.a_2<Q>> cache) {
        // Past maxDepth, or for a null input, the result is null rather than a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        j_2.a_2<Q> cachedObject = cache.get(realmObject);
        ModifyBean unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.f) {
                @SuppressWarnings("unchecked")
                ModifyBean unmanagedCachedObject = (ModifyBean) cachedObject.u;
                return unmanagedCachedObject;
            }
            unmanagedObject = (ModifyBean) cachedObject.u;
            cachedObject.f = currentDepth;
        } else {
            unmanagedObject = new ModifyBean();
            cache.put(realmObject, new j_2.a_2<Q>(currentDepth, unmanagedObject));
        }
        ((q) unmanagedObject).realmSet$patientCode(((q) realmObject).realmGet$patientCode());
        ((q) unmanagedObject).realmSet$lastTimestamp(((q) realmObject).realmGet$lastTimestamp());
        return unmanagedObject;
    }

    public static ModifyBean update(Realm realm, ModifyBean realmObject, ModifyBean newObject, Map<Q, j_2> cache) {
        ((q) realmObject).realmSet$lastTimestamp(((q) newObject).realmGet$lastTimestamp());
        return realmObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class can match. A plain ModifyBean with the same values is never
        // equal.
        if (o == null || ModifyBeanRealmProxy.class != o.getClass()) return false;

        ModifyBeanRealmProxy aModifyBean = (ModifyBeanRealmProxy)o;

        // Equality compares ᴵᴵ(), table name and row index, never field values.
        String path = proxyState.c().ᴵᴵ();
        String otherPath = aModifyBean.proxyState.c().ᴵᴵ();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.k().getTable().ʼ();
        String otherTableName = aModifyBean.proxyState.k().getTable().ʼ();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.k().getIndex() != aModifyBean.proxyState.k().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // This is kept consistent with equals by hashing the same three values.
        String realmName = proxyState.c().ᴵᴵ();
        String tableName = proxyState.k().getTable().ʼ();
        long rowIndex = proxyState.k().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // This folds the long into an int. For example, row 5 gives 5, and row 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    static final class ModifyBeanColumnInfo extends c_2 {
        public long patientCodeIndex;
        public long lastTimestampIndex;

        public ModifyBeanColumnInfo(SharedRealm sharedRealm, Table table) {
            // 2 is the number of tracked columns, one for each field below.
            super(2);
            this.patientCodeIndex = f(table, "patientCode", RealmFieldType.INTEGER);
            this.lastTimestampIndex = f(table, "lastTimestamp", RealmFieldType.INTEGER);
        }

        public ModifyBeanColumnInfo(c_2 src, boolean mutable) {
            super(src, mutable);
            // Copies the column indices from src, the same work as the f(src, dst) override.
            f(src, this);
        }

        @Override
        public final c_2 f(boolean mutable) {
            return new ModifyBeanColumnInfo(this, mutable);
        }

        @Override
        public final void f(c_2 src, c_2 dst) {
            // Both arguments must be ModifyBeanColumnInfo instances, or the casts throw
            // ClassCastException.
            final ModifyBeanColumnInfo srcInfo = (ModifyBeanColumnInfo) src;
            final ModifyBeanColumnInfo dstInfo = (ModifyBeanColumnInfo) dst;
            dstInfo.patientCodeIndex = srcInfo.patientCodeIndex;
            dstInfo.lastTimestampIndex = srcInfo.lastTimestampIndex;
        }
    }

}
