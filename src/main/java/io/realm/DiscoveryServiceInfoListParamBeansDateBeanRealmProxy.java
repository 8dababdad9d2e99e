/*
 * Maps a DiscoveryServiceInfoListParamBeansDateBean onto a seven-column table keyed by createTime,
 * and the proxy reads and writes its row instead of the bean's fields. The column-info class finds
 * each field's column index in the table. validateTable checks an existing table against the
 * expected schema and returns that column info. realm$injectObjectContext gives a proxy its info
 * and row from a context that the caller must set just before `new` and clear afterwards. The
 * static helpers bring data in, keyed by createTime, from a JSONObject, from a JsonReader, by
 * copying or updating a bean, or by writing straight to the native table; createDetachedCopy
 * copies data out into a plain bean, and equals and hashCode identify a proxy by realm path, table
 * name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.alsanix.skymonkey.patient.bean.DiscoveryServiceInfoListParamBeansDateBean;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import app.realm.TypedMessageRealmInterface;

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

/**
 * Proxy that stands in for a DiscoveryServiceInfoListParamBeansDateBean and reads and writes a row
 * through proxyState instead of the bean's own fields. The static helpers cast both proxies and
 * plain beans to TypedMessageRealmInterface, so those casts only succeed if the plain bean is a TypedMessageRealmInterface as well.
 */
