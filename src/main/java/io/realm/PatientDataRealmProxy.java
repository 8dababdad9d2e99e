package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.alsanix.skymonkey.patient.bean.realm.PatientData;

import app.realm.Q;
import app.realm.T;
import g.b.b.c_2;
import g.b.b.j_2;
import g.b.b.k_2;
import app.realm.z;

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
    implements j_2, z {

  static final class PatientDataColumnInfo extends c_2 {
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
     * Resolves every column index by name and expected type. The 15 passed to super has to match
     * the number of fields resolved here, FIELD_NAMES, createSchema and the count checked in
     * validateTable.
     */
    public PatientDataColumnInfo(SharedRealm realm, Table table) {
      super(15);
      this.mobileIndex = f(table, "mobile", RealmFieldType.STRING);
      this.servicePhoneIndex = f(table, "servicePhone", RealmFieldType.STRING);
      this.nameIndex = f(table, "name", RealmFieldType.STRING);
      this.realnameTypeIndex = f(table, "realnameType", RealmFieldType.INTEGER);
      this.realnameStatusIndex = f(table, "realnameStatus", RealmFieldType.INTEGER);
      this.imageIndex = f(table, "image", RealmFieldType.STRING);
      this.nickNameIndex = f(table, "nickName", RealmFieldType.STRING);
      this.locationIndex = f(table, "location", RealmFieldType.STRING);
      this.isSetPayPasswordIndex = f(table, "isSetPayPassword", RealmFieldType.BOOLEAN);
      this.isSetLoginPasswordIndex = f(table, "isSetLoginPassword", RealmFieldType.BOOLEAN);
      this.balanceIndex = f(table, "balance", RealmFieldType.DOUBLE);
      this.bankCardNumIndex = f(table, "bankCardNum", RealmFieldType.INTEGER);
      this.patientNumIndex = f(table, "patientNum", RealmFieldType.INTEGER);
      this.officialCaseNumIndex = f(table, "officialCaseNum", RealmFieldType.INTEGER);
      this.unofficialCaseNumIndex = f(table, "unofficialCaseNum", RealmFieldType.INTEGER);
    }

    /**
     * Builds a copy of src by running f(src, this) to copy every index across.
     */
    public PatientDataColumnInfo(c_2 src, boolean mutable) {
      super(src, mutable);
      f(src, this);
    }

    @Override
    public final c_2 f(boolean mutable) {
      return new PatientDataColumnInfo(this, mutable);
    }

    @Override
    public final void f(c_2 rawSrc, c_2 rawDst) {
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

  public PatientDataColumnInfo columnInfo;
  public ProxyState<PatientData> proxyState;
  /**
   * Holds the same 15 names in the same order as the column info. The list is read-only, so
   * callers cannot change it.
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
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  public PatientDataRealmProxy() {
    proxyState.ʿ();
  }

  // Binds this proxy to the realm, row and column info of the current object context.
  @Override
  public void u() {
    // An already bound proxy returns at once, so a second call never swaps in a new context or
    // state.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.ʿ.get();
    this.columnInfo = (PatientDataColumnInfo) context.c();
    this.proxyState = new ProxyState<PatientData>(this);
    proxyState.f(context.ʻ());
    proxyState.u(context.ʼ());
    proxyState.f(context.u());
    proxyState.f(context.k());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$mobile() {
    proxyState.c().ᵢ();
    return (java.lang.String) proxyState.k().getString(columnInfo.mobileIndex);
  }

  @Override
  public void realmSet$mobile(String value) {
    // The primary key may only be set while the object is under construction.
    if (!proxyState.ʼ()) {
      proxyState.c().ᵢ();
      throw new RealmException("Primary key field 'mobile' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$servicePhone() {
    proxyState.c().ᵢ();
    return (java.lang.String) proxyState.k().getString(columnInfo.servicePhoneIndex);
  }

  @Override
  public void realmSet$servicePhone(String value) {
    // While proxyState.ʼ() holds, the value goes straight to the row's table, and it is dropped
    // without error when proxyState.f() is false. The same pattern is used by every setter below.
    if (proxyState.ʼ()) {
      if (!proxyState.f()) {
        return;
      }
      k_2 row = proxyState.k();
      if (value == null) {
        row.getTable().f(columnInfo.servicePhoneIndex, row.getIndex(), true);
      } else {
        row.getTable().f(columnInfo.servicePhoneIndex, row.getIndex(), value, true);
      }
      return;
    }
    // Outside that phase the write goes through the row accessor, and null maps to setNull.
    proxyState.c().ᵢ();
    if (value == null) {
      proxyState.k().setNull(columnInfo.servicePhoneIndex);
    } else {
      proxyState.k().setString(columnInfo.servicePhoneIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.c().ᵢ();
    return (java.lang.String) proxyState.k().getString(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    if (proxyState.ʼ()) {
      if (!proxyState.f()) {
        return;
      }
      k_2 row = proxyState.k();
      if (value == null) {
        row.getTable().f(columnInfo.nameIndex, row.getIndex(), true);
      } else {
        row.getTable().f(columnInfo.nameIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().ᵢ();
    if (value == null) {
      proxyState.k().setNull(columnInfo.nameIndex);
    } else {
      proxyState.k().setString(columnInfo.nameIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$realnameType() {
    proxyState.c().ᵢ();
    // The stored long is narrowed to int, keeping only the low 32 bits. Example: 4294967297 reads
    // back as 1. The same applies to every int getter below.
    return (int) proxyState.k().getLong(columnInfo.realnameTypeIndex);
  }

  @Override
  public void realmSet$realnameType(int value) {
    if (proxyState.ʼ()) {
      if (!proxyState.f()) {
        return;
      }
      k_2 row = proxyState.k();
      row.getTable().u(columnInfo.realnameTypeIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.c().ᵢ();
    proxyState.k().setLong(columnInfo.realnameTypeIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$realnameStatus() {
    proxyState.c().ᵢ();
    return (int) proxyState.k().getLong(columnInfo.realnameStatusIndex);
  }

  @Override
  public void realmSet$realnameStatus(int value) {
    if (proxyState.ʼ()) {
      if (!proxyState.f()) {
        return;
      }
      k_2 row = proxyState.k();
      row.getTable().u(columnInfo.realnameStatusIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.c().ᵢ();
    proxyState.k().setLong(columnInfo.realnameStatusIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$image() {
    proxyState.c().ᵢ();
    return (java.lang.String) proxyState.k().getString(columnInfo.imageIndex);
  }

  @Override
  public void realmSet$image(String value) {
    if (proxyState.ʼ()) {
      if (!proxyState.f()) {
        return;
      }
      k_2 row = proxyState.k();
      if (value == null) {
        row.getTable().f(columnInfo.imageIndex, row.getIndex(), true);
      } else {
        row.getTable().f(columnInfo.imageIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().ᵢ();
    if (value == null) {
      proxyState.k().setNull(columnInfo.imageIndex);
    } else {
      proxyState.k().setString(columnInfo.imageIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$nickName() {
    proxyState.c().ᵢ();
    return (java.lang.String) proxyState.k().getString(columnInfo.nickNameIndex);
  }

  @Override
  public void realmSet$nickName(String value) {
    if (proxyState.ʼ()) {
      if (!proxyState.f()) {
        return;
      }
      k_2 row = proxyState.k();
      if (value == null) {
        row.getTable().f(columnInfo.nickNameIndex, row.getIndex(), true);
      } else {
        row.getTable().f(columnInfo.nickNameIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().ᵢ();
    if (value == null) {
      proxyState.k().setNull(columnInfo.nickNameIndex);
    } else {
      proxyState.k().setString(columnInfo.nickNameIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$location() {
    proxyState.c().ᵢ();
    return (java.lang.String) proxyState.k().getString(columnInfo.locationIndex);
  }

  @Override
  public void realmSet$location(String value) {
    if (proxyState.ʼ()) {
      if (!proxyState.f()) {
        return;
      }
      k_2 row = proxyState.k();
      if (value == null) {
        row.getTable().f(columnInfo.locationIndex, row.getIndex(), true);
      } else {
        row.getTable().f(columnInfo.locationIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().ᵢ();
    if (value == null) {
      proxyState.k().setNull(columnInfo.locationIndex);
    } else {
      proxyState.k().setString(columnInfo.locationIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$isSetPayPassword() {
    proxyState.c().ᵢ();
    return (boolean) proxyState.k().getBoolean(columnInfo.isSetPayPasswordIndex);
  }

  @Override
  public void realmSet$isSetPayPassword(boolean value) {
    if (proxyState.ʼ()) {
      if (!proxyState.f()) {
        return;
      }
      k_2 row = proxyState.k();
      row.getTable().f(columnInfo.isSetPayPasswordIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.c().ᵢ();
    proxyState.k().setBoolean(columnInfo.isSetPayPasswordIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$isSetLoginPassword() {
    proxyState.c().ᵢ();
    return (boolean) proxyState.k().getBoolean(columnInfo.isSetLoginPasswordIndex);
  }

  @Override
  public void realmSet$isSetLoginPassword(boolean value) {
    if (proxyState.ʼ()) {
      if (!proxyState.f()) {
        return;
      }
      k_2 row = proxyState.k();
      row.getTable().f(columnInfo.isSetLoginPasswordIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.c().ᵢ();
    proxyState.k().setBoolean(columnInfo.isSetLoginPasswordIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public double realmGet$balance() {
    proxyState.c().ᵢ();
    return (double) proxyState.k().getDouble(columnInfo.balanceIndex);
  }

  @Override
  public void realmSet$balance(double value) {
    if (proxyState.ʼ()) {
      if (!proxyState.f()) {
        return;
      }
      k_2 row = proxyState.k();
      row.getTable().f(columnInfo.balanceIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.c().ᵢ();
    proxyState.k().setDouble(columnInfo.balanceIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$bankCardNum() {
    proxyState.c().ᵢ();
    return (int) proxyState.k().getLong(columnInfo.bankCardNumIndex);
  }

  @Override
  public void realmSet$bankCardNum(int value) {
    if (proxyState.ʼ()) {
      if (!proxyState.f()) {
        return;
      }
      k_2 row = proxyState.k();
      row.getTable().u(columnInfo.bankCardNumIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.c().ᵢ();
    proxyState.k().setLong(columnInfo.bankCardNumIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$patientNum() {
    proxyState.c().ᵢ();
    return (int) proxyState.k().getLong(columnInfo.patientNumIndex);
  }

  @Override
  public void realmSet$patientNum(int value) {
    if (proxyState.ʼ()) {
      if (!proxyState.f()) {
        return;
      }
      k_2 row = proxyState.k();
      row.getTable().u(columnInfo.patientNumIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.c().ᵢ();
    proxyState.k().setLong(columnInfo.patientNumIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$officialCaseNum() {
    proxyState.c().ᵢ();
    return (int) proxyState.k().getLong(columnInfo.officialCaseNumIndex);
  }

  @Override
  public void realmSet$officialCaseNum(int value) {
    if (proxyState.ʼ()) {
      if (!proxyState.f()) {
        return;
      }
      k_2 row = proxyState.k();
      row.getTable().u(columnInfo.officialCaseNumIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.c().ᵢ();
    proxyState.k().setLong(columnInfo.officialCaseNumIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$unofficialCaseNum() {
    proxyState.c().ᵢ();
    return (int) proxyState.k().getLong(columnInfo.unofficialCaseNumIndex);
  }

  @Override
  public void realmSet$unofficialCaseNum(int value) {
    if (proxyState.ʼ()) {
      if (!proxyState.f()) {
        return;
      }
      k_2 row = proxyState.k();
      row.getTable().u(columnInfo.unofficialCaseNumIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.c().ᵢ();
    proxyState.k().setLong(columnInfo.unofficialCaseNumIndex, value);
  }

  public static T createSchema(RealmSchema realmSchema) {
    if (!realmSchema.f("PatientData")) {
      T realmObjectSchema = realmSchema.u("PatientData");
      // mobile is the only field with the first two flags set. String fields pass false as the
      // last flag and primitive fields pass true, matching the nullability rules enforced in
      // validateTable.
      realmObjectSchema.f("mobile", RealmFieldType.STRING, true, true, false);
      realmObjectSchema.f("servicePhone", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.f("name", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.f("realnameType", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.f("realnameStatus", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.f("image", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.f("nickName", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.f("location", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.f("isSetPayPassword", RealmFieldType.BOOLEAN, false, false, true);
      realmObjectSchema.f("isSetLoginPassword", RealmFieldType.BOOLEAN, false, false, true);
      realmObjectSchema.f("balance", RealmFieldType.DOUBLE, false, false, true);
      realmObjectSchema.f("bankCardNum", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.f("patientNum", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.f("officialCaseNum", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.f("unofficialCaseNum", RealmFieldType.INTEGER, false, false, true);
      return realmObjectSchema;
    }
    // If the schema already has PatientData, the existing object schema is returned and nothing is
    // added or changed.
    return realmSchema.c("PatientData");
  }

  public static PatientDataColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    // Checks the stored table against this class: 15 columns, the same names and types, mobile as
    // the indexed primary key, and the expected nullability. The first mismatch throws
    // RealmMigrationNeededException.
    if (!sharedRealm.c("class_PatientData")) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "The 'PatientData' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.u("class_PatientData");
    final long columnCount = table.ʻ();
    // Example: 14 columns always throws. 16 columns throws unless allowExtraColumns is set, in
    // which case the count is only logged and the check goes on.
    if (columnCount != 15) {
      if (columnCount < 15) {
        throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field count is less than expected - expected 15 but was " + columnCount);
      }
      if (!allowExtraColumns) {
        throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field count is more than expected - expected 15 but was " + columnCount);
      }
      RealmLog.f("Field count is more than expected - expected 15 but was %1$d", columnCount);
    }
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    // The name-to-type map covers every stored column, including any extras allowed above. The
    // presence checks below only look for the 15 known names.
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.ʾ(i), table.ʿ(i));
    }

    // Column indices are resolved by name here, before the primary key and field checks below use
    // them.
    final PatientDataColumnInfo columnInfo = new PatientDataColumnInfo(sharedRealm, table);

    if (!table.ˆ()) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Primary key not defined for field 'mobile' in existing Realm file. @PrimaryKey was added.");
    }
    // The table's primary key column must be the one resolved for mobile. Example: a file keyed on
    // name fails here even if mobile exists.
    if (table.ʽ() != columnInfo.mobileIndex) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Primary Key annotation definition was changed, from field " + table.ʾ(table.ʽ()) + " to field mobile");
    }

    if (!columnTypes.containsKey("mobile")) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'mobile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("mobile") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'String' for field 'mobile' in existing Realm file.");
    }
    if (!table.ˋ(columnInfo.mobileIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "@PrimaryKey field 'mobile' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    }
    // The mobile column must also carry a search index.
    if (!table.ˊ(table.u("mobile"))) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Index not defined for field 'mobile' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }
    if (!columnTypes.containsKey("servicePhone")) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'servicePhone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("servicePhone") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'String' for field 'servicePhone' in existing Realm file.");
    }
    // String columns, mobile included, must be nullable in the stored file. The check passes only
    // when table.ˋ returns true.
    if (!table.ˋ(columnInfo.servicePhoneIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'servicePhone' is required. Either set @Required to field 'servicePhone' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("name")) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("name") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'String' for field 'name' in existing Realm file.");
    }
    if (!table.ˋ(columnInfo.nameIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("realnameType")) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'realnameType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("realnameType") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'int' for field 'realnameType' in existing Realm file.");
    }
    // Primitive columns (int, boolean, double) must not be nullable. The check is the reverse of
    // the string columns: table.ˋ returning true fails.
    if (table.ˋ(columnInfo.realnameTypeIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'realnameType' does support null values in the existing Realm file. Use corresponding boxed type for field 'realnameType' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("realnameStatus")) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'realnameStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("realnameStatus") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'int' for field 'realnameStatus' in existing Realm file.");
    }
    if (table.ˋ(columnInfo.realnameStatusIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'realnameStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'realnameStatus' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("image")) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'image' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("image") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'String' for field 'image' in existing Realm file.");
    }
    if (!table.ˋ(columnInfo.imageIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'image' is required. Either set @Required to field 'image' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("nickName")) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'nickName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("nickName") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'String' for field 'nickName' in existing Realm file.");
    }
    if (!table.ˋ(columnInfo.nickNameIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'nickName' is required. Either set @Required to field 'nickName' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("location")) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'location' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("location") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'String' for field 'location' in existing Realm file.");
    }
    if (!table.ˋ(columnInfo.locationIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'location' is required. Either set @Required to field 'location' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("isSetPayPassword")) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'isSetPayPassword' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isSetPayPassword") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'boolean' for field 'isSetPayPassword' in existing Realm file.");
    }
    if (table.ˋ(columnInfo.isSetPayPasswordIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'isSetPayPassword' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSetPayPassword' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("isSetLoginPassword")) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'isSetLoginPassword' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isSetLoginPassword") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'boolean' for field 'isSetLoginPassword' in existing Realm file.");
    }
    if (table.ˋ(columnInfo.isSetLoginPasswordIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'isSetLoginPassword' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSetLoginPassword' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("balance")) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'balance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("balance") != RealmFieldType.DOUBLE) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'double' for field 'balance' in existing Realm file.");
    }
    if (table.ˋ(columnInfo.balanceIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'balance' does support null values in the existing Realm file. Use corresponding boxed type for field 'balance' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("bankCardNum")) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'bankCardNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("bankCardNum") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'int' for field 'bankCardNum' in existing Realm file.");
    }
    if (table.ˋ(columnInfo.bankCardNumIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'bankCardNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'bankCardNum' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("patientNum")) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'patientNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("patientNum") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'int' for field 'patientNum' in existing Realm file.");
    }
    if (table.ˋ(columnInfo.patientNumIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'patientNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'patientNum' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("officialCaseNum")) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'officialCaseNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("officialCaseNum") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'int' for field 'officialCaseNum' in existing Realm file.");
    }
    if (table.ˋ(columnInfo.officialCaseNumIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'officialCaseNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'officialCaseNum' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("unofficialCaseNum")) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Missing field 'unofficialCaseNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("unofficialCaseNum") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Invalid type 'int' for field 'unofficialCaseNum' in existing Realm file.");
    }
    if (table.ˋ(columnInfo.unofficialCaseNumIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.ﹳ(), "Field 'unofficialCaseNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'unofficialCaseNum' or migrate using RealmObjectSchema.setNullable().");
    }
    return columnInfo;
  }

  public static String getTableName() {
    return "class_PatientData";
  }

  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  @SuppressWarnings("cast")
  public static PatientData createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update)
      throws JSONException {
    // An empty exclude list means no fields are skipped when a new object is created below.
    final List<String> excludeFields = Collections.emptyList();
    PatientData obj = null;
    if (update) {
      Table table = realm.c(PatientData.class);
      long pkColumnIndex = table.ʽ();
      long rowIndex = -1L;
      // With update set, the row is looked up by mobile. An explicit JSON null matches the first
      // row whose key is null; -1 means no match.
      if (json.isNull("mobile")) {
        rowIndex = table.ʼ(pkColumnIndex);
      } else {
        rowIndex = table.c(pkColumnIndex, json.getString("mobile"));
      }
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.ʿ.get();
        try {
          // The context is filled for construction and cleared in the finally block, so a failed
          // construction leaves no stale context behind.
          objectContext.f(realm, table.ˈ(rowIndex), realm.ˋ.f(PatientData.class), false, Collections.<String> emptyList());
          obj = new io.realm.PatientDataRealmProxy();
        } finally {
          objectContext.f();
        }
      }
    }
    if (obj == null) {
      // A new object needs the mobile key in the JSON, though its value may be null. A found
      // existing row skips this check, and a missing mobile is then allowed.
      if (json.has("mobile")) {
        if (json.isNull("mobile")) {
          obj = (io.realm.PatientDataRealmProxy) realm.f(PatientData.class, null, true, excludeFields);
        } else {
          obj = (io.realm.PatientDataRealmProxy) realm.f(PatientData.class, json.getString("mobile"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mobile'.");
      }
    }
    // A key that is absent leaves the field unchanged. An explicit null clears a string field.
    if (json.has("servicePhone")) {
      if (json.isNull("servicePhone")) {
        ((z) obj).realmSet$servicePhone(null);
      } else {
        ((z) obj).realmSet$servicePhone((String) json.getString("servicePhone"));
      }
    }
    if (json.has("name")) {
      if (json.isNull("name")) {
        ((z) obj).realmSet$name(null);
      } else {
        ((z) obj).realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("realnameType")) {
      // An explicit null for a primitive field throws IllegalArgumentException before anything is
      // assigned. Fields handled earlier keep the values already set on obj.
      if (json.isNull("realnameType")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'realnameType' to null.");
      } else {
        ((z) obj).realmSet$realnameType((int) json.getInt("realnameType"));
      }
    }
    if (json.has("realnameStatus")) {
      if (json.isNull("realnameStatus")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'realnameStatus' to null.");
      } else {
        ((z) obj).realmSet$realnameStatus((int) json.getInt("realnameStatus"));
      }
    }
    if (json.has("image")) {
      if (json.isNull("image")) {
        ((z) obj).realmSet$image(null);
      } else {
        ((z) obj).realmSet$image((String) json.getString("image"));
      }
    }
    if (json.has("nickName")) {
      if (json.isNull("nickName")) {
        ((z) obj).realmSet$nickName(null);
      } else {
        ((z) obj).realmSet$nickName((String) json.getString("nickName"));
      }
    }
    if (json.has("location")) {
      if (json.isNull("location")) {
        ((z) obj).realmSet$location(null);
      } else {
        ((z) obj).realmSet$location((String) json.getString("location"));
      }
    }
    if (json.has("isSetPayPassword")) {
      if (json.isNull("isSetPayPassword")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isSetPayPassword' to null.");
      } else {
        ((z) obj).realmSet$isSetPayPassword((boolean) json.getBoolean("isSetPayPassword"));
      }
    }
    if (json.has("isSetLoginPassword")) {
      if (json.isNull("isSetLoginPassword")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isSetLoginPassword' to null.");
      } else {
        ((z) obj).realmSet$isSetLoginPassword((boolean) json.getBoolean("isSetLoginPassword"));
      }
    }
    if (json.has("balance")) {
      if (json.isNull("balance")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'balance' to null.");
      } else {
        ((z) obj).realmSet$balance((double) json.getDouble("balance"));
      }
    }
    if (json.has("bankCardNum")) {
      if (json.isNull("bankCardNum")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'bankCardNum' to null.");
      } else {
        ((z) obj).realmSet$bankCardNum((int) json.getInt("bankCardNum"));
      }
    }
    if (json.has("patientNum")) {
      if (json.isNull("patientNum")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'patientNum' to null.");
      } else {
        ((z) obj).realmSet$patientNum((int) json.getInt("patientNum"));
      }
    }
    if (json.has("officialCaseNum")) {
      if (json.isNull("officialCaseNum")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'officialCaseNum' to null.");
      } else {
        ((z) obj).realmSet$officialCaseNum((int) json.getInt("officialCaseNum"));
      }
    }
    if (json.has("unofficialCaseNum")) {
      if (json.isNull("unofficialCaseNum")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'unofficialCaseNum' to null.");
      } else {
        ((z) obj).realmSet$unofficialCaseNum((int) json.getInt("unofficialCaseNum"));
      }
    }
    return obj;
  }

  @SuppressWarnings("cast")
  @TargetApi(11)
  public static PatientData createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // The object is built unmanaged first. Every key is read before the realm sees it, and keys
    // that are not listed are skipped.
    PatientData obj = new PatientData();
    boolean foundPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("mobile")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((z) obj).realmSet$mobile(null);
        } else {
          ((z) obj).realmSet$mobile((String) reader.nextString());
        }
        // A null mobile still counts as found. Only a missing key fails the check after the loop.
        foundPrimaryKey = true;
      } else if (name.equals("servicePhone")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((z) obj).realmSet$servicePhone(null);
        } else {
          ((z) obj).realmSet$servicePhone((String) reader.nextString());
        }
      } else if (name.equals("name")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((z) obj).realmSet$name(null);
        } else {
          ((z) obj).realmSet$name((String) reader.nextString());
        }
      } else if (name.equals("realnameType")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed before throwing, so the reader sits after this value rather
          // than on it.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'realnameType' to null.");
        } else {
          ((z) obj).realmSet$realnameType((int) reader.nextInt());
        }
      } else if (name.equals("realnameStatus")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'realnameStatus' to null.");
        } else {
          ((z) obj).realmSet$realnameStatus((int) reader.nextInt());
        }
      } else if (name.equals("image")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((z) obj).realmSet$image(null);
        } else {
          ((z) obj).realmSet$image((String) reader.nextString());
        }
      } else if (name.equals("nickName")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((z) obj).realmSet$nickName(null);
        } else {
          ((z) obj).realmSet$nickName((String) reader.nextString());
        }
      } else if (name.equals("location")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((z) obj).realmSet$location(null);
        } else {
          ((z) obj).realmSet$location((String) reader.nextString());
        }
      } else if (name.equals("isSetPayPassword")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isSetPayPassword' to null.");
        } else {
          ((z) obj).realmSet$isSetPayPassword((boolean) reader.nextBoolean());
        }
      } else if (name.equals("isSetLoginPassword")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isSetLoginPassword' to null.");
        } else {
          ((z) obj).realmSet$isSetLoginPassword((boolean) reader.nextBoolean());
        }
      } else if (name.equals("balance")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'balance' to null.");
        } else {
          ((z) obj).realmSet$balance((double) reader.nextDouble());
        }
      } else if (name.equals("bankCardNum")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'bankCardNum' to null.");
        } else {
          ((z) obj).realmSet$bankCardNum((int) reader.nextInt());
        }
      } else if (name.equals("patientNum")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'patientNum' to null.");
        } else {
          ((z) obj).realmSet$patientNum((int) reader.nextInt());
        }
      } else if (name.equals("officialCaseNum")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'officialCaseNum' to null.");
        } else {
          ((z) obj).realmSet$officialCaseNum((int) reader.nextInt());
        }
      } else if (name.equals("unofficialCaseNum")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'unofficialCaseNum' to null.");
        } else {
          ((z) obj).realmSet$unofficialCaseNum((int) reader.nextInt());
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    // The key check runs only after endObject. A JSON object without mobile is read to its end
    // before this throws.
    if (!foundPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mobile'.");
    }
    return realm.u(obj);
  }

  public static PatientData copyOrUpdate(Realm realm, PatientData object, boolean update,
      Map<Q,j_2> cache) {
    // An object already attached to a realm whose ˆ differs from this realm's is rejected before
    // anything is looked up or cached.
    if (object instanceof j_2 && ((j_2)object).f().c() != null) {
      final BaseRealm otherRealm = ((j_2)object).f().c();
      if (otherRealm.ˆ != realm.ˆ) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
    }
    // An object already managed by a realm with an equal ᴵᴵ is returned unchanged; no copy and no
    // update is made.
    if (object instanceof j_2 && ((j_2)object).f().c() != null && ((j_2)object).f().c().ᴵᴵ().equals(realm.ᴵᴵ())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.ʿ.get();
    j_2 cachedRealmObject = (j_2)cache.get(object);
    if (cachedRealmObject != null) {
      return (PatientData) cachedRealmObject;
    } else {
      PatientData realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.c(PatientData.class);
        long pkColumnIndex = table.ʽ();
        String value = ((z) object).realmGet$mobile();
        long rowIndex = -1L;
        // A null mobile is a valid key value: it matches the first row whose key column is null.
        // Example: two unmanaged objects with null mobile both resolve to that one row.
        if (value == null) {
          rowIndex = table.ʼ(pkColumnIndex);
        } else {
          rowIndex = table.c(pkColumnIndex, value);
        }
        // When update is true but no row holds this key, the call falls back to a plain copy that
        // creates a new row.
        if (rowIndex == -1L) {
          canUpdate = false;
        } else {
          try {
            // The object context is filled just before the proxy is constructed and cleared in the
            // finally block, even if construction throws. A failure here leaves no stale context
            // for the next object built.
            objectContext.f(realm, table.ˈ(rowIndex), realm.ˋ.f(PatientData.class), false, Collections.<String> emptyList());
            realmObject = new io.realm.PatientDataRealmProxy();
            // The cache is filled as soon as the proxy exists, so later encounters of the same
            // source object in this operation reuse it.
            cache.put(object, (j_2) realmObject);
          } finally {
            objectContext.f();
          }
        }
      }
      if (canUpdate) {
        // update() rewrites every field except mobile. The key already matches and cannot be
        // changed on a managed object.
        return update(realm, realmObject, object, cache);
      } else {
        return copy(realm, object, update, cache);
      }
    }
  }

  /**
   * Creates a new managed row for newObject and copies every field across. The update flag is not
   * used here; row creation always passes false.
   */
  public static PatientData copy(Realm realm, PatientData newObject, boolean update,
      Map<Q,j_2> cache) {
    j_2 cachedRealmObject = (j_2)cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PatientData) cachedRealmObject;
    } else {
      // The primary key is passed when the row is created because realmSet$mobile throws once the
      // object exists.
      PatientData realmObject = realm.f(PatientData.class, ((z) newObject).realmGet$mobile(), false, Collections.<String>emptyList());
      // The cache entry is added before any field is copied. A later lookup of the same source
      // object during this copy then returns this row instead of creating a second one.
      cache.put(newObject, (j_2) realmObject);
      ((z) realmObject).realmSet$servicePhone(((z) newObject).realmGet$servicePhone());
      ((z) realmObject).realmSet$name(((z) newObject).realmGet$name());
      ((z) realmObject).realmSet$realnameType(((z) newObject).realmGet$realnameType());
      ((z) realmObject).realmSet$realnameStatus(((z) newObject).realmGet$realnameStatus());
      ((z) realmObject).realmSet$image(((z) newObject).realmGet$image());
      ((z) realmObject).realmSet$nickName(((z) newObject).realmGet$nickName());
      ((z) realmObject).realmSet$location(((z) newObject).realmGet$location());
      ((z) realmObject).realmSet$isSetPayPassword(((z) newObject).realmGet$isSetPayPassword());
      ((z) realmObject).realmSet$isSetLoginPassword(((z) newObject).realmGet$isSetLoginPassword());
      ((z) realmObject).realmSet$balance(((z) newObject).realmGet$balance());
      ((z) realmObject).realmSet$bankCardNum(((z) newObject).realmGet$bankCardNum());
      ((z) realmObject).realmSet$patientNum(((z) newObject).realmGet$patientNum());
      ((z) realmObject).realmSet$officialCaseNum(((z) newObject).realmGet$officialCaseNum());
      ((z) realmObject).realmSet$unofficialCaseNum(((z) newObject).realmGet$unofficialCaseNum());
      return realmObject;
    }
  }

  public static long insert(Realm realm, PatientData object,
      Map<Q,Long> cache) {
    if (object instanceof j_2 && ((j_2)object).f().c() != null && ((j_2)object).f().c().ᴵᴵ().equals(realm.ᴵᴵ())) {
      return ((j_2)object).f().k().getIndex();
    }
    Table table = realm.c(PatientData.class);
    long tableNativePtr = table.getNativePtr();
    PatientDataColumnInfo columnInfo = (PatientDataColumnInfo) realm.ˋ.f(PatientData.class);
    long pkColumnIndex = table.ʽ();
    String primaryKeyValue = ((z) object).realmGet$mobile();
    long rowIndex = -1L;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Only a missing key (-1) creates a row. An existing match goes to Table.f with the key value
    // instead of being written over.
    if (rowIndex == -1L) {
      rowIndex = OsObject.f(realm.ˊ, table, primaryKeyValue);
    } else {
      // Duplicate primary key
      Table.f((Object) primaryKeyValue);
    }
    cache.put(object, rowIndex);
    // Null strings are skipped here rather than written as null, so the column keeps whatever
    // value the row was created with. This only holds up because a duplicate key is routed to
    // Table.f above instead of reusing the row.
    String realmGet$servicePhone = ((z)object).realmGet$servicePhone();
    if (realmGet$servicePhone != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.servicePhoneIndex, rowIndex, realmGet$servicePhone, false);
    }
    String realmGet$name = ((z)object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.realnameTypeIndex, rowIndex, ((z)object).realmGet$realnameType(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.realnameStatusIndex, rowIndex, ((z)object).realmGet$realnameStatus(), false);
    String realmGet$image = ((z)object).realmGet$image();
    if (realmGet$image != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
    }
    String realmGet$nickName = ((z)object).realmGet$nickName();
    if (realmGet$nickName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, realmGet$nickName, false);
    }
    String realmGet$location = ((z)object).realmGet$location();
    if (realmGet$location != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSetPayPasswordIndex, rowIndex, ((z)object).realmGet$isSetPayPassword(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSetLoginPasswordIndex, rowIndex, ((z)object).realmGet$isSetLoginPassword(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.balanceIndex, rowIndex, ((z)object).realmGet$balance(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.bankCardNumIndex, rowIndex, ((z)object).realmGet$bankCardNum(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.patientNumIndex, rowIndex, ((z)object).realmGet$patientNum(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.officialCaseNumIndex, rowIndex, ((z)object).realmGet$officialCaseNum(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.unofficialCaseNumIndex, rowIndex, ((z)object).realmGet$unofficialCaseNum(), false);
    return rowIndex;
  }

  public static void insert(Realm realm, Iterator<? extends Q> objects,
      Map<Q,Long> cache) {
    Table table = realm.c(PatientData.class);
    long tableNativePtr = table.getNativePtr();
    PatientDataColumnInfo columnInfo = (PatientDataColumnInfo) realm.ˋ.f(PatientData.class);
    long pkColumnIndex = table.ʽ();
    while (objects.hasNext()) {
      PatientData object = (PatientData) objects.next();
      // The cache spans the whole iteration, so an object repeated in the iterator is written only
      // once. Its first row index stays recorded.
      if(!cache.containsKey(object)) {
        // Objects already managed by a realm with an equal ᴵᴵ are not copied; their existing row
        // index is recorded instead. The same check appears at 1222.
        if (object instanceof j_2 && ((j_2)object).f().c() != null && ((j_2)object).f().c().ᴵᴵ().equals(realm.ᴵᴵ())) {
          cache.put(object, ((j_2)object).f().k().getIndex());
          continue;
        }
        String primaryKeyValue = ((z) object).realmGet$mobile();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // This follows the same rule as the single-object insert: a new row only for a key not yet
        // present, and Table.f for any duplicate.
        if (rowIndex == -1L) {
          rowIndex = OsObject.f(realm.ˊ, table, primaryKeyValue);
        } else {
          // Duplicate primary key
          Table.f((Object) primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$servicePhone = ((z)object).realmGet$servicePhone();
        if (realmGet$servicePhone != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.servicePhoneIndex, rowIndex, realmGet$servicePhone, false);
        }
        String realmGet$name = ((z)object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.realnameTypeIndex, rowIndex, ((z)object).realmGet$realnameType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.realnameStatusIndex, rowIndex, ((z)object).realmGet$realnameStatus(), false);
        String realmGet$image = ((z)object).realmGet$image();
        if (realmGet$image != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
        }
        String realmGet$nickName = ((z)object).realmGet$nickName();
        if (realmGet$nickName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, realmGet$nickName, false);
        }
        String realmGet$location = ((z)object).realmGet$location();
        if (realmGet$location != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSetPayPasswordIndex, rowIndex, ((z)object).realmGet$isSetPayPassword(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSetLoginPasswordIndex, rowIndex, ((z)object).realmGet$isSetLoginPassword(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.balanceIndex, rowIndex, ((z)object).realmGet$balance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bankCardNumIndex, rowIndex, ((z)object).realmGet$bankCardNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.patientNumIndex, rowIndex, ((z)object).realmGet$patientNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.officialCaseNumIndex, rowIndex, ((z)object).realmGet$officialCaseNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unofficialCaseNumIndex, rowIndex, ((z)object).realmGet$unofficialCaseNum(), false);
      }
    }
  }

  public static long insertOrUpdate(Realm realm, PatientData object,
      Map<Q,Long> cache) {
    if (object instanceof j_2 && ((j_2)object).f().c() != null && ((j_2)object).f().c().ᴵᴵ().equals(realm.ᴵᴵ())) {
      return ((j_2)object).f().k().getIndex();
    }
    Table table = realm.c(PatientData.class);
    long tableNativePtr = table.getNativePtr();
    PatientDataColumnInfo columnInfo = (PatientDataColumnInfo) realm.ˋ.f(PatientData.class);
    long pkColumnIndex = table.ʽ();
    String primaryKeyValue = ((z) object).realmGet$mobile();
    long rowIndex = -1L;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A matching key reuses the existing row, and every column below is overwritten. A second
    // object with the same mobile in one batch therefore wins over the first.
    if (rowIndex == -1L) {
      rowIndex = OsObject.f(realm.ˊ, table, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    // Unlike insert, a null string is written explicitly as null. The row may be an existing one,
    // and skipping the write would leave its old value in place.
    String realmGet$servicePhone = ((z)object).realmGet$servicePhone();
    if (realmGet$servicePhone != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.servicePhoneIndex, rowIndex, realmGet$servicePhone, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.servicePhoneIndex, rowIndex, false);
    }
    String realmGet$name = ((z)object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.realnameTypeIndex, rowIndex, ((z)object).realmGet$realnameType(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.realnameStatusIndex, rowIndex, ((z)object).realmGet$realnameStatus(), false);
    String realmGet$image = ((z)object).realmGet$image();
    if (realmGet$image != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
    }
    String realmGet$nickName = ((z)object).realmGet$nickName();
    if (realmGet$nickName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, realmGet$nickName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nickNameIndex, rowIndex, false);
    }
    String realmGet$location = ((z)object).realmGet$location();
    if (realmGet$location != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSetPayPasswordIndex, rowIndex, ((z)object).realmGet$isSetPayPassword(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSetLoginPasswordIndex, rowIndex, ((z)object).realmGet$isSetLoginPassword(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.balanceIndex, rowIndex, ((z)object).realmGet$balance(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.bankCardNumIndex, rowIndex, ((z)object).realmGet$bankCardNum(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.patientNumIndex, rowIndex, ((z)object).realmGet$patientNum(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.officialCaseNumIndex, rowIndex, ((z)object).realmGet$officialCaseNum(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.unofficialCaseNumIndex, rowIndex, ((z)object).realmGet$unofficialCaseNum(), false);
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends Q> objects,
      Map<Q,Long> cache) {
    Table table = realm.c(PatientData.class);
    long tableNativePtr = table.getNativePtr();
    PatientDataColumnInfo columnInfo = (PatientDataColumnInfo) realm.ˋ.f(PatientData.class);
    long pkColumnIndex = table.ʽ();
    while (objects.hasNext()) {
      PatientData object = (PatientData) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof j_2 && ((j_2)object).f().c() != null && ((j_2)object).f().c().ᴵᴵ().equals(realm.ᴵᴵ())) {
          cache.put(object, ((j_2)object).f().k().getIndex());
          continue;
        }
        String primaryKeyValue = ((z) object).realmGet$mobile();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // This follows the same upsert rule as the single-object insertOrUpdate. Objects already
        // in the cache were skipped above, so a source object is written once per call.
        if (rowIndex == -1L) {
          rowIndex = OsObject.f(realm.ˊ, table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$servicePhone = ((z)object).realmGet$servicePhone();
        if (realmGet$servicePhone != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.servicePhoneIndex, rowIndex, realmGet$servicePhone, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.servicePhoneIndex, rowIndex, false);
        }
        String realmGet$name = ((z)object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.realnameTypeIndex, rowIndex, ((z)object).realmGet$realnameType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.realnameStatusIndex, rowIndex, ((z)object).realmGet$realnameStatus(), false);
        String realmGet$image = ((z)object).realmGet$image();
        if (realmGet$image != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
        }
        String realmGet$nickName = ((z)object).realmGet$nickName();
        if (realmGet$nickName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, realmGet$nickName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nickNameIndex, rowIndex, false);
        }
        String realmGet$location = ((z)object).realmGet$location();
        if (realmGet$location != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSetPayPasswordIndex, rowIndex, ((z)object).realmGet$isSetPayPassword(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSetLoginPasswordIndex, rowIndex, ((z)object).realmGet$isSetLoginPassword(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.balanceIndex, rowIndex, ((z)object).realmGet$balance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bankCardNumIndex, rowIndex, ((z)object).realmGet$bankCardNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.patientNumIndex, rowIndex, ((z)object).realmGet$patientNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.officialCaseNumIndex, rowIndex, ((z)object).realmGet$officialCaseNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unofficialCaseNumIndex, rowIndex, ((z)object).realmGet$unofficialCaseNum(), false);
      }
    }
  }

  public static PatientData createDetachedCopy(PatientData realmObject, int currentDepth,
      int maxDepth, Map<Q, j_2.a_2<Q>> cache) {
    // Returns null when the depth limit is exceeded. Example: currentDepth 2 with maxDepth 1 gives
    // null. A null realmObject also gives null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    j_2.a_2<Q> cachedObject = cache.get(realmObject);
    PatientData unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.f) {
        return (PatientData) cachedObject.u;
      } else {
        unmanagedObject = (PatientData) cachedObject.u;
        cachedObject.f = currentDepth;
      }
    } else {
      // A new unmanaged copy is cached with its depth before fields are filled, so repeat visits
      // find it.
      unmanagedObject = new PatientData();
      cache.put(realmObject, new j_2.a_2<Q>(currentDepth, unmanagedObject));
    }
    ((z) unmanagedObject).realmSet$mobile(((z) realmObject).realmGet$mobile());
    ((z) unmanagedObject).realmSet$servicePhone(((z) realmObject).realmGet$servicePhone());
    ((z) unmanagedObject).realmSet$name(((z) realmObject).realmGet$name());
    ((z) unmanagedObject).realmSet$realnameType(((z) realmObject).realmGet$realnameType());
    ((z) unmanagedObject).realmSet$realnameStatus(((z) realmObject).realmGet$realnameStatus());
    ((z) unmanagedObject).realmSet$image(((z) realmObject).realmGet$image());
    ((z) unmanagedObject).realmSet$nickName(((z) realmObject).realmGet$nickName());
    ((z) unmanagedObject).realmSet$location(((z) realmObject).realmGet$location());
    ((z) unmanagedObject).realmSet$isSetPayPassword(((z) realmObject).realmGet$isSetPayPassword());
    ((z) unmanagedObject).realmSet$isSetLoginPassword(((z) realmObject).realmGet$isSetLoginPassword());
    ((z) unmanagedObject).realmSet$balance(((z) realmObject).realmGet$balance());
    ((z) unmanagedObject).realmSet$bankCardNum(((z) realmObject).realmGet$bankCardNum());
    ((z) unmanagedObject).realmSet$patientNum(((z) realmObject).realmGet$patientNum());
    ((z) unmanagedObject).realmSet$officialCaseNum(((z) realmObject).realmGet$officialCaseNum());
    ((z) unmanagedObject).realmSet$unofficialCaseNum(((z) realmObject).realmGet$unofficialCaseNum());
    return unmanagedObject;
  }

  /**
   * Copies every field but the primary key from newObject onto realmObject and returns
   * realmObject. Null strings are written as null, so absent values are cleared rather than kept.
   */
  public static PatientData update(Realm realm, PatientData realmObject,
      PatientData newObject, Map<Q, j_2> cache) {
    ((z) realmObject).realmSet$servicePhone(((z) newObject).realmGet$servicePhone());
    ((z) realmObject).realmSet$name(((z) newObject).realmGet$name());
    ((z) realmObject).realmSet$realnameType(((z) newObject).realmGet$realnameType());
    ((z) realmObject).realmSet$realnameStatus(((z) newObject).realmGet$realnameStatus());
    ((z) realmObject).realmSet$image(((z) newObject).realmGet$image());
    ((z) realmObject).realmSet$nickName(((z) newObject).realmGet$nickName());
    ((z) realmObject).realmSet$location(((z) newObject).realmGet$location());
    ((z) realmObject).realmSet$isSetPayPassword(((z) newObject).realmGet$isSetPayPassword());
    ((z) realmObject).realmSet$isSetLoginPassword(((z) newObject).realmGet$isSetLoginPassword());
    ((z) realmObject).realmSet$balance(((z) newObject).realmGet$balance());
    ((z) realmObject).realmSet$bankCardNum(((z) newObject).realmGet$bankCardNum());
    ((z) realmObject).realmSet$patientNum(((z) newObject).realmGet$patientNum());
    ((z) realmObject).realmSet$officialCaseNum(((z) newObject).realmGet$officialCaseNum());
    ((z) realmObject).realmSet$unofficialCaseNum(((z) newObject).realmGet$unofficialCaseNum());
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Validity is checked first, so no column is read from an invalid object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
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
  public ProxyState<?> f() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash combines the realm's ᴵᴵ, the table name and the row index, which matches the three
    // values equals compares. Equal proxies of the same row therefore hash alike.
    String realmName = proxyState.c().ᴵᴵ();
    String tableName = proxyState.k().getTable().ʼ();
    long rowIndex = proxyState.k().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // A long row index is folded into an int by XOR of its halves. Example: row 5 contributes 5,
    // and row 4294967301 also contributes 4.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another PatientDataRealmProxy can be equal. An unmanaged PatientData with the same
    // field values never is.
    if (o == null || PatientDataRealmProxy.class != o.getClass()) return false;

    PatientDataRealmProxy aPatientData = (PatientDataRealmProxy)o;

    String path = proxyState.c().ᴵᴵ();
    String otherPath = aPatientData.proxyState.c().ᴵᴵ();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.k().getTable().ʼ();
    String otherTableName = aPatientData.proxyState.k().getTable().ʼ();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Equality is row identity, not field content. Two proxies are equal only when realm ᴵᴵ, table
    // name and row index all match.
    if (proxyState.k().getIndex() != aPatientData.proxyState.k().getIndex()) return false;

    return true;
  }

}
