/*
 * Maps the HospitalDetailReq model onto the Realm table "class_HospitalDetailReq", which has a
 * nullable string primary key hospitalCode and a list of links to SinceBean rows. validateTable
 * resolves each column index once into HospitalDetailReqColumnInfo, and each proxy instance reads
 * and writes its own row through proxyState and that column info. The static helpers move data
 * into the Realm (copyOrUpdate, copy and update for object graphs, insert and insertOrUpdate for
 * row-level writes, and two JSON readers) and out of it (createDetachedCopy). Each helper hands
 * SinceBean items to the matching SinceBeanRealmProxy method and passes along the same cache map,
 * so an item reached twice resolves to one row. A proxy over an existing row takes its state from
 * BaseRealm.objectContext, which callers set just before construction and clear in a finally
 * block.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.alsanix.skymonkey.patient.bean.reqbean.HospitalDetailReq;
import com.alsanix.skymonkey.patient.bean.reqbean.SinceBean;

import app.realm.HospitalDetailReqRealmProxyInterface;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.LinkView;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HospitalDetailReqRealmProxy extends HospitalDetailReq implements RealmObjectProxy, HospitalDetailReqRealmProxyInterface {

    /**
     * Holds the table column index of each model field; super(2) reserves room for the two fields
     * described here.
     */
    static final class HospitalDetailReqColumnInfo extends ColumnInfo {

        /**
         * Column index of the string primary key, looked up by name and type when the table is
         * validated.
         */
        public long hospitalCodeIndex;
        /**
         * Column index of the link-list column that points at SinceBean rows.
         */
        public long sinceIndex;

        /**
         * Resolves both indexes by column name and expected type in the given table, so the order
         * of the columns in the file does not matter.
         */
        public HospitalDetailReqColumnInfo(SharedRealm sharedRealm, Table table) {
            super(2);
            this.hospitalCodeIndex = addColumnDetails(table, "hospitalCode", RealmFieldType.STRING);
            this.sinceIndex = addColumnDetails(table, "since", RealmFieldType.LIST);
        }

        /**
         * The base constructor copies the base state and the mutable flag, and copy(src, this)
         * then takes over the two index fields.
         */
        public HospitalDetailReqColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new HospitalDetailReqColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HospitalDetailReqColumnInfo src = (HospitalDetailReqColumnInfo) rawSrc;
            final HospitalDetailReqColumnInfo dst = (HospitalDetailReqColumnInfo) rawDst;
            dst.hospitalCodeIndex = src.hospitalCodeIndex;
            dst.sinceIndex = src.sinceIndex;
        }
    }

    /**
     * Model field names in declaration order, wrapped so callers cannot change the list.
     */
    public static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("hospitalCode");
        fieldNames.add("since");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indexes shared by every proxy of this class in one Realm; set only by
     * realm$injectObjectContext.
     */
    public HospitalDetailReqColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row; it stays null until realm$injectObjectContext runs.
     */
    public ProxyState<HospitalDetailReq> proxyState;
    /**
     * Cached wrapper around the row's link list, built on the first call to realmGet$since and
     * returned again afterwards.
     */
    public RealmList<SinceBean> sinceList;

    /**
     * Needs proxyState to be set already, otherwise this line throws NullPointerException; marking
     * construction finished makes realmSet$hospitalCode throw from then on.
     */
    public HospitalDetailReqRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Filled by callers such as copyOrUpdate and createOrUpdateUsingJsonObject through
        // objectContext.set right before they construct a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HospitalDetailReqColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HospitalDetailReq>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$hospitalCode() {
        proxyState.getRealm$realm().checkIfValid();
        // The result can be null, because validateTable requires this column to be nullable.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hospitalCodeIndex);
    }

    public void realmSet$hospitalCode(String value) {
        // When proxyState.isUnderConstruction() is true this setter returns without changing anything; otherwise it
        // always throws, whatever the value.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // Primary key fields cannot be changed.
            throw new RealmException("Primary key field 'hospitalCode' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public RealmList<SinceBean> realmGet$since() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sinceList != null) {
            return sinceList;
        } else {
            // The LinkView is the row's stored list of links; the RealmList wrapper reads and
            // writes through it.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.sinceIndex);
            sinceList = new RealmList<SinceBean>(SinceBean.class, linkView, proxyState.getRealm$realm());
            return sinceList;
        }
    }

    public void realmSet$since(RealmList<SinceBean> value) {
        if (proxyState.isUnderConstruction()) {
            // Returns without writing when proxyState.getAcceptDefaultValue$realm() is false or "since" is in the excluded
            // field list.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("since")) {
                return;
            }
            // Unmanaged items are added to the Realm through realm.copyToRealm; null and managed items are
            // kept as they are. The caller's list is replaced by a new one and is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<SinceBean> original = value;
                value = new RealmList<SinceBean>();
                for (SinceBean item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Links are cleared before the new ones are added, so a set replaces the list rather than
        // appending to it; a null value leaves the list empty, not null.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.sinceIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Rejects unmanaged, deleted or otherwise invalid items; links already added earlier
            // in this loop stay, and the old links are already gone.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares Realm instances by reference, so an item from another instance of the same
            // file is rejected here as well.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the linked row's index is stored, so the link list holds row positions in the
            // SinceBean table.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Creates the schema only when it is missing and otherwise returns the existing entry, so
     * repeated calls are harmless.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("HospitalDetailReq")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("HospitalDetailReq");
            // The flags for hospitalCode match what validateTable checks later: primary key,
            // search index and nullable.
            realmObjectSchema.add("hospitalCode", RealmFieldType.STRING, true, true, false);
            // SinceBean's schema must exist before the link column is added, because
            // realmSchema.get("SinceBean") supplies the link target.
            if (!realmSchema.contains("SinceBean")) {
                io.realm.SinceBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add("since", RealmFieldType.LIST, realmSchema.get("SinceBean"));
            return realmObjectSchema;
        }
        return realmSchema.get("HospitalDetailReq");
    }

    /**
     * Checks the file's table against this model in a fixed order and throws
     * RealmMigrationNeededException at the first mismatch; on success it returns the resolved
     * column indexes.
     */
    public static HospitalDetailReqColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_HospitalDetailReq")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'HospitalDetailReq' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_HospitalDetailReq");
        final long columnCount = table.getColumnCount();
        // Example: a table with 1 column always throws; one with 3 columns only logs a warning
        // when allowExtraColumns is true and throws when it is false.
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
        // Covers every column, extra ones included, so the name lookups below see each column the
        // file really has.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the key checks, because the primary-key comparison needs hospitalCodeIndex.
        final HospitalDetailReqColumnInfo columnInfo = new HospitalDetailReqColumnInfo(sharedRealm, table);

        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'hospitalCode' in existing Realm file. @PrimaryKey was added.");
        }
        // The table's primary key must be the hospitalCode column itself, not just some other
        // column.
        if (table.getPrimaryKey() != columnInfo.hospitalCodeIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field hospitalCode");
        }
        if (!columnTypes.containsKey("hospitalCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hospitalCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hospitalCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'hospitalCode' in existing Realm file.");
        }
        // The key column must allow null, since the model's key is a String that can be null and
        // copyOrUpdate looks up null keys.
        if (!table.isColumnNullable(columnInfo.hospitalCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'hospitalCode' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // A search index on the key column is required.
        if (!table.hasSearchIndex(table.getColumnIndex("hospitalCode"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'hospitalCode' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("since")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'since'");
        }
        if (columnTypes.get("since") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'SinceBean' for field 'since'");
        }
        if (!sharedRealm.hasTable("class_SinceBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_SinceBean' for field 'since'");
        }
        Table sinceTable = sharedRealm.getTable("class_SinceBean");
        // The link column must point at a table with the same schema as class_SinceBean.
        if (!table.getLinkTarget(columnInfo.sinceIndex).hasSameSchema(sinceTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'since': '" + table.getLinkTarget(columnInfo.sinceIndex).getName() + "' expected - was '" + sinceTable.getName() + "'");
        }
        return columnInfo;
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static HospitalDetailReq copyOrUpdate(Realm realm, HospitalDetailReq object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Unmanaged objects pass, either because they are not proxies or because their proxy has
        // no Realm.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file path means the object is already stored here, so nothing is copied and its row
        // is left as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them, so an object reached twice
        // in one graph becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HospitalDetailReq) cachedRealmObject;
        }
        HospitalDetailReq realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(HospitalDetailReq.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((HospitalDetailReqRealmProxyInterface) object).realmGet$hospitalCode();
            long rowIndex;
            // A null key is searched with findFirstNull, because the key column is nullable.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // A result of -1 means no row has this key, so the method falls back to copy and
            // creates one.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Sets the context that realm$injectObjectContext reads, with no default
                    // values and no excluded fields; the finally block clears it even if
                    // construction fails, so a later construction on the same thread does not
                    // reuse it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(HospitalDetailReq.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.HospitalDetailReqRealmProxy();
                    // Caching before update runs lets a reference back to this object inside its
                    // own list resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row with the source's key, caches it, then appends each source SinceBean to
     * the new row's link list, taking it from the cache or copying it with the same update flag.
     */
    public static HospitalDetailReq copy(Realm realm, HospitalDetailReq newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HospitalDetailReq) cachedRealmObject;
        }
        HospitalDetailReq realmObject = realm.createObjectInternal(HospitalDetailReq.class, ((HospitalDetailReqRealmProxyInterface) newObject).realmGet$hospitalCode(), false, Collections.<String>emptyList());
        // Registered before the list is walked, so a cycle leading back to newObject reuses this
        // row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        RealmList<SinceBean> sinceList = ((HospitalDetailReqRealmProxyInterface) newObject).realmGet$since();
        if (sinceList != null) {
            // This list is the managed list of the new row, so each add writes a link straight
            // into the Realm.
            RealmList<SinceBean> sinceRealmList = ((HospitalDetailReqRealmProxyInterface) realmObject).realmGet$since();
            for (int i = 0; i < sinceList.size(); i++) {
                SinceBean sinceItem = sinceList.get(i);
                // Example: if the source list holds the same item twice and it is in the cache,
                // both positions link to the one cached row.
                SinceBean cachesince = (SinceBean) cache.get(sinceItem);
                if (cachesince != null) {
                    sinceRealmList.add(cachesince);
                } else {
                    sinceRealmList.add(io.realm.SinceBeanRealmProxy.copyOrUpdate(realm, sinceList.get(i), update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes the object as a new row and returns its row index; a key that already exists leads to
     * the duplicate-key exception instead of an update.
     */
    public static long insert(Realm realm, HospitalDetailReq object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm file is not written again; only its existing row
        // index is returned, and its list is not walked.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HospitalDetailReq.class);
        long tableNativePtr = table.getNativePtr();
        HospitalDetailReqColumnInfo columnInfo = (HospitalDetailReqColumnInfo) realm.schema.getColumnInfo(HospitalDetailReq.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((HospitalDetailReqRealmProxyInterface) object).realmGet$hospitalCode();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Any result other than -1 means a row with this key already exists, null keys included.
        if (rowIndex != -1L) {
            // duplicate primary key
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is created with its key set, and the object is mapped to its row index before
        // its list is walked.
        rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
        cache.put(object, rowIndex);

        RealmList<SinceBean> sinceList = ((HospitalDetailReqRealmProxyInterface) object).realmGet$since();
        if (sinceList != null) {
            // The row is new, so its link list starts empty and items are only appended.
            long sinceNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.sinceIndex, rowIndex);
            for (SinceBean sinceItem : sinceList) {
                // Cached items reuse their row index; others are inserted through
                // SinceBeanRealmProxy.insert, which gets the same cache.
                Long cachesince = cache.get(sinceItem);
                if (cachesince == null) {
                    cachesince = io.realm.SinceBeanRealmProxy.insert(realm, sinceItem, cache);
                }
                LinkView.nativeAdd(sinceNativeLinkViewPtr, cachesince);
            }
        }
        return rowIndex;
    }

    /**
     * Same per-object steps as the single insert, but the table, column info and key column are
     * looked up once for the whole iterator; each element must be a HospitalDetailReq or the cast
     * throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HospitalDetailReq.class);
        long tableNativePtr = table.getNativePtr();
        HospitalDetailReqColumnInfo columnInfo = (HospitalDetailReqColumnInfo) realm.schema.getColumnInfo(HospitalDetailReq.class);
        long pkColumnIndex = table.getPrimaryKey();
        HospitalDetailReq object = null;
        while (objects.hasNext()) {
            object = (HospitalDetailReq) objects.next();
            // Objects already in the cache, for example ones reached earlier through another
            // object's links, are skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this file is recorded with its existing row index and
                    // is not written.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((HospitalDetailReqRealmProxyInterface) object).realmGet$hospitalCode();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex != -1L) {
                    // duplicate primary key
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
                cache.put(object, rowIndex);
                RealmList<SinceBean> sinceList = ((HospitalDetailReqRealmProxyInterface) object).realmGet$since();
                if (sinceList != null) {
                    long sinceNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.sinceIndex, rowIndex);
                    for (SinceBean sinceItem : sinceList) {
                        Long cachesince = cache.get(sinceItem);
                        if (cachesince == null) {
                            cachesince = io.realm.SinceBeanRealmProxy.insert(realm, sinceItem, cache);
                        }
                        LinkView.nativeAdd(sinceNativeLinkViewPtr, cachesince);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused instead of raising an error;
     * the row's link list is then cleared and rebuilt from the object's list.
     */
    public static long insertOrUpdate(Realm realm, HospitalDetailReq object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HospitalDetailReq.class);
        long tableNativePtr = table.getNativePtr();
        HospitalDetailReqColumnInfo columnInfo = (HospitalDetailReqColumnInfo) realm.schema.getColumnInfo(HospitalDetailReq.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((HospitalDetailReqRealmProxyInterface) object).realmGet$hospitalCode();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row, so a later object with the same key overwrites the
        // earlier one's list.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        long sinceNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.sinceIndex, rowIndex);
        // Example: if the row links to [x, y] and the object's list is [z], the row ends up with
        // [z]; with a null list it ends up empty.
        LinkView.nativeClear(sinceNativeLinkViewPtr);
        RealmList<SinceBean> sinceList = ((HospitalDetailReqRealmProxyInterface) object).realmGet$since();
        if (sinceList != null) {
            for (SinceBean sinceItem : sinceList) {
                Long cachesince = cache.get(sinceItem);
                if (cachesince == null) {
                    // Items that are not cached go through SinceBeanRealmProxy.insertOrUpdate, so
                    // existing SinceBean rows are updated as well.
                    cachesince = io.realm.SinceBeanRealmProxy.insertOrUpdate(realm, sinceItem, cache);
                }
                LinkView.nativeAdd(sinceNativeLinkViewPtr, cachesince);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the table lookups done once; objects already in the cache
     * are skipped, and managed objects from this file are recorded by row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HospitalDetailReq.class);
        long tableNativePtr = table.getNativePtr();
        HospitalDetailReqColumnInfo columnInfo = (HospitalDetailReqColumnInfo) realm.schema.getColumnInfo(HospitalDetailReq.class);
        long pkColumnIndex = table.getPrimaryKey();
        HospitalDetailReq object = null;
        while (objects.hasNext()) {
            object = (HospitalDetailReq) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((HospitalDetailReqRealmProxyInterface) object).realmGet$hospitalCode();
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
                long sinceNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.sinceIndex, rowIndex);
                // Clears the reused row's old links so the stored list matches the object's list
                // exactly.
                LinkView.nativeClear(sinceNativeLinkViewPtr);
                RealmList<SinceBean> sinceList = ((HospitalDetailReqRealmProxyInterface) object).realmGet$since();
                if (sinceList != null) {
                    for (SinceBean sinceItem : sinceList) {
                        Long cachesince = cache.get(sinceItem);
                        if (cachesince == null) {
                            cachesince = io.realm.SinceBeanRealmProxy.insertOrUpdate(realm, sinceItem, cache);
                        }
                        LinkView.nativeAdd(sinceNativeLinkViewPtr, cachesince);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth; currentDepth counts from the
     * starting object, and the cache stores each copy with the smallest depth at which it was
     * filled.
     */
    public static HospitalDetailReq createDetachedCopy(HospitalDetailReq realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null input, the result is null; the caller stores that null in
        // place of the item.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HospitalDetailReq unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (HospitalDetailReq) cachedObject.object;
            } else {
                // The object was copied earlier at a deeper level, so fewer of its links were
                // followed; the same object is refilled from here and its minDepth lowered, which
                // keeps references to it shared.
                unmanagedObject = (HospitalDetailReq) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new HospitalDetailReq();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((HospitalDetailReqRealmProxyInterface) unmanagedObject).realmSet$hospitalCode(((HospitalDetailReqRealmProxyInterface) realmObject).realmGet$hospitalCode());
        // Example: with maxDepth 0 only hospitalCode is copied and since is set to null; with
        // maxDepth 1 since holds copies of each SinceBean made at depth 1.
        if (currentDepth == maxDepth) {
            ((HospitalDetailReqRealmProxyInterface) unmanagedObject).realmSet$since(null);
        } else {
            RealmList<SinceBean> managedsinceList = ((HospitalDetailReqRealmProxyInterface) realmObject).realmGet$since();
            // The new list is attached to the copy before it is filled, so items added in the loop
            // show up in the copy.
            RealmList<SinceBean> unmanagedsinceList = new RealmList<SinceBean>();
            ((HospitalDetailReqRealmProxyInterface) unmanagedObject).realmSet$since(unmanagedsinceList);
            int nextDepth = currentDepth + 1;
            int size = managedsinceList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper and shares the same cache, so a SinceBean
                // reached twice gives the same unmanaged object.
                SinceBean item = io.realm.SinceBeanRealmProxy.createDetachedCopy(managedsinceList.get(i), nextDepth, maxDepth, cache);
                unmanagedsinceList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Overwrites the managed row with newObject's data; only the list is written because the key
     * cannot change and is the only other field, and the list is cleared first so a null source
     * list leaves it empty.
     */
    public static HospitalDetailReq update(Realm realm, HospitalDetailReq realmObject, HospitalDetailReq newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmList<SinceBean> sinceList = ((HospitalDetailReqRealmProxyInterface) newObject).realmGet$since();
        RealmList<SinceBean> sinceRealmList = ((HospitalDetailReqRealmProxyInterface) realmObject).realmGet$since();
        sinceRealmList.clear();
        if (sinceList != null) {
            for (int i = 0; i < sinceList.size(); i++) {
                SinceBean sinceItem = sinceList.get(i);
                SinceBean cachesince = (SinceBean) cache.get(sinceItem);
                if (cachesince != null) {
                    sinceRealmList.add(cachesince);
                } else {
                    // Items are copied or updated with update set to true, so SinceBean rows that
                    // already exist are overwritten as well.
                    sinceRealmList.add(io.realm.SinceBeanRealmProxy.copyOrUpdate(realm, (SinceBean) sinceList.get(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long index = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves; example:
        // index 5 gives 5.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HospitalDetailReqRealmProxy aHospitalDetailReq = (HospitalDetailReqRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aHospitalDetailReq.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHospitalDetailReq.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aHospitalDetailReq.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * The "class_" prefix matches the table name that validateTable looks up.
     */
    public static String getTableName() {
        return "class_HospitalDetailReq";
    }

    /**
     * When update is true, it first looks for a row with the JSON key and builds a proxy over that
     * row; otherwise, or when no row is found, it creates one and throws if the JSON has no
     * hospitalCode key; since is then applied to the object either way.
     */
    public static HospitalDetailReq createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final java.util.List<String> excludeFields = new java.util.ArrayList<String>(1);
        HospitalDetailReq obj = null;
        if (update) {
            Table table = realm.getTable(HospitalDetailReq.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // org.json's isNull is also true when the key is absent, so on update a JSON object
            // without hospitalCode looks up the row with a null key and, if one exists, is used
            // without the key check below.
            if (json.isNull("hospitalCode")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("hospitalCode"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Same context pattern as copyOrUpdate: the proxy reads it while being built,
                    // and the finally block clears it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(HospitalDetailReq.class), false, Collections.<String> emptyList());
                    obj = new io.realm.HospitalDetailReqRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("since")) {
                // Listing since as excluded makes realmSet$since skip its default-value write
                // during construction, since the JSON sets that field below.
                excludeFields.add("since");
            }
            if (json.has("hospitalCode")) {
                if (json.isNull("hospitalCode")) {
                    // A JSON null key creates the row with a null primary key, which the nullable
                    // key column allows.
                    obj = (io.realm.HospitalDetailReqRealmProxy) realm.createObjectInternal(HospitalDetailReq.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.HospitalDetailReqRealmProxy) realm.createObjectInternal(HospitalDetailReq.class, json.getString("hospitalCode"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'hospitalCode'.");
            }
        }
        final HospitalDetailReqRealmProxyInterface objProxy = (HospitalDetailReqRealmProxyInterface) obj;
        // An absent since key leaves the list as it is, which matters on update; a JSON null
        // empties it, because realmSet$since(null) only clears the links.
        if (json.has("since")) {
            if (json.isNull("since")) {
                objProxy.realmSet$since(null);
            } else {
                // The existing links are cleared before the array is read, so the result holds
                // exactly the array's elements in order.
                objProxy.realmGet$since().clear();
                JSONArray array = json.getJSONArray("since");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated with the same update flag, then appended
                    // to the managed list.
                    SinceBean item = io.realm.SinceBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$since().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static HospitalDetailReq createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final HospitalDetailReq obj = new HospitalDetailReq();
        final HospitalDetailReqRealmProxyInterface objProxy = (HospitalDetailReqRealmProxyInterface) obj;
        boolean hasHospitalCode = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("hospitalCode")) {
                // A JSON null must be consumed with skipValue before the field is set to null, or
                // the reader stays on that token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$hospitalCode(null);
                } else {
                    objProxy.realmSet$hospitalCode((String) reader.nextString());
                }
                hasHospitalCode = true;
            } else if (name.equals("since")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$since(null);
                } else {
                    // The empty list is attached first, and each SinceBean read from the array is
                    // appended through the getter.
                    objProxy.realmSet$since(new RealmList<SinceBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SinceBean item = io.realm.SinceBeanRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$since().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object has been read, so hospitalCode may appear
        // anywhere in it.
        if (!hasHospitalCode) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'hospitalCode'.");
        }
        // Copies the unmanaged object, SinceBean items included, into the Realm and returns the
        // managed copy.
        return realm.copyToRealm(obj);
    }

}
