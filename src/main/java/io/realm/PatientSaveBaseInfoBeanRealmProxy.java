/*
 * Stores PatientSaveBaseInfoBean objects in the Realm table class_PatientSaveBaseInfoBean, with 21
 * columns: 14 nullable strings and 7 integers that may not be null. A proxy subclass reads and
 * writes those columns through a row, and static helpers copy, insert, parse JSON into, validate
 * and detach such objects. BeanColumnInfo holds the column indices that validateTable resolves
 * from the table, and every instance method reaches them through columnInfo and proxyState.
 * realm$injectObjectContext() must fill those two fields from BaseRealm.objectContext before the
 * constructor body dereferences proxyState. Writes go either through Row setters on a managed
 * proxy, or straight to Table.native* calls keyed by a row index from OsObject.createRow. The
 * field list is repeated in BeanColumnInfo, fieldNames, createRealmObjectSchema, validateTable,
 * the copy methods, the JSON parsers, the insert methods and toString, and all of these must agree
 * on names and types.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.alsanix.skymonkey.patient.bean.PatientSaveBaseInfoBean;

import app.realm.PatientSaveBaseInfoBeanRealmProxyInterface;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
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

public class PatientSaveBaseInfoBeanRealmProxy extends PatientSaveBaseInfoBean
        implements RealmObjectProxy, PatientSaveBaseInfoBeanRealmProxyInterface {

    /**
     * Resolved column indices for the 21 fields of this class. Adding, removing or renaming a
     * field means changing the index fields here, the lookups in the table constructor, the copy
     * in copy(ColumnInfo, ColumnInfo), fieldNames, createRealmObjectSchema, and the count and per-field checks in
     * validateTable, all in step.
     */
    static final class BeanColumnInfo extends ColumnInfo {
        /**
         * Each index field holds the position of its column, looked up by name in the table
         * constructor. Getters, setters and the native writes in the insert methods pass this
         * value as the column argument, so a stale or wrong value reads or writes a different
         * column with no error from this class.
         */
        public long accessTokenIndex;
        public long tokenTypeIndex;
        public long refreshTokenIndex;
        /**
         * expiresIn is stored as INTEGER like the int fields. The long and int getters read the
         * same kind of column and differ only in the cast applied afterwards.
         */
        public long expiresInIndex;
        public long uidIndex;
        public long patientCodeIndex;
        public long nameIndex;
        public long nicknameIndex;
        /**
         * sex is the first of the six int fields. All six are registered as INTEGER, read with
         * getLong and narrowed to int by their getters.
         */
        public long sexIndex;
        public long imageUrlIndex;
        public long mobileIndex;
        public long authStatusIndex;
        public long certificateTypeIndex;
        public long hospitalNameIndex;
        public long deptCodeIndex;
        public long deptNameIndex;
        public long levelCodeIndex;
        public long levelNameIndex;
        public long titleAuthStatusIndex;
        public long physicianAuthStatusIndex;
        /**
         * Last of the 21 index fields. The number 21 passed to super below, and the count check in
         * validateTable, assume exactly these fields exist.
         */
        public long profileAuthStatusIndex;

        /**
         * Resolves every index by column name and declared type against the given table.
         * validateTable builds one of these before it checks that the columns exist, so its
         * nullability tests use the indices resolved here.
         */
        public BeanColumnInfo(SharedRealm sharedRealm, Table table) {
            // The 21 here equals the number of addColumnDetails calls that follow and the expected
            // count in validateTable. Adding a column without raising all three leaves them out of
            // step.
            super(21);
            // The name strings passed here must match the names in fieldNames and
            // createRealmObjectSchema exactly, because the lookup is by name and not by position.
            this.accessTokenIndex = addColumnDetails(table, "accessToken", RealmFieldType.STRING);
            this.tokenTypeIndex = addColumnDetails(table, "tokenType", RealmFieldType.STRING);
            this.refreshTokenIndex = addColumnDetails(table, "refreshToken", RealmFieldType.STRING);
            // Both long and int fields are declared as RealmFieldType.INTEGER, so a type check
            // cannot tell expiresIn (long) apart from the int fields.
            this.expiresInIndex = addColumnDetails(table, "expiresIn", RealmFieldType.INTEGER);
            this.uidIndex = addColumnDetails(table, "uid", RealmFieldType.STRING);
            this.patientCodeIndex = addColumnDetails(table, "patientCode", RealmFieldType.STRING);
            this.nameIndex = addColumnDetails(table, "name", RealmFieldType.STRING);
            this.nicknameIndex = addColumnDetails(table, "nickname", RealmFieldType.STRING);
            this.sexIndex = addColumnDetails(table, "sex", RealmFieldType.INTEGER);
            this.imageUrlIndex = addColumnDetails(table, "imageUrl", RealmFieldType.STRING);
            this.mobileIndex = addColumnDetails(table, "mobile", RealmFieldType.STRING);
            this.authStatusIndex = addColumnDetails(table, "authStatus", RealmFieldType.INTEGER);
            this.certificateTypeIndex = addColumnDetails(table, "certificateType", RealmFieldType.INTEGER);
            this.hospitalNameIndex = addColumnDetails(table, "hospitalName", RealmFieldType.STRING);
            this.deptCodeIndex = addColumnDetails(table, "deptCode", RealmFieldType.STRING);
            this.deptNameIndex = addColumnDetails(table, "deptName", RealmFieldType.STRING);
            this.levelCodeIndex = addColumnDetails(table, "levelCode", RealmFieldType.STRING);
            this.levelNameIndex = addColumnDetails(table, "levelName", RealmFieldType.STRING);
            this.titleAuthStatusIndex = addColumnDetails(table, "titleAuthStatus", RealmFieldType.INTEGER);
            this.physicianAuthStatusIndex = addColumnDetails(table, "physicianAuthStatus", RealmFieldType.INTEGER);
            // profileAuthStatus is the last lookup, and it matches the last entry in fieldNames
            // and in the schema.
            this.profileAuthStatusIndex = addColumnDetails(table, "profileAuthStatus", RealmFieldType.INTEGER);
        }

        /**
         * Copy constructor, used by copy(boolean). After the base constructor has seen src and
         * mutable, the index fields of this class are filled by the copy(ColumnInfo, ColumnInfo) override below.
         */
        public BeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Produces an independent instance through the copy constructor. The mutable flag only
            // goes to the base constructor, and this class never reads it.
            return new BeanColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast unchecked, so passing any other ColumnInfo subclass throws
            // ClassCastException before any field is copied.
            final BeanColumnInfo src = (BeanColumnInfo) rawSrc;
            final BeanColumnInfo dst = (BeanColumnInfo) rawDst;
            // Only the 21 index fields are copied here. A field left out of this list would keep
            // the Java default of 0 in a copy made by the copy constructor, and would then point
            // at column 0.
            dst.accessTokenIndex = src.accessTokenIndex;
            dst.tokenTypeIndex = src.tokenTypeIndex;
            dst.refreshTokenIndex = src.refreshTokenIndex;
            dst.expiresInIndex = src.expiresInIndex;
            dst.uidIndex = src.uidIndex;
            dst.patientCodeIndex = src.patientCodeIndex;
            dst.nameIndex = src.nameIndex;
            dst.nicknameIndex = src.nicknameIndex;
            dst.sexIndex = src.sexIndex;
            dst.imageUrlIndex = src.imageUrlIndex;
            dst.mobileIndex = src.mobileIndex;
            dst.authStatusIndex = src.authStatusIndex;
            dst.certificateTypeIndex = src.certificateTypeIndex;
            dst.hospitalNameIndex = src.hospitalNameIndex;
            dst.deptCodeIndex = src.deptCodeIndex;
            dst.deptNameIndex = src.deptNameIndex;
            dst.levelCodeIndex = src.levelCodeIndex;
            dst.levelNameIndex = src.levelNameIndex;
            dst.titleAuthStatusIndex = src.titleAuthStatusIndex;
            dst.physicianAuthStatusIndex = src.physicianAuthStatusIndex;
            // Last of the 21 assignments. The list must cover the same fields as the table
            // constructor, in any order.
            dst.profileAuthStatusIndex = src.profileAuthStatusIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext() runs. Every getter, setter, hashCode and equals uses them
     * without a null check, so realm$injectObjectContext() must run first.
     */
    public ProxyState<PatientSaveBaseInfoBean> proxyState;
    /**
     * Set in realm$injectObjectContext() from the context's column info, and shared by every
     * getter and setter of this proxy. It is never reassigned after that, because the injection
     * method returns early on a second call.
     */
    public io.realm.PatientSaveBaseInfoBeanRealmProxy.BeanColumnInfo columnInfo;
    /**
     * Holds the 21 field names in the same order used everywhere else in this class.
     * getFieldNames() returns this list itself.
     */
    public static final List<String> fieldNames;

    static {
        // The order of these calls fixes the order of getFieldNames(). It matches the order of the
        // column lookups and of the schema entries.
        List<String> list = new ArrayList<>();
        list.add("accessToken");
        list.add("tokenType");
        list.add("refreshToken");
        list.add("expiresIn");
        list.add("uid");
        list.add("patientCode");
        list.add("name");
        list.add("nickname");
        list.add("sex");
        list.add("imageUrl");
        list.add("mobile");
        list.add("authStatus");
        list.add("certificateType");
        list.add("hospitalName");
        list.add("deptCode");
        list.add("deptName");
        list.add("levelCode");
        list.add("levelName");
        list.add("titleAuthStatus");
        list.add("physicianAuthStatus");
        list.add("profileAuthStatus");
        // Wrapping with unmodifiableList makes add or remove through fieldNames throw
        // UnsupportedOperationException. The backing list is a local variable, so nothing else can
        // change it once the static block ends.
        fieldNames = Collections.unmodifiableList(list);
    }

    @Override
    public void realm$injectObjectContext() {
        // A non-null proxyState means the context is already set. The early return makes the
        // method idempotent: a second call keeps the first realm and row instead of taking the
        // current context.
        if (proxyState != null) {
            return;
        }
        // The context is whatever BaseRealm.objectContext returns at the moment of the call. Its column info
        // must be a BeanColumnInfo, or the cast on the next line throws.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (io.realm.PatientSaveBaseInfoBeanRealmProxy.BeanColumnInfo) context.getColumnInfo();
        // ProxyState is created around this proxy and then filled with four values, all read from
        // the same context object, so they describe one realm, row and setting set.
        this.proxyState = new ProxyState<PatientSaveBaseInfoBean>(this);
        // The realm stored here is the one every getter checks with checkIfValid() and every
        // hashCode and equals call asks for getPath().
        proxyState.setRealm$realm(context.getRealm());
        // The row stored here is the target of every read and direct write. Its table and index
        // also feed hashCode and equals.
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called while the object is under construction write
        // their values or return without writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    /**
     * The body dereferences proxyState at once. proxyState has no field initializer, so it is
     * non-null here only if realm$injectObjectContext() ran during the superclass constructor;
     * otherwise this line throws NullPointerException.
     */
    public PatientSaveBaseInfoBeanRealmProxy() {
        // Called as the last step of construction, after the superclass constructor has run.
        // Setters invoked before this point can take the under-construction branch.
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$accessToken() {
        // Every getter calls checkIfValid() on the realm from proxyState.getRealm$realm() before reading the row, and
        // reads through the resolved index for its field.
        proxyState.getRealm$realm().checkIfValid();
        // The cast only restates the return type of getString. A column holding null returns null
        // here, which validateTable permits for every String column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accessTokenIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$tokenType() {
        proxyState.getRealm$realm().checkIfValid();
        // Same pattern as realmGet$accessToken: check validity, then read the string at the
        // resolved index, where null is possible.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tokenTypeIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$refreshToken() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.refreshTokenIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$expiresIn() {
        proxyState.getRealm$realm().checkIfValid();
        // getLong already returns a long, so this cast changes nothing; expiresIn is the only
        // field returned at full 64-bit width.
        return (long) proxyState.getRow$realm().getLong(columnInfo.expiresInIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$uid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uidIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$patientCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.patientCodeIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$nickname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nicknameIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$sex() {
        proxyState.getRealm$realm().checkIfValid();
        // The int getters narrow the stored long with a plain cast, which keeps the low 32 bits.
        // For example, a stored 2147483648 comes back as -2147483648. The setters here only ever
        // store int values, so such a value can come only from another writer.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sexIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$mobile() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobileIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$authStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as realmGet$sex, applied to the authStatus column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.authStatusIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$certificateType() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as realmGet$sex, applied to the certificateType column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.certificateTypeIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$hospitalName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hospitalNameIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$deptCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deptCodeIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$deptName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deptNameIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$levelCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.levelCodeIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$levelName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.levelNameIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$titleAuthStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as realmGet$sex, applied to the titleAuthStatus column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.titleAuthStatusIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$physicianAuthStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as realmGet$sex, applied to the physicianAuthStatus column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.physicianAuthStatusIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$profileAuthStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as realmGet$sex, applied to the profileAuthStatus column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.profileAuthStatusIndex);
    }

    @Override
    public void realmSet$accessToken(String value) {
        // Every setter takes one of two routes. When proxyState.isUnderConstruction() holds, the value is written
        // through the row's table with the row index and a trailing true flag, and only if
        // proxyState.getAcceptDefaultValue$realm() is true. Otherwise checkIfValid() is called on the realm first and the row is
        // written directly.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, the value is dropped without an error, and the
            // column keeps whatever the new row already held.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // In this branch the row is reached through its table plus getIndex(), instead of the
            // Row's own setters used in the managed branch.
            final Row row = proxyState.getRow$realm();
            // A null value goes to a separate null write instead of being passed as a String.
            // validateTable requires every String column to pass isColumnNullable, which these null writes rely
            // on.
            if (value == null) {
                row.getTable().setNull(columnInfo.accessTokenIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.accessTokenIndex, row.getIndex(), value, true);
            }
        } else {
            // The validity check runs before the write, so a setter on a closed realm or a deleted
            // row throws instead of writing.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // A direct Row.setNull: the column must be nullable, which validateTable has
                // confirmed for every String column.
                proxyState.getRow$realm().setNull(columnInfo.accessTokenIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.accessTokenIndex, value);
            }
        }
    }

    @Override
    public void realmSet$tokenType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tokenTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tokenTypeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tokenTypeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.tokenTypeIndex, value);
            }
        }
    }

    @Override
    public void realmSet$refreshToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.refreshTokenIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.refreshTokenIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.refreshTokenIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.refreshTokenIndex, value);
            }
        }
    }

    @Override
    public void realmSet$expiresIn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The long field has no null branch. Under construction it is written through the
            // table with the same trailing true flag as the String setters.
            row.getTable().setLong(columnInfo.expiresInIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Outside construction the value goes straight to the row at expiresInIndex, after the
            // validity check above.
            proxyState.getRow$realm().setLong(columnInfo.expiresInIndex, value);
        }
    }

    @Override
    public void realmSet$uid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.uidIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.uidIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.uidIndex, value);
            }
        }
    }

    @Override
    public void realmSet$patientCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.patientCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.patientCodeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.patientCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.patientCodeIndex, value);
            }
        }
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$nickname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nicknameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nicknameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nicknameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nicknameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$sex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int argument is widened to long for setLong, so any int value is stored without
            // loss; for example, -1 is stored as -1L.
            row.getTable().setLong(columnInfo.sexIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Direct write of the widened int. The getter narrows it back to the same int.
            proxyState.getRow$realm().setLong(columnInfo.sexIndex, value);
        }
    }

    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imageUrlIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.imageUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.imageUrlIndex, value);
            }
        }
    }

    @Override
    public void realmSet$mobile(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mobileIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mobileIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.mobileIndex, value);
            }
        }
    }

    @Override
    public void realmSet$authStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same widening as realmSet$sex, under construction, for authStatus.
            row.getTable().setLong(columnInfo.authStatusIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.authStatusIndex, value);
        }
    }

    @Override
    public void realmSet$certificateType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same widening as realmSet$sex, under construction, for certificateType.
            row.getTable().setLong(columnInfo.certificateTypeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.certificateTypeIndex, value);
        }
    }

    @Override
    public void realmSet$hospitalName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hospitalNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hospitalNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.hospitalNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.hospitalNameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$deptCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deptCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deptCodeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.deptCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.deptCodeIndex, value);
            }
        }
    }

    @Override
    public void realmSet$deptName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deptNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deptNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.deptNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.deptNameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$levelCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.levelCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.levelCodeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.levelCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.levelCodeIndex, value);
            }
        }
    }

    @Override
    public void realmSet$levelName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.levelNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.levelNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.levelNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.levelNameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$titleAuthStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same widening as realmSet$sex, under construction, for titleAuthStatus.
            row.getTable().setLong(columnInfo.titleAuthStatusIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.titleAuthStatusIndex, value);
        }
    }

    @Override
    public void realmSet$physicianAuthStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same widening as realmSet$sex, under construction, for physicianAuthStatus.
            row.getTable().setLong(columnInfo.physicianAuthStatusIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.physicianAuthStatusIndex, value);
        }
    }

    @Override
    public void realmSet$profileAuthStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same widening as realmSet$sex, under construction, for profileAuthStatus; this is
            // the last setter.
            row.getTable().setLong(columnInfo.profileAuthStatusIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.profileAuthStatusIndex, value);
        }
    }

    /**
     * Returns the proxyState instance itself; it is null until realm$injectObjectContext() has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds a plain PatientSaveBaseInfoBean holding the current values of a managed object. cache
     * maps each source object to its detached copy and the smallest depth at which that copy was
     * filled, so one source yields one copy per cache.
     */
    public static PatientSaveBaseInfoBean createDetachedCopy(PatientSaveBaseInfoBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth is checked first. For example, currentDepth 2 with maxDepth 1 returns null, and a
        // null realmObject also returns null without touching cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cached = cache.get(realmObject);
        final PatientSaveBaseInfoBean unmanagedObject;
        if (cached != null) {
            // A cached copy is reused as it stands when it was filled at the same depth or a
            // shallower one. For example, minDepth 1 and currentDepth 2 return the cached object
            // with no field reads.
            if (currentDepth >= cached.minDepth) {
                return (PatientSaveBaseInfoBean) cached.object;
            }
            // When the current depth is shallower than the cached minDepth (for example,
            // currentDepth 0 and minDepth 2), the same cached object is refilled below, and
            // minDepth drops to 0.
            unmanagedObject = (PatientSaveBaseInfoBean) cached.object;
            cached.minDepth = currentDepth;
        } else {
            // The new bean is placed in cache before its fields are copied, so a later lookup of
            // the same source finds this instance.
            unmanagedObject = new PatientSaveBaseInfoBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Each value is read through the managed getter, which runs checkIfValid(), so detaching
        // an object whose realm is closed throws on this first read.
        unmanagedObject.realmSet$accessToken(realmObject.realmGet$accessToken());
        unmanagedObject.realmSet$tokenType(realmObject.realmGet$tokenType());
        unmanagedObject.realmSet$refreshToken(realmObject.realmGet$refreshToken());
        unmanagedObject.realmSet$expiresIn(realmObject.realmGet$expiresIn());
        unmanagedObject.realmSet$uid(realmObject.realmGet$uid());
        unmanagedObject.realmSet$patientCode(realmObject.realmGet$patientCode());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$nickname(realmObject.realmGet$nickname());
        unmanagedObject.realmSet$sex(realmObject.realmGet$sex());
        unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        unmanagedObject.realmSet$mobile(realmObject.realmGet$mobile());
        unmanagedObject.realmSet$authStatus(realmObject.realmGet$authStatus());
        unmanagedObject.realmSet$certificateType(realmObject.realmGet$certificateType());
        unmanagedObject.realmSet$hospitalName(realmObject.realmGet$hospitalName());
        unmanagedObject.realmSet$deptCode(realmObject.realmGet$deptCode());
        unmanagedObject.realmSet$deptName(realmObject.realmGet$deptName());
        unmanagedObject.realmSet$levelCode(realmObject.realmGet$levelCode());
        unmanagedObject.realmSet$levelName(realmObject.realmGet$levelName());
        unmanagedObject.realmSet$titleAuthStatus(realmObject.realmGet$titleAuthStatus());
        unmanagedObject.realmSet$physicianAuthStatus(realmObject.realmGet$physicianAuthStatus());
        unmanagedObject.realmSet$profileAuthStatus(realmObject.realmGet$profileAuthStatus());
        // The returned bean is the instance stored in cache, so callers sharing that map get the
        // same object for the same source.
        return unmanagedObject;
    }

    /**
     * Parses one JSON object into a new unmanaged bean. The bean is passed to realm.copyToRealm only after
     * endObject, so if parsing throws partway, realm.copyToRealm is never reached.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PatientSaveBaseInfoBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // obj is a plain bean created with new, not a proxy, so the setters below act on the bean
        // class itself and touch no realm row.
        final PatientSaveBaseInfoBean obj = new PatientSaveBaseInfoBean();
        // Throws IllegalStateException if the next token is not the start of an object, before any
        // field is set.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are matched by exact, case-sensitive equality. A key given twice is applied
            // twice, so the later value wins.
            String name = reader.nextName();
            if (name.equals("accessToken")) {
                // peek() looks at the value without consuming it, so the null case must
                // skipValue() to keep the reader positioned on the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A JSON null on a String field becomes a Java null, which the nullable String
                    // columns accept.
                    obj.realmSet$accessToken(null);
                } else {
                    // nextString() also accepts a JSON number and returns its text, so
                    // "accessToken": 12 is stored as the string "12".
                    obj.realmSet$accessToken((String) reader.nextString());
                }
            } else if (name.equals("tokenType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$tokenType(null);
                } else {
                    obj.realmSet$tokenType((String) reader.nextString());
                }
            } else if (name.equals("refreshToken")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$refreshToken(null);
                } else {
                    obj.realmSet$refreshToken((String) reader.nextString());
                }
            } else if (name.equals("expiresIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // skipValue() consumes the null before the throw. The exception leaves the
                    // reader inside the object, and obj, not yet copied to the realm, is
                    // discarded.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expiresIn' to null.");
                } else {
                    // nextLong() fails with NumberFormatException for a value that is not an
                    // integer that fits in a long, such as 1.5.
                    obj.realmSet$expiresIn((long) reader.nextLong());
                }
            } else if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$uid(null);
                } else {
                    obj.realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("patientCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$patientCode(null);
                } else {
                    obj.realmSet$patientCode((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("nickname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$nickname(null);
                } else {
                    obj.realmSet$nickname((String) reader.nextString());
                }
            } else if (name.equals("sex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sex' to null.");
                } else {
                    // nextInt() needs an exact int. A value such as 3000000000 does not fit and
                    // throws NumberFormatException, although the column itself is 64-bit.
                    obj.realmSet$sex((int) reader.nextInt());
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$imageUrl(null);
                } else {
                    obj.realmSet$imageUrl((String) reader.nextString());
                }
            } else if (name.equals("mobile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mobile(null);
                } else {
                    obj.realmSet$mobile((String) reader.nextString());
                }
            } else if (name.equals("authStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'authStatus' to null.");
                } else {
                    obj.realmSet$authStatus((int) reader.nextInt());
                }
            } else if (name.equals("certificateType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'certificateType' to null.");
                } else {
                    obj.realmSet$certificateType((int) reader.nextInt());
                }
            } else if (name.equals("hospitalName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$hospitalName(null);
                } else {
                    obj.realmSet$hospitalName((String) reader.nextString());
                }
            } else if (name.equals("deptCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deptCode(null);
                } else {
                    obj.realmSet$deptCode((String) reader.nextString());
                }
            } else if (name.equals("deptName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deptName(null);
                } else {
                    obj.realmSet$deptName((String) reader.nextString());
                }
            } else if (name.equals("levelCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$levelCode(null);
                } else {
                    obj.realmSet$levelCode((String) reader.nextString());
                }
            } else if (name.equals("levelName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$levelName(null);
                } else {
                    obj.realmSet$levelName((String) reader.nextString());
                }
            } else if (name.equals("titleAuthStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'titleAuthStatus' to null.");
                } else {
                    obj.realmSet$titleAuthStatus((int) reader.nextInt());
                }
            } else if (name.equals("physicianAuthStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'physicianAuthStatus' to null.");
                } else {
                    obj.realmSet$physicianAuthStatus((int) reader.nextInt());
                }
            } else if (name.equals("profileAuthStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'profileAuthStatus' to null.");
                } else {
                    obj.realmSet$profileAuthStatus((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays, so extra JSON members are ignored.
                reader.skipValue();
            }
        }
        // endObject() requires that the object be fully consumed. The loop above guarantees this,
        // because it runs until hasNext() is false.
        reader.endObject();
        // The returned object is the managed copy produced by copyToRealm, not obj. Changes made
        // to obj afterwards do not reach the realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes every object from the iterator that is not yet in cache into a new row, writing all
     * 21 columns including explicit nulls, and records each object's row index in cache. Objects
     * already in this realm are not rewritten; only their current index is recorded.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objectList, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are fetched once per call and reused
        // for every object in the loop.
        Table table = realm.getTable(PatientSaveBaseInfoBean.class);
        final long tableNativePtr = table.getNativePtr();
        io.realm.PatientSaveBaseInfoBeanRealmProxy.BeanColumnInfo columnInfo = (io.realm.PatientSaveBaseInfoBeanRealmProxy.BeanColumnInfo) realm.schema.getColumnInfo(PatientSaveBaseInfoBean.class);
        PatientSaveBaseInfoBean object = null;
        while (objectList.hasNext()) {
            object = (PatientSaveBaseInfoBean) objectList.next();
            // cache holds objects already handled by this call or by the caller, so an object
            // repeated in the iterator gets one row, not two.
            if (!cache.containsKey(object)) {
                // An object already in a realm with equal getPath() adds its existing row index to
                // cache and gets no new row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The index of the existing row is recorded and no column is written, so
                    // values changed on that proxy stay as they are in the row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // A fresh row is created for every object that reaches this point. Nothing here
                // looks up an existing row by field value, so equal beans produce separate rows.
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                // The row index is cached before the columns are written. If a write throws, the
                // cache already lists the object with a partly written row.
                cache.put(object, rowIndex);
                String realmGet$accessToken = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$accessToken();
                if (realmGet$accessToken != null) {
                    // The trailing false is passed to every native write in the insert methods,
                    // while the setters pass true under construction.
                    Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, realmGet$accessToken, false);
                } else {
                    // Unlike insertList, a null string is written as an explicit null, so every
                    // String column of the new row is set, whatever its value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, false);
                }
                String realmGet$tokenType = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$tokenType();
                if (realmGet$tokenType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, realmGet$tokenType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, false);
                }
                String realmGet$refreshToken = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$refreshToken();
                if (realmGet$refreshToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, realmGet$refreshToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, false);
                }
                // Primitive fields are written without a null check, because their getters return
                // a primitive value.
                Table.nativeSetLong(tableNativePtr, columnInfo.expiresInIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$expiresIn(), false);
                String realmGet$uid = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$uid();
                if (realmGet$uid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uidIndex, rowIndex, realmGet$uid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uidIndex, rowIndex, false);
                }
                String realmGet$patientCode = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$patientCode();
                if (realmGet$patientCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.patientCodeIndex, rowIndex, realmGet$patientCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.patientCodeIndex, rowIndex, false);
                }
                String realmGet$name = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$nickname = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$nickname();
                if (realmGet$nickname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
                }
                // The int from realmGet$sex is widened to long for nativeSetLong.
                Table.nativeSetLong(tableNativePtr, columnInfo.sexIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$sex(), false);
                String realmGet$imageUrl = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
                }
                String realmGet$mobile = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$mobile();
                if (realmGet$mobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobileIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.authStatusIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$authStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.certificateTypeIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$certificateType(), false);
                String realmGet$hospitalName = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$hospitalName();
                if (realmGet$hospitalName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hospitalNameIndex, rowIndex, realmGet$hospitalName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hospitalNameIndex, rowIndex, false);
                }
                String realmGet$deptCode = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$deptCode();
                if (realmGet$deptCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deptCodeIndex, rowIndex, realmGet$deptCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deptCodeIndex, rowIndex, false);
                }
                String realmGet$deptName = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$deptName();
                if (realmGet$deptName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deptNameIndex, rowIndex, realmGet$deptName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deptNameIndex, rowIndex, false);
                }
                String realmGet$levelCode = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$levelCode();
                if (realmGet$levelCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.levelCodeIndex, rowIndex, realmGet$levelCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.levelCodeIndex, rowIndex, false);
                }
                String realmGet$levelName = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$levelName();
                if (realmGet$levelName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.levelNameIndex, rowIndex, realmGet$levelName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.levelNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.titleAuthStatusIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$titleAuthStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.physicianAuthStatusIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$physicianAuthStatus(), false);
                // Last of the 21 column writes for this object. Then the loop moves to the next
                // object in the iterator.
                Table.nativeSetLong(tableNativePtr, columnInfo.profileAuthStatusIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$profileAuthStatus(), false);
            }
        }
    }

    /**
     * Same flow as insertOrUpdateList: skip cached objects, reuse the index of objects already in
     * this realm, otherwise create a row and write columns. The one difference is that a null
     * String leaves its column without any write.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objectList, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PatientSaveBaseInfoBean.class);
        final long tableNativePtr = table.getNativePtr();
        final PatientSaveBaseInfoBeanRealmProxy.BeanColumnInfo columnInfo = (PatientSaveBaseInfoBeanRealmProxy.BeanColumnInfo) realm.schema.getColumnInfo(PatientSaveBaseInfoBean.class);
        PatientSaveBaseInfoBean object = null;
        while (objectList.hasNext()) {
            object = (PatientSaveBaseInfoBean) objectList.next();
            // Key equality of the cache map decides duplicates. For a proxy, equals compares path,
            // table name and row index, so two proxies of the same row count as one.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each object not yet seen gets a new row, exactly as in insertOrUpdateList.
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                String realmGet$accessToken = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$accessToken();
                // Only non-null strings are written. A null value issues no call, so the column
                // keeps whatever value createRow gave it.
                if (realmGet$accessToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, realmGet$accessToken, false);
                }
                String realmGet$tokenType = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$tokenType();
                if (realmGet$tokenType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, realmGet$tokenType, false);
                }
                String realmGet$refreshToken = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$refreshToken();
                if (realmGet$refreshToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, realmGet$refreshToken, false);
                }
                // Primitive fields are written for every new row, as in insertOrUpdateList.
                Table.nativeSetLong(tableNativePtr, columnInfo.expiresInIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$expiresIn(), false);
                String realmGet$uid = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$uid();
                if (realmGet$uid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uidIndex, rowIndex, realmGet$uid, false);
                }
                String realmGet$patientCode = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$patientCode();
                if (realmGet$patientCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.patientCodeIndex, rowIndex, realmGet$patientCode, false);
                }
                String realmGet$name = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$nickname = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$nickname();
                if (realmGet$nickname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sexIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$sex(), false);
                String realmGet$imageUrl = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
                }
                String realmGet$mobile = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$mobile();
                if (realmGet$mobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.authStatusIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$authStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.certificateTypeIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$certificateType(), false);
                String realmGet$hospitalName = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$hospitalName();
                if (realmGet$hospitalName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hospitalNameIndex, rowIndex, realmGet$hospitalName, false);
                }
                String realmGet$deptCode = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$deptCode();
                if (realmGet$deptCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deptCodeIndex, rowIndex, realmGet$deptCode, false);
                }
                String realmGet$deptName = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$deptName();
                if (realmGet$deptName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deptNameIndex, rowIndex, realmGet$deptName, false);
                }
                String realmGet$levelCode = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$levelCode();
                if (realmGet$levelCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.levelCodeIndex, rowIndex, realmGet$levelCode, false);
                }
                String realmGet$levelName = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$levelName();
                if (realmGet$levelName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.levelNameIndex, rowIndex, realmGet$levelName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.titleAuthStatusIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$titleAuthStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.physicianAuthStatusIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$physicianAuthStatus(), false);
                // Last column write for this object in insertList.
                Table.nativeSetLong(tableNativePtr, columnInfo.profileAuthStatusIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$profileAuthStatus(), false);
            }
        }
    }

    /**
     * obj comes from realm.createObjectInternal before any key is read, and each key present in json is then written
     * straight into it. An absent key is not written at all. A key present with JSON null clears a
     * String field and throws IllegalArgumentException for any long or int field. If a throw
     * happens partway, obj keeps the fields written before it.
     */
    public static PatientSaveBaseInfoBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Creates the managed object first, with true as the second argument where copy passes
        // false. The new row exists before any key is read, so a throw leaves that row in the
        // realm.
        final PatientSaveBaseInfoBean obj = realm.createObjectInternal(PatientSaveBaseInfoBean.class, true, Collections.<String> emptyList());
        // has() is true for a key mapped to JSON null too, so the isNull() test below is what
        // separates clearing the field from setting it.
        if (json.has("accessToken")) {
            if (json.isNull("accessToken")) {
                obj.realmSet$accessToken(null);
            } else {
                // getString() returns the text of non-string values as well, so a JSON number 7 is
                // stored as the string "7".
                obj.realmSet$accessToken((String) json.getString("accessToken"));
            }
        }
        if (json.has("tokenType")) {
            if (json.isNull("tokenType")) {
                obj.realmSet$tokenType(null);
            } else {
                obj.realmSet$tokenType((String) json.getString("tokenType"));
            }
        }
        if (json.has("refreshToken")) {
            if (json.isNull("refreshToken")) {
                obj.realmSet$refreshToken(null);
            } else {
                obj.realmSet$refreshToken((String) json.getString("refreshToken"));
            }
        }
        if (json.has("expiresIn")) {
            if (json.isNull("expiresIn")) {
                // Because obj already exists, this throw leaves a managed row with every field
                // written before expiresIn, such as any tokens set above.
                throw new IllegalArgumentException("Trying to set non-nullable field 'expiresIn' to null.");
            } else {
                // getLong() throws JSONException when the value cannot be read as a number, for
                // example the string "abc".
                obj.realmSet$expiresIn((long) json.getLong("expiresIn"));
            }
        }
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                obj.realmSet$uid(null);
            } else {
                obj.realmSet$uid((String) json.getString("uid"));
            }
        }
        if (json.has("patientCode")) {
            if (json.isNull("patientCode")) {
                obj.realmSet$patientCode(null);
            } else {
                obj.realmSet$patientCode((String) json.getString("patientCode"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("nickname")) {
            if (json.isNull("nickname")) {
                obj.realmSet$nickname(null);
            } else {
                obj.realmSet$nickname((String) json.getString("nickname"));
            }
        }
        if (json.has("sex")) {
            if (json.isNull("sex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sex' to null.");
            } else {
                // getInt() throws JSONException when the value cannot be read as a number. Integer
                // fields are handled in the same way from here to the end of the method.
                obj.realmSet$sex((int) json.getInt("sex"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                obj.realmSet$imageUrl(null);
            } else {
                obj.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        if (json.has("mobile")) {
            if (json.isNull("mobile")) {
                obj.realmSet$mobile(null);
            } else {
                obj.realmSet$mobile((String) json.getString("mobile"));
            }
        }
        if (json.has("authStatus")) {
            if (json.isNull("authStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'authStatus' to null.");
            } else {
                obj.realmSet$authStatus((int) json.getInt("authStatus"));
            }
        }
        if (json.has("certificateType")) {
            if (json.isNull("certificateType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'certificateType' to null.");
            } else {
                obj.realmSet$certificateType((int) json.getInt("certificateType"));
            }
        }
        if (json.has("hospitalName")) {
            if (json.isNull("hospitalName")) {
                obj.realmSet$hospitalName(null);
            } else {
                obj.realmSet$hospitalName((String) json.getString("hospitalName"));
            }
        }
        if (json.has("deptCode")) {
            if (json.isNull("deptCode")) {
                obj.realmSet$deptCode(null);
            } else {
                obj.realmSet$deptCode((String) json.getString("deptCode"));
            }
        }
        if (json.has("deptName")) {
            if (json.isNull("deptName")) {
                obj.realmSet$deptName(null);
            } else {
                obj.realmSet$deptName((String) json.getString("deptName"));
            }
        }
        if (json.has("levelCode")) {
            if (json.isNull("levelCode")) {
                obj.realmSet$levelCode(null);
            } else {
                obj.realmSet$levelCode((String) json.getString("levelCode"));
            }
        }
        if (json.has("levelName")) {
            if (json.isNull("levelName")) {
                obj.realmSet$levelName(null);
            } else {
                obj.realmSet$levelName((String) json.getString("levelName"));
            }
        }
        if (json.has("titleAuthStatus")) {
            if (json.isNull("titleAuthStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'titleAuthStatus' to null.");
            } else {
                obj.realmSet$titleAuthStatus((int) json.getInt("titleAuthStatus"));
            }
        }
        if (json.has("physicianAuthStatus")) {
            if (json.isNull("physicianAuthStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'physicianAuthStatus' to null.");
            } else {
                obj.realmSet$physicianAuthStatus((int) json.getInt("physicianAuthStatus"));
            }
        }
        if (json.has("profileAuthStatus")) {
            if (json.isNull("profileAuthStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'profileAuthStatus' to null.");
            } else {
                obj.realmSet$profileAuthStatus((int) json.getInt("profileAuthStatus"));
            }
        }
        // obj is returned as created by createObjectInternal, with the present keys written into
        // it; no copy is made.
        return obj;
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list, so callers cannot change the field order that
        // other code relies on.
        return fieldNames;
    }

    public static String getTableName() {
        // The "class_" prefix is part of the stored name. validateTable looks up this same string,
        // while the schema methods use the bare class name without it.
        return "class_PatientSaveBaseInfoBean";
    }

    /**
     * Registers the 21 fields under the bare name PatientSaveBaseInfoBean if the schema lacks
     * them, otherwise returns the existing entry unchanged.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // If the class already exists, its fields are not compared with the list below; the
        // existing schema is returned as it stands.
        if (!realmSchema.contains("PatientSaveBaseInfoBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("PatientSaveBaseInfoBean");
            // The final flag is false for all 14 String fields and true for all 7 integer fields,
            // matching the nullability that validateTable demands.
            realmObjectSchema.add("accessToken", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("tokenType", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("refreshToken", RealmFieldType.STRING, false, false, false);
            // expiresIn is the first integer field, and its final flag is true, unlike the String
            // entries above it.
            realmObjectSchema.add("expiresIn", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("uid", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("patientCode", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("nickname", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("sex", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("imageUrl", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("mobile", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("authStatus", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("certificateType", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("hospitalName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("deptCode", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("deptName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("levelCode", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("levelName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("titleAuthStatus", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("physicianAuthStatus", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("profileAuthStatus", RealmFieldType.INTEGER, false, false, true);
            return realmObjectSchema;
        }
        // Returns the existing entry without checking its fields, which may differ from those
        // added above.
        return realmSchema.get("PatientSaveBaseInfoBean");
    }

    /**
     * Checks that the stored table matches this class, and returns a BeanColumnInfo built from it.
     * Every mismatch throws RealmMigrationNeededException naming the realm path. Checks run in the
     * order of the field list, so only the first problem found is reported.
     */
    public static io.realm.PatientSaveBaseInfoBeanRealmProxy.BeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A realm without this table fails here, before any column is read.
        if (!sharedRealm.hasTable("class_PatientSaveBaseInfoBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'PatientSaveBaseInfoBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_PatientSaveBaseInfoBean");
        // columnCount covers all columns, including any not listed in this class.
        final long columnCount = table.getColumnCount();
        // Fewer than 21 columns always throws. For example, 20 columns fail even with
        // allowExtraColumns true, and 23 columns either log "expected 21 but was 23" or throw,
        // depending on the flag.
        if (columnCount != 21) {
            if (columnCount < 21) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 21 but was " + columnCount);
            }
            if (allowExtraColumns) {
                // With extra columns allowed, only a warning is logged and the per-field checks
                // below still run on the 21 expected names.
                RealmLog.warn("Field count is more than expected - expected 21 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 21 but was " + columnCount);
            }
        }
        // Columns are mapped by name, so the checks below do not depend on column order, and extra
        // columns are simply not looked up.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        // The column info is built before the field checks. Each nullability check uses the index
        // resolved here, while the presence and type checks use the name map.
        io.realm.PatientSaveBaseInfoBeanRealmProxy.BeanColumnInfo columnInfo = new io.realm.PatientSaveBaseInfoBeanRealmProxy.BeanColumnInfo(sharedRealm, table);

        // A table for which hasPrimaryKey() holds is rejected. The message names the column at index getPrimaryKey().
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        // Presence is tested first, so a missing column reports "Missing field" instead of failing
        // the type test.
        if (!columnTypes.containsKey("accessToken")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'accessToken' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The type must be STRING exactly. A column of another type with the right name fails
        // here.
        if (columnTypes.get("accessToken") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'accessToken' in existing Realm file.");
        }
        // A String field passes only when isColumnNullable holds for its column, and the long and int fields pass
        // only when it does not. This matches the setters: String setters have a null branch, and
        // the primitive setters have none.
        if (!table.isColumnNullable(columnInfo.accessTokenIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'accessToken' is required. Either set @Required to field 'accessToken' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("tokenType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tokenType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tokenType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tokenType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.tokenTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tokenType' is required. Either set @Required to field 'tokenType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("refreshToken")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'refreshToken' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("refreshToken") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'refreshToken' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.refreshTokenIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'refreshToken' is required. Either set @Required to field 'refreshToken' or migrate using RealmObjectSchema.setNullable().");
        }
        // Checks for the integer fields follow the same order: presence, then INTEGER type, then
        // the reversed nullability test.
        if (!columnTypes.containsKey("expiresIn")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'expiresIn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A long field needs an INTEGER column, so this test alone would also pass a column
        // written by the int fields.
        if (columnTypes.get("expiresIn") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'expiresIn' in existing Realm file.");
        }
        // This is the reverse of the String test: a primitive column passes only when isColumnNullable is false.
        if (table.isColumnNullable(columnInfo.expiresInIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'expiresIn' does support null values in the existing Realm file. Use corresponding boxed type for field 'expiresIn' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("uid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'uid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'uid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.uidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'uid' is required. Either set @Required to field 'uid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("patientCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'patientCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("patientCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'patientCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.patientCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'patientCode' is required. Either set @Required to field 'patientCode' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("nickname")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'nickname' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nickname") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'nickname' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nicknameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'nickname' is required. Either set @Required to field 'nickname' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sex")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sex' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sex") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'sex' in existing Realm file.");
        }
        // Same reversed test as for expiresIn: a nullable sex column fails, because realmGet$sex
        // can return only an int.
        if (table.isColumnNullable(columnInfo.sexIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sex' does support null values in the existing Realm file. Use corresponding boxed type for field 'sex' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("imageUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'imageUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imageUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'imageUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.imageUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'imageUrl' is required. Either set @Required to field 'imageUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mobile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mobile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mobile") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mobile' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mobileIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mobile' is required. Either set @Required to field 'mobile' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("authStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'authStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("authStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'authStatus' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.authStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'authStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'authStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("certificateType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'certificateType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("certificateType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'certificateType' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.certificateTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'certificateType' does support null values in the existing Realm file. Use corresponding boxed type for field 'certificateType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hospitalName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hospitalName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hospitalName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'hospitalName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.hospitalNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hospitalName' is required. Either set @Required to field 'hospitalName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("deptCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deptCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deptCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'deptCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.deptCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deptCode' is required. Either set @Required to field 'deptCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("deptName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deptName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deptName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'deptName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.deptNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deptName' is required. Either set @Required to field 'deptName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("levelCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'levelCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("levelCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'levelCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.levelCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'levelCode' is required. Either set @Required to field 'levelCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("levelName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'levelName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("levelName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'levelName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.levelNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'levelName' is required. Either set @Required to field 'levelName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("titleAuthStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'titleAuthStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("titleAuthStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'titleAuthStatus' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.titleAuthStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'titleAuthStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'titleAuthStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("physicianAuthStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'physicianAuthStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("physicianAuthStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'physicianAuthStatus' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.physicianAuthStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'physicianAuthStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'physicianAuthStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("profileAuthStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'profileAuthStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("profileAuthStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'profileAuthStatus' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.profileAuthStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'profileAuthStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'profileAuthStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every field passed. The returned object carries the indices resolved
        // from this table.
        return columnInfo;
    }

    /**
     * Returns, in this order of checks: the same instance when the object already belongs to a
     * realm with equal getPath(), the copy already held in cache, or otherwise a new copy from copy().
     */
    public static PatientSaveBaseInfoBean copyOrUpdate(Realm realm, PatientSaveBaseInfoBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The first pass only enforces the thread rule, and only for proxies attached to some
        // realm. Plain beans and proxies with no realm go straight past it.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final ProxyState realmObjectProxyState = realmObjectProxy.realmGet$proxyState();
            if (realmObjectProxyState.getRealm$realm() != null) {
                final BaseRealm realm1 = realmObjectProxyState.getRealm$realm();
                // This test runs before the same-realm return below. An object whose realm differs
                // in threadId is therefore always refused with IllegalArgumentException, even when its
                // getPath() matches.
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final ProxyState realmObjectProxyState = realmObjectProxy.realmGet$proxyState();
            // A proxy with no realm falls through to the cache lookup and the copy below, like a
            // plain bean.
            if (realmObjectProxyState.getRealm$realm() != null) {
                final BaseRealm realm1 = realmObjectProxyState.getRealm$realm();
                // An object already in a realm with equal getPath() is returned as the same instance.
                // No row is created and no field is written.
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache lookup comes after the same-realm return, so an object already in this realm
        // is returned even when cache also holds an entry for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PatientSaveBaseInfoBean) cachedRealmObject;
        }
        // Anything not returned above gets a fresh managed copy.
        return copy(realm, object, update, cache);
    }

    /**
     * Gets a new object from realm.createObjectInternal and copies all 21 fields into it through its setters. A
     * source already in cache returns the earlier copy, so each source is copied at most once per
     * cache map.
     */
    public static PatientSaveBaseInfoBean copy(Realm realm, PatientSaveBaseInfoBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The same check on cache as in copyOrUpdate, so copy is also safe to call directly with a
        // cache that already holds newObject.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (PatientSaveBaseInfoBean) realmObjectProxy;
        }

        // Creates the managed target with false as the second argument, unlike the JSON path,
        // which passes true.
        PatientSaveBaseInfoBean realmObject = realm.createObjectInternal(PatientSaveBaseInfoBean.class, false, Collections.<String> emptyList());
        // The copy is cached before its fields are filled. A lookup of the same source during or
        // after the field copy returns this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((PatientSaveBaseInfoBeanRealmProxyInterface) realmObject).realmSet$accessToken(((PatientSaveBaseInfoBeanRealmProxyInterface) newObject).realmGet$accessToken());
        ((PatientSaveBaseInfoBeanRealmProxyInterface) realmObject).realmSet$tokenType(((PatientSaveBaseInfoBeanRealmProxyInterface) newObject).realmGet$tokenType());
        ((PatientSaveBaseInfoBeanRealmProxyInterface) realmObject).realmSet$refreshToken(((PatientSaveBaseInfoBeanRealmProxyInterface) newObject).realmGet$refreshToken());
        ((PatientSaveBaseInfoBeanRealmProxyInterface) realmObject).realmSet$expiresIn(((PatientSaveBaseInfoBeanRealmProxyInterface) newObject).realmGet$expiresIn());
        ((PatientSaveBaseInfoBeanRealmProxyInterface) realmObject).realmSet$uid(((PatientSaveBaseInfoBeanRealmProxyInterface) newObject).realmGet$uid());
        ((PatientSaveBaseInfoBeanRealmProxyInterface) realmObject).realmSet$patientCode(((PatientSaveBaseInfoBeanRealmProxyInterface) newObject).realmGet$patientCode());
        ((PatientSaveBaseInfoBeanRealmProxyInterface) realmObject).realmSet$name(((PatientSaveBaseInfoBeanRealmProxyInterface) newObject).realmGet$name());
        ((PatientSaveBaseInfoBeanRealmProxyInterface) realmObject).realmSet$nickname(((PatientSaveBaseInfoBeanRealmProxyInterface) newObject).realmGet$nickname());
        ((PatientSaveBaseInfoBeanRealmProxyInterface) realmObject).realmSet$sex(((PatientSaveBaseInfoBeanRealmProxyInterface) newObject).realmGet$sex());
        ((PatientSaveBaseInfoBeanRealmProxyInterface) realmObject).realmSet$imageUrl(((PatientSaveBaseInfoBeanRealmProxyInterface) newObject).realmGet$imageUrl());
        ((PatientSaveBaseInfoBeanRealmProxyInterface) realmObject).realmSet$mobile(((PatientSaveBaseInfoBeanRealmProxyInterface) newObject).realmGet$mobile());
        ((PatientSaveBaseInfoBeanRealmProxyInterface) realmObject).realmSet$authStatus(((PatientSaveBaseInfoBeanRealmProxyInterface) newObject).realmGet$authStatus());
        ((PatientSaveBaseInfoBeanRealmProxyInterface) realmObject).realmSet$certificateType(((PatientSaveBaseInfoBeanRealmProxyInterface) newObject).realmGet$certificateType());
        ((PatientSaveBaseInfoBeanRealmProxyInterface) realmObject).realmSet$hospitalName(((PatientSaveBaseInfoBeanRealmProxyInterface) newObject).realmGet$hospitalName());
        ((PatientSaveBaseInfoBeanRealmProxyInterface) realmObject).realmSet$deptCode(((PatientSaveBaseInfoBeanRealmProxyInterface) newObject).realmGet$deptCode());
        ((PatientSaveBaseInfoBeanRealmProxyInterface) realmObject).realmSet$deptName(((PatientSaveBaseInfoBeanRealmProxyInterface) newObject).realmGet$deptName());
        ((PatientSaveBaseInfoBeanRealmProxyInterface) realmObject).realmSet$levelCode(((PatientSaveBaseInfoBeanRealmProxyInterface) newObject).realmGet$levelCode());
        ((PatientSaveBaseInfoBeanRealmProxyInterface) realmObject).realmSet$levelName(((PatientSaveBaseInfoBeanRealmProxyInterface) newObject).realmGet$levelName());
        ((PatientSaveBaseInfoBeanRealmProxyInterface) realmObject).realmSet$titleAuthStatus(((PatientSaveBaseInfoBeanRealmProxyInterface) newObject).realmGet$titleAuthStatus());
        ((PatientSaveBaseInfoBeanRealmProxyInterface) realmObject).realmSet$physicianAuthStatus(((PatientSaveBaseInfoBeanRealmProxyInterface) newObject).realmGet$physicianAuthStatus());
        ((PatientSaveBaseInfoBeanRealmProxyInterface) realmObject).realmSet$profileAuthStatus(((PatientSaveBaseInfoBeanRealmProxyInterface) newObject).realmGet$profileAuthStatus());
        // The returned object is the managed proxy. newObject is left unchanged and is only read
        // through its getters.
        return realmObject;
    }

    /**
     * Adds one row for object and returns its index. An object already in a realm with equal getPath()
     * gets no new row; its current index is returned and cache is not touched. cache is written
     * but never read here, so calling insert twice with the same object adds two rows.
     */
    public static long insert(Realm realm, PatientSaveBaseInfoBean object, Map<RealmModel, Long> cache) {
        // An object already in this realm returns its current row index without any write, so
        // changes held only in memory are not pushed again.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Unlike the list versions, the table and column info are looked up on every call, so
        // inserting many objects one by one repeats these lookups.
        Table table = realm.getTable(PatientSaveBaseInfoBean.class);
        long tableNativePtr = table.getNativePtr();
        io.realm.PatientSaveBaseInfoBeanRealmProxy.BeanColumnInfo columnInfo = (io.realm.PatientSaveBaseInfoBeanRealmProxy.BeanColumnInfo) realm.schema.getColumnInfo(PatientSaveBaseInfoBean.class);
        // A new row is created each time the same-realm check fails, with no lookup of existing
        // rows by field value.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        String realmGet$accessToken = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$accessToken();
        if (realmGet$accessToken != null) {
            // Null strings are skipped, as in insertList, so those columns keep the value they had
            // after createRow.
            Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, realmGet$accessToken, false);
        }
        String realmGet$tokenType = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$tokenType();
        if (realmGet$tokenType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, realmGet$tokenType, false);
        }
        String realmGet$refreshToken = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$refreshToken();
        if (realmGet$refreshToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, realmGet$refreshToken, false);
        }
        // The primitive fields are always written, whatever their values, including 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.expiresInIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$expiresIn(), false);
        String realmGet$uid = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$uid();
        if (realmGet$uid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uidIndex, rowIndex, realmGet$uid, false);
        }
        String realmGet$patientCode = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$patientCode();
        if (realmGet$patientCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientCodeIndex, rowIndex, realmGet$patientCode, false);
        }
        String realmGet$name = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$nickname = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sexIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$sex(), false);
        String realmGet$imageUrl = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        }
        String realmGet$mobile = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.authStatusIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$authStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.certificateTypeIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$certificateType(), false);
        String realmGet$hospitalName = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$hospitalName();
        if (realmGet$hospitalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalNameIndex, rowIndex, realmGet$hospitalName, false);
        }
        String realmGet$deptCode = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$deptCode();
        if (realmGet$deptCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deptCodeIndex, rowIndex, realmGet$deptCode, false);
        }
        String realmGet$deptName = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$deptName();
        if (realmGet$deptName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deptNameIndex, rowIndex, realmGet$deptName, false);
        }
        String realmGet$levelCode = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$levelCode();
        if (realmGet$levelCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelCodeIndex, rowIndex, realmGet$levelCode, false);
        }
        String realmGet$levelName = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$levelName();
        if (realmGet$levelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelNameIndex, rowIndex, realmGet$levelName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.titleAuthStatusIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$titleAuthStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.physicianAuthStatusIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$physicianAuthStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.profileAuthStatusIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$profileAuthStatus(), false);
        // The index of the new row is returned, and the same value is stored in cache for this
        // object.
        return rowIndex;
    }

    /**
     * Follows insert step by step, except that null strings are written as explicit nulls, as in
     * insertOrUpdateList. Every object not already in this realm gets a new row, so calling it
     * twice with the same plain bean yields two rows.
     */
    public static long insertOrUpdate(Realm realm, PatientSaveBaseInfoBean object, Map<RealmModel, Long> cache) {
        // Same early return as insert: an object already in this realm gives its own index, and
        // cache is left untouched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PatientSaveBaseInfoBean.class);
        long tableNativePtr = table.getNativePtr();
        io.realm.PatientSaveBaseInfoBeanRealmProxy.BeanColumnInfo columnInfo = (io.realm.PatientSaveBaseInfoBeanRealmProxy.BeanColumnInfo) realm.schema.getColumnInfo(PatientSaveBaseInfoBean.class);
        // A fresh row again, even for an object inserted earlier through another call. The cache
        // is written below but not consulted here.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        String realmGet$accessToken = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$accessToken();
        if (realmGet$accessToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, realmGet$accessToken, false);
        } else {
            // The explicit null makes every String column of the new row defined by this call, in
            // contrast with insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, false);
        }
        String realmGet$tokenType = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$tokenType();
        if (realmGet$tokenType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, realmGet$tokenType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, false);
        }
        String realmGet$refreshToken = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$refreshToken();
        if (realmGet$refreshToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, realmGet$refreshToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expiresInIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$expiresIn(), false);
        String realmGet$uid = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$uid();
        if (realmGet$uid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uidIndex, rowIndex, realmGet$uid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uidIndex, rowIndex, false);
        }
        String realmGet$patientCode = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$patientCode();
        if (realmGet$patientCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientCodeIndex, rowIndex, realmGet$patientCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patientCodeIndex, rowIndex, false);
        }
        String realmGet$name = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$nickname = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sexIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$sex(), false);
        String realmGet$imageUrl = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
        }
        String realmGet$mobile = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.authStatusIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$authStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.certificateTypeIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$certificateType(), false);
        String realmGet$hospitalName = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$hospitalName();
        if (realmGet$hospitalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalNameIndex, rowIndex, realmGet$hospitalName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hospitalNameIndex, rowIndex, false);
        }
        String realmGet$deptCode = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$deptCode();
        if (realmGet$deptCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deptCodeIndex, rowIndex, realmGet$deptCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deptCodeIndex, rowIndex, false);
        }
        String realmGet$deptName = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$deptName();
        if (realmGet$deptName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deptNameIndex, rowIndex, realmGet$deptName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deptNameIndex, rowIndex, false);
        }
        String realmGet$levelCode = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$levelCode();
        if (realmGet$levelCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelCodeIndex, rowIndex, realmGet$levelCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelCodeIndex, rowIndex, false);
        }
        String realmGet$levelName = ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$levelName();
        if (realmGet$levelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelNameIndex, rowIndex, realmGet$levelName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.titleAuthStatusIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$titleAuthStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.physicianAuthStatusIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$physicianAuthStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.profileAuthStatusIndex, rowIndex, ((PatientSaveBaseInfoBeanRealmProxyInterface) object).realmGet$profileAuthStatus(), false);
        // Returns the index of the row created by this call.
        return rowIndex;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns the fixed text before any getter runs, so toString never
        // reaches checkIfValid() on a dead object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The result has the form PatientSaveBaseInfoBean =
        // proxy[{accessToken:abc},{tokenType:null},...], with one brace pair per field and commas
        // between them.
        StringBuilder stringBuilder = new StringBuilder("PatientSaveBaseInfoBean = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("accessToken:");
        // A non-null string calls its getter twice, once for the test and once for the value. A
        // null prints as the text null.
        stringBuilder.append(realmGet$accessToken() != null ? realmGet$accessToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("tokenType:");
        stringBuilder.append(realmGet$tokenType() != null ? realmGet$tokenType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("refreshToken:");
        stringBuilder.append(realmGet$refreshToken() != null ? realmGet$refreshToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("expiresIn:");
        // Primitives are appended directly, so a 0 prints as 0 and never as null.
        stringBuilder.append(realmGet$expiresIn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("patientCode:");
        stringBuilder.append(realmGet$patientCode() != null ? realmGet$patientCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nickname:");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sex:");
        stringBuilder.append(realmGet$sex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mobile:");
        stringBuilder.append(realmGet$mobile() != null ? realmGet$mobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("authStatus:");
        stringBuilder.append(realmGet$authStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("certificateType:");
        stringBuilder.append(realmGet$certificateType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("hospitalName:");
        stringBuilder.append(realmGet$hospitalName() != null ? realmGet$hospitalName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deptCode:");
        stringBuilder.append(realmGet$deptCode() != null ? realmGet$deptCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deptName:");
        stringBuilder.append(realmGet$deptName() != null ? realmGet$deptName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("levelCode:");
        stringBuilder.append(realmGet$levelCode() != null ? realmGet$levelCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("levelName:");
        stringBuilder.append(realmGet$levelName() != null ? realmGet$levelName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("titleAuthStatus:");
        stringBuilder.append(realmGet$titleAuthStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("physicianAuthStatus:");
        stringBuilder.append(realmGet$physicianAuthStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("profileAuthStatus:");
        stringBuilder.append(realmGet$profileAuthStatus());
        stringBuilder.append("}");
        // The closing bracket follows the last field, with no comma after it.
        stringBuilder.append("]");

        return stringBuilder.toString();
    }

    /**
     * The hash comes only from getPath() of the realm, the table name and the row index, the same three
     * values equals compares, so proxies that are equal hash alike. Field values do not enter it,
     * so changing a field leaves the hash unchanged. realm$injectObjectContext() must have run, or this throws
     * NullPointerException.
     */
    @Override
    public int hashCode() {
        // All three inputs come from proxyState, which is null before realm$injectObjectContext(),
        // so hashCode then throws.
        String realmName = proxyState.getRealm$realm().getPath();
        String realmTableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // The usual 17/31 fold: each part multiplies the running result by 31 and adds its own
        // hash, where a null string adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((realmTableName != null) ? realmTableName.hashCode() : 0);
        // The long index is folded into an int by XORing its two halves. For example, index 5
        // gives 5, and index 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 4294967296, which casts
        // to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        // A row index that changes shifts the result, so a proxy used as a hash key can land in
        // another bucket after its row moves.
        return result;
    }

    /**
     * Two proxies are equal when their realms report equal getPath(), their tables have the same name
     * and their rows have the same index. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        // Reference equality comes first and returns true without touching proxyState.
        if (this == o) return true;
        // getClass() must be exactly this proxy class, so a plain PatientSaveBaseInfoBean is never
        // equal to a proxy, even when their values match.
        if (o == null || PatientSaveBaseInfoBeanRealmProxy.class != o.getClass()) return false;

        io.realm.PatientSaveBaseInfoBeanRealmProxy aPatientSaveBaseInfoBean = (io.realm.PatientSaveBaseInfoBeanRealmProxy)o;

        // Both proxies must have been injected, or reading their realm throws
        // NullPointerException.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPatientSaveBaseInfoBean.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal, and one null path against
        // a non-null one is unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPatientSaveBaseInfoBean.proxyState.getRow$realm().getTable().getName();
        // The table name is compared with the same null-safe rule as the path.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, as a plain long comparison.
        if (proxyState.getRow$realm().getIndex() != aPatientSaveBaseInfoBean.proxyState.getRow$realm().getIndex()) return false;

        // All three parts matched, so both proxies refer to the same row of the same table in
        // realms at the same path.
        return true;
    }
}
