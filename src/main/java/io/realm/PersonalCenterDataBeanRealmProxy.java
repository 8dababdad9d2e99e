/*
 * Maps the PersonalCenterDataBean model onto a Realm table of 15 columns: four nullable strings,
 * one double and ten non-nullable ints. An inner ColumnInfo class holds each field's column index.
 * realm$injectObjectContext fills columnInfo and proxyState from the current object context, and
 * each realmGet$/realmSet$ accessor then reads or writes the row through those two fields. Static
 * helpers declare the schema and check a stored table against it. Others build objects from JSON,
 * copy plain beans into a realm, write rows directly through native table calls, and make
 * depth-limited detached copies. Equality and hashing depend on realm path, table name and row
 * index, never on field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.alsanix.skymonkey.patient.bean.PersonalCenterDataBean;

import app.realm.PersonalCenterDataBeanRealmProxyInterface;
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

/**
 * Managed form of the bean. Each accessor is overridden so values come from and go to a table row,
 * not Java fields. Implementing the proxy interface lets the static helpers call the accessors on
 * plain beans and proxies alike through one cast.
 */
public class PersonalCenterDataBeanRealmProxy extends PersonalCenterDataBean
        implements RealmObjectProxy, PersonalCenterDataBeanRealmProxyInterface {

    /**
     * Holds one column index per field. The second constructor and both copy overloads duplicate a
     * full set, so a copy always carries all 15 indices together.
     */
    static final class PersonalCenterDataBeanColumnInfo extends ColumnInfo {
        /**
         * Each index names the position of the same-named column in the stored table. Accessors
         * and the insert methods address cells by these numbers, not by name, so an index pointing
         * at the wrong column silently reads or writes a different field.
         */
        public long nameIndex;
        public long imageIndex;
        public long balanceIndex;
        public long bankCardNumIndex;
        public long caseNumIndex;
        public long patientNumIndex;
        public long suggestionNumIndex;
        public long realnameStatusIndex;
        public long realnameTypeIndex;
        public long mobileIndex;
        public long nickNameIndex;
        public long officialCaseNumIndex;
        public long unofficialCaseNumIndex;
        public long sexIndex;
        public long vipIndex;

        /**
         * Resolves all 15 indices through addColumnDetails, looking each field up by name in the
         * given table with its expected type. super(15) matches the 15 names in FIELD_NAMES and
         * the 15 addColumnDetails calls below.
         */
        public PersonalCenterDataBeanColumnInfo(SharedRealm realm, Table table) {
            super(15);
            this.nameIndex = addColumnDetails(table, "name", RealmFieldType.STRING);
            this.imageIndex = addColumnDetails(table, "image", RealmFieldType.STRING);
            this.balanceIndex = addColumnDetails(table, "balance", RealmFieldType.DOUBLE);
            this.bankCardNumIndex = addColumnDetails(table, "bankCardNum", RealmFieldType.INTEGER);
            this.caseNumIndex = addColumnDetails(table, "caseNum", RealmFieldType.INTEGER);
            this.patientNumIndex = addColumnDetails(table, "patientNum", RealmFieldType.INTEGER);
            this.suggestionNumIndex = addColumnDetails(table, "suggestionNum", RealmFieldType.INTEGER);
            this.realnameStatusIndex = addColumnDetails(table, "realnameStatus", RealmFieldType.INTEGER);
            this.realnameTypeIndex = addColumnDetails(table, "realnameType", RealmFieldType.INTEGER);
            this.mobileIndex = addColumnDetails(table, "mobile", RealmFieldType.STRING);
            this.nickNameIndex = addColumnDetails(table, "nickName", RealmFieldType.STRING);
            this.officialCaseNumIndex = addColumnDetails(table, "officialCaseNum", RealmFieldType.INTEGER);
            this.unofficialCaseNumIndex = addColumnDetails(table, "unofficialCaseNum", RealmFieldType.INTEGER);
            this.sexIndex = addColumnDetails(table, "sex", RealmFieldType.INTEGER);
            this.vipIndex = addColumnDetails(table, "vip", RealmFieldType.INTEGER);
        }

        /**
         * The base constructor receives src and the mutable flag. copy(src, this) then writes all
         * 15 indices, so the new object carries the same column positions as src.
         */
        public PersonalCenterDataBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a fresh object rather than this one, so changes to the copy's indices never
            // reach the original when mutable is true.
            return new PersonalCenterDataBeanColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is another ColumnInfo
            // subclass. Afterwards dst holds exactly src's 15 indices, and src is not modified.
            final PersonalCenterDataBeanColumnInfo src = (PersonalCenterDataBeanColumnInfo) rawSrc;
            final PersonalCenterDataBeanColumnInfo dst = (PersonalCenterDataBeanColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.imageIndex = src.imageIndex;
            dst.balanceIndex = src.balanceIndex;
            dst.bankCardNumIndex = src.bankCardNumIndex;
            dst.caseNumIndex = src.caseNumIndex;
            dst.patientNumIndex = src.patientNumIndex;
            dst.suggestionNumIndex = src.suggestionNumIndex;
            dst.realnameStatusIndex = src.realnameStatusIndex;
            dst.realnameTypeIndex = src.realnameTypeIndex;
            dst.mobileIndex = src.mobileIndex;
            dst.nickNameIndex = src.nickNameIndex;
            dst.officialCaseNumIndex = src.officialCaseNumIndex;
            dst.unofficialCaseNumIndex = src.unofficialCaseNumIndex;
            dst.sexIndex = src.sexIndex;
            dst.vipIndex = src.vipIndex;
        }
    }
    /**
     * Both stay null until realm$injectObjectContext() runs.
     */
    public PersonalCenterDataBeanRealmProxy.PersonalCenterDataBeanColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields of this object. Every accessor,
     * hashCode and equals dereference it, so calling any of them before the context is injected
     * throws NullPointerException.
     */
    public ProxyState<PersonalCenterDataBean> proxyState;
    /**
     * Field names in the same order as createSchema, validateTable and the column info. The list
     * is wrapped as unmodifiable, so add or remove calls on it throw
     * UnsupportedOperationException.
     */
    public static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("name");
        fieldNames.add("image");
        fieldNames.add("balance");
        fieldNames.add("bankCardNum");
        fieldNames.add("caseNum");
        fieldNames.add("patientNum");
        fieldNames.add("suggestionNum");
        fieldNames.add("realnameStatus");
        fieldNames.add("realnameType");
        fieldNames.add("mobile");
        fieldNames.add("nickName");
        fieldNames.add("officialCaseNum");
        fieldNames.add("unofficialCaseNum");
        fieldNames.add("sex");
        fieldNames.add("vip");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public PersonalCenterDataBeanRealmProxy() {
        // Ends the construction phase. After this, setters take the checked path through the row
        // instead of the default-value path. proxyState must already be set when this body runs,
        // and realm$injectObjectContext() is the only method shown that assigns it.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call returns here and keeps the first realm, row
        // and flags, even if the object context has changed since.
        if (proxyState != null) {
            return;
        }
        // The context describes the object currently being built. The cast below assumes its
        // column info is this class's type and throws ClassCastException otherwise.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        columnInfo = (PersonalCenterDataBeanRealmProxy.PersonalCenterDataBeanColumnInfo) objectContext.getColumnInfo();
        // Realm, row, default-value flag and excluded fields all come from the one context read
        // above, so they describe the same object.
        proxyState = new ProxyState<PersonalCenterDataBean>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludedFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$name() {
        // checkIfValid() runs before every row access in the getters. A cell that holds null in
        // this nullable string column comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // During construction the setter skips checkIfValid() and the row's own setters. When
        // default values are not accepted the value is dropped. Otherwise it is written through
        // the table with the row index and a trailing true flag, where the insert methods pass
        // false.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null name becomes a null cell. createSchema and validateTable both treat the
            // string columns as nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Past construction, writes go through the row only after the validity check. Null still
        // maps to setNull rather than setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$image() {
        // Same validity-then-read pattern as name. A null image cell returns null rather than an
        // empty string.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageIndex);
    }

    @Override
    public void realmSet$image(String value) {
        // Construction-phase writes follow the same rule as realmSet$name: dropped unless defaults
        // are accepted, otherwise sent to the table with the true flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imageIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction a null image clears the cell through setNull, and any other value
        // replaces it through setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageIndex, value);
    }

    @Override
    public double realmGet$balance() {
        // Double column read after the validity check. The column is non-nullable, so the read
        // always yields a number.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.balanceIndex);
    }

    @Override
    public void realmSet$balance(double value) {
        // There is no null branch because the parameter is a primitive double and the column is
        // non-nullable. Construction still drops the value when defaults are not accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.balanceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.balanceIndex, value);
    }

    @Override
    public int realmGet$bankCardNum() {
        proxyState.getRealm$realm().checkIfValid();
        // Ints are stored as 64-bit integers and narrowed on read. A cell holding 4294967297 comes
        // back as 1, because only the low 32 bits survive the cast. Values written through
        // realmSet$bankCardNum always round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.bankCardNumIndex);
    }

    @Override
    public void realmSet$bankCardNum(int value) {
        // The int widens to long without loss. Otherwise this follows the same construction rule
        // as the other setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.bankCardNumIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.bankCardNumIndex, value);
    }

    @Override
    public int realmGet$caseNum() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing read as bankCardNum, so only cells written as values outside the int
        // range read back changed.
        return (int) proxyState.getRow$realm().getLong(columnInfo.caseNumIndex);
    }

    @Override
    public void realmSet$caseNum(int value) {
        // Construction-phase write goes to the table with the true flag. The checked path below
        // writes through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.caseNumIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.caseNumIndex, value);
    }

    @Override
    public int realmGet$patientNum() {
        proxyState.getRealm$realm().checkIfValid();
        // Non-nullable int column narrowed from long. This getter has no null case.
        return (int) proxyState.getRow$realm().getLong(columnInfo.patientNumIndex);
    }

    @Override
    public void realmSet$patientNum(int value) {
        // Identical flow to the other int setters: the construction guard first, then the validity
        // check and row write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.patientNumIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.patientNumIndex, value);
    }

    @Override
    public int realmGet$suggestionNum() {
        proxyState.getRealm$realm().checkIfValid();
        // Read after the validity check, narrowed from long to int as with the other counters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.suggestionNumIndex);
    }

    @Override
    public void realmSet$suggestionNum(int value) {
        // Drops the value during construction unless defaults are accepted. After construction the
        // value always reaches the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.suggestionNumIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.suggestionNumIndex, value);
    }

    @Override
    public int realmGet$realnameStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed long read. Values written by realmSet$realnameStatus read back exactly.
        return (int) proxyState.getRow$realm().getLong(columnInfo.realnameStatusIndex);
    }

    @Override
    public void realmSet$realnameStatus(int value) {
        // Takes any int, with no range check. Every int value is stored as given.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.realnameStatusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.realnameStatusIndex, value);
    }

    @Override
    public int realmGet$realnameType() {
        proxyState.getRealm$realm().checkIfValid();
        // Same pattern as realnameStatus: check the realm, read the long, cast to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.realnameTypeIndex);
    }

    @Override
    public void realmSet$realnameType(int value) {
        // The construction-phase branch and the checked branch both end in setLong on the same
        // column index.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.realnameTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.realnameTypeIndex, value);
    }

    @Override
    public String realmGet$mobile() {
        // Nullable string read. A null cell yields null to the caller.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mobileIndex);
    }

    @Override
    public void realmSet$mobile(String value) {
        // Null and non-null values take separate table calls in both branches, so a null mobile
        // never reaches setString.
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
            return;
        }

        // After the validity check, null clears the cell and returns early. Otherwise the string
        // overwrites it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mobileIndex, value);
    }

    @Override
    public String realmGet$nickName() {
        // Reads the nullable nickName cell after checking the realm.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nickNameIndex);
    }

    @Override
    public void realmSet$nickName(String value) {
        // While under construction, writes are dropped unless defaults are accepted, the same as
        // the other string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nickNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nickNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        // The null and non-null paths mirror realmSet$mobile outside construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nickNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nickNameIndex, value);
    }

    @Override
    public int realmGet$officialCaseNum() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed long read from a non-nullable column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.officialCaseNumIndex);
    }

    @Override
    public void realmSet$officialCaseNum(int value) {
        // The int widens to long for storage. Construction follows the usual default-value guard.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.officialCaseNumIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.officialCaseNumIndex, value);
    }

    @Override
    public int realmGet$unofficialCaseNum() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing read as officialCaseNum, from its own column index.
        return (int) proxyState.getRow$realm().getLong(columnInfo.unofficialCaseNumIndex);
    }

    @Override
    public void realmSet$unofficialCaseNum(int value) {
        // Mirrors realmSet$officialCaseNum except for the column index used.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unofficialCaseNumIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unofficialCaseNumIndex, value);
    }

    @Override
    public int realmGet$sex() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns whatever int the cell holds. No set of allowed values is enforced here.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sexIndex);
    }

    @Override
    public void realmSet$sex(int value) {
        // Stores any int given. Nothing limits the value to particular codes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sexIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sexIndex, value);
    }

    @Override
    public int realmGet$vip() {
        proxyState.getRealm$realm().checkIfValid();
        // Last of the ten int getters. It has the same validity check and narrowing cast.
        return (int) proxyState.getRow$realm().getLong(columnInfo.vipIndex);
    }

    @Override
    public void realmSet$vip(int value) {
        // Last setter. It follows the same two-phase write as every other int field.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.vipIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.vipIndex, value);
    }

    public static RealmObjectSchema createSchema(RealmSchema realmSchema) {
        // When the name is already present, the existing object schema is returned untouched, even
        // if its fields differ from the ones below. Fields are added only when the schema is first
        // created.
        if (!realmSchema.contains("PersonalCenterDataBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("PersonalCenterDataBean");
            // The last flag is false for the four string fields and true for balance and the ten
            // int fields. This is the same split validateTable enforces for nullability.
            realmObjectSchema.add("name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("image", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("balance", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("bankCardNum", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("caseNum", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("patientNum", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("suggestionNum", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("realnameStatus", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("realnameType", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("mobile", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("nickName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("officialCaseNum", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("unofficialCaseNum", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("sex", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("vip", RealmFieldType.INTEGER, false, false, true);
            return realmObjectSchema;
        }
        return realmSchema.get("PersonalCenterDataBean");
    }

    /**
     * Checks that the stored table matches this class and returns its column indices, throwing
     * RealmMigrationNeededException on the first mismatch. The checks run in a fixed order: the
     * table exists, the column count, table.hasPrimaryKey(), then for each field its presence, its type and
     * its nullability.
     */
    public static PersonalCenterDataBeanRealmProxy.PersonalCenterDataBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Table names carry the class_ prefix, matching getTableName().
        if (!sharedRealm.hasTable("class_PersonalCenterDataBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'PersonalCenterDataBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_PersonalCenterDataBean");
        final long columnCount = table.getColumnCount();
        // Example: a table with 14 columns always throws. With 17 columns it throws unless
        // allowExtraColumns is true, in which case a warning is logged and the field checks
        // continue.
        if (columnCount != 15L) {
            if (columnCount < 15L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 15 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 15 but was " + columnCount);
            }
            RealmLog.warn("Field count is more than expected - expected 15 but was %1$d", Long.valueOf(columnCount));
        }
        // The map covers every column, extras included, so each name lookup below finds a field
        // wherever it sits in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0L; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before any field is checked, and the nullability checks below
        // address columns through them.
        final PersonalCenterDataBeanColumnInfo columnInfo = new PersonalCenterDataBeanColumnInfo(sharedRealm, table);

        // Any primary key fails here, because this class declares none.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // A string field must exist, be STRING and be nullable. The same three checks repeat for
        // image, mobile and nickName, and the first failure wins.
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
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
        // A number field must exist with the exact type and must not be nullable, since its Java
        // field is a primitive. The checks repeat for each int field below.
        if (!columnTypes.containsKey("balance")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'balance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("balance") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'balance' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.balanceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'balance' does support null values in the existing Realm file. Use corresponding boxed type for field 'balance' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("bankCardNum")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bankCardNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bankCardNum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'bankCardNum' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.bankCardNumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bankCardNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'bankCardNum' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("caseNum")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'caseNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("caseNum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'caseNum' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.caseNumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'caseNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'caseNum' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("patientNum")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'patientNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("patientNum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'patientNum' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.patientNumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'patientNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'patientNum' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("suggestionNum")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'suggestionNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("suggestionNum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'suggestionNum' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.suggestionNumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'suggestionNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'suggestionNum' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("realnameType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'realnameType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("realnameType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'realnameType' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.realnameTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'realnameType' does support null values in the existing Realm file. Use corresponding boxed type for field 'realnameType' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("nickName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'nickName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nickName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'nickName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nickNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'nickName' is required. Either set @Required to field 'nickName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("officialCaseNum")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'officialCaseNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("officialCaseNum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'officialCaseNum' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.officialCaseNumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'officialCaseNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'officialCaseNum' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("unofficialCaseNum")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'unofficialCaseNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unofficialCaseNum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'unofficialCaseNum' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.unofficialCaseNumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'unofficialCaseNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'unofficialCaseNum' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sex")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sex' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sex") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'sex' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.sexIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sex' does support null values in the existing Realm file. Use corresponding boxed type for field 'sex' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("vip")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'vip' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("vip") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'vip' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.vipIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'vip' does support null values in the existing Realm file. Use corresponding boxed type for field 'vip' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all 15 fields pass. The returned indices are the ones the accessors
        // and insert methods will use.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_PersonalCenterDataBean";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static PersonalCenterDataBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded. The managed object exists before any key is read, so an exception
        // below leaves it holding whichever fields were already set.
        final List<String> excludeFields = Collections.<String> emptyList();
        PersonalCenterDataBean obj = realm.createObjectInternal(PersonalCenterDataBean.class, true, excludeFields);
        // A missing key leaves the column at its initial value. An explicit JSON null sets this
        // string column to null.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$image(null);
            } else {
                ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$image((String) json.getString("image"));
            }
        }
        // For number fields a JSON null throws IllegalArgumentException. For example, {"balance":
        // null} fails here after name and image have already been applied.
        if (json.has("balance")) {
            if (json.isNull("balance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'balance' to null.");
            } else {
                ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$balance((double) json.getDouble("balance"));
            }
        }
        // getInt narrows a decimal such as 3.7 to 3 before it is stored, and a numeric string such
        // as "5" is parsed to 5.
        if (json.has("bankCardNum")) {
            if (json.isNull("bankCardNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bankCardNum' to null.");
            } else {
                ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$bankCardNum((int) json.getInt("bankCardNum"));
            }
        }
        if (json.has("caseNum")) {
            if (json.isNull("caseNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'caseNum' to null.");
            } else {
                ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$caseNum((int) json.getInt("caseNum"));
            }
        }
        if (json.has("patientNum")) {
            if (json.isNull("patientNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'patientNum' to null.");
            } else {
                ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$patientNum((int) json.getInt("patientNum"));
            }
        }
        if (json.has("suggestionNum")) {
            if (json.isNull("suggestionNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'suggestionNum' to null.");
            } else {
                ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$suggestionNum((int) json.getInt("suggestionNum"));
            }
        }
        if (json.has("realnameStatus")) {
            if (json.isNull("realnameStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'realnameStatus' to null.");
            } else {
                ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$realnameStatus((int) json.getInt("realnameStatus"));
            }
        }
        if (json.has("realnameType")) {
            if (json.isNull("realnameType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'realnameType' to null.");
            } else {
                ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$realnameType((int) json.getInt("realnameType"));
            }
        }
        // Nullable string handling matches name and image: an absent key leaves the column alone,
        // and a null value clears it.
        if (json.has("mobile")) {
            if (json.isNull("mobile")) {
                ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$mobile(null);
            } else {
                ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$mobile((String) json.getString("mobile"));
            }
        }
        if (json.has("nickName")) {
            if (json.isNull("nickName")) {
                ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$nickName(null);
            } else {
                ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$nickName((String) json.getString("nickName"));
            }
        }
        if (json.has("officialCaseNum")) {
            if (json.isNull("officialCaseNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'officialCaseNum' to null.");
            } else {
                ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$officialCaseNum((int) json.getInt("officialCaseNum"));
            }
        }
        if (json.has("unofficialCaseNum")) {
            if (json.isNull("unofficialCaseNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unofficialCaseNum' to null.");
            } else {
                ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$unofficialCaseNum((int) json.getInt("unofficialCaseNum"));
            }
        }
        if (json.has("sex")) {
            if (json.isNull("sex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sex' to null.");
            } else {
                ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$sex((int) json.getInt("sex"));
            }
        }
        if (json.has("vip")) {
            if (json.isNull("vip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vip' to null.");
            } else {
                ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$vip((int) json.getInt("vip"));
            }
        }
        // Returns the managed object. Only keys present in the JSON have been written to it.
        return obj;
    }

    @TargetApi(11)
    public static PersonalCenterDataBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values collect in a plain bean and reach the realm only through copyToRealm at the end,
        // so a failure part way through writes nothing through this method.
        PersonalCenterDataBean obj = new PersonalCenterDataBean();
        reader.beginObject();
        // Keys are handled in stream order. A repeated key overwrites the earlier value, and keys
        // outside the 15 fields are skipped.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the setter runs, so the reader moves on to
                    // the next name.
                    reader.skipValue();
                    ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$image(null);
                } else {
                    ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$image((String) reader.nextString());
                }
            } else if (name.equals("balance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before throwing, but the reader is left inside the
                    // object when the exception propagates.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'balance' to null.");
                } else {
                    ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$balance((double) reader.nextDouble());
                }
            } else if (name.equals("bankCardNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bankCardNum' to null.");
                } else {
                    ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$bankCardNum((int) reader.nextInt());
                }
            } else if (name.equals("caseNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'caseNum' to null.");
                } else {
                    ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$caseNum((int) reader.nextInt());
                }
            } else if (name.equals("patientNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'patientNum' to null.");
                } else {
                    ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$patientNum((int) reader.nextInt());
                }
            } else if (name.equals("suggestionNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'suggestionNum' to null.");
                } else {
                    ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$suggestionNum((int) reader.nextInt());
                }
            } else if (name.equals("realnameStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'realnameStatus' to null.");
                } else {
                    ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$realnameStatus((int) reader.nextInt());
                }
            } else if (name.equals("realnameType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'realnameType' to null.");
                } else {
                    ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$realnameType((int) reader.nextInt());
                }
            } else if (name.equals("mobile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$mobile(null);
                } else {
                    ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$mobile((String) reader.nextString());
                }
            } else if (name.equals("nickName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$nickName(null);
                } else {
                    ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$nickName((String) reader.nextString());
                }
            } else if (name.equals("officialCaseNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'officialCaseNum' to null.");
                } else {
                    ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$officialCaseNum((int) reader.nextInt());
                }
            } else if (name.equals("unofficialCaseNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unofficialCaseNum' to null.");
                } else {
                    ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$unofficialCaseNum((int) reader.nextInt());
                }
            } else if (name.equals("sex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sex' to null.");
                } else {
                    ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$sex((int) reader.nextInt());
                }
            } else if (name.equals("vip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vip' to null.");
                } else {
                    ((PersonalCenterDataBeanRealmProxyInterface) obj).realmSet$vip((int) reader.nextInt());
                }
            } else {
                // An unknown key's value is skipped whole, including nested objects or arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. Only then is the collected bean copied into the realm.
        reader.endObject();
        // The returned object is the managed copy, not the plain bean built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Order matters here. The threadId comparison throws before the getPath() comparison is reached, so a
     * source whose getPath() matches is still rejected when threadId differs. A source whose getPath() matches this
     * realm's is returned as it is. Otherwise a cached copy is returned if there is one, and a new
     * copy is made only when there is none.
     */
    public static PersonalCenterDataBean copyOrUpdate(Realm realm, PersonalCenterDataBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                // A managed source from another thread fails here. A plain bean that is not a
                // proxy skips both blocks.
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }

        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps sources already copied in this call chain to their copies, so a repeated
        // source returns the same managed object rather than a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PersonalCenterDataBean) cachedRealmObject;
        }

        // Reached only for sources not already in this realm and not in the cache.
        return copy(realm, object, update, cache);
    }

    public static PersonalCenterDataBean copy(Realm realm, PersonalCenterDataBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // copy() repeats the cache lookup, so a direct call also avoids creating a duplicate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PersonalCenterDataBean) cachedRealmObject;
        }

        // Creates the managed object before any field is read from the source.
        PersonalCenterDataBean realmObject = realm.createObjectInternal(PersonalCenterDataBean.class, false, Collections.<String>emptyList());
        // The mapping is cached before the fields are copied, so it exists even if a later field
        // copy throws.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        PersonalCenterDataBeanRealmProxyInterface realmObjectSource = (PersonalCenterDataBeanRealmProxyInterface) newObject;
        PersonalCenterDataBeanRealmProxyInterface realmObjectCopy = (PersonalCenterDataBeanRealmProxyInterface) realmObject;

        // Each field is read from the source and written through the managed setters after
        // construction, which run the validity check. Null strings stay null and numbers copy
        // unchanged.
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$image(realmObjectSource.realmGet$image());
        realmObjectCopy.realmSet$balance(realmObjectSource.realmGet$balance());
        realmObjectCopy.realmSet$bankCardNum(realmObjectSource.realmGet$bankCardNum());
        realmObjectCopy.realmSet$caseNum(realmObjectSource.realmGet$caseNum());
        realmObjectCopy.realmSet$patientNum(realmObjectSource.realmGet$patientNum());
        realmObjectCopy.realmSet$suggestionNum(realmObjectSource.realmGet$suggestionNum());
        realmObjectCopy.realmSet$realnameStatus(realmObjectSource.realmGet$realnameStatus());
        realmObjectCopy.realmSet$realnameType(realmObjectSource.realmGet$realnameType());
        realmObjectCopy.realmSet$mobile(realmObjectSource.realmGet$mobile());
        realmObjectCopy.realmSet$nickName(realmObjectSource.realmGet$nickName());
        realmObjectCopy.realmSet$officialCaseNum(realmObjectSource.realmGet$officialCaseNum());
        realmObjectCopy.realmSet$unofficialCaseNum(realmObjectSource.realmGet$unofficialCaseNum());
        realmObjectCopy.realmSet$sex(realmObjectSource.realmGet$sex());
        realmObjectCopy.realmSet$vip(realmObjectSource.realmGet$vip());
        return realmObject;
    }

    /**
     * Returns the existing row index when the object's getPath() matches this realm, and adds no row.
     * Otherwise it adds one row and writes all 15 fields into it, storing null strings as null
     * cells.
     */
    public static long insert(Realm realm, PersonalCenterDataBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PersonalCenterDataBean.class);
        // The native pointer and column info are fetched once and reused for every field write
        // below.
        long tableNativePtr = table.getNativePtr();
        PersonalCenterDataBeanRealmProxy.PersonalCenterDataBeanColumnInfo columnInfo = (PersonalCenterDataBeanRealmProxy.PersonalCenterDataBeanColumnInfo) realm.schema.getColumnInfo(PersonalCenterDataBean.class);
        // The new row is created and cached before any field is written, so the cache holds its
        // index even if a later write throws.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        String realmGet$name = ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$image = ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
        }
        // Number fields have no null case and are always written. Int values widen to long for
        // nativeSetLong.
        Table.nativeSetDouble(tableNativePtr, columnInfo.balanceIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$balance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bankCardNumIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$bankCardNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.caseNumIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$caseNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.patientNumIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$patientNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.suggestionNumIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$suggestionNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.realnameStatusIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$realnameStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.realnameTypeIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$realnameType(), false);
        String realmGet$mobile = ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileIndex, rowIndex, false);
        }
        String realmGet$nickName = ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$nickName();
        if (realmGet$nickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, realmGet$nickName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nickNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.officialCaseNumIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$officialCaseNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unofficialCaseNumIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$unofficialCaseNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sexIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$sex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.vipIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$vip(), false);
        // The new row's index is also the value stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so the same object appearing twice gets one row.
     * Objects whose getPath() matches this realm get their existing row index cached and no new row.
     * Every element is cast to PersonalCenterDataBean, so any other type throws
     * ClassCastException. An empty iterator does only the table and column lookups.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table and column lookups happen once for the whole batch rather than per object.
        Table table = realm.getTable(PersonalCenterDataBean.class);
        long tableNativePtr = table.getNativePtr();
        PersonalCenterDataBeanRealmProxy.PersonalCenterDataBeanColumnInfo columnInfo = (PersonalCenterDataBeanRealmProxy.PersonalCenterDataBeanColumnInfo) realm.schema.getColumnInfo(PersonalCenterDataBean.class);
        PersonalCenterDataBean object = null;
        while (objects.hasNext()) {
            object = (PersonalCenterDataBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The object's existing row index is cached, so later lookups treat it as
                    // already inserted.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Rows are created one per new object, in iterator order.
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                String realmGet$name = ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$image = ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.balanceIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$balance(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.bankCardNumIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$bankCardNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.caseNumIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$caseNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.patientNumIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$patientNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.suggestionNumIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$suggestionNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.realnameStatusIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$realnameStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.realnameTypeIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$realnameType(), false);
                String realmGet$mobile = ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$mobile();
                if (realmGet$mobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobileIndex, rowIndex, false);
                }
                String realmGet$nickName = ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$nickName();
                if (realmGet$nickName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, realmGet$nickName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nickNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.officialCaseNumIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$officialCaseNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.unofficialCaseNumIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$unofficialCaseNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sexIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$sex(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.vipIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$vip(), false);
            }
        }
    }

    /**
     * Follows the same shape as insert, except that null strings are skipped instead of written as
     * null cells. Those columns keep whatever the fresh row holds. The number fields are always
     * written.
     */
    public static long insertIgnoreNulls(Realm realm, PersonalCenterDataBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PersonalCenterDataBean.class);
        long tableNativePtr = table.getNativePtr();
        PersonalCenterDataBeanRealmProxy.PersonalCenterDataBeanColumnInfo columnInfo = (PersonalCenterDataBeanRealmProxy.PersonalCenterDataBeanColumnInfo) realm.schema.getColumnInfo(PersonalCenterDataBean.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        String realmGet$name = ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$name();
        // With a non-null name the cell is set. With null, no call is made and the cell is left as
        // created.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$image = ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.balanceIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$balance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bankCardNumIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$bankCardNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.caseNumIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$caseNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.patientNumIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$patientNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.suggestionNumIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$suggestionNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.realnameStatusIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$realnameStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.realnameTypeIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$realnameType(), false);
        String realmGet$mobile = ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
        }
        String realmGet$nickName = ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$nickName();
        if (realmGet$nickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, realmGet$nickName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.officialCaseNumIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$officialCaseNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unofficialCaseNumIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$unofficialCaseNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sexIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$sex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.vipIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$vip(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertIgnoreNulls. It has the same caching and same-realm skip as the batch
     * insert, with null strings left unwritten.
     */
    public static void insertIgnoreNulls(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PersonalCenterDataBean.class);
        long tableNativePtr = table.getNativePtr();
        PersonalCenterDataBeanRealmProxy.PersonalCenterDataBeanColumnInfo columnInfo = (PersonalCenterDataBeanRealmProxy.PersonalCenterDataBeanColumnInfo) realm.schema.getColumnInfo(PersonalCenterDataBean.class);
        PersonalCenterDataBean object = null;
        while (objects.hasNext()) {
            object = (PersonalCenterDataBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                String realmGet$name = ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$name();
                // As in the single-object form, a null string produces no write, so the new row
                // keeps its initial cell.
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$image = ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.balanceIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$balance(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.bankCardNumIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$bankCardNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.caseNumIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$caseNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.patientNumIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$patientNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.suggestionNumIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$suggestionNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.realnameStatusIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$realnameStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.realnameTypeIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$realnameType(), false);
                String realmGet$mobile = ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$mobile();
                if (realmGet$mobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
                }
                String realmGet$nickName = ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$nickName();
                if (realmGet$nickName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, realmGet$nickName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.officialCaseNumIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$officialCaseNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.unofficialCaseNumIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$unofficialCaseNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sexIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$sex(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.vipIndex, rowIndex, ((PersonalCenterDataBeanRealmProxyInterface) object).realmGet$vip(), false);
            }
        }
    }

    public static PersonalCenterDataBean createDetachedCopy(PersonalCenterDataBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, a call at depth 2 returns null. A null source also returns
        // null, whatever the depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PersonalCenterDataBean unmanagedObject;
        if (cachedObject == null) {
            // The new copy is cached with its depth before any field is filled, so a later call at
            // the same or a greater depth gets it back as it is.
            unmanagedObject = new PersonalCenterDataBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PersonalCenterDataBean) cachedObject.object;
            } else {
                unmanagedObject = (PersonalCenterDataBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        PersonalCenterDataBeanRealmProxyInterface unmanagedCopy = (PersonalCenterDataBeanRealmProxyInterface) unmanagedObject;
        PersonalCenterDataBeanRealmProxyInterface realmSource = (PersonalCenterDataBeanRealmProxyInterface) realmObject;
        // All 15 fields are read through the source's getters into the copy's setters, overwriting
        // any values a reused copy held.
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$image(realmSource.realmGet$image());
        unmanagedCopy.realmSet$balance(realmSource.realmGet$balance());
        unmanagedCopy.realmSet$bankCardNum(realmSource.realmGet$bankCardNum());
        unmanagedCopy.realmSet$caseNum(realmSource.realmGet$caseNum());
        unmanagedCopy.realmSet$patientNum(realmSource.realmGet$patientNum());
        unmanagedCopy.realmSet$suggestionNum(realmSource.realmGet$suggestionNum());
        unmanagedCopy.realmSet$realnameStatus(realmSource.realmGet$realnameStatus());
        unmanagedCopy.realmSet$realnameType(realmSource.realmGet$realnameType());
        unmanagedCopy.realmSet$mobile(realmSource.realmGet$mobile());
        unmanagedCopy.realmSet$nickName(realmSource.realmGet$nickName());
        unmanagedCopy.realmSet$officialCaseNum(realmSource.realmGet$officialCaseNum());
        unmanagedCopy.realmSet$unofficialCaseNum(realmSource.realmGet$unofficialCaseNum());
        unmanagedCopy.realmSet$sex(realmSource.realmGet$sex());
        unmanagedCopy.realmSet$vip(realmSource.realmGet$vip());

        // Returns the filled copy, whether newly made or refilled from the cache.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that fails the validity check prints a fixed text and reads no fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like PersonalCenterDataBean =
        // proxy[{name:null},{image:null},{balance:0.0},...], with one braced pair per field in
        // schema order and null strings shown as the word null.
        StringBuilder stringBuilder = new StringBuilder("PersonalCenterDataBean = proxy[");
        stringBuilder.append("{name:");
        // The getter runs twice when the value is non-null, and each run performs its own validity
        // check.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{balance:");
        stringBuilder.append(realmGet$balance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bankCardNum:");
        stringBuilder.append(realmGet$bankCardNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caseNum:");
        stringBuilder.append(realmGet$caseNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{patientNum:");
        stringBuilder.append(realmGet$patientNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{suggestionNum:");
        stringBuilder.append(realmGet$suggestionNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realnameStatus:");
        stringBuilder.append(realmGet$realnameStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realnameType:");
        stringBuilder.append(realmGet$realnameType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile:");
        stringBuilder.append(realmGet$mobile() != null ? realmGet$mobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickName:");
        stringBuilder.append(realmGet$nickName() != null ? realmGet$nickName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{officialCaseNum:");
        stringBuilder.append(realmGet$officialCaseNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unofficialCaseNum:");
        stringBuilder.append(realmGet$unofficialCaseNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sex:");
        stringBuilder.append(realmGet$sex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vip:");
        stringBuilder.append(realmGet$vip());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses the same three values that equals() compares, so equal proxies get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long index = proxyState.getRow$realm().getIndex();

        // Combines the values with 17 and 31. A null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Index 5 gives 5, while index 4294967296 gives 1,
        // because its high word 1 is XORed into its low word 0.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only an instance of exactly this proxy class can be equal, so a plain bean with
        // identical field values never equals a proxy.
        if (PersonalCenterDataBeanRealmProxy.class != o.getClass()) return false;

        PersonalCenterDataBeanRealmProxy aPersonalCenterDataBean = (PersonalCenterDataBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPersonalCenterDataBean.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths match, while one null and one non-null path do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPersonalCenterDataBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Field values are never compared. Two rows holding the same data at different indices are
        // unequal.
        if (proxyState.getRow$realm().getIndex() != aPersonalCenterDataBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