public class DiscoveryServiceInfoListParamBeansDateBeanRealmProxy extends DiscoveryServiceInfoListParamBeansDateBean
    implements RealmObjectProxy, TypedMessageRealmInterface {

    /**
     * Holds one column index per persisted field. Every getter and setter of the proxy reads its
     * column position from here rather than computing it, so these values must match the table the
     * row belongs to.
     */
    static final class DiscoveryServiceInfoListParamBeansDateBeanColumnInfo extends ColumnInfo {
        /**
         * Each index is whatever addColumnDetails returned for that field name in the constructor,
         * so the values follow the table's own columns and need not follow the order of
         * FIELD_NAMES.
         */
        public long titleIndex;
        public long contentIndex;
        public long codeIndex;
        public long typeIndex;
        public long extIndex;
        public long userIdIndex;
        public long createTimeIndex;

        /**
         * Resolves all seven fields against the given table, one addColumnDetails call per field,
         * and keeps each returned index in the matching field below.
         */
        public DiscoveryServiceInfoListParamBeansDateBeanColumnInfo(SharedRealm realm, Table table) {
            // The 7 passed to the base constructor equals the number of addColumnDetails calls
            // that follow; adding a persisted field means changing both.
            super(7);
            this.titleIndex = addColumnDetails(table, "title", RealmFieldType.STRING);
            this.contentIndex = addColumnDetails(table, "content", RealmFieldType.STRING);
            this.codeIndex = addColumnDetails(table, "code", RealmFieldType.STRING);
            // The Java int field type is kept in an INTEGER column, the same column type as the
            // long createTime; the getter narrows it back with an int cast.
            this.typeIndex = addColumnDetails(table, "type", RealmFieldType.INTEGER);
            this.extIndex = addColumnDetails(table, "ext", RealmFieldType.STRING);
            this.userIdIndex = addColumnDetails(table, "userId", RealmFieldType.STRING);
            this.createTimeIndex = addColumnDetails(table, "createTime", RealmFieldType.INTEGER);
        }

        /**
         * Builds a copy of src and copies every index across with copy(src, this).
         */
        public DiscoveryServiceInfoListParamBeansDateBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The per-field longs exist only in this subclass, so after the base part is built
            // from src they are filled in here through the same copy method that copy(ColumnInfo,
            // ColumnInfo) overrides.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new instance built with the copy constructor, so the result starts with
            // this object's seven indices and the requested mutability.
            return new DiscoveryServiceInfoListParamBeansDateBeanColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be this exact column-info type; passing any other ColumnInfo
            // subclass fails here with a ClassCastException before any index is copied.
            final DiscoveryServiceInfoListParamBeansDateBeanColumnInfo src = (DiscoveryServiceInfoListParamBeansDateBeanColumnInfo) rawSrc;
            final DiscoveryServiceInfoListParamBeansDateBeanColumnInfo dst = (DiscoveryServiceInfoListParamBeansDateBeanColumnInfo) rawDst;
            dst.titleIndex = src.titleIndex;
            dst.contentIndex = src.contentIndex;
            dst.codeIndex = src.codeIndex;
            dst.typeIndex = src.typeIndex;
            dst.extIndex = src.extIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.createTimeIndex = src.createTimeIndex;
        }
    }

    /**
     * Stays null until realm$injectObjectContext runs; the getters and setters dereference it
     * without a null check.
     */
    public DiscoveryServiceInfoListParamBeansDateBeanColumnInfo columnInfo;
    /**
     * Also null until realm$injectObjectContext runs. After that it holds the realm and row that
     * every accessor goes through, and it is what realmGet$proxyState returns to the static
     * helpers.
     */
    public ProxyState<DiscoveryServiceInfoListParamBeansDateBean> proxyState;
    /**
     * The field names in declaration order, the same seven names that the column-info constructor
     * and createRealmObjectSchema use.
     */
    public static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("title");
        fieldNames.add("content");
        fieldNames.add("code");
        fieldNames.add("type");
        fieldNames.add("ext");
        fieldNames.add("userId");
        fieldNames.add("createTime");
        // Wrapping the list makes FIELD_NAMES read-only, so callers of getFieldNames get an
        // UnsupportedOperationException if they try to add or remove a name.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public DiscoveryServiceInfoListParamBeansDateBeanRealmProxy() {
        // Ends the construction phase of proxyState, which decides which branch the setters take:
        // the isUnderConstruction branch before this call, the direct-write branch after it.
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if proxyState is already set, so repeat calls keep the first column info and
     * row. Otherwise it takes them from the context in BaseRealm.objectContext. For that reason,
     * createOrUpdateUsingJsonObject and copyOrUpdate call objectContext.set(...) with the row before
     * constructing a proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return makes the method idempotent, so a second call cannot replace the row of
        // a proxy that is already bound.
        if (proxyState != null) {
            return;
        }

        // Whatever the caller last put into this context is what the proxy binds to. That is why
        // copyOrUpdate and createOrUpdateUsingJsonObject call set(...) immediately before `new`
        // and clear() in a finally block.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context's column info to be of this class's column-info type; info
        // for another model class fails here with a ClassCastException.
        columnInfo = (DiscoveryServiceInfoListParamBeansDateBeanColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<DiscoveryServiceInfoListParamBeansDateBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag controls whether the setters write anything during construction: when it is
        // false, the isUnderConstruction branch of each setter returns without touching the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    /**
     * Calls checkIfValid on the realm before every read, so reading through a proxy whose realm is
     * no longer valid fails instead of returning a value. The cast on the result has no effect at
     * runtime.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Has two write paths. When proxyState.isUnderConstruction() is true, the value goes through the row's table
     * with a trailing true, and nothing is written while proxyState.getAcceptDefaultValue$realm() is false. Otherwise the
     * row is written directly. In both paths a null value becomes a null column rather than an
     * empty string. The other String setters follow the same pattern.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    /**
     * Reads the content column the same way realmGet$title reads title: a validity check on the
     * realm, then a read from the row at contentIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    /**
     * Writes content with the two-path logic described for realmSet$title; only the column index
     * differs.
     */
    @Override
    public void realmSet$content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.contentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
    }

    /**
     * Reads code from the row at codeIndex after the realm validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeIndex);
    }

    /**
     * Writes code with the same construction and direct-write branches as the title setter.
     */
    @Override
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.codeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codeIndex, value);
    }

    /**
     * The column holds a long and the int cast keeps only its low 32 bits. For example, a stored
     * 4294967297 would come back as 1; values written through realmSet$type always fit, because
     * they start as int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(int value) {
        // An int has no null case, so unlike the String setters each branch makes exactly one
        // write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Widening int to long cannot lose information, so realmGet$type gets back the exact value
        // written here.
        proxyState.getRow$realm().setLong(columnInfo.typeIndex, (long) value);
    }

    /**
     * Reads ext from the row at extIndex after the realm validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$ext() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.extIndex);
    }

    /**
     * Writes ext with the same construction and direct-write branches as the title setter.
     */
    @Override
    public void realmSet$ext(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.extIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.extIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.extIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.extIndex, value);
    }

    /**
     * Reads userId from the row at userIdIndex after the realm validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdIndex);
    }

    /**
     * Writes userId with the same construction and direct-write branches as the title setter.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userIdIndex, value);
    }

    /**
     * The getLong value is already a long, so the cast has no effect; createTime keeps its full
     * 64-bit range.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createTimeIndex);
    }

    /**
     * createTime is the primary key. Outside the isUnderConstruction() path, every write is rejected, even one that
     * repeats the current value. This is why copy and update never call this setter on a managed
     * object.
     */
    @Override
    public void realmSet$createTime(long value) {
        if (proxyState.isUnderConstruction()) {
            // The value is ignored here; the primary key is fixed when the object is created.
            return;
        }

        // checkIfValid runs first, so on an invalid realm any exception it throws reaches the
        // caller instead of the RealmException below.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'createTime' cannot be changed after object was created.");
    }

    /**
     * When the schema already contains the class, the existing entry is returned without comparing
     * its fields to the seven listed here. The flags on the add calls line up with validateTable:
     * only createTime sets the two flags that match the primary-key and search-index checks, and
     * the two integer fields set the last flag while the String fields, which validateTable
     * requires to be nullable, do not.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("DiscoveryServiceInfoListParamBeansDateBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("DiscoveryServiceInfoListParamBeansDateBean");
            realmObjectSchema.add("title", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("content", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("code", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("type", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("ext", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("userId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("createTime", RealmFieldType.INTEGER, true, true, true);
            return realmObjectSchema;
        }
        return realmSchema.get("DiscoveryServiceInfoListParamBeansDateBean");
    }

    /**
     * Runs a fixed sequence of checks and throws on the first failure: table present, column
     * count, primary key on createTime, then for each field its presence, its type and its
     * nullability, and finally a search index on createTime. Only when every check passes is the
     * column info returned for use by proxies.
     */
    public static DiscoveryServiceInfoListParamBeansDateBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_DiscoveryServiceInfoListParamBeansDateBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'DiscoveryServiceInfoListParamBeansDateBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_DiscoveryServiceInfoListParamBeansDateBean");
        final long columnCount = table.getColumnCount();
        // Column counts work like this: with 6 columns it always throws; with 8 it only logs a
        // warning when allowExtraColumns is true and otherwise throws; with exactly 7 it skips
        // this block.
        if (columnCount != 7) {
            if (columnCount < 7) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.warn("Field count is more than expected - expected 7 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 7 but was " + columnCount);
            }
        }
        // Maps each existing column name to its type, so the per-field checks below can ask
        // whether a name is present and what type it has without another table lookup.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        // Built before the primary-key checks because the comparison with the table's primary key
        // needs createTimeIndex. When a field is missing, the checks below throw before its index
        // is used.
        final DiscoveryServiceInfoListParamBeansDateBeanColumnInfo columnInfo = new DiscoveryServiceInfoListParamBeansDateBeanColumnInfo(sharedRealm, table);

        // A table without any primary key fails here, before the check that the key sits on the
        // createTime column.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'createTime' in existing Realm file. @PrimaryKey was added.");
        }
        // Compares column indices, not names; when they differ, the message names the column that
        // currently holds the key.
        if (table.getPrimaryKey() != columnInfo.createTimeIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field createTime");
        }
        // Each String field is checked in three steps: the column exists, it is STRING, and
        // table.isColumnNullable on it is true. The setters write setNull for a null value, so these columns must
        // accept that.
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("content")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'content' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("content") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'content' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.contentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'content' is required. Either set @Required to field 'content' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("code")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("code") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'code' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.codeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'code' is required. Either set @Required to field 'code' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        // Here the check is reversed: table.isColumnNullable must be false, because an int field has no way to
        // hold a missing value.
        if (table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ext")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ext' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ext") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ext' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.extIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ext' is required. Either set @Required to field 'ext' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userId' is required. Either set @Required to field 'userId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'createTime' in existing Realm file.");
        }
        // A createTime column for which table.isColumnNullable is true is accepted only while table.findFirstNull on it
        // returns -1. Otherwise this throws IllegalStateException instead of a migration
        // exception.
        if (table.isColumnNullable(columnInfo.createTimeIndex) && table.findFirstNull(columnInfo.createTimeIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'createTime'. Either maintain the same type for primary key field 'createTime', or remove the object with null value before migration.");
        }
         // Looks createTime up by name again through table.getColumnIndex rather than using
         // columnInfo, and requires that column to carry a search index.
         if (!table.hasSearchIndex(table.getColumnIndex("createTime"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'createTime' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // The returned info holds the indices resolved in the constructor above, and proxies and
        // the static helpers use it for their column access.
        return columnInfo;
    }

    /**
     * Returns the same table name that validateTable checks with hasTable and getTable.
     */
    public static String getTableName() {
        return "class_DiscoveryServiceInfoListParamBeansDateBean";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true and a createTime matching an existing row, the JSON is applied to that row;
     * in every other case a new object is created with the JSON key. Only keys present in the JSON
     * are written, so on the update path any field the JSON leaves out keeps its current value in
     * the row.
     */
    @SuppressWarnings("cast")
    public static DiscoveryServiceInfoListParamBeansDateBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        DiscoveryServiceInfoListParamBeansDateBean obj = null;
        if (update) {
            Table table = realm.getTable(DiscoveryServiceInfoListParamBeansDateBean.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // org.json's isNull is true both for a missing key and for a JSON null, so in either
            // case no lookup happens and rowIndex stays -1.
            if (!json.isNull("createTime")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("createTime"));
            }
            // For example, with update true and createTime 1000 already stored, the proxy binds to
            // that row; with 1001 not stored, obj stays null and the code below creates a new row.
            if (rowIndex != -1L) {
                // The proxy constructor takes its row from objectContext, so the context has to be
                // set before `new`. The finally block runs objectContext.clear() even if construction
                // throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(DiscoveryServiceInfoListParamBeansDateBean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.DiscoveryServiceInfoListParamBeansDateBeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A JSON object with no createTime key reaches this check whether update is true or
            // false, and fails before any row is created.
            if (!json.has("createTime")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'createTime'.");
            }
            if (json.isNull("createTime")) {
                // Reached when the key exists but holds JSON null; null is passed to
                // createObjectInternal as the primary key, and whether that is accepted is up to
                // createObjectInternal.
                obj = (DiscoveryServiceInfoListParamBeansDateBeanRealmProxy) realm.createObjectInternal(DiscoveryServiceInfoListParamBeansDateBean.class, null, true, excludeFields);
            } else {
                obj = (DiscoveryServiceInfoListParamBeansDateBeanRealmProxy) realm.createObjectInternal(DiscoveryServiceInfoListParamBeansDateBean.class, json.getLong("createTime"), true, excludeFields);
            }
        }

        // Each field is written only when its key is present. A present JSON null becomes a null
        // column, using the nullable String columns that validateTable requires.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((TypedMessageRealmInterface) obj).realmSet$title(null);
            } else {
                ((TypedMessageRealmInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                ((TypedMessageRealmInterface) obj).realmSet$content(null);
            } else {
                ((TypedMessageRealmInterface) obj).realmSet$content((String) json.getString("content"));
            }
        }
        if (json.has("code")) {
            if (json.isNull("code")) {
                ((TypedMessageRealmInterface) obj).realmSet$code(null);
            } else {
                ((TypedMessageRealmInterface) obj).realmSet$code((String) json.getString("code"));
            }
        }
        // title, content and code have already been written by the time this throws, so a null
        // type leaves those earlier writes in place on the row.
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                ((TypedMessageRealmInterface) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("ext")) {
            if (json.isNull("ext")) {
                ((TypedMessageRealmInterface) obj).realmSet$ext(null);
            } else {
                ((TypedMessageRealmInterface) obj).realmSet$ext((String) json.getString("ext"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                ((TypedMessageRealmInterface) obj).realmSet$userId(null);
            } else {
                ((TypedMessageRealmInterface) obj).realmSet$userId((String) json.getString("userId"));
            }
        }
        // createTime is never set through its setter here: a new row receives it from
        // createObjectInternal, and an updated row was found by that same value.
        return obj;
    }

    /**
     * Fills a plain, unmanaged bean while reading. Only after the whole object has been read is it
     * passed to realm.copyToRealm. Unknown keys are skipped with skipValue, so extra JSON fields are
     * tolerated.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static DiscoveryServiceInfoListParamBeansDateBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain bean, not a proxy, so every setter call below goes to the bean's own
        // implementation, including realmSet$createTime, which only the proxy version rejects.
        DiscoveryServiceInfoListParamBeansDateBean obj = new DiscoveryServiceInfoListParamBeansDateBean();
        // Becomes true only after a non-null createTime has been read, because the null branch
        // throws first.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the NULL token so the reader moves to the next name;
                    // without it the next nextName call would find a value token instead of a
                    // name.
                    reader.skipValue();
                    ((TypedMessageRealmInterface) obj).realmSet$title(null);
                } else {
                    ((TypedMessageRealmInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TypedMessageRealmInterface) obj).realmSet$content(null);
                } else {
                    ((TypedMessageRealmInterface) obj).realmSet$content((String) reader.nextString());
                }
            } else if (name.equals("code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TypedMessageRealmInterface) obj).realmSet$code(null);
                } else {
                    ((TypedMessageRealmInterface) obj).realmSet$code((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The exception leaves the reader inside the open object, and nothing has been
                    // written to the realm, since the bean is copied only at the end.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    ((TypedMessageRealmInterface) obj).realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("ext")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TypedMessageRealmInterface) obj).realmSet$ext(null);
                } else {
                    ((TypedMessageRealmInterface) obj).realmSet$ext((String) reader.nextString());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TypedMessageRealmInterface) obj).realmSet$userId(null);
                } else {
                    ((TypedMessageRealmInterface) obj).realmSet$userId((String) reader.nextString());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                } else {
                    ((TypedMessageRealmInterface) obj).realmSet$createTime((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else {
                // Skips the value of an unknown key, including nested objects or arrays, so the
                // loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing key is only noticed after endObject, so the whole object has been consumed
        // from the stream by the time this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'createTime'.");
        }
        // The realm is written only here, once the bean is complete; copyToRealm decides how the
        // createTime key is applied.
        return realm.copyToRealm(obj);
    }

    /**
     * Rejects an object whose realm differs in threadId from this one. An object whose realm has the same
     * getPath() is returned as it is. The cache ensures each source object is handled once per call. When
     * update is true and the key already has a row, the fields are copied onto that row; if no row
     * has the key, the object is created with copy instead.
     */
    public static DiscoveryServiceInfoListParamBeansDateBean copyOrUpdate(Realm realm, DiscoveryServiceInfoListParamBeansDateBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This check needs a managed proxy with a non-null realm. Plain beans and proxies without
        // a realm go on to the copy or update logic.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A managed object from the same realm path is returned as is, so no second row is created
        // for it.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them in this call; a hit returns
        // that proxy, so the same source object is never copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DiscoveryServiceInfoListParamBeansDateBean) cachedRealmObject;
        }

        DiscoveryServiceInfoListParamBeansDateBean realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DiscoveryServiceInfoListParamBeansDateBean.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The source object's createTime is the lookup key, so for a plain bean the value in
            // its field decides whether an existing row gets updated.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((TypedMessageRealmInterface) object).realmGet$createTime());
            if (rowIndex != -1L) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(DiscoveryServiceInfoListParamBeansDateBean.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.DiscoveryServiceInfoListParamBeansDateBeanRealmProxy();
                    // The proxy is put in the cache before update runs, so another reference to
                    // the same source object within this call gets this proxy back instead of a
                    // fresh lookup.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so control falls through to copy, which creates the row
                // with the key. The update flag still goes to copy unchanged.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // update writes every field except createTime onto the row that was found, with the
            // source object's values.
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row keyed by the source object's createTime, caches it and then copies
     * the other six fields. A cache hit returns the earlier copy without making a second row.
     */
    public static DiscoveryServiceInfoListParamBeansDateBean copy(Realm realm, DiscoveryServiceInfoListParamBeansDateBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DiscoveryServiceInfoListParamBeansDateBean) cachedRealmObject;
        }

        // The key is given when the row is created, which is the only point where createTime can
        // be set on a managed object.
        DiscoveryServiceInfoListParamBeansDateBean realmObject = realm.createObjectInternal(DiscoveryServiceInfoListParamBeansDateBean.class, ((TypedMessageRealmInterface) newObject).realmGet$createTime(), false, Collections.<String>emptyList());
        // The object is cached before its fields are copied, so a lookup of the same source object
        // during the copy finds this row rather than creating another one.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((TypedMessageRealmInterface) realmObject).realmSet$title(((TypedMessageRealmInterface) newObject).realmGet$title());
        ((TypedMessageRealmInterface) realmObject).realmSet$content(((TypedMessageRealmInterface) newObject).realmGet$content());
        ((TypedMessageRealmInterface) realmObject).realmSet$code(((TypedMessageRealmInterface) newObject).realmGet$code());
        ((TypedMessageRealmInterface) realmObject).realmSet$type(((TypedMessageRealmInterface) newObject).realmGet$type());
        ((TypedMessageRealmInterface) realmObject).realmSet$ext(((TypedMessageRealmInterface) newObject).realmGet$ext());
        ((TypedMessageRealmInterface) realmObject).realmSet$userId(((TypedMessageRealmInterface) newObject).realmGet$userId());
        // realmSet$createTime is not called on the new object: on a managed proxy outside
        // construction it always throws, and the key is already in place.
        return realmObject;
    }

    /**
     * Writes one object directly to the table. An object that already belongs to a realm with this
     * getPath() is not written; its row index is returned instead. A key with no row creates one through
     * OsObject.createRowWithPrimaryKey. A key that is already present goes to Table.throwDuplicatePrimaryKeyException(primaryKeyValue). Null Strings are
     * skipped rather than written, and createTime is not written because the row was created or
     * found with it.
     */
    public static long insert(Realm realm, DiscoveryServiceInfoListParamBeansDateBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DiscoveryServiceInfoListParamBeansDateBean.class);
        long tableNativePtr = table.getNativePtr();
        DiscoveryServiceInfoListParamBeansDateBeanColumnInfo columnInfo = (DiscoveryServiceInfoListParamBeansDateBeanColumnInfo) realm.schema.getColumnInfo(DiscoveryServiceInfoListParamBeansDateBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        // The key is autoboxed from a primitive long, so it is never null here and the lookup
        // below always runs.
        Long primaryKeyValue = ((TypedMessageRealmInterface) object).realmGet$createTime();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TypedMessageRealmInterface) object).realmGet$createTime());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TypedMessageRealmInterface) object).realmGet$createTime());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps each object to its row index, which lets insertList skip objects it has
        // already written.
        cache.put(object, rowIndex);
        String realmGet$title = ((TypedMessageRealmInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$content = ((TypedMessageRealmInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        }
        String realmGet$code = ((TypedMessageRealmInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        }
        // type is written unconditionally because an int column value cannot be null; an object
        // that never set type writes the bean's current int.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((TypedMessageRealmInterface) object).realmGet$type(), false);
        String realmGet$ext = ((TypedMessageRealmInterface) object).realmGet$ext();
        if (realmGet$ext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extIndex, rowIndex, realmGet$ext, false);
        }
        String realmGet$userId = ((TypedMessageRealmInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, its native pointer, the column info and the primary-key column once,
     * then handles each object the way insert does. Objects already in the cache, including
     * earlier objects from the same iterator, are skipped, so a repeated reference adds no second
     * row.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DiscoveryServiceInfoListParamBeansDateBean.class);
        long tableNativePtr = table.getNativePtr();
        DiscoveryServiceInfoListParamBeansDateBeanColumnInfo columnInfo = (DiscoveryServiceInfoListParamBeansDateBeanColumnInfo) realm.schema.getColumnInfo(DiscoveryServiceInfoListParamBeansDateBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        DiscoveryServiceInfoListParamBeansDateBean object = null;
        while (objects.hasNext()) {
            object = (DiscoveryServiceInfoListParamBeansDateBean) objects.next();
            // An object seen before in this call, or passed in through the cache, is skipped
            // entirely, so it cannot reach the duplicate-key path a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this realm path is only recorded with its existing row
                    // index, and none of its fields are written.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Long primaryKeyValue = ((TypedMessageRealmInterface) object).realmGet$createTime();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TypedMessageRealmInterface) object).realmGet$createTime());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TypedMessageRealmInterface) object).realmGet$createTime());
                } else {
                    // A key already in the table is handed to throwDuplicatePrimaryKeyException;
                    // unlike insertOrUpdateList, this method never overwrites an existing row.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$title = ((TypedMessageRealmInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$content = ((TypedMessageRealmInterface) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
                }
                String realmGet$code = ((TypedMessageRealmInterface) object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((TypedMessageRealmInterface) object).realmGet$type(), false);
                String realmGet$ext = ((TypedMessageRealmInterface) object).realmGet$ext();
                if (realmGet$ext != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.extIndex, rowIndex, realmGet$ext, false);
                }
                String realmGet$userId = ((TypedMessageRealmInterface) object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same createTime is reused, and a null
     * String is written as a null column instead of being skipped. After the call the row holds
     * exactly the object's values: a row whose title was "a" ends with a null title when the
     * object's title is null.
     */
    public static long insertOrUpdate(Realm realm, DiscoveryServiceInfoListParamBeansDateBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DiscoveryServiceInfoListParamBeansDateBean.class);
        long tableNativePtr = table.getNativePtr();
        DiscoveryServiceInfoListParamBeansDateBeanColumnInfo columnInfo = (DiscoveryServiceInfoListParamBeansDateBeanColumnInfo) realm.schema.getColumnInfo(DiscoveryServiceInfoListParamBeansDateBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        // Stored as Object, but it still comes from autoboxing a primitive long, so the null check
        // always passes.
        Object primaryKeyValue = ((TypedMessageRealmInterface) object).realmGet$createTime();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TypedMessageRealmInterface) object).realmGet$createTime());
        }
        if (rowIndex == -1L) {
            // Creates a row only when no existing row has the key; otherwise rowIndex keeps the
            // found row and the writes below overwrite it.
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TypedMessageRealmInterface) object).realmGet$createTime());
        }
        cache.put(object, rowIndex);
        String realmGet$title = ((TypedMessageRealmInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // Clearing the column here, where insert skips the value, is what makes an update
            // remove an old value that the object no longer has.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$content = ((TypedMessageRealmInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        String realmGet$code = ((TypedMessageRealmInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
        }
        // type needs no null branch, so every call overwrites it, whether the row is new or
        // reused.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((TypedMessageRealmInterface) object).realmGet$type(), false);
        String realmGet$ext = ((TypedMessageRealmInterface) object).realmGet$ext();
        if (realmGet$ext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extIndex, rowIndex, realmGet$ext, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extIndex, rowIndex, false);
        }
        String realmGet$userId = ((TypedMessageRealmInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The list form of insertOrUpdate: table data is resolved once, each object not yet in the
     * cache is created or overwritten by its createTime, and null Strings are written as nulls.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DiscoveryServiceInfoListParamBeansDateBean.class);
        long tableNativePtr = table.getNativePtr();
        DiscoveryServiceInfoListParamBeansDateBeanColumnInfo columnInfo = (DiscoveryServiceInfoListParamBeansDateBeanColumnInfo) realm.schema.getColumnInfo(DiscoveryServiceInfoListParamBeansDateBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        DiscoveryServiceInfoListParamBeansDateBean object = null;
        while (objects.hasNext()) {
            object = (DiscoveryServiceInfoListParamBeansDateBean) objects.next();
            // Checking the cache first means a repeated reference in the same iterator is written
            // once, and its first row index stays in the cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this realm path only has its existing row index
                    // cached; its row is left as it is.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((TypedMessageRealmInterface) object).realmGet$createTime();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TypedMessageRealmInterface) object).realmGet$createTime());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TypedMessageRealmInterface) object).realmGet$createTime());
                }
                cache.put(object, rowIndex);
                String realmGet$title = ((TypedMessageRealmInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$content = ((TypedMessageRealmInterface) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
                }
                String realmGet$code = ((TypedMessageRealmInterface) object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((TypedMessageRealmInterface) object).realmGet$type(), false);
                String realmGet$ext = ((TypedMessageRealmInterface) object).realmGet$ext();
                if (realmGet$ext != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.extIndex, rowIndex, realmGet$ext, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.extIndex, rowIndex, false);
                }
                String realmGet$userId = ((TypedMessageRealmInterface) object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new plain bean, using the cache so that each source object
     * gets one copy per call. With maxDepth 0 the call at currentDepth 0 copies the object, while
     * a call at currentDepth 1 returns null, as does a null realmObject.
     */
    public static DiscoveryServiceInfoListParamBeansDateBean createDetachedCopy(DiscoveryServiceInfoListParamBeansDateBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DiscoveryServiceInfoListParamBeansDateBean unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DiscoveryServiceInfoListParamBeansDateBean) cachedObject.object;
            } else {
                unmanagedObject = (DiscoveryServiceInfoListParamBeansDateBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new DiscoveryServiceInfoListParamBeansDateBean();
            // The new bean is cached before its fields are filled, with the current depth as its
            // minDepth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((TypedMessageRealmInterface) unmanagedObject).realmSet$title(((TypedMessageRealmInterface) realmObject).realmGet$title());
        ((TypedMessageRealmInterface) unmanagedObject).realmSet$content(((TypedMessageRealmInterface) realmObject).realmGet$content());
        ((TypedMessageRealmInterface) unmanagedObject).realmSet$code(((TypedMessageRealmInterface) realmObject).realmGet$code());
        ((TypedMessageRealmInterface) unmanagedObject).realmSet$type(((TypedMessageRealmInterface) realmObject).realmGet$type());
        ((TypedMessageRealmInterface) unmanagedObject).realmSet$ext(((TypedMessageRealmInterface) realmObject).realmGet$ext());
        ((TypedMessageRealmInterface) unmanagedObject).realmSet$userId(((TypedMessageRealmInterface) realmObject).realmGet$userId());
        ((TypedMessageRealmInterface) unmanagedObject).realmSet$createTime(((TypedMessageRealmInterface) realmObject).realmGet$createTime());
        // The returned bean holds copies of the seven values at the moment of the call; later
        // changes to the row do not reach it.
        return unmanagedObject;
    }

    /**
     * Overwrites the six non-key fields of realmObject with newObject's values, nulls included.
     * createTime is left out because the row was found by that same value and the proxy setter
     * would throw. The cache parameter is not read.
     */
    public static DiscoveryServiceInfoListParamBeansDateBean update(Realm realm, DiscoveryServiceInfoListParamBeansDateBean realmObject, DiscoveryServiceInfoListParamBeansDateBean newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((TypedMessageRealmInterface) realmObject).realmSet$title(((TypedMessageRealmInterface) newObject).realmGet$title());
        ((TypedMessageRealmInterface) realmObject).realmSet$content(((TypedMessageRealmInterface) newObject).realmGet$content());
        ((TypedMessageRealmInterface) realmObject).realmSet$code(((TypedMessageRealmInterface) newObject).realmGet$code());
        ((TypedMessageRealmInterface) realmObject).realmSet$type(((TypedMessageRealmInterface) newObject).realmGet$type());
        ((TypedMessageRealmInterface) realmObject).realmSet$ext(((TypedMessageRealmInterface) newObject).realmGet$ext());
        ((TypedMessageRealmInterface) realmObject).realmSet$userId(((TypedMessageRealmInterface) newObject).realmGet$userId());
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Returns early for an object that is not valid, so the getters below, which call
        // checkIfValid, are reached only for a valid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A valid object prints like "DiscoveryServiceInfoListParamBeansDateBean =
        // proxy[{title:a},{content:null},...,{createTime:1000}]", with the fields in FIELD_NAMES
        // order.
        StringBuilder stringBuilder = new StringBuilder("DiscoveryServiceInfoListParamBeansDateBean = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ext:");
        stringBuilder.append(realmGet$ext() != null ? realmGet$ext() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the realm's getPath(), the table name and the row index, not from field values, which
     * keeps it consistent with equals. The index is folded as high 32 bits XOR low 32 bits; for
     * example, 4294967297 becomes 4294967296, which casts to int 0.
     */
    @Override
    public int hashCode() {
        // Identity comes from where the row lives, so two proxies for the same row hash alike even
        // if they were created separately.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Row indices below 2^32 are unchanged by the fold; for example, row 5 gives 5 ^ 0, which
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Requires the exact proxy class, so a plain bean or a subclass is never equal to a proxy. Two
     * proxies are equal when their realm getPath(), table name and row index all match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() exactly means a plain bean with the same field values is never
        // equal to a proxy, and the check stays symmetric.
        if (o == null || DiscoveryServiceInfoListParamBeansDateBeanRealmProxy.class != o.getClass()) return false;

        io.realm.DiscoveryServiceInfoListParamBeansDateBeanRealmProxy aDiscoveryServiceInfoListParamBeansDateBean = (io.realm.DiscoveryServiceInfoListParamBeansDateBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDiscoveryServiceInfoListParamBeansDateBean.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal; a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDiscoveryServiceInfoListParamBeansDateBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once path and table name match, only the row index is compared; field values play no
        // part in equality.
        if (proxyState.getRow$realm().getIndex() != aDiscoveryServiceInfoListParamBeansDateBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
