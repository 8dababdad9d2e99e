/*
 * Maps DataBean's ten fields (six strings, two ints and two booleans) onto the Realm table
 * "class_DataBean". realm$injectObjectContext binds a proxy to a realm, a row and a ColumnInfo.
 * After that, each realmGet$/realmSet$ accessor reads or writes one column of that row, using the
 * index ColumnInfo holds. The static methods work on the realm side: createSchema and
 * validateTable define or check the table, and copy, copyOrUpdate and the insert methods add rows
 * from DataBean objects. createDetachedCopy reads a row back into a plain DataBean, and the two
 * JSON methods parse input into a managed object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.alsanix.skymonkey.patient.bean.realm.DataBean;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.realm.UserRealmInterface;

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
 * As a subclass of DataBean that also implements RealmObjectProxy, a managed object can be handed
 * out wherever a DataBean is expected, while its accessors go to the row instead of the inherited
 * fields. The two public instance fields are the proxy's only per-instance state, and
 * realm$injectObjectContext is the only place in this class that assigns them.
 */
public class DataBeanRealmProxy extends DataBean implements RealmObjectProxy, UserRealmInterface {

    /**
     * Holds the field names in the same order that createSchema adds them and ColumnInfo resolves
     * them. getFieldNames hands out this exact list, and unmodifiableList makes any add or remove
     * on it throw UnsupportedOperationException.
     */
    public static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mobile");
        fieldNames.add("servicePhone");
        fieldNames.add("name");
        fieldNames.add("realnameType");
        fieldNames.add("realnameStatus");
        fieldNames.add("image");
        fieldNames.add("nickName");
        fieldNames.add("location");
        fieldNames.add("isSetPayPassword");
        fieldNames.add("isSetLoginPassword");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Holds the column indexes for this proxy's table. Every accessor dereferences it (after
     * proxyState), so it must be set before any getter or setter runs.
     */
    public DataBeanRealmProxy.ColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flag, the default-value flag and the excluded
     * fields for this object. A non-null value also tells realm$injectObjectContext that the
     * context has already been injected.
     */
    public ProxyState<DataBean> proxyState;

    /**
     * The body calls setConstructionFinished on proxyState, so proxyState must already be non-null
     * when it runs. Because the field has no initializer, Java does not reset a value that was
     * assigned before this body starts. From this call on, the setters take their normal managed
     * branch instead of the under-construction one.
     */
    public DataBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies what BaseRealm.objectContext.get() holds into this object. The early return makes a
     * second call a no-op, so a proxy keeps the realm and row it was first bound to even if the
     * context has changed since.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects column info built for DataBean; any other ColumnInfo subclass in the
        // context throws ClassCastException here.
        this.columnInfo = (DataBeanRealmProxy.ColumnInfo) context.getColumnInfo();
        // All four values come from the same context read. The realm and the row decide which file
        // and which record every accessor touches. The default-value flag decides whether the
        // under-construction branch of each setter writes its value or drops it.
        this.proxyState = new ProxyState<DataBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mobile() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobileIndex);
    }

    /**
     * In the managed branch, checkIfValid runs first. A null value goes to setNull and returns
     * early, and any other value goes to setString. Both calls act on this proxy's own row rather
     * than on its table.
     */
    @Override
    public void realmSet$mobile(String value) {
        // When proxyState.isUnderConstruction() is true, the write goes through the row's table instead of the row,
        // and it is dropped without error while proxyState.getAcceptDefaultValue$realm() is false. Every setter below
        // repeats this two-branch shape.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null and non-null values use different Table setters (setNull, setString). The null one takes no
            // value argument.
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mobileIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mobileIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.mobileIndex, (String) value);
        }
    }

    /**
     * Performs the same read as realmGet$mobile, but the column comes from servicePhoneIndex in
     * columnInfo, not from the position of "servicePhone" in FIELD_NAMES.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$servicePhone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.servicePhoneIndex);
    }

    /**
     * Takes the same two branches as realmSet$mobile. On either branch a null argument becomes a
     * null cell through setNull, unless the under-construction branch drops the write first.
     */
    @Override
    public void realmSet$servicePhone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.servicePhoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.servicePhoneIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.servicePhoneIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.servicePhoneIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.nameIndex, (String) value);
        }
    }

    /**
     * The row stores a 64-bit long and the int cast keeps only its low 32 bits, so a stored
     * 4294967297 (2^32 + 1) reads back as 1. Values written through realmSet$realnameType are ints
     * widened to long, so they round-trip unchanged.
     */
    @Override
    public int realmGet$realnameType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.realnameTypeIndex);
    }

    /**
     * There is no null branch: an int parameter cannot be null, which matches the non-nullable
     * INTEGER column that validateTable requires for realnameType.
     */
    @Override
    public void realmSet$realnameType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Integer fields go through Table.setLong, not the setString/setNull used for strings and
            // booleans.
            row.getTable().setLong(columnInfo.realnameTypeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.realnameTypeIndex, (long) value);
        }
    }

    /**
     * Applies the same narrowing as realmGet$realnameType: only the low 32 bits of the stored long
     * survive the cast to int.
     */
    @Override
    public int realmGet$realnameStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.realnameStatusIndex);
    }

    @Override
    public void realmSet$realnameStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.realnameStatusIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.realnameStatusIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageIndex);
    }

    @Override
    public void realmSet$image(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imageIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.imageIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.imageIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$nickName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nickNameIndex);
    }

    @Override
    public void realmSet$nickName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nickNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nickNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nickNameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.nickNameIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationIndex);
    }

    @Override
    public void realmSet$location(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.locationIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.locationIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.locationIndex, (String) value);
        }
    }

    /**
     * Reads with getBoolean from a column that validateTable requires to be non-nullable, so a
     * null cell never has to be mapped to the primitive result.
     */
    @Override
    public boolean realmGet$isSetPayPassword() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSetPayPasswordIndex);
    }

    /**
     * Both branches use setBoolean, with no null check, because the parameter is a primitive
     * boolean.
     */
    @Override
    public void realmSet$isSetPayPassword(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSetPayPasswordIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isSetPayPasswordIndex, (boolean) value);
        }
    }

    @Override
    public boolean realmGet$isSetLoginPassword() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSetLoginPasswordIndex);
    }

    @Override
    public void realmSet$isSetLoginPassword(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSetLoginPasswordIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isSetLoginPasswordIndex, (boolean) value);
        }
    }

    /**
     * Only the first call adds fields. When "DataBean" already exists, its entry is returned
     * untouched, so a second call neither duplicates nor changes fields. The last boolean argument
     * is true exactly for the two INTEGER and two BOOLEAN fields and false for the six STRING
     * fields. This mirrors validateTable, which requires the string columns to be nullable and the
     * others not. The schema name carries no "class_" prefix, unlike the table name.
     */
    public static RealmObjectSchema createSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("DataBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("DataBean");
            realmObjectSchema.add("mobile", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("servicePhone", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("realnameType", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("realnameStatus", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("image", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("nickName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("location", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("isSetPayPassword", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("isSetLoginPassword", RealmFieldType.BOOLEAN, false, false, true);
            return realmObjectSchema;
        }
        // The returned existing entry is not compared with the ten fields listed above.
        return realmSchema.get("DataBean");
    }

    /**
     * Picks one of four outcomes, in order. It throws for an object bound to a realm on another
     * thread, or returns the object itself when it is already managed by a realm with the same
     * path. Otherwise it returns an earlier copy found in cache, or creates a new row through
     * copy. A plain unmanaged DataBean is not a RealmObjectProxy, so it skips both checks and goes
     * straight to the cache lookup.
     */
    public static DataBean copyOrUpdate(Realm realm, DataBean unmanagedObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose realm's threadId differs from this realm's threadId is rejected with the cross-thread
        // message before any cache lookup.
        if ((unmanagedObject instanceof RealmObjectProxy) && ((RealmObjectProxy)unmanagedObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)unmanagedObject).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm with the same getPath() as this one is returned as is, and
        // no row is created.
        if ((unmanagedObject instanceof RealmObjectProxy) && ((RealmObjectProxy)unmanagedObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)unmanagedObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return unmanagedObject;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Lookups key on the source object, so the same DataBean met twice with one cache maps to
        // a single managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(unmanagedObject);
        if (cachedRealmObject != null) {
            return (DataBean) cachedRealmObject;
        } else {
            return copy(realm, unmanagedObject, update, cache);
        }
    }

    /**
     * Creates one new row and copies all ten fields through newObject's realmGet$ accessors, which
     * works whether newObject is a plain DataBean or a proxy. It does not run the thread or
     * same-path checks that copyOrUpdate runs before calling it.
     */
    public static DataBean copy(Realm realm, DataBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DataBean) cachedRealmObject;
        } else {
            DataBean realmObject = realm.createObjectInternal(DataBean.class, false, Collections.<String>emptyList());
            // The cache entry is stored before any field is copied, so a lookup for newObject made
            // while the fields are being filled already finds the new proxy. The cast requires
            // createObjectInternal to have returned a RealmObjectProxy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.realmSet$mobile(newObject.realmGet$mobile());
            realmObject.realmSet$servicePhone(newObject.realmGet$servicePhone());
            realmObject.realmSet$name(newObject.realmGet$name());
            realmObject.realmSet$realnameType(newObject.realmGet$realnameType());
            realmObject.realmSet$realnameStatus(newObject.realmGet$realnameStatus());
            realmObject.realmSet$image(newObject.realmGet$image());
            realmObject.realmSet$nickName(newObject.realmGet$nickName());
            realmObject.realmSet$location(newObject.realmGet$location());
            realmObject.realmSet$isSetPayPassword(newObject.realmGet$isSetPayPassword());
            realmObject.realmSet$isSetLoginPassword(newObject.realmGet$isSetLoginPassword());
            return realmObject;
        }

    }

    /**
     * Writes object as a new row with static native Table calls instead of proxy accessors, and
     * returns that row's index. Every string field is written, with nativeSetNull for a null
     * value, so the new row holds exactly object's values. insertNonNull differs only in skipping
     * null strings. Unlike copyOrUpdate, this method compares no thread ids.
     */
    public static long insert(Realm realm, DataBean object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm (same getPath()) is not inserted again. Its existing
        // row index is returned.
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table pointer and column info are fetched once and reused for all ten writes. The
        // cast fails if the schema returns column info of another class for DataBean.
        Table table = realm.getTable(DataBean.class);
        long tableNativePtr = table.getNativePtr();
        DataBeanRealmProxy.ColumnInfo columnInfo = (DataBeanRealmProxy.ColumnInfo) realm.schema.getColumnInfo(DataBean.class);
        // The row exists before the cache entry is written, so the cache maps object to a real
        // index before any field write starts.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        String realmGet$mobile = object.realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileIndex, rowIndex, false);
        }
        String realmGet$servicePhone = object.realmGet$servicePhone();
        if (realmGet$servicePhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicePhoneIndex, rowIndex, realmGet$servicePhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.servicePhoneIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        // The int getters widen to long for nativeSetLong, so a realnameType of -1 is stored as
        // -1L and reads back as -1.
        Table.nativeSetLong(tableNativePtr, columnInfo.realnameTypeIndex, rowIndex, object.realmGet$realnameType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.realnameStatusIndex, rowIndex, object.realmGet$realnameStatus(), false);
        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
        }
        String realmGet$nickName = object.realmGet$nickName();
        if (realmGet$nickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, realmGet$nickName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nickNameIndex, rowIndex, false);
        }
        String realmGet$location = object.realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSetPayPasswordIndex, rowIndex, object.realmGet$isSetPayPassword(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSetLoginPasswordIndex, rowIndex, object.realmGet$isSetLoginPassword(), false);
        // The same index is also in cache under object, so a caller holding the cache can find it
        // without the return value.
        return rowIndex;
    }

    /**
     * Follows the same flow as insert, except that a null string field gets no write at all, so
     * that column keeps whatever the newly created row starts with. The ints and booleans are
     * always written, since they cannot be null.
     */
    public static long insertNonNull(Realm realm, DataBean object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DataBean.class);
        long tableNativePtr = table.getNativePtr();
        DataBeanRealmProxy.ColumnInfo columnInfo = (DataBeanRealmProxy.ColumnInfo) realm.schema.getColumnInfo(DataBean.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        String realmGet$mobile = object.realmGet$mobile();
        if (realmGet$mobile != null) {
            // There is no else branch here: a null mobile leaves the column untouched, whereas
            // insert writes the null explicitly.
            Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
        }
        String realmGet$servicePhone = object.realmGet$servicePhone();
        if (realmGet$servicePhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicePhoneIndex, rowIndex, realmGet$servicePhone, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.realnameTypeIndex, rowIndex, object.realmGet$realnameType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.realnameStatusIndex, rowIndex, object.realmGet$realnameStatus(), false);
        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
        }
        String realmGet$nickName = object.realmGet$nickName();
        if (realmGet$nickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, realmGet$nickName, false);
        }
        String realmGet$location = object.realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSetPayPasswordIndex, rowIndex, object.realmGet$isSetPayPassword(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSetLoginPasswordIndex, rowIndex, object.realmGet$isSetLoginPassword(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, its pointer and the column info are looked up once for the
     * whole iterator. Each element is cast to DataBean, so an element of another model class
     * throws ClassCastException. An element already present in cache is skipped entirely, so a
     * repeated element creates no second row.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DataBean.class);
        long tableNativePtr = table.getNativePtr();
        DataBeanRealmProxy.ColumnInfo columnInfo = (DataBeanRealmProxy.ColumnInfo) realm.schema.getColumnInfo(DataBean.class);
        DataBean object = null;
        while (objects.hasNext()) {
            object = (DataBean) objects.next();
            if(!cache.containsKey(object)) {
            // An element managed by a realm at this path is recorded with its existing row index,
            // and no row is created for it. Example: iterating [a, b, a], with a and b unmanaged
            // and not equal to each other, creates two rows and leaves two cache entries.
            if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(realm.sharedRealm, table);
            // The element is cached as soon as its row exists, so a later repeat of it in the same
            // iterator is caught by the containsKey check.
            cache.put(object, rowIndex);
            // Fields are read through UserRealmInterface. Each cast throws ClassCastException for
            // a DataBean that does not implement that interface.
            String realmGet$mobile = ((UserRealmInterface)object).realmGet$mobile();
            if (realmGet$mobile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
                } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobileIndex, rowIndex, false);
                }
            String realmGet$servicePhone = ((UserRealmInterface)object).realmGet$servicePhone();
            if (realmGet$servicePhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.servicePhoneIndex, rowIndex, realmGet$servicePhone, false);
                } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.servicePhoneIndex, rowIndex, false);
                }
            String realmGet$name = ((UserRealmInterface)object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
            Table.nativeSetLong(tableNativePtr, columnInfo.realnameTypeIndex, rowIndex, ((UserRealmInterface)object).realmGet$realnameType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.realnameStatusIndex, rowIndex, ((UserRealmInterface)object).realmGet$realnameStatus(), false);
            String realmGet$image = ((UserRealmInterface)object).realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
                } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
                }
            String realmGet$nickName = ((UserRealmInterface)object).realmGet$nickName();
            if (realmGet$nickName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, realmGet$nickName, false);
                } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nickNameIndex, rowIndex, false);
                }
            String realmGet$location = ((UserRealmInterface)object).realmGet$location();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
                } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
                }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSetPayPasswordIndex, rowIndex, ((UserRealmInterface)object).realmGet$isSetPayPassword(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSetLoginPasswordIndex, rowIndex, ((UserRealmInterface)object).realmGet$isSetLoginPassword(), false);
            }
        }
    }

    /**
     * Batch form of insertNonNull. It does the same once-per-call lookups, cache skip and
     * same-path check as insertAll; only the handling of null values in the six string fields
     * differs.
     */
    public static void insertAllNonNull(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DataBean.class);
        long tableNativePtr = table.getNativePtr();
        DataBeanRealmProxy.ColumnInfo columnInfo = (DataBeanRealmProxy.ColumnInfo) realm.schema.getColumnInfo(DataBean.class);
        DataBean object = null;
        while (objects.hasNext()) {
            object = (DataBean) objects.next();
            if(!cache.containsKey(object)) {
            if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(realm.sharedRealm, table);
            cache.put(object, rowIndex);
            String realmGet$mobile = ((UserRealmInterface)object).realmGet$mobile();
            if (realmGet$mobile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
                }
            String realmGet$servicePhone = ((UserRealmInterface)object).realmGet$servicePhone();
            if (realmGet$servicePhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.servicePhoneIndex, rowIndex, realmGet$servicePhone, false);
                }
            String realmGet$name = ((UserRealmInterface)object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
            Table.nativeSetLong(tableNativePtr, columnInfo.realnameTypeIndex, rowIndex, ((UserRealmInterface)object).realmGet$realnameType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.realnameStatusIndex, rowIndex, ((UserRealmInterface)object).realmGet$realnameStatus(), false);
            String realmGet$image = ((UserRealmInterface)object).realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
                }
            String realmGet$nickName = ((UserRealmInterface)object).realmGet$nickName();
            if (realmGet$nickName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, realmGet$nickName, false);
                }
            String realmGet$location = ((UserRealmInterface)object).realmGet$location();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
                }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSetPayPasswordIndex, rowIndex, ((UserRealmInterface)object).realmGet$isSetPayPassword(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSetLoginPasswordIndex, rowIndex, ((UserRealmInterface)object).realmGet$isSetLoginPassword(), false);
            }
        }
    }

    /**
     * Builds a plain DataBean holding the row's current values. It returns null when realmObject
     * is null or when currentDepth exceeds maxDepth, for example depth 3 with maxDepth 2. The
     * cache maps each source to its copy and to the smallest depth at which that copy was filled.
     */
    public static DataBean createDetachedCopy(DataBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        DataBean unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object, refilling it when it is now encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a source cached with minDepth 2 and met again at depth 2 or 3 returns
                // the cached copy as it is. Met at depth 1, it takes the else branch, minDepth
                // drops to 1, and all ten fields below are copied again into the same instance.
                return (DataBean) cachedObject.object;
            } else {
                unmanagedObject = (DataBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new DataBean();
            // A new copy is registered with currentDepth before its fields are set, so the cache
            // already holds an entry while the copy is being filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Fields are read through the source's realmGet$ accessors, so when realmObject is a proxy
        // each read runs checkIfValid and can throw on a closed realm.
        unmanagedObject.realmSet$mobile(realmObject.realmGet$mobile());
        unmanagedObject.realmSet$servicePhone(realmObject.realmGet$servicePhone());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$realnameType(realmObject.realmGet$realnameType());
        unmanagedObject.realmSet$realnameStatus(realmObject.realmGet$realnameStatus());
        unmanagedObject.realmSet$image(realmObject.realmGet$image());
        unmanagedObject.realmSet$nickName(realmObject.realmGet$nickName());
        unmanagedObject.realmSet$location(realmObject.realmGet$location());
        unmanagedObject.realmSet$isSetPayPassword(realmObject.realmGet$isSetPayPassword());
        unmanagedObject.realmSet$isSetLoginPassword(realmObject.realmGet$isSetLoginPassword());
        // This is the same instance the cache holds, so a later call with the same cache and the
        // same source at an equal or deeper level returns it without reading the row again.
        return unmanagedObject;
    }

    /**
     * Creates the object first, then applies only the keys present in json. An absent key leaves
     * that field as created, and keys other than the ten names are never looked up, so they have
     * no effect.
     */
    public static DataBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // obj is obtained before any key is read, so an exception from a later check leaves this
        // createObjectInternal call already made.
        DataBean obj = realm.createObjectInternal(DataBean.class, true, excludeFields);
        if (json.has("mobile")) {
            if (json.isNull("mobile")) {
                // An explicit JSON null clears the string field, which differs from an absent key:
                // that leaves the field alone.
                obj.realmSet$mobile(null);
            } else {
                // getString coerces non-string JSON values, so {"mobile": 12345} stores the text
                // "12345".
                obj.realmSet$mobile((String) json.getString("mobile"));
            }
        }
        if (json.has("servicePhone")) {
            if (json.isNull("servicePhone")) {
                obj.realmSet$servicePhone(null);
            } else {
                obj.realmSet$servicePhone((String) json.getString("servicePhone"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        // JSON null is accepted for the six string fields but rejected with
        // IllegalArgumentException for realnameType, realnameStatus and both booleans, whose
        // accessors take primitives. For example, {"realnameType": null} throws, while {"name":
        // null} stores null.
        if (json.has("realnameType")) {
            if (json.isNull("realnameType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'realnameType' to null.");
            } else {
                // getInt throws JSONException when the value cannot be turned into an int, such as
                // the string "abc"; the exception leaves through the throws clause.
                obj.realmSet$realnameType((int) json.getInt("realnameType"));
            }
        }
        if (json.has("realnameStatus")) {
            if (json.isNull("realnameStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'realnameStatus' to null.");
            } else {
                obj.realmSet$realnameStatus((int) json.getInt("realnameStatus"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                obj.realmSet$image(null);
            } else {
                obj.realmSet$image((String) json.getString("image"));
            }
        }
        if (json.has("nickName")) {
            if (json.isNull("nickName")) {
                obj.realmSet$nickName(null);
            } else {
                obj.realmSet$nickName((String) json.getString("nickName"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                obj.realmSet$location(null);
            } else {
                obj.realmSet$location((String) json.getString("location"));
            }
        }
        if (json.has("isSetPayPassword")) {
            if (json.isNull("isSetPayPassword")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSetPayPassword' to null.");
            } else {
                obj.realmSet$isSetPayPassword((boolean) json.getBoolean("isSetPayPassword"));
            }
        }
        if (json.has("isSetLoginPassword")) {
            if (json.isNull("isSetLoginPassword")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSetLoginPassword' to null.");
            } else {
                obj.realmSet$isSetLoginPassword((boolean) json.getBoolean("isSetLoginPassword"));
            }
        }
        // obj is the object from createObjectInternal, already holding every field applied above.
        return obj;
    }

    @TargetApi(11)
    public static DataBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected into an unmanaged DataBean, and realm.copyToRealm is called only after the
        // whole object has been read. A parse failure therefore throws before realm.copyToRealm runs.
        DataBean obj = new DataBean();
        // The reader must be positioned at the start of an object, or beginObject throws
        // IllegalStateException. endObject below then requires every name in the object to have
        // been consumed by the loop.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched by exact, case-sensitive equals, so "Mobile" is not recognized and
            // falls through to skipValue at the end of the chain.
            if (name.equals("mobile")) {
                // peek is checked before reading because nextString on a NULL token throws.
                // skipValue consumes the null so the loop can move on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mobile(null);
                } else {
                    // nextString also accepts a number token and returns its text, so a numeric
                    // mobile is stored as a string.
                    obj.realmSet$mobile((String) reader.nextString());
                }
            } else if (name.equals("servicePhone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$servicePhone(null);
                } else {
                    obj.realmSet$servicePhone((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("realnameType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the throw, so the reader has already moved
                    // past this value when the exception leaves the method.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'realnameType' to null.");
                } else {
                    // nextInt throws NumberFormatException for a value that cannot be held exactly
                    // in an int, such as 1.5.
                    obj.realmSet$realnameType((int) reader.nextInt());
                }
            } else if (name.equals("realnameStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'realnameStatus' to null.");
                } else {
                    obj.realmSet$realnameStatus((int) reader.nextInt());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$image(null);
                } else {
                    obj.realmSet$image((String) reader.nextString());
                }
            } else if (name.equals("nickName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$nickName(null);
                } else {
                    obj.realmSet$nickName((String) reader.nextString());
                }
            } else if (name.equals("location")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$location(null);
                } else {
                    obj.realmSet$location((String) reader.nextString());
                }
            } else if (name.equals("isSetPayPassword")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSetPayPassword' to null.");
                } else {
                    // nextBoolean accepts only a JSON true or false token; a quoted "true" is a
                    // string token and makes it throw IllegalStateException.
                    obj.realmSet$isSetPayPassword((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isSetLoginPassword")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSetLoginPassword' to null.");
                } else {
                    obj.realmSet$isSetLoginPassword((boolean) reader.nextBoolean());
                }
            } else {
                // Any name outside the ten is skipped together with its value, including a nested
                // object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed result of copyToRealm, not the unmanaged obj that
        // collected the fields.
        return realm.copyToRealm(obj);
    }

    /**
     * Checks an existing table against the ten-field layout and returns its column indexes,
     * throwing RealmMigrationNeededException at the first mismatch. The column count is checked
     * first: 9 columns always throws, while 12 columns throws unless allowExtraColumns is true. In
     * that case a warning is logged and checking continues.
     */
    public static DataBeanRealmProxy.ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_DataBean")) {
            // The message names the class without the "class_" prefix that the table lookup uses.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'DataBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_DataBean");
        final long columnCount = table.getColumnCount();
        if (columnCount != 10) {
            if (columnCount < 10) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 10 but was " + columnCount);
            }
            if (allowExtraColumns) {
                // The %1$d placeholder is filled with columnCount.
                RealmLog.warn("Field count is more than expected - expected 10 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 10 but was " + columnCount);
            }
        }
        // Types are collected by name, so each field check below does not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            // Every column is mapped, including extra ones accepted above, but only the ten known
            // names are looked up afterwards.
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        // ColumnInfo is built before the per-field checks so that isColumnNullable can be called
        // with resolved indexes.
        final DataBeanRealmProxy.ColumnInfo columnInfo = new DataBeanRealmProxy.ColumnInfo(sharedRealm, table);

        // A true table.hasPrimaryKey() is rejected with a message naming the column at table.getPrimaryKey(). No column of
        // this class is read or written as a key.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        // Each field gets three checks in order: it must be present, it must have the expected
        // type, and it must have the expected nullability.
        if (!columnTypes.containsKey("mobile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mobile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mobile") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mobile' in existing Realm file.");
        }
        // For string fields a non-nullable column is the error, because the setters write null to
        // these columns through setNull.
        if (!table.isColumnNullable(columnInfo.mobileIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mobile' is required. Either set @Required to field 'mobile' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("servicePhone")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'servicePhone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("servicePhone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'servicePhone' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.servicePhoneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'servicePhone' is required. Either set @Required to field 'servicePhone' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("realnameType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'realnameType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("realnameType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'realnameType' in existing Realm file.");
        }
        // The test is reversed from the string fields: here a nullable column fails, because
        // realmGet$realnameType returns a primitive int and has no way to report a null cell.
        if (table.isColumnNullable(columnInfo.realnameTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'realnameType' does support null values in the existing Realm file. Use corresponding boxed type for field 'realnameType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("realnameStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'realnameStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("realnameStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'realnameStatus' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.realnameStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'realnameStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'realnameStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("image")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'image' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("image") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'image' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.imageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'image' is required. Either set @Required to field 'image' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("nickName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'nickName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nickName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'nickName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nickNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'nickName' is required. Either set @Required to field 'nickName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("location")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'location' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("location") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'location' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.locationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'location' is required. Either set @Required to field 'location' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isSetPayPassword")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isSetPayPassword' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isSetPayPassword") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isSetPayPassword' in existing Realm file.");
        }
        // isSetPayPassword follows the same non-null rule as the ints, since its getter returns a
        // primitive boolean.
        if (table.isColumnNullable(columnInfo.isSetPayPasswordIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isSetPayPassword' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSetPayPassword' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isSetLoginPassword")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isSetLoginPassword' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isSetLoginPassword") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isSetLoginPassword' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isSetLoginPasswordIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isSetLoginPassword' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSetLoginPassword' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reaching this line means all ten fields passed. The returned object carries the indexes
        // resolved when it was built above.
        return columnInfo;
    }

    /**
     * This is the table name validateTable looks up; createSchema uses "DataBean" without the
     * prefix.
     */
    public static String getTableName() {
        return "class_DataBean";
    }

    /**
     * Returns the shared FIELD_NAMES list itself, not a copy, and that list rejects changes.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Example with a null path, a null table name and rowIndex 3: result goes 17, then 527, then
     * 16337, then 506450. The shift-and-xor folds the high 32 bits of the long index into the low
     * ones before the int cast, so index 2^32 hashes as 1 rather than 0.
     */
    @SuppressWarnings("cast")
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // This uses the same three values as equals: the realm's getPath(), the table name and the row
        // index. Two proxies that are equal therefore hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality means the same stored record: same realm path, same table name and same row index.
     * Field values are not compared, so two rows with identical contents at indexes 4 and 5 are
     * unequal.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The class comparison is exact, so a plain DataBean, or any subclass of this proxy, is
        // never equal to a proxy, even with the same values.
        if (DataBeanRealmProxy.class != o.getClass()) return false;

        DataBeanRealmProxy aDataBean = (DataBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDataBean.proxyState.getRealm$realm().getPath();
        // The comparison is null-safe: two null paths count as equal, while a null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDataBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aDataBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Lets the static methods inspect another object's realm and row through the RealmObjectProxy
     * interface, as copyOrUpdate and insert do when deciding whether an object is already managed
     * at this path.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Holds one long column index per field. super(10) passes the column count, which matches the
     * ten addColumnDetails calls below.
     */
    static final class ColumnInfo extends io.realm.internal.ColumnInfo {

        public long mobileIndex;
        public long servicePhoneIndex;
        public long nameIndex;
        public long realnameTypeIndex;
        public long realnameStatusIndex;
        public long imageIndex;
        public long nickNameIndex;
        public long locationIndex;
        public long isSetPayPasswordIndex;
        public long isSetLoginPasswordIndex;

        /**
         * Each index field receives the value addColumnDetails returns for its name and type in
         * table. The ten name and type pairs are the same as those createSchema adds.
         */
        public ColumnInfo(SharedRealm sharedRealm, Table table) {
            super(10);
            this.mobileIndex = addColumnDetails(table, "mobile", RealmFieldType.STRING);
            this.servicePhoneIndex = addColumnDetails(table, "servicePhone", RealmFieldType.STRING);
            this.nameIndex = addColumnDetails(table, "name", RealmFieldType.STRING);
            this.realnameTypeIndex = addColumnDetails(table, "realnameType", RealmFieldType.INTEGER);
            this.realnameStatusIndex = addColumnDetails(table, "realnameStatus", RealmFieldType.INTEGER);
            this.imageIndex = addColumnDetails(table, "image", RealmFieldType.STRING);
            this.nickNameIndex = addColumnDetails(table, "nickName", RealmFieldType.STRING);
            this.locationIndex = addColumnDetails(table, "location", RealmFieldType.STRING);
            this.isSetPayPasswordIndex = addColumnDetails(table, "isSetPayPassword", RealmFieldType.BOOLEAN);
            this.isSetLoginPasswordIndex = addColumnDetails(table, "isSetLoginPassword", RealmFieldType.BOOLEAN);
        }

        /**
         * The base constructor receives src and mutable. The ten index fields are declared in this
         * class and are filled afterwards by copy(src, this).
         */
        public ColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a fresh ColumnInfo through the copy constructor, so later writes to the
         * returned object's index fields do not alter this one.
         */
        @Override
        public final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new DataBeanRealmProxy.ColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so column info of another model throws
         * ClassCastException before any field is written. dst's ten indexes are then overwritten
         * with src's values.
         */
        @Override
        public final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final DataBeanRealmProxy.ColumnInfo srcInfo = (DataBeanRealmProxy.ColumnInfo) src;
            final DataBeanRealmProxy.ColumnInfo dstInfo = (DataBeanRealmProxy.ColumnInfo) dst;
            dstInfo.mobileIndex = srcInfo.mobileIndex;
            dstInfo.servicePhoneIndex = srcInfo.servicePhoneIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.realnameTypeIndex = srcInfo.realnameTypeIndex;
            dstInfo.realnameStatusIndex = srcInfo.realnameStatusIndex;
            dstInfo.imageIndex = srcInfo.imageIndex;
            dstInfo.nickNameIndex = srcInfo.nickNameIndex;
            dstInfo.locationIndex = srcInfo.locationIndex;
            dstInfo.isSetPayPasswordIndex = srcInfo.isSetPayPasswordIndex;
            dstInfo.isSetLoginPasswordIndex = srcInfo.isSetLoginPasswordIndex;
        }
    }
}
