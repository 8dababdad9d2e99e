/*
 * Maps PatientData objects onto rows of the Realm table "class_PatientData" and moves their data
 * in and out of that table. Each instance accessor reads or writes one column of the row held in
 * proxyState, using column indices that PatientDataColumnInfo resolves by name from the stored
 * table. The static methods build or check the schema (createSchema, validateTable) and fill rows
 * from several sources: a JSONObject, a streaming JsonReader, an unmanaged object (copyOrUpdate,
 * copy, update) or direct native writes (insert, insertOrUpdate). createDetachedCopy turns a row
 * back into an unmanaged PatientData. The string column "mobile" is the primary key, and every
 * write path searches it before creating a row. Identity maps passed in as "cache" stop one source
 * object from being copied or inserted twice in a single call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.alsanix.skymonkey.patient.bean.realm.PatientData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.realm.PatientDataRealmProxyInterface;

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

public class PatientDataRealmProxy extends PatientData
    implements RealmObjectProxy, PatientDataRealmProxyInterface {

  /**
   * Holds one long column index per persisted field, so accessors can address a column without
   * looking it up by name on every call. There are 15 index fields, matching the 15 entries in
   * FIELD_NAMES and the count that validateTable expects.
   */
  static final class PatientDataColumnInfo extends ColumnInfo {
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
    public long balanceIndex;
    public long bankCardNumIndex;
    public long patientNumIndex;
    public long officialCaseNumIndex;
    public long unofficialCaseNumIndex;

    /**
     * Resolves each index with addColumnDetails from the column name and expected type. The
     * indices therefore follow the layout of the stored table, not the declaration order here.
     * validateTable builds one of these before its checks, because its nullability and primary-key
     * tests need these indices.
     */
    public PatientDataColumnInfo(SharedRealm realm, Table table) {
      super(15);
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
      this.balanceIndex = addColumnDetails(table, "balance", RealmFieldType.DOUBLE);
      this.bankCardNumIndex = addColumnDetails(table, "bankCardNum", RealmFieldType.INTEGER);
      this.patientNumIndex = addColumnDetails(table, "patientNum", RealmFieldType.INTEGER);
      this.officialCaseNumIndex = addColumnDetails(table, "officialCaseNum", RealmFieldType.INTEGER);
      this.unofficialCaseNumIndex = addColumnDetails(table, "unofficialCaseNum", RealmFieldType.INTEGER);
    }

    /**
     * Builds a copy of src by running copy(src, this) to copy every index across.
     */
    public PatientDataColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      // Both copy overloads cast their arguments to PatientDataColumnInfo, so src must be that
      // subclass; any other ColumnInfo type fails with ClassCastException here.
      copy(src, this);
    }

    /**
     * Produces a new instance that starts from this one's indices; the mutable flag is passed
     * unchanged to the base constructor.
     */
    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new PatientDataColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Copies all 15 indices one field at a time. A column added to the class must also be added
      // here, or copies will keep that index at its default of zero.
      final PatientDataColumnInfo src = (PatientDataColumnInfo) rawSrc;
      final PatientDataColumnInfo dst = (PatientDataColumnInfo) rawDst;
      dst.mobileIndex = src.mobileIndex;
      dst.servicePhoneIndex = src.servicePhoneIndex;
      dst.nameIndex = src.nameIndex;
      dst.realnameTypeIndex = src.realnameTypeIndex;
      dst.realnameStatusIndex = src.realnameStatusIndex;
      dst.imageIndex = src.imageIndex;
      dst.nickNameIndex = src.nickNameIndex;
      dst.locationIndex = src.locationIndex;
      dst.isSetPayPasswordIndex = src.isSetPayPasswordIndex;
      dst.isSetLoginPasswordIndex = src.isSetLoginPasswordIndex;
      dst.balanceIndex = src.balanceIndex;
      dst.bankCardNumIndex = src.bankCardNumIndex;
      dst.patientNumIndex = src.patientNumIndex;
      dst.officialCaseNumIndex = src.officialCaseNumIndex;
      dst.unofficialCaseNumIndex = src.unofficialCaseNumIndex;
    }
  }

  /**
   * Set only in realm$injectObjectContext from the object context, and read by every realmGet$ and
   * realmSet$ method. It stays null on an instance that was never injected.
   */
  public PatientDataColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs. Every accessor goes through it for the realm
   * (validity checks) and for the row (data), and equals and hashCode read both as well.
   */
  public ProxyState<PatientData> proxyState;
  /**
   * Lists the persisted field names in the same order as the columns declared in
   * PatientDataColumnInfo and createSchema. getFieldNames exposes the list.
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
    fieldNames.add("balance");
    fieldNames.add("bankCardNum");
    fieldNames.add("patientNum");
    fieldNames.add("officialCaseNum");
    fieldNames.add("unofficialCaseNum");
    // Wrapping in an unmodifiable view means callers of getFieldNames get
    // UnsupportedOperationException if they try to change the list.
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * The field has no initializer, so this body relies on realm$injectObjectContext having already
   * set proxyState; if it has not, this line throws NullPointerException. The callers in this
   * class prepare the context with objectContext.set before calling new PatientDataRealmProxy().
   */
  public PatientDataRealmProxy() {
    proxyState.setConstructionFinished();
  }

  // Binds this proxy to the realm, row and column info of the current object context.
  @Override
  public void realm$injectObjectContext() {
    // The early return makes the call idempotent: a second call keeps the first binding and does
    // not re-read a context that may since have been cleared.
    if (proxyState != null) {
      return;
    }
    // The context must be filled before the proxy is built. createOrUpdateUsingJsonObject and
    // copyOrUpdate do this with objectContext.set and empty it again with clear in a finally
    // block.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast requires the context's column info to be a PatientDataColumnInfo. Callers pass
    // realm.schema.getColumnInfo(PatientData.class) for that reason.
    this.columnInfo = (PatientDataColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<PatientData>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // This flag controls what happens to setter calls made while the object is still under
    // construction. The callers here pass false, so such calls return without writing.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludedFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$mobile() {
    // checkIfValid runs before every read and write in this class, so an invalid realm fails
    // before the row is touched.
    proxyState.getRealm$realm().checkIfValid();
    // getString may return null, because validateTable requires every string column, mobile
    // included, to be nullable.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobileIndex);
  }

  @Override
  public void realmSet$mobile(String value) {
    // The primary key may only be set while the object is under construction.
    if (!proxyState.isUnderConstruction()) {
      // Validity is checked before the key error is raised, so an invalid realm is reported ahead
      // of the attempted key change. While under construction the method returns without writing;
      // the key column is filled when the row is created by createObjectInternal or
      // createRowWithPrimaryKey.
      proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'mobile' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$servicePhone() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.servicePhoneIndex);
  }

  @Override
  public void realmSet$servicePhone(String value) {
    // While proxyState.isUnderConstruction() holds, the value goes straight to the row's table, and it is dropped
    // without error when proxyState.getAcceptDefaultValue$realm() is false. The same pattern is used by every setter below.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // A null string is written with setNull rather than setString. The same split appears in
      // every String setter below.
      if (value == null) {
        row.getTable().setNull(columnInfo.servicePhoneIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.servicePhoneIndex, row.getIndex(), value, true);
      }
      return;
    }
    // Once construction is finished, writes go through the Row itself after the validity check,
    // rather than through its table with the row index.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.servicePhoneIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.servicePhoneIndex, value);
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
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$realnameType() {
    proxyState.getRealm$realm().checkIfValid();
    // getLong returns a long, and the cast keeps only its low 32 bits. A stored 4294967297 (2^32 +
    // 1) therefore reads back as 1. Values written through the int setters always fit, so this
    // only matters for values written some other way.
    return (int) proxyState.getRow$realm().getLong(columnInfo.realnameTypeIndex);
  }

  @Override
  public void realmSet$realnameType(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // The int is widened to long for storage, so every int value, negative ones included,
      // survives a round trip through realmGet$realnameType unchanged.
      row.getTable().setLong(columnInfo.realnameTypeIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.realnameTypeIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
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
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.realnameStatusIndex, value);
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
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.imageIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.imageIndex, value);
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
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nickNameIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.nickNameIndex, value);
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
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.locationIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.locationIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$isSetPayPassword() {
    proxyState.getRealm$realm().checkIfValid();
    // A boolean column has no null state here, because validateTable rejects a nullable column for
    // this field.
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSetPayPasswordIndex);
  }

  @Override
  public void realmSet$isSetPayPassword(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isSetPayPasswordIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isSetPayPasswordIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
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
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isSetLoginPasswordIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public double realmGet$balance() {
    proxyState.getRealm$realm().checkIfValid();
    // balance is stored as a double column, so the value read back is the same double that was
    // set, including fractional amounts.
    return (double) proxyState.getRow$realm().getDouble(columnInfo.balanceIndex);
  }

  @Override
  public void realmSet$balance(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // The trailing true is passed on every table-level write made during construction, while the
      // native setters in insert and insertOrUpdate pass false.
      row.getTable().setDouble(columnInfo.balanceIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.balanceIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$bankCardNum() {
    proxyState.getRealm$realm().checkIfValid();
    // The same truncating cast from long to int applies to bankCardNum, patientNum,
    // officialCaseNum and unofficialCaseNum.
    return (int) proxyState.getRow$realm().getLong(columnInfo.bankCardNumIndex);
  }

  @Override
  public void realmSet$bankCardNum(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.bankCardNumIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.bankCardNumIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$patientNum() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.patientNumIndex);
  }

  @Override
  public void realmSet$patientNum(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.patientNumIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.patientNumIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$officialCaseNum() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.officialCaseNumIndex);
  }

  @Override
  public void realmSet$officialCaseNum(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.officialCaseNumIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.officialCaseNumIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$unofficialCaseNum() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.unofficialCaseNumIndex);
  }

  @Override
  public void realmSet$unofficialCaseNum(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.unofficialCaseNumIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.unofficialCaseNumIndex, value);
  }

  /**
   * Creates the "PatientData" object schema with all 15 fields only if it is absent. An existing
   * schema is returned as-is, with no check of its fields.
   */
  public static RealmObjectSchema createSchema(RealmSchema realmSchema) {
    if (!realmSchema.contains("PatientData")) {
      RealmObjectSchema realmObjectSchema = realmSchema.create("PatientData");
      // The flag pattern lines up with what validateTable demands. Only mobile sets the first two
      // flags, matching the primary-key and search-index checks, and only the non-string fields
      // set the last flag, matching the rule that those columns must not be nullable.
      realmObjectSchema.add("mobile", RealmFieldType.STRING, true, true, false);
      realmObjectSchema.add("servicePhone", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.add("name", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.add("realnameType", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.add("realnameStatus", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.add("image", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.add("nickName", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.add("location", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.add("isSetPayPassword", RealmFieldType.BOOLEAN, false, false, true);
      realmObjectSchema.add("isSetLoginPassword", RealmFieldType.BOOLEAN, false, false, true);
      realmObjectSchema.add("balance", RealmFieldType.DOUBLE, false, false, true);
      realmObjectSchema.add("bankCardNum", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.add("patientNum", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.add("officialCaseNum", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.add("unofficialCaseNum", RealmFieldType.INTEGER, false, false, true);
      return realmObjectSchema;
    }
    return realmSchema.get("PatientData");
  }

  /**
   * Checks an existing table against this class in a fixed order: table present, column count,
   * primary key, then for each field its presence, type and nullability. The first mismatch throws
   * RealmMigrationNeededException with the realm's path. Only if all 15 fields pass is the
   * resolved column info returned.
   */
  public static PatientDataColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    // The table name checked here is the same string that getTableName returns.
    if (!sharedRealm.hasTable("class_PatientData")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'PatientData' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.getTable("class_PatientData");
    final long columnCount = table.getColumnCount();
    // Fewer than 15 columns always fails. More than 15 fails unless allowExtraColumns is true, and
    // then only logs a warning. With 17 columns and allowExtraColumns true, the method goes on,
    // and the two extra columns get no further checks.
    if (columnCount != 15) {
      if (columnCount < 15) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 15 but was " + columnCount);
      }
      if (!allowExtraColumns) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 15 but was " + columnCount);
      }
      RealmLog.warn("Field count is more than expected - expected 15 but was %1$d", columnCount);
    }
    // Maps every column name, extras included, to its type, so that each field check below is a
    // map lookup instead of a scan of the table.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.getColumnName(i), table.getColumnType(i));
    }

    // Built before the primary-key and nullability checks because those checks address columns
    // through its indices.
    final PatientDataColumnInfo columnInfo = new PatientDataColumnInfo(sharedRealm, table);

    // The table must declare a primary key, and it must be the column that columnInfo resolved for
    // mobile; any other key column is rejected with that column's stored name in the message.
    if (!table.hasPrimaryKey()) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'mobile' in existing Realm file. @PrimaryKey was added.");
    }
    if (table.getPrimaryKey() != columnInfo.mobileIndex) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field mobile");
    }

    // Each field goes through the same three steps: the name must exist, the type must match, and
    // nullability must match. The error text names the field that failed.
    if (!columnTypes.containsKey("mobile")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mobile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("mobile") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mobile' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.mobileIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'mobile' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    }
    // The mobile column must also carry a search index; the lookup is by name, through
    // getColumnIndex, rather than through columnInfo.
    if (!table.hasSearchIndex(table.getColumnIndex("mobile"))) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'mobile' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }
    if (!columnTypes.containsKey("servicePhone")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'servicePhone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("servicePhone") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'servicePhone' in existing Realm file.");
    }
    // String columns, mobile included, must be nullable in the stored file. The check passes only
    // when table.isColumnNullable returns true.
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
    // Primitive columns (int, boolean, double) must not be nullable. The check is the reverse of
    // the string columns: table.isColumnNullable returning true fails.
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
    // The same String checks as for servicePhone and name repeat for image, nickName and location:
    // present, STRING type, nullable.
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
    // Boolean fields follow the primitive rule: BOOLEAN type and a column that is not nullable.
    if (!columnTypes.containsKey("isSetPayPassword")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isSetPayPassword' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isSetPayPassword") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isSetPayPassword' in existing Realm file.");
    }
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
    // balance must be a DOUBLE column and not nullable; an INTEGER column here fails the type
    // check even though integers could be widened.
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
    if (!columnTypes.containsKey("patientNum")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'patientNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("patientNum") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'patientNum' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.patientNumIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'patientNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'patientNum' or migrate using RealmObjectSchema.setNullable().");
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
    // Reached only when every one of the 15 fields has passed, so callers can rely on every index
    // in the returned info being a valid column of the right type.
    return columnInfo;
  }

  /**
   * Returns the same "class_PatientData" name that validateTable looks up.
   */
  public static String getTableName() {
    return "class_PatientData";
  }

  /**
   * Returns the shared unmodifiable list, not a copy.
   */
  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  @SuppressWarnings("cast")
  public static PatientData createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update)
      throws JSONException {
    // With this empty exclusion list, no field is excluded when createObjectInternal creates a new
    // row below.
    final List<String> excludeFields = Collections.emptyList();
    PatientData obj = null;
    // With update true, an existing row with the same mobile value is reused. With update false, a
    // new row is always requested, whatever the key.
    if (update) {
      Table table = realm.getTable(PatientData.class);
      long pkColumnIndex = table.getPrimaryKey();
      // -1 is the not-found result of both find calls and serves as the sentinel throughout this
      // class.
      long rowIndex = -1L;
      // JSONObject.isNull is also true when the key is missing. So with update true, a JSON object
      // that has no "mobile" key still matches a stored row whose key is null. For example,
      // {"name":"x"} updates that row instead of throwing.
      if (json.isNull("mobile")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("mobile"));
      }
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // acceptDefaultValue is false here, so any setter called while the proxy is being built
          // returns without writing. After construction, the setters below write straight to the
          // existing row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(PatientData.class), false, Collections.<String> emptyList());
          obj = new io.realm.PatientDataRealmProxy();
        } finally {
          // Clearing in finally means a failure while building the proxy does not leave this row
          // bound in the context for the next proxy that gets built.
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no matching row was found. A key present with a JSON null
    // value creates a row with a null key; a missing key throws IllegalArgumentException before
    // any row is created.
    if (obj == null) {
      if (json.has("mobile")) {
        if (json.isNull("mobile")) {
          obj = (io.realm.PatientDataRealmProxy) realm.createObjectInternal(PatientData.class, null, true, excludeFields);
        } else {
          obj = (io.realm.PatientDataRealmProxy) realm.createObjectInternal(PatientData.class, json.getString("mobile"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mobile'.");
      }
    }
    // Fields missing from the JSON are left untouched, so an update changes only the keys that are
    // present. A String field with a JSON null is written as null.
    if (json.has("servicePhone")) {
      if (json.isNull("servicePhone")) {
        ((PatientDataRealmProxyInterface) obj).realmSet$servicePhone(null);
      } else {
        ((PatientDataRealmProxyInterface) obj).realmSet$servicePhone((String) json.getString("servicePhone"));
      }
    }
    if (json.has("name")) {
      if (json.isNull("name")) {
        ((PatientDataRealmProxyInterface) obj).realmSet$name(null);
      } else {
        ((PatientDataRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
      }
    }
    // A JSON null for a primitive field throws, but the row has already been created or matched
    // and earlier fields already written. Whatever those writes left behind belongs to the
    // caller's transaction.
    if (json.has("realnameType")) {
      if (json.isNull("realnameType")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'realnameType' to null.");
      } else {
        ((PatientDataRealmProxyInterface) obj).realmSet$realnameType((int) json.getInt("realnameType"));
      }
    }
    if (json.has("realnameStatus")) {
      if (json.isNull("realnameStatus")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'realnameStatus' to null.");
      } else {
        ((PatientDataRealmProxyInterface) obj).realmSet$realnameStatus((int) json.getInt("realnameStatus"));
      }
    }
    if (json.has("image")) {
      if (json.isNull("image")) {
        ((PatientDataRealmProxyInterface) obj).realmSet$image(null);
      } else {
        ((PatientDataRealmProxyInterface) obj).realmSet$image((String) json.getString("image"));
      }
    }
    if (json.has("nickName")) {
      if (json.isNull("nickName")) {
        ((PatientDataRealmProxyInterface) obj).realmSet$nickName(null);
      } else {
        ((PatientDataRealmProxyInterface) obj).realmSet$nickName((String) json.getString("nickName"));
      }
    }
    if (json.has("location")) {
      if (json.isNull("location")) {
        ((PatientDataRealmProxyInterface) obj).realmSet$location(null);
      } else {
        ((PatientDataRealmProxyInterface) obj).realmSet$location((String) json.getString("location"));
      }
    }
    if (json.has("isSetPayPassword")) {
      if (json.isNull("isSetPayPassword")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isSetPayPassword' to null.");
      } else {
        ((PatientDataRealmProxyInterface) obj).realmSet$isSetPayPassword((boolean) json.getBoolean("isSetPayPassword"));
      }
    }
    if (json.has("isSetLoginPassword")) {
      if (json.isNull("isSetLoginPassword")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isSetLoginPassword' to null.");
      } else {
        ((PatientDataRealmProxyInterface) obj).realmSet$isSetLoginPassword((boolean) json.getBoolean("isSetLoginPassword"));
      }
    }
    // getDouble keeps the fractional part, so 12.5 is stored as 12.5.
    if (json.has("balance")) {
      if (json.isNull("balance")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'balance' to null.");
      } else {
        ((PatientDataRealmProxyInterface) obj).realmSet$balance((double) json.getDouble("balance"));
      }
    }
    if (json.has("bankCardNum")) {
      if (json.isNull("bankCardNum")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'bankCardNum' to null.");
      } else {
        ((PatientDataRealmProxyInterface) obj).realmSet$bankCardNum((int) json.getInt("bankCardNum"));
      }
    }
    if (json.has("patientNum")) {
      if (json.isNull("patientNum")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'patientNum' to null.");
      } else {
        ((PatientDataRealmProxyInterface) obj).realmSet$patientNum((int) json.getInt("patientNum"));
      }
    }
    if (json.has("officialCaseNum")) {
      if (json.isNull("officialCaseNum")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'officialCaseNum' to null.");
      } else {
        ((PatientDataRealmProxyInterface) obj).realmSet$officialCaseNum((int) json.getInt("officialCaseNum"));
      }
    }
    if (json.has("unofficialCaseNum")) {
      if (json.isNull("unofficialCaseNum")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'unofficialCaseNum' to null.");
      } else {
        ((PatientDataRealmProxyInterface) obj).realmSet$unofficialCaseNum((int) json.getInt("unofficialCaseNum"));
      }
    }
    // Returns either the proxy for the matched row or the object that createObjectInternal
    // returned, in both cases with the JSON fields applied.
    return obj;
  }

  /**
   * Unlike the JSONObject path, this builds an unmanaged PatientData first and fills it while
   * reading, then hands it to copyToRealm at the end. A thrown exception therefore leaves the
   * realm untouched by this method.
   */
  @SuppressWarnings("cast")
  @TargetApi(11)
  public static PatientData createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    PatientData obj = new PatientData();
    boolean foundPrimaryKey = false;
    // beginObject and endObject require the input to be exactly one JSON object. Names inside it
    // may come in any order, and if a name repeats, its last value wins because each one simply
    // calls the setter again.
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("mobile")) {
        // The null token must be consumed with skipValue so the reader moves on to the next name;
        // peek alone does not advance it.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((PatientDataRealmProxyInterface) obj).realmSet$mobile(null);
        } else {
          ((PatientDataRealmProxyInterface) obj).realmSet$mobile((String) reader.nextString());
        }
        // A mobile key with a null value also counts as found, so {"mobile":null} passes the check
        // at the end and is copied with a null key.
        foundPrimaryKey = true;
      } else if (name.equals("servicePhone")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((PatientDataRealmProxyInterface) obj).realmSet$servicePhone(null);
        } else {
          ((PatientDataRealmProxyInterface) obj).realmSet$servicePhone((String) reader.nextString());
        }
      } else if (name.equals("name")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((PatientDataRealmProxyInterface) obj).realmSet$name(null);
        } else {
          ((PatientDataRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
        }
      } else if (name.equals("realnameType")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null is skipped before the throw, but the exception still ends the read; the
          // object is never copied into the realm.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'realnameType' to null.");
        } else {
          ((PatientDataRealmProxyInterface) obj).realmSet$realnameType((int) reader.nextInt());
        }
      } else if (name.equals("realnameStatus")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'realnameStatus' to null.");
        } else {
          ((PatientDataRealmProxyInterface) obj).realmSet$realnameStatus((int) reader.nextInt());
        }
      } else if (name.equals("image")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((PatientDataRealmProxyInterface) obj).realmSet$image(null);
        } else {
          ((PatientDataRealmProxyInterface) obj).realmSet$image((String) reader.nextString());
        }
      } else if (name.equals("nickName")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((PatientDataRealmProxyInterface) obj).realmSet$nickName(null);
        } else {
          ((PatientDataRealmProxyInterface) obj).realmSet$nickName((String) reader.nextString());
        }
      } else if (name.equals("location")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((PatientDataRealmProxyInterface) obj).realmSet$location(null);
        } else {
          ((PatientDataRealmProxyInterface) obj).realmSet$location((String) reader.nextString());
        }
      } else if (name.equals("isSetPayPassword")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isSetPayPassword' to null.");
        } else {
          ((PatientDataRealmProxyInterface) obj).realmSet$isSetPayPassword((boolean) reader.nextBoolean());
        }
      } else if (name.equals("isSetLoginPassword")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isSetLoginPassword' to null.");
        } else {
          ((PatientDataRealmProxyInterface) obj).realmSet$isSetLoginPassword((boolean) reader.nextBoolean());
        }
      } else if (name.equals("balance")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'balance' to null.");
        } else {
          ((PatientDataRealmProxyInterface) obj).realmSet$balance((double) reader.nextDouble());
        }
      } else if (name.equals("bankCardNum")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'bankCardNum' to null.");
        } else {
          ((PatientDataRealmProxyInterface) obj).realmSet$bankCardNum((int) reader.nextInt());
        }
      } else if (name.equals("patientNum")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'patientNum' to null.");
        } else {
          ((PatientDataRealmProxyInterface) obj).realmSet$patientNum((int) reader.nextInt());
        }
      } else if (name.equals("officialCaseNum")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'officialCaseNum' to null.");
        } else {
          ((PatientDataRealmProxyInterface) obj).realmSet$officialCaseNum((int) reader.nextInt());
        }
      } else if (name.equals("unofficialCaseNum")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'unofficialCaseNum' to null.");
        } else {
          ((PatientDataRealmProxyInterface) obj).realmSet$unofficialCaseNum((int) reader.nextInt());
        }
      } else {
        // Unknown names are skipped with their whole value, nested objects or arrays included, so
        // extra JSON keys are ignored.
        reader.skipValue();
      }
    }
    reader.endObject();
    if (!foundPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mobile'.");
    }
    // The primary-key check only runs after the whole object has been read, so a missing mobile is
    // reported after every other field has been parsed.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns a managed PatientData for object. An object already managed by this realm is returned
   * unchanged. Otherwise a cached result is reused, or, when update is true and a row with the
   * same mobile exists, that row is updated. In all other cases a new row is made through copy.
   */
  public static PatientData copyOrUpdate(Realm realm, PatientData object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    // An object already attached to a realm whose threadId differs from this realm's is rejected before
    // anything is looked up or cached.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      // threadId is compared before the path check below, so an object from another thread is
      // rejected even when it belongs to a realm with the same path.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
    }
    // An object already managed by a realm with an equal getPath() is returned unchanged; no copy and no
    // update is made.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to managed results, so a second request for the same source
    // object within one call returns the earlier result instead of a new row.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
    if (cachedRealmObject != null) {
      return (PatientData) cachedRealmObject;
    } else {
      PatientData realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.getTable(PatientData.class);
        long pkColumnIndex = table.getPrimaryKey();
        // The key is read through the interface, which works for both unmanaged and managed
        // sources.
        String value = ((PatientDataRealmProxyInterface) object).realmGet$mobile();
        long rowIndex = -1L;
        if (value == null) {
          rowIndex = table.findFirstNull(pkColumnIndex);
        } else {
          rowIndex = table.findFirstString(pkColumnIndex, value);
        }
        if (rowIndex == -1L) {
          // When no row carries the key, the update turns into a plain copy, and copy still
          // receives the original update flag.
          canUpdate = false;
        } else {
          try {
            // As in createOrUpdateUsingJsonObject, acceptDefaultValue is false, so construction
            // writes nothing and only the later update calls change the row.
            objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(PatientData.class), false, Collections.<String> emptyList());
            realmObject = new io.realm.PatientDataRealmProxy();
            // The source is cached before update copies its fields, so a lookup of the same source
            // made during update would find this proxy.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.clear();
          }
        }
      }
      if (canUpdate) {
        // update copies every field except mobile, which already matches because the row was found
        // by that value.
        return update(realm, realmObject, object, cache);
      } else {
        return copy(realm, object, update, cache);
      }
    }
  }

  public static PatientData copy(Realm realm, PatientData newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    // A source already copied in this call returns the same managed object, so a source object met
    // twice yields one row.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PatientData) cachedRealmObject;
    } else {
      // The row is created with its key in one step, which is why mobile is not set again below.
      // The object is cached right after creation, before any field is copied.
      PatientData realmObject = realm.createObjectInternal(PatientData.class, ((PatientDataRealmProxyInterface) newObject).realmGet$mobile(), false, Collections.<String>emptyList());
      cache.put(newObject, (RealmObjectProxy) realmObject);
      ((PatientDataRealmProxyInterface) realmObject).realmSet$servicePhone(((PatientDataRealmProxyInterface) newObject).realmGet$servicePhone());
      ((PatientDataRealmProxyInterface) realmObject).realmSet$name(((PatientDataRealmProxyInterface) newObject).realmGet$name());
      ((PatientDataRealmProxyInterface) realmObject).realmSet$realnameType(((PatientDataRealmProxyInterface) newObject).realmGet$realnameType());
      ((PatientDataRealmProxyInterface) realmObject).realmSet$realnameStatus(((PatientDataRealmProxyInterface) newObject).realmGet$realnameStatus());
      ((PatientDataRealmProxyInterface) realmObject).realmSet$image(((PatientDataRealmProxyInterface) newObject).realmGet$image());
      ((PatientDataRealmProxyInterface) realmObject).realmSet$nickName(((PatientDataRealmProxyInterface) newObject).realmGet$nickName());
      ((PatientDataRealmProxyInterface) realmObject).realmSet$location(((PatientDataRealmProxyInterface) newObject).realmGet$location());
      ((PatientDataRealmProxyInterface) realmObject).realmSet$isSetPayPassword(((PatientDataRealmProxyInterface) newObject).realmGet$isSetPayPassword());
      ((PatientDataRealmProxyInterface) realmObject).realmSet$isSetLoginPassword(((PatientDataRealmProxyInterface) newObject).realmGet$isSetLoginPassword());
      ((PatientDataRealmProxyInterface) realmObject).realmSet$balance(((PatientDataRealmProxyInterface) newObject).realmGet$balance());
      ((PatientDataRealmProxyInterface) realmObject).realmSet$bankCardNum(((PatientDataRealmProxyInterface) newObject).realmGet$bankCardNum());
      ((PatientDataRealmProxyInterface) realmObject).realmSet$patientNum(((PatientDataRealmProxyInterface) newObject).realmGet$patientNum());
      ((PatientDataRealmProxyInterface) realmObject).realmSet$officialCaseNum(((PatientDataRealmProxyInterface) newObject).realmGet$officialCaseNum());
      ((PatientDataRealmProxyInterface) realmObject).realmSet$unofficialCaseNum(((PatientDataRealmProxyInterface) newObject).realmGet$unofficialCaseNum());
      // Every non-key field was copied, null strings included, because each String setter turns
      // null into setNull.
      return realmObject;
    }
  }

  /**
   * Writes object straight into the table through native setters without building a proxy, and
   * returns the row index. It does not return a managed object. The caller's cache records the
   * index for each source.
   */
  public static long insert(Realm realm, PatientData object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      // An object already managed by this realm is not copied; its current row index is returned,
      // and the cache is not touched.
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(PatientData.class);
    // The native pointer and column indices are fetched once and reused for every column write
    // below.
    long tableNativePtr = table.getNativePtr();
    PatientDataColumnInfo columnInfo = (PatientDataColumnInfo) realm.schema.getColumnInfo(PatientData.class);
    long pkColumnIndex = table.getPrimaryKey();
    String primaryKeyValue = ((PatientDataRealmProxyInterface) object).realmGet$mobile();
    long rowIndex = -1L;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Only a missing key (-1) creates a row. An existing match goes to Table.throwDuplicatePrimaryKeyException with the key value
    // instead of being written over.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
    } else {
      // Duplicate primary key
      Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
    }
    cache.put(object, rowIndex);
    // Null strings are skipped here rather than written as null, so the column keeps whatever
    // value the row was created with. This only holds up because a duplicate key is routed to
    // Table.throwDuplicatePrimaryKeyException above instead of reusing the row.
    String realmGet$servicePhone = ((PatientDataRealmProxyInterface)object).realmGet$servicePhone();
    if (realmGet$servicePhone != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.servicePhoneIndex, rowIndex, realmGet$servicePhone, false);
    }
    String realmGet$name = ((PatientDataRealmProxyInterface)object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    // Primitive fields have no null case, so they are always written, including zero and false.
    Table.nativeSetLong(tableNativePtr, columnInfo.realnameTypeIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$realnameType(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.realnameStatusIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$realnameStatus(), false);
    String realmGet$image = ((PatientDataRealmProxyInterface)object).realmGet$image();
    if (realmGet$image != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
    }
    String realmGet$nickName = ((PatientDataRealmProxyInterface)object).realmGet$nickName();
    if (realmGet$nickName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, realmGet$nickName, false);
    }
    String realmGet$location = ((PatientDataRealmProxyInterface)object).realmGet$location();
    if (realmGet$location != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSetPayPasswordIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$isSetPayPassword(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSetLoginPasswordIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$isSetLoginPassword(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.balanceIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$balance(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.bankCardNumIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$bankCardNum(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.patientNumIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$patientNum(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.officialCaseNumIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$officialCaseNum(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.unofficialCaseNumIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$unofficialCaseNum(), false);
    // The returned index is the newly created row, because any existing key has already been sent
    // to the duplicate-key exception.
    return rowIndex;
  }

  /**
   * Bulk form of insert. It looks up the table, pointer and column info once for the whole
   * iterator. Objects already in the cache are skipped, so a source that appears twice in the
   * iterator is written once.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(PatientData.class);
    long tableNativePtr = table.getNativePtr();
    PatientDataColumnInfo columnInfo = (PatientDataColumnInfo) realm.schema.getColumnInfo(PatientData.class);
    long pkColumnIndex = table.getPrimaryKey();
    while (objects.hasNext()) {
      // The cast requires each element to be a PatientData; an element of any other RealmModel
      // type throws ClassCastException at this point.
      PatientData object = (PatientData) objects.next();
      if(!cache.containsKey(object)) {
        // Objects already managed by a realm with an equal getPath() are not copied; their existing row
        // index is recorded instead. The same check appears at 1222.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        String primaryKeyValue = ((PatientDataRealmProxyInterface) object).realmGet$mobile();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // This follows the same rule as the single-object insert: a new row only for a key not yet
        // present, and Table.throwDuplicatePrimaryKeyException for any duplicate.
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
        } else {
          // Duplicate primary key
          Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
        }
        // The index is cached before the fields are written, the same order used by the
        // single-object insert.
        cache.put(object, rowIndex);
        String realmGet$servicePhone = ((PatientDataRealmProxyInterface)object).realmGet$servicePhone();
        if (realmGet$servicePhone != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.servicePhoneIndex, rowIndex, realmGet$servicePhone, false);
        }
        String realmGet$name = ((PatientDataRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.realnameTypeIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$realnameType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.realnameStatusIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$realnameStatus(), false);
        String realmGet$image = ((PatientDataRealmProxyInterface)object).realmGet$image();
        if (realmGet$image != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
        }
        String realmGet$nickName = ((PatientDataRealmProxyInterface)object).realmGet$nickName();
        if (realmGet$nickName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, realmGet$nickName, false);
        }
        String realmGet$location = ((PatientDataRealmProxyInterface)object).realmGet$location();
        if (realmGet$location != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSetPayPasswordIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$isSetPayPassword(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSetLoginPasswordIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$isSetLoginPassword(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.balanceIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$balance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bankCardNumIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$bankCardNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.patientNumIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$patientNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.officialCaseNumIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$officialCaseNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unofficialCaseNumIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$unofficialCaseNum(), false);
      }
    }
  }

  /**
   * Like insert, except that a row with an existing key is reused and overwritten instead of
   * causing an exception. Returns the index of the row that was written.
   */
  public static long insertOrUpdate(Realm realm, PatientData object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(PatientData.class);
    long tableNativePtr = table.getNativePtr();
    PatientDataColumnInfo columnInfo = (PatientDataColumnInfo) realm.schema.getColumnInfo(PatientData.class);
    long pkColumnIndex = table.getPrimaryKey();
    String primaryKeyValue = ((PatientDataRealmProxyInterface) object).realmGet$mobile();
    long rowIndex = -1L;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A row is created only for a key not yet present; otherwise the found row is written in
    // place.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$servicePhone = ((PatientDataRealmProxyInterface)object).realmGet$servicePhone();
    if (realmGet$servicePhone != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.servicePhoneIndex, rowIndex, realmGet$servicePhone, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.servicePhoneIndex, rowIndex, false);
    }
    String realmGet$name = ((PatientDataRealmProxyInterface)object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.realnameTypeIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$realnameType(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.realnameStatusIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$realnameStatus(), false);
    String realmGet$image = ((PatientDataRealmProxyInterface)object).realmGet$image();
    if (realmGet$image != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
    }
    String realmGet$nickName = ((PatientDataRealmProxyInterface)object).realmGet$nickName();
    if (realmGet$nickName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, realmGet$nickName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nickNameIndex, rowIndex, false);
    }
    String realmGet$location = ((PatientDataRealmProxyInterface)object).realmGet$location();
    if (realmGet$location != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSetPayPasswordIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$isSetPayPassword(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSetLoginPasswordIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$isSetLoginPassword(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.balanceIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$balance(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.bankCardNumIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$bankCardNum(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.patientNumIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$patientNum(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.officialCaseNumIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$officialCaseNum(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.unofficialCaseNumIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$unofficialCaseNum(), false);
    // The result is the same for a new and an updated row: the index that now holds the object's
    // values.
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate with the same rules: a reused row for an existing key, explicit
   * nulls for null strings, and one write per distinct source object.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(PatientData.class);
    long tableNativePtr = table.getNativePtr();
    PatientDataColumnInfo columnInfo = (PatientDataColumnInfo) realm.schema.getColumnInfo(PatientData.class);
    long pkColumnIndex = table.getPrimaryKey();
    while (objects.hasNext()) {
      PatientData object = (PatientData) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        String primaryKeyValue = ((PatientDataRealmProxyInterface) object).realmGet$mobile();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
        }
        // The cache is keyed by source object, not by key value. Two different objects with the
        // same mobile both land on the same row, and the later one's values win.
        cache.put(object, rowIndex);
        String realmGet$servicePhone = ((PatientDataRealmProxyInterface)object).realmGet$servicePhone();
        if (realmGet$servicePhone != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.servicePhoneIndex, rowIndex, realmGet$servicePhone, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.servicePhoneIndex, rowIndex, false);
        }
        String realmGet$name = ((PatientDataRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.realnameTypeIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$realnameType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.realnameStatusIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$realnameStatus(), false);
        String realmGet$image = ((PatientDataRealmProxyInterface)object).realmGet$image();
        if (realmGet$image != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
        }
        String realmGet$nickName = ((PatientDataRealmProxyInterface)object).realmGet$nickName();
        if (realmGet$nickName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, realmGet$nickName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nickNameIndex, rowIndex, false);
        }
        String realmGet$location = ((PatientDataRealmProxyInterface)object).realmGet$location();
        if (realmGet$location != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSetPayPasswordIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$isSetPayPassword(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSetLoginPasswordIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$isSetLoginPassword(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.balanceIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$balance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bankCardNumIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$bankCardNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.patientNumIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$patientNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.officialCaseNumIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$officialCaseNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unofficialCaseNumIndex, rowIndex, ((PatientDataRealmProxyInterface)object).realmGet$unofficialCaseNum(), false);
      }
    }
  }

  /**
   * Builds an unmanaged PatientData holding the values of realmObject. currentDepth above
   * maxDepth, or a null object, gives null. With maxDepth 0, a call at depth 0 copies and a call
   * at depth 1 returns null. The class has only scalar fields, so the depth arguments matter only
   * for that cutoff and for cache reuse.
   */
  public static PatientData createDetachedCopy(PatientData realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PatientData unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (PatientData) cachedObject.object;
      } else {
        unmanagedObject = (PatientData) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    } else {
      unmanagedObject = new PatientData();
      // The new instance is cached before its fields are filled, keyed by the managed source.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    ((PatientDataRealmProxyInterface) unmanagedObject).realmSet$mobile(((PatientDataRealmProxyInterface) realmObject).realmGet$mobile());
    ((PatientDataRealmProxyInterface) unmanagedObject).realmSet$servicePhone(((PatientDataRealmProxyInterface) realmObject).realmGet$servicePhone());
    ((PatientDataRealmProxyInterface) unmanagedObject).realmSet$name(((PatientDataRealmProxyInterface) realmObject).realmGet$name());
    ((PatientDataRealmProxyInterface) unmanagedObject).realmSet$realnameType(((PatientDataRealmProxyInterface) realmObject).realmGet$realnameType());
    ((PatientDataRealmProxyInterface) unmanagedObject).realmSet$realnameStatus(((PatientDataRealmProxyInterface) realmObject).realmGet$realnameStatus());
    ((PatientDataRealmProxyInterface) unmanagedObject).realmSet$image(((PatientDataRealmProxyInterface) realmObject).realmGet$image());
    ((PatientDataRealmProxyInterface) unmanagedObject).realmSet$nickName(((PatientDataRealmProxyInterface) realmObject).realmGet$nickName());
    ((PatientDataRealmProxyInterface) unmanagedObject).realmSet$location(((PatientDataRealmProxyInterface) realmObject).realmGet$location());
    ((PatientDataRealmProxyInterface) unmanagedObject).realmSet$isSetPayPassword(((PatientDataRealmProxyInterface) realmObject).realmGet$isSetPayPassword());
    ((PatientDataRealmProxyInterface) unmanagedObject).realmSet$isSetLoginPassword(((PatientDataRealmProxyInterface) realmObject).realmGet$isSetLoginPassword());
    ((PatientDataRealmProxyInterface) unmanagedObject).realmSet$balance(((PatientDataRealmProxyInterface) realmObject).realmGet$balance());
    ((PatientDataRealmProxyInterface) unmanagedObject).realmSet$bankCardNum(((PatientDataRealmProxyInterface) realmObject).realmGet$bankCardNum());
    ((PatientDataRealmProxyInterface) unmanagedObject).realmSet$patientNum(((PatientDataRealmProxyInterface) realmObject).realmGet$patientNum());
    ((PatientDataRealmProxyInterface) unmanagedObject).realmSet$officialCaseNum(((PatientDataRealmProxyInterface) realmObject).realmGet$officialCaseNum());
    ((PatientDataRealmProxyInterface) unmanagedObject).realmSet$unofficialCaseNum(((PatientDataRealmProxyInterface) realmObject).realmGet$unofficialCaseNum());
    // The copy holds the values as they stood at this call; later changes to the row do not reach
    // it.
    return unmanagedObject;
  }

  /**
   * Writes every field of newObject except mobile into realmObject through its setters and returns
   * realmObject. The key stays as it is because copyOrUpdate found this row by that same key.
   */
  public static PatientData update(Realm realm, PatientData realmObject,
      PatientData newObject, Map<RealmModel, RealmObjectProxy> cache) {
    ((PatientDataRealmProxyInterface) realmObject).realmSet$servicePhone(((PatientDataRealmProxyInterface) newObject).realmGet$servicePhone());
    ((PatientDataRealmProxyInterface) realmObject).realmSet$name(((PatientDataRealmProxyInterface) newObject).realmGet$name());
    ((PatientDataRealmProxyInterface) realmObject).realmSet$realnameType(((PatientDataRealmProxyInterface) newObject).realmGet$realnameType());
    ((PatientDataRealmProxyInterface) realmObject).realmSet$realnameStatus(((PatientDataRealmProxyInterface) newObject).realmGet$realnameStatus());
    ((PatientDataRealmProxyInterface) realmObject).realmSet$image(((PatientDataRealmProxyInterface) newObject).realmGet$image());
    ((PatientDataRealmProxyInterface) realmObject).realmSet$nickName(((PatientDataRealmProxyInterface) newObject).realmGet$nickName());
    ((PatientDataRealmProxyInterface) realmObject).realmSet$location(((PatientDataRealmProxyInterface) newObject).realmGet$location());
    ((PatientDataRealmProxyInterface) realmObject).realmSet$isSetPayPassword(((PatientDataRealmProxyInterface) newObject).realmGet$isSetPayPassword());
    ((PatientDataRealmProxyInterface) realmObject).realmSet$isSetLoginPassword(((PatientDataRealmProxyInterface) newObject).realmGet$isSetLoginPassword());
    ((PatientDataRealmProxyInterface) realmObject).realmSet$balance(((PatientDataRealmProxyInterface) newObject).realmGet$balance());
    ((PatientDataRealmProxyInterface) realmObject).realmSet$bankCardNum(((PatientDataRealmProxyInterface) newObject).realmGet$bankCardNum());
    ((PatientDataRealmProxyInterface) realmObject).realmSet$patientNum(((PatientDataRealmProxyInterface) newObject).realmGet$patientNum());
    ((PatientDataRealmProxyInterface) realmObject).realmSet$officialCaseNum(((PatientDataRealmProxyInterface) newObject).realmGet$officialCaseNum());
    ((PatientDataRealmProxyInterface) realmObject).realmSet$unofficialCaseNum(((PatientDataRealmProxyInterface) newObject).realmGet$unofficialCaseNum());
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // For an invalid object, returns a fixed text and calls none of the getters, since each getter
    // calls checkIfValid first.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Produces text such as "PatientData = proxy[{mobile:a},{servicePhone:null},...]", with one
    // {name:value} block per field in schema order. Null strings are shown as the word null.
    final StringBuilder stringBuilder = new StringBuilder("PatientData = proxy[");
    stringBuilder.append("{mobile:");
    stringBuilder.append(realmGet$mobile() != null ? realmGet$mobile() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{servicePhone:");
    stringBuilder.append(realmGet$servicePhone() != null ? realmGet$servicePhone() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{realnameType:");
    stringBuilder.append(realmGet$realnameType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{realnameStatus:");
    stringBuilder.append(realmGet$realnameStatus());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{image:");
    stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{nickName:");
    stringBuilder.append(realmGet$nickName() != null ? realmGet$nickName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{location:");
    stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isSetPayPassword:");
    stringBuilder.append(realmGet$isSetPayPassword());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isSetLoginPassword:");
    stringBuilder.append(realmGet$isSetLoginPassword());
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
    stringBuilder.append("{patientNum:");
    stringBuilder.append(realmGet$patientNum());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{officialCaseNum:");
    stringBuilder.append(realmGet$officialCaseNum());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{unofficialCaseNum:");
    stringBuilder.append(realmGet$unofficialCaseNum());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Returns the injected state, or null if realm$injectObjectContext has not run yet.
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash combines the realm's getPath(), the table name and the row index, which matches the three
    // values equals compares. Equal proxies of the same row therefore hash alike.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    // Standard 17/31 hash combination. Example: for a null path and table name with rowIndex 5,
    // result becomes 17*31 = 527, then 527*31 = 16337, then 16337*31 + 5 = 506452.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // XORs the high 32 bits of the index into the low 32 bits before the int cast. For any index
    // below 2^32 this is just the index itself.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class is compared, so an unmanaged PatientData never equals a proxy, even with
    // identical field values.
    if (o == null || PatientDataRealmProxy.class != o.getClass()) return false;

    PatientDataRealmProxy aPatientData = (PatientDataRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aPatientData.proxyState.getRealm$realm().getPath();
    // The path comparison handles null: two null paths count as equal, and one null path does not
    // match a non-null one. The table-name check below works the same way.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aPatientData.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Equality is row identity, not field content. Two proxies are equal only when realm getPath(), table
    // name and row index all match.
    if (proxyState.getRow$realm().getIndex() != aPatientData.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}
