/*
 * Maps NewMsgDataBean onto the Realm table "class_NewMsgDataBean", with six columns and imGroupId
 * as a string primary key. Instance methods read and write the row held in proxyState, addressing
 * cells by the column indexes in columnInfo; realm$injectObjectContext copies both from the
 * thread's BaseRealm.objectContext. Static methods create and validate the schema, build objects
 * from JSON, copy unmanaged beans into a Realm (copyOrUpdate chooses between update and copy),
 * bulk insert through native table calls, and make detached copies. Each path that writes looks
 * the row up by primary key first. The cache maps passed in keep one object from being handled
 * twice in a single pass.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.alsanix.skymonkey.patient.bean.NewMsgDataBean;

import app.realm.NewMsgDataBeanRealmProxyInterface;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;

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
 * Extends the bean so a managed object can be used wherever a NewMsgDataBean is expected. Its
 * realmGet$ and realmSet$ methods read and write the Realm row held by proxyState.
 */
public class NewMsgDataBeanRealmProxy extends NewMsgDataBean
    implements RealmObjectProxy, NewMsgDataBeanRealmProxyInterface {

    /**
     * Holds one column index per field for a single table. Accessors address cells by these
     * numbers, so no name lookup happens on each get or set. Instances are copied so one set of
     * indexes can be shared.
     */
    static final class NewMsgDataBeanColumnInfo extends ColumnInfo {
        public long imGroupIdIndex;
        public long titleIndex;
        public long lastMsgContentIndex;
        public long lastMsgTimestampIndex;
        public long statusIndex;
        public long newMsgCountIndex;

        /**
         * Looks up each field by name and expected type in the given table and keeps the index
         * returned for it. The order of the calls matches FIELD_NAMES.
         */
        public NewMsgDataBeanColumnInfo(SharedRealm realm, Table table) {
            // 6 matches the six addColumnDetails calls that follow, one for each field of the
            // bean.
            super(6);
            this.imGroupIdIndex = addColumnDetails(table, "imGroupId", RealmFieldType.STRING);
            this.titleIndex = addColumnDetails(table, "title", RealmFieldType.STRING);
            this.lastMsgContentIndex = addColumnDetails(table, "lastMsgContent", RealmFieldType.STRING);
            this.lastMsgTimestampIndex = addColumnDetails(table, "lastMsgTimestamp", RealmFieldType.INTEGER);
            this.statusIndex = addColumnDetails(table, "status", RealmFieldType.INTEGER);
            this.newMsgCountIndex = addColumnDetails(table, "newMsgCount", RealmFieldType.INTEGER);
        }

        /**
         * Used by copy(boolean). The base class receives src and the mutable flag, then copy(src,
         * this) moves the six indexes across.
         */
        public NewMsgDataBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new NewMsgDataBeanColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NewMsgDataBeanColumnInfo src = (NewMsgDataBeanColumnInfo) rawSrc;
            final NewMsgDataBeanColumnInfo dst = (NewMsgDataBeanColumnInfo) rawDst;
            dst.imGroupIdIndex = src.imGroupIdIndex;
            dst.titleIndex = src.titleIndex;
            dst.lastMsgContentIndex = src.lastMsgContentIndex;
            dst.lastMsgTimestampIndex = src.lastMsgTimestampIndex;
            dst.statusIndex = src.statusIndex;
            dst.newMsgCountIndex = src.newMsgCountIndex;
        }
    }

    /**
     * Assigned only in realm$injectObjectContext. It is null before then, and every accessor,
     * toString, hashCode and equals dereference it.
     */
    public ProxyState<NewMsgDataBean> proxyState;
    /**
     * Cast from the column info held in the context during injection. The getters and setters use
     * its indexes to reach cells in the row.
     */
    public NewMsgDataBeanColumnInfo columnInfo;
    /**
     * Field names in the same order as the column indexes. The list is wrapped as unmodifiable, so
     * getFieldNames can hand out this one shared list, and any add or remove on it throws
     * UnsupportedOperationException.
     */
    public static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("imGroupId");
        fieldNames.add("title");
        fieldNames.add("lastMsgContent");
        fieldNames.add("lastMsgTimestamp");
        fieldNames.add("status");
        fieldNames.add("newMsgCount");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public NewMsgDataBeanRealmProxy() {
        // proxyState must already be non-null here, or this line throws NullPointerException. The
        // field has no initializer, so a value injected earlier during construction is not
        // overwritten.
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if already injected, so repeated calls keep the first state. Otherwise
     * column info and state come from the thread's BaseRealm.objectContext context, so this only makes sense
     * while that context is filled. The static methods below fill it with objectContext.set(...)
     * before creating a proxy and call objectContext.clear() in a finally block.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast works only if the context holds this class's column info. The static methods
        // below fill it with realm.schema.getColumnInfo(NewMsgDataBean.class).
        this.columnInfo = (NewMsgDataBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NewMsgDataBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When the static methods below wrap an existing row, they fill this flag with false.
        // Setter calls made while isUnderConstruction() is true then return without changing that
        // row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets the static methods reach the realm and row of any RealmObjectProxy passed to them
        // without casting to this class.
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$imGroupId() {
        // checkIfValid runs before every read, so the getters throw when the Realm can no longer
        // be used instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imGroupIdIndex);
    }

    @Override
    public void realmSet$imGroupId(String value) {
        // On a managed object this always ends in a RealmException. Only when proxyState.isUnderConstruction() is
        // true does it return quietly and leave the key as it is. That is why copy and update
        // never pass imGroupId through this setter.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after object has been added to a Realm.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'imGroupId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * There are two paths. When proxyState.isUnderConstruction() is true, the value goes to the table through
     * the Table setter with the row index, and it is dropped without error if proxyState.getAcceptDefaultValue$realm() is false.
     * Otherwise it is written through the row. A null clears the column on both paths, which the
     * schema allows because title is not required.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$lastMsgContent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastMsgContentIndex);
    }

    @Override
    public void realmSet$lastMsgContent(String value) {
        // Follows the same two paths as realmSet$title. During construction the value goes through
        // the Table with the row index, and it is dropped when default values are not accepted.
        // After construction the Realm is checked and the Row is written. A null clears the
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastMsgContentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastMsgContentIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastMsgContentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastMsgContentIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$lastMsgTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, so no narrowing takes place. Compare this with the int getters
        // below.
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastMsgTimestampIndex);
    }

    @Override
    public void realmSet$lastMsgTimestamp(long value) {
        // There is no null branch because the parameter is a primitive. lastMsgTimestamp is a
        // required INTEGER column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastMsgTimestampIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastMsgTimestampIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, and the cast keeps only its low 32 bits. A stored 4294967298
        // would read back as 2. Any value written through realmSet$status starts as an int, so it
        // comes back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int widens to long with no change in value. For example, -1 is stored as -1L.
            row.getTable().setLong(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$newMsgCount() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed to int in the same way as status. Counts written through realmSet$newMsgCount
        // always round-trip.
        return (int) proxyState.getRow$realm().getLong(columnInfo.newMsgCountIndex);
    }

    @Override
    public void realmSet$newMsgCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.newMsgCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.newMsgCountIndex, value);
    }

    /**
     * Creates the NewMsgDataBean class in the schema the first time. If the class already exists,
     * the existing entry is returned as it is, and its fields are not checked against the list
     * below.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("NewMsgDataBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("NewMsgDataBean");
            // flags: primary key, indexed, required
            realmObjectSchema.add("imGroupId", RealmFieldType.STRING, true, true, false);
            // The string fields are added as not required, so title and lastMsgContent accept
            // null. This matches the nullable checks in validateTable.
            realmObjectSchema.add("title", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("lastMsgContent", RealmFieldType.STRING, false, false, false);
            // The three integer fields are required. This matches their primitive accessors, the
            // non-nullable checks in validateTable and the null rejections in both JSON readers.
            realmObjectSchema.add("lastMsgTimestamp", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("status", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("newMsgCount", RealmFieldType.INTEGER, false, false, true);
            return realmObjectSchema;
        }
        return realmSchema.get("NewMsgDataBean");
    }

    /**
     * With update true, an existing row with the matching key is wrapped in a proxy and changed in
     * place. Otherwise a new row is created from the key. A field missing from the JSON keeps its
     * current or default value, and only fields present are written.
     */
    public static NewMsgDataBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        NewMsgDataBean obj = null;
        if (update) {
            Table table = realm.getTable(NewMsgDataBean.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // JSONObject.isNull is also true when the key is missing. So with update true and no
            // imGroupId, this searches for a row whose key is null, and the missing-key exception
            // below fires only when no such row exists.
            if (json.isNull("imGroupId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("imGroupId"));
            }
            // -1 means no row has this key. obj then stays null, and the create path below runs.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled only for the constructor call. The finally block
                    // clears it even if construction throws, so a later proxy on this thread
                    // cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(NewMsgDataBean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.NewMsgDataBeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("imGroupId")) {
                if (json.isNull("imGroupId")) {
                    // A JSON null key creates a row whose primary key is null, which the nullable
                    // imGroupId column allows.
                    obj = (io.realm.NewMsgDataBeanRealmProxy) realm.createObjectInternal(NewMsgDataBean.class, null, true, excludeFields);
                } else {
                    // With update false no lookup is made, so this line is reached even when a row
                    // with this key already exists.
                    obj = (io.realm.NewMsgDataBeanRealmProxy) realm.createObjectInternal(NewMsgDataBean.class, json.getString("imGroupId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'imGroupId'.");
            }
        }
        // Each optional string is written only when its name is present. A JSON null clears the
        // column.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((NewMsgDataBeanRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((NewMsgDataBeanRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("lastMsgContent")) {
            if (json.isNull("lastMsgContent")) {
                ((NewMsgDataBeanRealmProxyInterface) obj).realmSet$lastMsgContent(null);
            } else {
                ((NewMsgDataBeanRealmProxyInterface) obj).realmSet$lastMsgContent((String) json.getString("lastMsgContent"));
            }
        }
        // A null for a required integer throws. By then the row has already been created or found
        // above, and any earlier fields have been written, so this method does not undo those
        // writes.
        if (json.has("lastMsgTimestamp")) {
            if (json.isNull("lastMsgTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastMsgTimestamp' to null.");
            } else {
                ((NewMsgDataBeanRealmProxyInterface) obj).realmSet$lastMsgTimestamp((long) json.getLong("lastMsgTimestamp"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                ((NewMsgDataBeanRealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("newMsgCount")) {
            if (json.isNull("newMsgCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'newMsgCount' to null.");
            } else {
                ((NewMsgDataBeanRealmProxyInterface) obj).realmSet$newMsgCount((int) json.getInt("newMsgCount"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged bean and calls realm.copyToRealm only after the whole object
     * has been read. Unknown names are skipped, and a repeated name overwrites the earlier value.
     */
    @TargetApi(11)
    public static NewMsgDataBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // An unmanaged bean collects the values, so nothing reaches the Realm if reading fails
        // part way through.
        NewMsgDataBean obj = new NewMsgDataBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("imGroupId")) {
                // peek comes first because nextString cannot read a NULL token. skipValue consumes
                // the null before the field is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewMsgDataBeanRealmProxyInterface) obj).realmSet$imGroupId(null);
                } else {
                    ((NewMsgDataBeanRealmProxyInterface) obj).realmSet$imGroupId((String) reader.nextString());
                }
                // This is set for a null key too. Only a missing name leads to the exception after
                // the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewMsgDataBeanRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((NewMsgDataBeanRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("lastMsgContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewMsgDataBeanRealmProxyInterface) obj).realmSet$lastMsgContent(null);
                } else {
                    ((NewMsgDataBeanRealmProxyInterface) obj).realmSet$lastMsgContent((String) reader.nextString());
                }
            } else if (name.equals("lastMsgTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before the throw. The reader stays inside the object,
                    // and the partly filled bean is discarded.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastMsgTimestamp' to null.");
                } else {
                    ((NewMsgDataBeanRealmProxyInterface) obj).realmSet$lastMsgTimestamp((long) reader.nextLong());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    ((NewMsgDataBeanRealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("newMsgCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'newMsgCount' to null.");
                } else {
                    ((NewMsgDataBeanRealmProxyInterface) obj).realmSet$newMsgCount((int) reader.nextInt());
                }
            } else {
                // The value of an unknown name is skipped whole, including nested objects or
                // arrays, so the next nextName call lands on a name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'imGroupId'.");
        }
        // Only now does the Realm see the object. The values read are copied in as a new object,
        // and there is no lookup by key as in createOrUpdateUsingJsonObject.
        return realm.copyToRealm(obj);
    }

    /**
     * Order matters. An object tied to a Realm on another thread is rejected first. One already
     * managed by a Realm with an equal getPath() value is returned as is. The cache lookup then keeps
     * an object met twice in one pass from being copied twice.
     */
    public static NewMsgDataBean copyOrUpdate(Realm realm, NewMsgDataBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An unmanaged NewMsgDataBean fails the instanceof test and so passes both of these checks
        // untouched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NewMsgDataBean) cachedRealmObject;
        } else {
            NewMsgDataBean realmObject = null;
            // canUpdate starts as the caller's flag and drops to false when no row has the key.
            // For example, with update true and key "g1" absent, rowIndex is -1, canUpdate becomes
            // false, and copy creates the row.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(NewMsgDataBean.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex;
                String value = ((NewMsgDataBeanRealmProxyInterface) object).realmGet$imGroupId();
                // A null key searches for the row whose key is null, in line with the nullable
                // primary key column.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(NewMsgDataBean.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.NewMsgDataBeanRealmProxy();
                        // The proxy is cached before update runs, so a second reference to the
                        // same object in this pass gets this same proxy back.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // update writes every field except the key, which already matches the row.
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Returns the cached proxy if newObject was already copied in this pass. Otherwise it creates
     * the row with newObject's key up front, because the key setter on a managed proxy throws. The
     * other five fields are then copied one by one through the managed setters.
     */
    public static NewMsgDataBean copy(Realm realm, NewMsgDataBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NewMsgDataBean) cachedRealmObject;
        } else {
            NewMsgDataBean realmObject = realm.createObjectInternal(NewMsgDataBean.class, ((NewMsgDataBeanRealmProxyInterface) newObject).realmGet$imGroupId(), false, Collections.<String>emptyList());
            // The cache entry is added before the fields are copied, so the mapping exists even if
            // a later setter throws.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((NewMsgDataBeanRealmProxyInterface) realmObject).realmSet$title(((NewMsgDataBeanRealmProxyInterface) newObject).realmGet$title());
            ((NewMsgDataBeanRealmProxyInterface) realmObject).realmSet$lastMsgContent(((NewMsgDataBeanRealmProxyInterface) newObject).realmGet$lastMsgContent());
            ((NewMsgDataBeanRealmProxyInterface) realmObject).realmSet$lastMsgTimestamp(((NewMsgDataBeanRealmProxyInterface) newObject).realmGet$lastMsgTimestamp());
            ((NewMsgDataBeanRealmProxyInterface) realmObject).realmSet$status(((NewMsgDataBeanRealmProxyInterface) newObject).realmGet$status());
            ((NewMsgDataBeanRealmProxyInterface) realmObject).realmSet$newMsgCount(((NewMsgDataBeanRealmProxyInterface) newObject).realmGet$newMsgCount());
            return realmObject;
        }
    }

    /**
     * Writes one object through native table calls without building a proxy and returns its row
     * index. An object already managed by a Realm with the same path is not rewritten; its current
     * row index is returned instead.
     */
    public static long insertOrUpdate(Realm realm, NewMsgDataBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(NewMsgDataBean.class);
        long tableNativePtr = table.getNativePtr();
        NewMsgDataBeanColumnInfo columnInfo = (NewMsgDataBeanColumnInfo) realm.schema.getColumnInfo(NewMsgDataBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((NewMsgDataBeanRealmProxyInterface) object).realmGet$imGroupId();
        long rowIndex;
        // An existing row with the key is reused, so repeated calls overwrite the row rather than
        // duplicate it. When no row exists, createRowWithPrimaryKey adds one with the key already
        // set.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
        }
        // Maps the object to its row. insertOrUpdateList uses containsKey on this same map to skip
        // objects it has already handled.
        cache.put(object, rowIndex);
        String realmGet$title = ((NewMsgDataBeanRealmProxyInterface)object).realmGet$title();
        // A null title is written explicitly because the row may already exist and hold an older
        // value. Skipping the write would leave that value in place.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$lastMsgContent = ((NewMsgDataBeanRealmProxyInterface)object).realmGet$lastMsgContent();
        if (realmGet$lastMsgContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMsgContentIndex, rowIndex, realmGet$lastMsgContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMsgContentIndex, rowIndex, false);
        }
        // The three integers are always written, since primitives cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastMsgTimestampIndex, rowIndex, ((NewMsgDataBeanRealmProxyInterface)object).realmGet$lastMsgTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((NewMsgDataBeanRealmProxyInterface)object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.newMsgCountIndex, rowIndex, ((NewMsgDataBeanRealmProxyInterface)object).realmGet$newMsgCount(), false);
        return rowIndex;
    }

    /**
     * The table, native pointer, column info and key column are looked up once and reused for
     * every object. The cache check skips objects already handled in this call or in an earlier
     * one that shared the map, so the same bean listed twice is written once.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(NewMsgDataBean.class);
        long tableNativePtr = table.getNativePtr();
        NewMsgDataBeanColumnInfo columnInfo = (NewMsgDataBeanColumnInfo) realm.schema.getColumnInfo(NewMsgDataBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        NewMsgDataBean object = null;
        while (objects.hasNext()) {
            object = (NewMsgDataBean) objects.next();
            if(!cache.containsKey(object)) {
                // An object already managed by this Realm is not written. Only its row index is
                // recorded, so later duplicates are skipped too.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((NewMsgDataBeanRealmProxyInterface) object).realmGet$imGroupId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$title = ((NewMsgDataBeanRealmProxyInterface)object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$lastMsgContent = ((NewMsgDataBeanRealmProxyInterface)object).realmGet$lastMsgContent();
                if (realmGet$lastMsgContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMsgContentIndex, rowIndex, realmGet$lastMsgContent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastMsgContentIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastMsgTimestampIndex, rowIndex, ((NewMsgDataBeanRealmProxyInterface)object).realmGet$lastMsgTimestamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((NewMsgDataBeanRealmProxyInterface)object).realmGet$status(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.newMsgCountIndex, rowIndex, ((NewMsgDataBeanRealmProxyInterface)object).realmGet$newMsgCount(), false);
            }
        }
    }

    /**
     * Same as insertOrUpdate, except that an existing row with the key goes to Table.throwDuplicatePrimaryKeyException and that
     * null strings are not written.
     */
    public static long insert(Realm realm, NewMsgDataBean object, Map<RealmModel,Long> cache) {
        // Same early return as insertOrUpdate: an object already managed in this Realm gets no
        // duplicate check and is returned by its row index.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(NewMsgDataBean.class);
        long tableNativePtr = table.getNativePtr();
        NewMsgDataBeanColumnInfo columnInfo = (NewMsgDataBeanColumnInfo) realm.schema.getColumnInfo(NewMsgDataBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((NewMsgDataBeanRealmProxyInterface) object).realmGet$imGroupId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
        } else {
            // an existing row with this primary key is rejected
            Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$title = ((NewMsgDataBeanRealmProxyInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } 
        String realmGet$lastMsgContent = ((NewMsgDataBeanRealmProxyInterface)object).realmGet$lastMsgContent();
        if (realmGet$lastMsgContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMsgContentIndex, rowIndex, realmGet$lastMsgContent, false);
        } 
        Table.nativeSetLong(tableNativePtr, columnInfo.lastMsgTimestampIndex, rowIndex, ((NewMsgDataBeanRealmProxyInterface)object).realmGet$lastMsgTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((NewMsgDataBeanRealmProxyInterface)object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.newMsgCountIndex, rowIndex, ((NewMsgDataBeanRealmProxyInterface)object).realmGet$newMsgCount(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert, with the shared lookups done once. An object whose key already has a
     * row goes to Table.throwDuplicatePrimaryKeyException, and objects before it in the iterator
     * have already been written.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(NewMsgDataBean.class);
        long tableNativePtr = table.getNativePtr();
        NewMsgDataBeanColumnInfo columnInfo = (NewMsgDataBeanColumnInfo) realm.schema.getColumnInfo(NewMsgDataBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        NewMsgDataBean object = null;
        while (objects.hasNext()) {
            object = (NewMsgDataBean) objects.next();
            // The cache is checked before the same-Realm test, so an object already in the cache
            // is skipped with no key lookup at all.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((NewMsgDataBeanRealmProxyInterface) object).realmGet$imGroupId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
                } else {
                    // an existing row with this primary key is rejected
                    Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$title = ((NewMsgDataBeanRealmProxyInterface)object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } 
                String realmGet$lastMsgContent = ((NewMsgDataBeanRealmProxyInterface)object).realmGet$lastMsgContent();
                if (realmGet$lastMsgContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMsgContentIndex, rowIndex, realmGet$lastMsgContent, false);
                } 
                Table.nativeSetLong(tableNativePtr, columnInfo.lastMsgTimestampIndex, rowIndex, ((NewMsgDataBeanRealmProxyInterface)object).realmGet$lastMsgTimestamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((NewMsgDataBeanRealmProxyInterface)object).realmGet$status(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.newMsgCountIndex, rowIndex, ((NewMsgDataBeanRealmProxyInterface)object).realmGet$newMsgCount(), false);
            }
        }
    }

    /**
     * Copies a managed object into a plain NewMsgDataBean whose fields no longer read from the
     * Realm. The cache and depth limit let callers that follow links share copies and stop at a
     * chosen depth.
     */
    public static NewMsgDataBean createDetachedCopy(NewMsgDataBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for null, nothing is copied. With maxDepth 0, a call at depth 0
        // copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NewMsgDataBean standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new NewMsgDataBean();
            // The entry records the depth at which the object was first met, so a later visit at a
            // shallower depth can be detected.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (NewMsgDataBean)cachedObject.object;
            }
            // Example: an object first met at depth 3 and later at depth 1 gives 1 < 3, so the
            // same standalone object is refilled and minDepth becomes 1. A later visit at depth 2
            // then returns it as is.
            standaloneObject = (NewMsgDataBean)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((NewMsgDataBeanRealmProxyInterface)standaloneObject).realmSet$imGroupId(((NewMsgDataBeanRealmProxyInterface)realmObject).realmGet$imGroupId());
        ((NewMsgDataBeanRealmProxyInterface)standaloneObject).realmSet$title(((NewMsgDataBeanRealmProxyInterface)realmObject).realmGet$title());
        ((NewMsgDataBeanRealmProxyInterface)standaloneObject).realmSet$lastMsgContent(((NewMsgDataBeanRealmProxyInterface)realmObject).realmGet$lastMsgContent());
        ((NewMsgDataBeanRealmProxyInterface)standaloneObject).realmSet$lastMsgTimestamp(((NewMsgDataBeanRealmProxyInterface)realmObject).realmGet$lastMsgTimestamp());
        ((NewMsgDataBeanRealmProxyInterface)standaloneObject).realmSet$status(((NewMsgDataBeanRealmProxyInterface)realmObject).realmGet$status());
        ((NewMsgDataBeanRealmProxyInterface)standaloneObject).realmSet$newMsgCount(((NewMsgDataBeanRealmProxyInterface)realmObject).realmGet$newMsgCount());
        // Returns a new or refilled plain bean. It is the same instance for every visit recorded
        // in this cache.
        return standaloneObject;
    }

    /**
     * Copies every field except imGroupId from newObject onto realmObject, which already carries
     * the matching key. The managed setters write each value straight to its row.
     */
    public static NewMsgDataBean update(Realm realm, NewMsgDataBean realmObject, NewMsgDataBean newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((NewMsgDataBeanRealmProxyInterface) realmObject).realmSet$title(((NewMsgDataBeanRealmProxyInterface) newObject).realmGet$title());
        ((NewMsgDataBeanRealmProxyInterface) realmObject).realmSet$lastMsgContent(((NewMsgDataBeanRealmProxyInterface) newObject).realmGet$lastMsgContent());
        ((NewMsgDataBeanRealmProxyInterface) realmObject).realmSet$lastMsgTimestamp(((NewMsgDataBeanRealmProxyInterface) newObject).realmGet$lastMsgTimestamp());
        ((NewMsgDataBeanRealmProxyInterface) realmObject).realmSet$status(((NewMsgDataBeanRealmProxyInterface) newObject).realmGet$status());
        ((NewMsgDataBeanRealmProxyInterface) realmObject).realmSet$newMsgCount(((NewMsgDataBeanRealmProxyInterface) newObject).realmGet$newMsgCount());
        // Returns the same managed object it was given, so copyOrUpdate can return it directly.
        return realmObject;
    }

    /**
     * Checks that the existing table matches this class and returns column indexes read from the
     * file. Any mismatch throws RealmMigrationNeededException with the Realm path, and checks stop
     * at the first failure.
     */
    public static NewMsgDataBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_NewMsgDataBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'NewMsgDataBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_NewMsgDataBean");
        final long columnCount = table.getColumnCount();
        // Fewer than 6 columns always fails. More than 6 only logs a warning when
        // allowExtraColumns is true. For example, 7 columns with true warns and continues, while 7
        // with false throws.
        if (columnCount != 6) {
            if (columnCount < 6) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 6 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.warn("Field count is more than expected - expected 6 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 6 but was " + columnCount);
            }
        }
        // Names map to types so each field check below is a single lookup. Extra columns are read
        // into the map but never checked.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the key check so the key column can be compared with imGroupIdIndex.
        final NewMsgDataBeanColumnInfo columnInfo = new NewMsgDataBeanColumnInfo(sharedRealm, table);

        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'imGroupId' in existing Realm file. @PrimaryKey was added.");
        } else {
            // The primary key must sit on the imGroupId column. A key on any other column is
            // reported by that column's name.
            if (table.getPrimaryKey() != columnInfo.imGroupIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field imGroupId");
            }
        }

        if (!columnTypes.containsKey("imGroupId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'imGroupId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imGroupId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'imGroupId' in existing Realm file.");
        }
        // The string columns must be nullable, matching the not-required flag in
        // createRealmObjectSchema. The integer checks below require the opposite.
        if (!table.isColumnNullable(columnInfo.imGroupIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'imGroupId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // imGroupId also needs a search index, because createRealmObjectSchema adds it with the
        // indexed flag set.
        if (!table.hasSearchIndex(table.getColumnIndex("imGroupId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'imGroupId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("lastMsgContent")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastMsgContent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastMsgContent") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastMsgContent' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lastMsgContentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastMsgContent' is required. Either set @Required to field 'lastMsgContent' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("lastMsgTimestamp")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastMsgTimestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastMsgTimestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'lastMsgTimestamp' in existing Realm file.");
        }
        // The integer columns must not be nullable, to match the primitive accessors and the
        // required flag used when the schema is created.
        if (table.isColumnNullable(columnInfo.lastMsgTimestampIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastMsgTimestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'lastMsgTimestamp' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'status' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'status' does support null values in the existing Realm file. Use corresponding boxed type for field 'status' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("newMsgCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'newMsgCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("newMsgCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'newMsgCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.newMsgCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'newMsgCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'newMsgCount' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all six fields pass their name, type and nullability checks.
        return columnInfo;
    }

    public static String getTableName() {
        // validateTable uses this same name. It is the class name with the class_ prefix.
        return "class_NewMsgDataBean";
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list, not a copy.
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // Checked first so the getters, each of which calls checkIfValid, never run on an invalid
        // object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NewMsgDataBean = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("imGroupId:");
        // A null string prints as the word null, for example {imGroupId:g1},{title:null}.
        stringBuilder.append(realmGet$imGroupId() != null ? realmGet$imGroupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastMsgContent:");
        stringBuilder.append(realmGet$lastMsgContent() != null ? realmGet$lastMsgContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastMsgTimestamp:");
        // The integers are appended as numbers, for example {status:0}.
        stringBuilder.append(realmGet$lastMsgTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("newMsgCount:");
        stringBuilder.append(realmGet$newMsgCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the Realm's getPath() value, the table name and the row index, the same values equals
     * compares, so field values do not affect it. With both names null and row 5, the result is 17
     * * 31 * 31 + 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high 32 bits of the row index are XORed into the low ones. Row 5 gives 5, and row
        // 4294967297 gives 1 XOR 4294967296 cast to int, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in Realms with equal
     * getPath(); field values are not compared. An unmanaged NewMsgDataBean is never equal to a proxy
     * because of the exact class check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means subclasses and plain beans are never equal to a proxy.
        if (o == null || NewMsgDataBeanRealmProxy.class != o.getClass()) return false;

        NewMsgDataBeanRealmProxy aNewMsgDataBean = (NewMsgDataBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aNewMsgDataBean.proxyState.getRealm$realm().getPath();
        // Null-safe: two null paths count as equal, but a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNewMsgDataBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last. With the same path and table, rows 3 and 4 are different
        // objects even when every field matches.
        if (proxyState.getRow$realm().getIndex() != aNewMsgDataBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
