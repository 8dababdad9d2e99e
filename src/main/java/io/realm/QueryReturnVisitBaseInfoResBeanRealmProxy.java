/*
 * Maps QueryReturnVisitBaseInfoResBean objects onto a 13-column Realm table keyed by the String
 * field imRoomId. Each instance is a proxy bound to one row: realm$injectObjectContext copies the
 * Realm, the row and the column indices out of the shared object context, and from then on every
 * getter and setter reads or writes that row's cells by the indices held in
 * QueryReturnVisitBaseInfoResBeanColumnInfo. The static methods build the schema, check an
 * existing table and return the ColumnInfo the proxies use, create or update rows from JSONObject
 * or JsonReader input, copy unmanaged beans in through copyOrUpdate, copy and update, write them
 * in bulk through the native table pointer in the insert methods, and copy rows back out with
 * createDetachedCopy. The key is set only while a row is being created; after that its setter
 * refuses any change.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.alsanix.skymonkey.patient.bean.QueryReturnVisitBaseInfoResBean;

import app.realm.QueryReturnVisitBaseInfoResBeanRealmProxyInterface;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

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
 * Proxy for QueryReturnVisitBaseInfoResBean rows. It reads and writes through proxyState and
 * columnInfo, so both must be set by realm$injectObjectContext() before any realmGet$ or realmSet$ call.
 */
public class QueryReturnVisitBaseInfoResBeanRealmProxy extends QueryReturnVisitBaseInfoResBean implements RealmObjectProxy, QueryReturnVisitBaseInfoResBeanRealmProxyInterface {

  /**
   * Holds the column index of each of the 13 persisted fields for one table, so accessors never
   * look a column up by name on each call. validateTable builds one from a live table.
   * copy(boolean) and the two-argument copy duplicate an existing one field by field.
   */
  static final class QueryReturnVisitBaseInfoResBeanColumnInfo extends ColumnInfo {

    /**
     * Each value is a column position in the table. Getters, setters and the native writes in
     * insert and insertOrUpdate all address cells through these fields, so a wrong index silently
     * reads or writes another column.
     */
    public long imRoomIdIndex;
    public long serviceNoIndex;
    public long serviceStatusIndex;
    public long doctorCodeIndex;
    public long doctorNameIndex;
    public long userCodeIndex;
    public long userNameIndex;
    public long restrictIndex;
    public long returnVisitTypeIndex;
    public long serviceTypeIndex;
    public long quantityIndex;
    public long surplusQuantityIndex;
    public long durationIndex;

    /**
     * Resolves each index against the given table through addColumnDetails and records the
     * expected type: STRING for imRoomId and the five other text fields, INTEGER for the six int
     * fields, and BOOLEAN for restrict. The 13 passed to super matches the 13 columns added here,
     * so adding a field means changing both.
     */
    public QueryReturnVisitBaseInfoResBeanColumnInfo(SharedRealm sharedRealm, Table table) {
      super(13);
      this.imRoomIdIndex = addColumnDetails(table, "imRoomId", RealmFieldType.STRING);
      this.serviceNoIndex = addColumnDetails(table, "serviceNo", RealmFieldType.STRING);
      this.serviceStatusIndex = addColumnDetails(table, "serviceStatus", RealmFieldType.INTEGER);
      this.doctorCodeIndex = addColumnDetails(table, "doctorCode", RealmFieldType.STRING);
      this.doctorNameIndex = addColumnDetails(table, "doctorName", RealmFieldType.STRING);
      this.userCodeIndex = addColumnDetails(table, "userCode", RealmFieldType.STRING);
      this.userNameIndex = addColumnDetails(table, "userName", RealmFieldType.STRING);
      this.restrictIndex = addColumnDetails(table, "restrict", RealmFieldType.BOOLEAN);
      this.returnVisitTypeIndex = addColumnDetails(table, "returnVisitType", RealmFieldType.INTEGER);
      this.serviceTypeIndex = addColumnDetails(table, "serviceType", RealmFieldType.INTEGER);
      this.quantityIndex = addColumnDetails(table, "quantity", RealmFieldType.INTEGER);
      this.surplusQuantityIndex = addColumnDetails(table, "surplusQuantity", RealmFieldType.INTEGER);
      this.durationIndex = addColumnDetails(table, "duration", RealmFieldType.INTEGER);
    }

    /**
     * The super constructor gets source and sourceCopy, and then copy(source, this) fills the
     * index fields. source must therefore be this same ColumnInfo class, or the cast inside copy
     * throws ClassCastException.
     */
    public QueryReturnVisitBaseInfoResBeanColumnInfo(ColumnInfo source, boolean sourceCopy) {
      super(source, sourceCopy);
      copy(source, this);
    }

    @Override
    public final ColumnInfo copy(boolean sourceCopy) {
      return new QueryReturnVisitBaseInfoResBeanColumnInfo(this, sourceCopy);
    }

    @Override
    public final void copy(ColumnInfo from, ColumnInfo to) {
      final QueryReturnVisitBaseInfoResBeanColumnInfo source = (QueryReturnVisitBaseInfoResBeanColumnInfo) from;
      final QueryReturnVisitBaseInfoResBeanColumnInfo target = (QueryReturnVisitBaseInfoResBeanColumnInfo) to;
      target.imRoomIdIndex = source.imRoomIdIndex;
      target.serviceNoIndex = source.serviceNoIndex;
      target.serviceStatusIndex = source.serviceStatusIndex;
      target.doctorCodeIndex = source.doctorCodeIndex;
      target.doctorNameIndex = source.doctorNameIndex;
      target.userCodeIndex = source.userCodeIndex;
      target.userNameIndex = source.userNameIndex;
      target.restrictIndex = source.restrictIndex;
      target.returnVisitTypeIndex = source.returnVisitTypeIndex;
      target.serviceTypeIndex = source.serviceTypeIndex;
      target.quantityIndex = source.quantityIndex;
      target.surplusQuantityIndex = source.surplusQuantityIndex;
      target.durationIndex = source.durationIndex;
    }
  }

  /**
   * Both stay null until realm$injectObjectContext() runs. Every getter and setter dereferences them without a check.
   */
  public QueryReturnVisitBaseInfoResBeanColumnInfo columnInfo;
  public ProxyState<QueryReturnVisitBaseInfoResBean> proxyState;
  /**
   * The field names in declaration order, returned by getFieldNames(). The list is wrapped as
   * unmodifiable, so add or remove on it throws UnsupportedOperationException. The same 13 names
   * appear in createRealmObjectSchema, in the ColumnInfo constructor and in validateTable, and all
   * four must change together.
   */
  public static final List<String> fieldNames;
  static {
    List<String> fields = new ArrayList<>();
    fields.add("imRoomId");
    fields.add("serviceNo");
    fields.add("serviceStatus");
    fields.add("doctorCode");
    fields.add("doctorName");
    fields.add("userCode");
    fields.add("userName");
    fields.add("restrict");
    fields.add("returnVisitType");
    fields.add("serviceType");
    fields.add("quantity");
    fields.add("surplusQuantity");
    fields.add("duration");
    fieldNames = Collections.unmodifiableList(fields);
  }

  public QueryReturnVisitBaseInfoResBeanRealmProxy() {
    // The body dereferences proxyState, so realm$injectObjectContext() must already have run when
    // it executes. Marking construction finished sends every later setter call down the direct
    // row-write path instead of the under-construction path.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call keeps the first context. Once proxyState is set, later calls change neither
    // the row nor columnInfo, even if the shared context now holds another row.
    if (proxyState != null) {
      return;
    }
    // The context must already be filled for this row; nothing here checks that getColumnInfo() returns the
    // expected ColumnInfo type beyond the cast.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (QueryReturnVisitBaseInfoResBeanColumnInfo) context.getColumnInfo();
    // Each value is copied out of the context at this point. Clearing the context afterwards, as
    // the finally blocks in copyOrUpdate and createOrUpdateUsingJsonObject do, leaves this proxy's
    // realm, row and flags as they are.
    proxyState = new ProxyState<>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // This flag decides whether setters called while isUnderConstruction() is true write through
    // the table or drop the value. copyOrUpdate and createOrUpdateUsingJsonObject pass false for
    // it when they bind a proxy to an existing row.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludedFields());
  }

  /**
   * Every getter calls checkIfValid() on proxyState.getRealm$realm() before touching the row, and String columns may come
   * back null.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$imRoomId() {
    proxyState.getRealm$realm().checkIfValid();
    // The cast to String only narrows the declared type. A null cell comes back as null, and
    // toString relies on that when it prints the text null.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imRoomIdIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$serviceNo() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceNoIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$serviceStatus() {
    proxyState.getRealm$realm().checkIfValid();
    // The INTEGER column is read as a long and narrowed to int by the cast, which keeps the low 32
    // bits. A stored 4294967297 (2^32 + 1) would come back as 1. Values written through
    // realmSet$serviceStatus are ints, so they round-trip unchanged.
    return (int) proxyState.getRow$realm().getLong(columnInfo.serviceStatusIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$doctorCode() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.doctorCodeIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$doctorName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.doctorNameIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$userCode() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userCodeIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$userName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userNameIndex);
  }

  /**
   * BOOLEAN column. validateTable rejects a file where isColumnNullable is true for it, so no null branch is
   * needed.
   */
  @SuppressWarnings("cast")
  @Override
  public boolean realmGet$restrict() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.restrictIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$returnVisitType() {
    proxyState.getRealm$realm().checkIfValid();
    // Same long-to-int narrowing as realmGet$serviceStatus, but on the returnVisitType column
    // index.
    return (int) proxyState.getRow$realm().getLong(columnInfo.returnVisitTypeIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$serviceType() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.serviceTypeIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$quantity() {
    proxyState.getRealm$realm().checkIfValid();
    // quantity and surplusQuantity are separate columns with separate indices. Nothing in this
    // file relates one value to the other or checks their range.
    return (int) proxyState.getRow$realm().getLong(columnInfo.quantityIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$surplusQuantity() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.surplusQuantityIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$duration() {
    proxyState.getRealm$realm().checkIfValid();
    // duration is read the same way as the other int fields. Because the column is non-nullable,
    // an unset cell reads as whatever value the row was created with rather than as null.
    return (int) proxyState.getRow$realm().getLong(columnInfo.durationIndex);
  }

  /**
   * The primary key is fixed once the row exists. When proxyState.isUnderConstruction() is true the call returns and
   * value is dropped; otherwise it always throws RealmException. The key can only be given when
   * the row is created, as copy and createOrUpdateUsingJsonObject do through realm.createObjectInternal.
   */
  @Override
  public void realmSet$imRoomId(String value) {
    if (proxyState.isUnderConstruction()) {
      return;
    } else {
      // checkIfValid runs before the throw. If that check throws, its exception surfaces in place
      // of the RealmException about the primary key.
      proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'imRoomId' cannot be changed after object was created.");
    }
  }

  /**
   * Two write paths. When proxyState.isUnderConstruction() is true, the value goes through the row's table only if
   * proxyState.getAcceptDefaultValue$realm() is also true, and is otherwise dropped. Otherwise the row itself is written
   * after the checkIfValid() call. A null value maps to a null cell, never to an empty string. The same
   * pattern repeats for the other String setters.
   */
  @Override
  public void realmSet$serviceNo(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.serviceNoIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.serviceNoIndex, row.getIndex(), value, true);
      }
      return;
    }
    // Outside construction the Realm is checked first, so a write on an invalid Realm fails before
    // the row is touched. A null value then takes the setNull branch and returns early, so
    // setString never receives null.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.serviceNoIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.serviceNoIndex, value);
  }

  @Override
  public void realmSet$serviceStatus(int value) {
    // Follows the same two paths as the String setters, without a null branch. The int is widened
    // to long for the INTEGER column, so -1 is stored as -1L. During construction the write goes
    // through the row's table at the row's index rather than through the row itself.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.serviceStatusIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // A plain long write with no range check. Any int value, including Integer.MIN_VALUE, is
    // stored as given.
    proxyState.getRow$realm().setLong(columnInfo.serviceStatusIndex, value);
  }

  @Override
  public void realmSet$doctorCode(String value) {
    // Same shape as realmSet$serviceNo, with doctorCodeIndex in both branches. When a new String
    // setter is copied from one of these, the index must be changed in all four places: the two
    // construction-time writes and the two direct writes.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.doctorCodeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.doctorCodeIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.doctorCodeIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.doctorCodeIndex, value);
  }

  @Override
  public void realmSet$doctorName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.doctorNameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.doctorNameIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.doctorNameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.doctorNameIndex, value);
  }

  @Override
  public void realmSet$userCode(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.userCodeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.userCodeIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.userCodeIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.userCodeIndex, value);
  }

  @Override
  public void realmSet$userName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.userNameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.userNameIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.userNameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.userNameIndex, value);
  }

  @Override
  public void realmSet$restrict(boolean value) {
    // The boolean version of the pattern. It has no null branch, which matches validateTable
    // requiring the restrict column to be non-nullable.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.restrictIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.restrictIndex, value);
  }

  @Override
  public void realmSet$returnVisitType(int value) {
    // Identical in shape to realmSet$serviceStatus and differs only in the column index. When this
    // setter is copied for a new int field, the index must change in both the construction branch
    // and the direct branch.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.returnVisitTypeIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.returnVisitTypeIndex, value);
  }

  @Override
  public void realmSet$serviceType(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.serviceTypeIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.serviceTypeIndex, value);
  }

  @Override
  public void realmSet$quantity(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.quantityIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.quantityIndex, value);
  }

  @Override
  public void realmSet$surplusQuantity(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.surplusQuantityIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.surplusQuantityIndex, value);
  }

  @Override
  public void realmSet$duration(int value) {
    // During construction with acceptDefaultValue false the value is dropped. The duration cell
    // then keeps what the row was created with until a later call outside construction writes it.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.durationIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.durationIndex, value);
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Exposes the state so the static helpers can compare a proxy's Realm path and threadId and
    // read its row index. It returns null while realm$injectObjectContext has not yet run on this
    // proxy.
    return proxyState;
  }

  /**
   * Adds the class only when realmSchema.contains reports it absent. An existing class is returned
   * through get() unchanged, so flag changes here never reach a schema that already has the class.
   * imRoomId is the only field declared with both flags set to true. The last flag is true exactly
   * for the primitive int and boolean fields.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    if (!realmSchema.contains("QueryReturnVisitBaseInfoResBean")) {
      RealmObjectSchema realmObjectSchema = realmSchema.create("QueryReturnVisitBaseInfoResBean");
      realmObjectSchema.add("imRoomId", RealmFieldType.STRING, true, true, false);
      realmObjectSchema.add("serviceNo", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.add("serviceStatus", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.add("doctorCode", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.add("doctorName", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.add("userCode", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.add("userName", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.add("restrict", RealmFieldType.BOOLEAN, false, false, true);
      realmObjectSchema.add("returnVisitType", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.add("serviceType", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.add("quantity", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.add("surplusQuantity", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.add("duration", RealmFieldType.INTEGER, false, false, true);
      return realmObjectSchema;
    }
    return realmSchema.get("QueryReturnVisitBaseInfoResBean");
  }

  /**
   * The table name is the class name with the "class_" prefix, matching getTableName(). Every
   * mismatch ends in RealmMigrationNeededException carrying sharedRealm.getPath(), and the first failing
   * check wins.
   */
  public static QueryReturnVisitBaseInfoResBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.hasTable("class_QueryReturnVisitBaseInfoResBean")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'QueryReturnVisitBaseInfoResBean' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.getTable("class_QueryReturnVisitBaseInfoResBean");
    // The count rule: fewer than 13 columns always throws. More than 13 throws unless
    // allowExtraColumns is true, in which case only a warning is logged and validation continues.
    // For example, 15 columns with allowExtraColumns true passes this step, and the same table
    // with false throws.
    final long columnCount = table.getColumnCount();
    if (columnCount != 13) {
      if (columnCount < 13) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 13 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.warn("Field count is more than expected - expected 13 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 13 but was " + columnCount);
      }
    }
    // Maps every column name to its type, extra columns included. The checks below look up only
    // the 13 known names, so extra columns are never type-checked and the physical column order
    // does not matter.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
        columnTypes.put(table.getColumnName(i), table.getColumnType(i));
    }

    // Indices are resolved here, before the per-field presence checks. This same object is
    // returned at the end and becomes the ColumnInfo the proxies read through.
    final QueryReturnVisitBaseInfoResBeanColumnInfo columnInfo = new QueryReturnVisitBaseInfoResBeanColumnInfo(sharedRealm, table);

    // The primary key checks come before the per-field checks. The table must have a key (hasPrimaryKey()),
    // and its key column getPrimaryKey() must be the one resolved for imRoomId.
    if (!table.hasPrimaryKey()) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'imRoomId' in existing Realm file. @PrimaryKey was added.");
    }
    // The message names the column that currently holds the key, found through getColumnName on
    // table.getPrimaryKey(). That makes it clear which field the existing file was keyed on.
    if (table.getPrimaryKey() != columnInfo.imRoomIdIndex) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field imRoomId");
    }
    // From here each field goes through up to three checks in this order: present by name, of the
    // expected RealmFieldType, and with the expected nullability. The first check that fails
    // throws, so one run reports at most one problem.
    if (!columnTypes.containsKey("imRoomId")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'imRoomId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("imRoomId") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'imRoomId' in existing Realm file.");
    }
    // The nullability rule is split by field kind. String fields must report isColumnNullable as true, while int
    // and boolean fields must report it false (the checks from 531 on throw when it is true).
    if (!table.isColumnNullable(columnInfo.imRoomIdIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'imRoomId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    }
    // imRoomId is also required to carry a search index, checked by name through table.getColumnIndex rather
    // than by the cached index.
    if (!table.hasSearchIndex(table.getColumnIndex("imRoomId"))) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'imRoomId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }
    if (!columnTypes.containsKey("serviceNo")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'serviceNo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("serviceNo") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'serviceNo' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.serviceNoIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'serviceNo' is required. Either set @Required to field 'serviceNo' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("serviceStatus")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'serviceStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("serviceStatus") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'serviceStatus' in existing Realm file.");
    }
    // A nullable INTEGER column is rejected because the int getter has no null to return. An int
    // field read from such a column could not tell a null cell from a stored value.
    if (table.isColumnNullable(columnInfo.serviceStatusIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'serviceStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'serviceStatus' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("doctorCode")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'doctorCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("doctorCode") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'doctorCode' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.doctorCodeIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'doctorCode' is required. Either set @Required to field 'doctorCode' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("doctorName")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'doctorName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("doctorName") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'doctorName' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.doctorNameIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'doctorName' is required. Either set @Required to field 'doctorName' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("userCode")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("userCode") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userCode' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.userCodeIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userCode' is required. Either set @Required to field 'userCode' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("userName")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("userName") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userName' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.userNameIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userName' is required. Either set @Required to field 'userName' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("restrict")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'restrict' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    // restrict must be BOOLEAN. An INTEGER column holding 0 and 1 would still fail here, because
    // only the RealmFieldType reported by the table is compared.
    if (columnTypes.get("restrict") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'restrict' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.restrictIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'restrict' does support null values in the existing Realm file. Use corresponding boxed type for field 'restrict' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("returnVisitType")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'returnVisitType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("returnVisitType") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'returnVisitType' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.returnVisitTypeIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'returnVisitType' does support null values in the existing Realm file. Use corresponding boxed type for field 'returnVisitType' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("serviceType")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'serviceType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("serviceType") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'serviceType' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.serviceTypeIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'serviceType' does support null values in the existing Realm file. Use corresponding boxed type for field 'serviceType' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("quantity")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'quantity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("quantity") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'quantity' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.quantityIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'quantity' does support null values in the existing Realm file. Use corresponding boxed type for field 'quantity' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("surplusQuantity")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'surplusQuantity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("surplusQuantity") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'surplusQuantity' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.surplusQuantityIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'surplusQuantity' does support null values in the existing Realm file. Use corresponding boxed type for field 'surplusQuantity' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("duration")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'duration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("duration") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'duration' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.durationIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'duration' does support null values in the existing Realm file. Use corresponding boxed type for field 'duration' or migrate using RealmObjectSchema.setNullable().");
    }
    // Reaching this point means the table is present, has enough columns, and all 13 fields passed
    // the key, type, nullability and index checks. The returned ColumnInfo is tied to this table's
    // column positions.
    return columnInfo;
  }

  public static String getTableName() {
    // The same literal that validateTable checks with hasTable and getTable, so renaming the class
    // means changing both places.
    return "class_QueryReturnVisitBaseInfoResBean";
  }

  public static List<String> getFieldNames() {
    // Returns the shared unmodifiable list itself, not a copy, so every caller sees the same
    // instance.
    return fieldNames;
  }

  /**
   * Finds or creates the row, then applies each field that json contains. Absent keys leave the
   * row's current value as it is. An explicit null clears a String field, and for an int or
   * boolean field it throws IllegalArgumentException.
   */
  public static QueryReturnVisitBaseInfoResBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // Always empty, so no field is excluded when a new row is created below.
    final List<String> excludeFields = Collections.<String> emptyList();
    QueryReturnVisitBaseInfoResBean obj = null;
    if (update) {
      Table table = realm.getTable(QueryReturnVisitBaseInfoResBean.class);
      long pkColumnIndex = table.getPrimaryKey();
      long rowIndex = -1L;
      // JSONObject.isNull is true both for an explicit null and for a missing key. With update set
      // and no imRoomId at all, the lookup therefore searches for a row whose key is null. If none
      // exists, control falls through to creation, and json.has then throws
      // IllegalArgumentException for the missing key.
      if (json.isNull("imRoomId")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("imRoomId"));
      }
      // A result of -1 means no row matched. A match builds a proxy on that row with
      // acceptDefaultValue false. The finally block clears the context even if construction
      // throws, so a stale row is never picked up by the next proxy built from the context.
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(QueryReturnVisitBaseInfoResBean.class), false, Collections.<String> emptyList());
          obj = new QueryReturnVisitBaseInfoResBeanRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched. The key goes to createObjectInternal because
    // the proxy's realmSet$imRoomId would drop or refuse it once the object exists.
    if (obj == null) {
      if (json.has("imRoomId")) {
        if (json.isNull("imRoomId")) {
          obj = (QueryReturnVisitBaseInfoResBeanRealmProxy) realm.createObjectInternal(QueryReturnVisitBaseInfoResBean.class, null, true, excludeFields);
        } else {
          obj = (QueryReturnVisitBaseInfoResBeanRealmProxy) realm.createObjectInternal(QueryReturnVisitBaseInfoResBean.class, json.getString("imRoomId"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'imRoomId'.");
      }
    }
    // Fields are applied through the proxy setters after the row exists, so every write here takes
    // the direct row path and calls checkIfValid first.
    if (json.has("serviceNo")) {
      if (json.isNull("serviceNo")) {
        ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) obj).realmSet$serviceNo(null);
      } else {
        ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) obj).realmSet$serviceNo((String) json.getString("serviceNo"));
      }
    }
    // An int or boolean field present with null throws at this point. Fields applied before it,
    // such as serviceNo, have already been written to the row, and nothing here undoes them.
    if (json.has("serviceStatus")) {
      if (json.isNull("serviceStatus")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'serviceStatus' to null.");
      } else {
        ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) obj).realmSet$serviceStatus((int) json.getInt("serviceStatus"));
      }
    }
    if (json.has("doctorCode")) {
      if (json.isNull("doctorCode")) {
        ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) obj).realmSet$doctorCode(null);
      } else {
        ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) obj).realmSet$doctorCode((String) json.getString("doctorCode"));
      }
    }
    if (json.has("doctorName")) {
      if (json.isNull("doctorName")) {
        ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) obj).realmSet$doctorName(null);
      } else {
        ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) obj).realmSet$doctorName((String) json.getString("doctorName"));
      }
    }
    if (json.has("userCode")) {
      if (json.isNull("userCode")) {
        ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) obj).realmSet$userCode(null);
      } else {
        ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) obj).realmSet$userCode((String) json.getString("userCode"));
      }
    }
    if (json.has("userName")) {
      if (json.isNull("userName")) {
        ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) obj).realmSet$userName(null);
      } else {
        ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) obj).realmSet$userName((String) json.getString("userName"));
      }
    }
    if (json.has("restrict")) {
      if (json.isNull("restrict")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'restrict' to null.");
      } else {
        ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) obj).realmSet$restrict((boolean) json.getBoolean("restrict"));
      }
    }
    if (json.has("returnVisitType")) {
      if (json.isNull("returnVisitType")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'returnVisitType' to null.");
      } else {
        ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) obj).realmSet$returnVisitType((int) json.getInt("returnVisitType"));
      }
    }
    if (json.has("serviceType")) {
      if (json.isNull("serviceType")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'serviceType' to null.");
      } else {
        ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) obj).realmSet$serviceType((int) json.getInt("serviceType"));
      }
    }
    if (json.has("quantity")) {
      if (json.isNull("quantity")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
      } else {
        ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) obj).realmSet$quantity((int) json.getInt("quantity"));
      }
    }
    if (json.has("surplusQuantity")) {
      if (json.isNull("surplusQuantity")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'surplusQuantity' to null.");
      } else {
        ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) obj).realmSet$surplusQuantity((int) json.getInt("surplusQuantity"));
      }
    }
    if (json.has("duration")) {
      if (json.isNull("duration")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
      } else {
        ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) obj).realmSet$duration((int) json.getInt("duration"));
      }
    }
    return obj;
  }

  /**
   * Reads into an unmanaged object first and hands it to realm.copyToRealm only after the whole object is
   * parsed and the key was seen. A throw part way leaves nothing handed over from this call.
   */
  @SuppressWarnings("cast")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static QueryReturnVisitBaseInfoResBean createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // A plain bean, not a proxy, so its setters only store values in memory. In particular,
    // realmSet$imRoomId here is the bean's own method, not this proxy's primary-key-guarded one.
    QueryReturnVisitBaseInfoResBean obj = new QueryReturnVisitBaseInfoResBean();
    final QueryReturnVisitBaseInfoResBeanRealmProxyInterface objProxy = (QueryReturnVisitBaseInfoResBeanRealmProxyInterface) obj;
    // Set for any imRoomId entry, including an explicit null. An input of {"imRoomId":null}
    // therefore passes the final check and is copied into the Realm with a null key.
    boolean hasImRoomId = false;
    reader.beginObject();
    // If a key appears twice, the later value overwrites the earlier one, because each branch just
    // calls the setter again.
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("imRoomId")) {
        // A null token is consumed with skipValue before the setter runs. Without that, the reader
        // would still sit on the value when nextName is called for the next key, and reading would
        // fail.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$imRoomId(null);
        } else {
          objProxy.realmSet$imRoomId((String) reader.nextString());
        }
        hasImRoomId = true;
      } else if (name.equals("serviceNo")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$serviceNo(null);
        } else {
          objProxy.realmSet$serviceNo((String) reader.nextString());
        }
      } else if (name.equals("serviceStatus")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          // skipValue runs before the throw, so the reader has moved past the null. The bean read
          // so far is discarded and nothing has reached the Realm.
          throw new IllegalArgumentException("Trying to set non-nullable field 'serviceStatus' to null.");
        } else {
          objProxy.realmSet$serviceStatus((int) reader.nextInt());
        }
      } else if (name.equals("doctorCode")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$doctorCode(null);
        } else {
          objProxy.realmSet$doctorCode((String) reader.nextString());
        }
      } else if (name.equals("doctorName")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$doctorName(null);
        } else {
          objProxy.realmSet$doctorName((String) reader.nextString());
        }
      } else if (name.equals("userCode")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$userCode(null);
        } else {
          objProxy.realmSet$userCode((String) reader.nextString());
        }
      } else if (name.equals("userName")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$userName(null);
        } else {
          objProxy.realmSet$userName((String) reader.nextString());
        }
      } else if (name.equals("restrict")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'restrict' to null.");
        } else {
          objProxy.realmSet$restrict((boolean) reader.nextBoolean());
        }
      } else if (name.equals("returnVisitType")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'returnVisitType' to null.");
        } else {
          objProxy.realmSet$returnVisitType((int) reader.nextInt());
        }
      } else if (name.equals("serviceType")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'serviceType' to null.");
        } else {
          objProxy.realmSet$serviceType((int) reader.nextInt());
        }
      } else if (name.equals("quantity")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
        } else {
          objProxy.realmSet$quantity((int) reader.nextInt());
        }
      } else if (name.equals("surplusQuantity")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'surplusQuantity' to null.");
        } else {
          objProxy.realmSet$surplusQuantity((int) reader.nextInt());
        }
      } else if (name.equals("duration")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
        } else {
          objProxy.realmSet$duration((int) reader.nextInt());
        }
      } else {
        // An unknown name has its whole value skipped, nested objects or arrays included, so extra
        // keys in the input are ignored without error.
        reader.skipValue();
      }
    }
    reader.endObject();
    if (!hasImRoomId) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'imRoomId'.");
    }
    // Only here does the data reach the Realm. copyToRealm receives the complete object together
    // with its key.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns a managed object for newObject. It is refused, passed through, taken from the cache,
   * updated in place when update is true and a row with the same imRoomId exists, or otherwise
   * created by copy(). The thread check must stay ahead of the path check, or an object from
   * another thread on the same file would be returned unchanged.
   */
  public static QueryReturnVisitBaseInfoResBean copyOrUpdate(Realm realm, QueryReturnVisitBaseInfoResBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    // An object managed by a Realm instance whose threadId differs from this one's is refused outright.
    if (newObject instanceof RealmObjectProxy && ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // An object already managed by a Realm with the same getPath() is returned as is, with no copy or
    // update.
    if (newObject instanceof RealmObjectProxy && ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return newObject;
    }
    // The cache maps each source object to the managed proxy made for it during one operation.
    // Passing the same source twice therefore yields the same managed object instead of a second
    // lookup.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (QueryReturnVisitBaseInfoResBean) cachedRealmObject;
    }

    QueryReturnVisitBaseInfoResBean realmObject = null;
    boolean canUpdate = update;
    // A null key is looked up with findFirstNull, any other key with findFirstString. For example,
    // a source keyed "r1" in a table that already has a row keyed "r1" gets that row updated.
    if (canUpdate) {
      Table table = realm.getTable(QueryReturnVisitBaseInfoResBean.class);
      long pkColumnIndex = table.getPrimaryKey();
      String value = ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) newObject).realmGet$imRoomId();
      long rowIndex = -1L;
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      // When nothing matches, the call becomes a plain copy even though update was requested.
      // copy() still receives the original update flag.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(QueryReturnVisitBaseInfoResBean.class), false, Collections.<String> emptyList());
          realmObject = new QueryReturnVisitBaseInfoResBeanRealmProxy();
          // The proxy is cached before update() runs, so the source maps to this row for the rest
          // of the operation.
          cache.put(newObject, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, realmObject, newObject, cache) : copy(realm, newObject, update, cache);
  }

  public static QueryReturnVisitBaseInfoResBean copy(Realm realm, QueryReturnVisitBaseInfoResBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (QueryReturnVisitBaseInfoResBean) cachedRealmObject;
    }

    // The key is read from newObject and used to create the row, and it is the only field not
    // copied by the setters below. A key that already exists in the table is handled inside
    // createObjectInternal, not here.
    QueryReturnVisitBaseInfoResBean realmObject = realm.createObjectInternal(QueryReturnVisitBaseInfoResBean.class, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) newObject).realmGet$imRoomId(), false, Collections.<String>emptyList());
    // The proxy is cached right after creation, so a repeated source within the same operation
    // returns this row instead of trying to create a second row with the same key.
    cache.put(newObject, (RealmObjectProxy) realmObject);
    QueryReturnVisitBaseInfoResBeanRealmProxyInterface realmObjectCopy = (QueryReturnVisitBaseInfoResBeanRealmProxyInterface) realmObject;
    QueryReturnVisitBaseInfoResBeanRealmProxyInterface newObjectProxy = (QueryReturnVisitBaseInfoResBeanRealmProxyInterface) newObject;

    // Values are read through the proxy interface, so the source can be a plain bean or a managed
    // object. The other 12 fields are copied in declaration order, null Strings included.
    realmObjectCopy.realmSet$serviceNo(newObjectProxy.realmGet$serviceNo());
    realmObjectCopy.realmSet$serviceStatus(newObjectProxy.realmGet$serviceStatus());
    realmObjectCopy.realmSet$doctorCode(newObjectProxy.realmGet$doctorCode());
    realmObjectCopy.realmSet$doctorName(newObjectProxy.realmGet$doctorName());
    realmObjectCopy.realmSet$userCode(newObjectProxy.realmGet$userCode());
    realmObjectCopy.realmSet$userName(newObjectProxy.realmGet$userName());
    realmObjectCopy.realmSet$restrict(newObjectProxy.realmGet$restrict());
    realmObjectCopy.realmSet$returnVisitType(newObjectProxy.realmGet$returnVisitType());
    realmObjectCopy.realmSet$serviceType(newObjectProxy.realmGet$serviceType());
    realmObjectCopy.realmSet$quantity(newObjectProxy.realmGet$quantity());
    realmObjectCopy.realmSet$surplusQuantity(newObjectProxy.realmGet$surplusQuantity());
    realmObjectCopy.realmSet$duration(newObjectProxy.realmGet$duration());
    return realmObject;
  }

  /**
   * Writes straight through the table pointer and returns the row index. An object already managed
   * by a Realm with the same getPath() is not written; only its current row index is returned.
   */
  public static long insertOrUpdate(Realm realm, QueryReturnVisitBaseInfoResBean object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    // Unlike insertOrUpdateList, this method does not skip objects that are already in cache. It
    // finds the row again and rewrites every field.
    Table table = realm.getTable(QueryReturnVisitBaseInfoResBean.class);
    long tableNativePtr = table.getNativePtr();
    QueryReturnVisitBaseInfoResBeanColumnInfo columnInfo = (QueryReturnVisitBaseInfoResBeanColumnInfo) realm.schema.getColumnInfo(QueryReturnVisitBaseInfoResBean.class);
    long pkColumnIndex = table.getPrimaryKey();
    long rowIndex = -1L;
    String primaryKeyValue = ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) object).realmGet$imRoomId();
    // A null key is searched with nativeFindFirstNull, so a null imRoomId can match an existing
    // row whose key cell is null.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // No row with this key yet, so one is created with the key set through OsObject.createRowWithPrimaryKey.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
    }
    // The row index is recorded in cache before the field writes, whether the row was found or
    // just created.
    cache.put(object, Long.valueOf(rowIndex));
    // A null String is written as an explicit null, so an existing row loses its old value. For
    // example, a stored doctorName "A" and a source doctorName of null leave the cell null.
    String realmGet$serviceNo = ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$serviceNo();
    if (realmGet$serviceNo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.serviceNoIndex, rowIndex, realmGet$serviceNo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.serviceNoIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.serviceStatusIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$serviceStatus(), false);
    String realmGet$doctorCode = ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$doctorCode();
    if (realmGet$doctorCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.doctorCodeIndex, rowIndex, realmGet$doctorCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.doctorCodeIndex, rowIndex, false);
    }
    String realmGet$doctorName = ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$doctorName();
    if (realmGet$doctorName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.doctorNameIndex, rowIndex, realmGet$doctorName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.doctorNameIndex, rowIndex, false);
    }
    String realmGet$userCode = ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$userCode();
    if (realmGet$userCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userCodeIndex, rowIndex, realmGet$userCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userCodeIndex, rowIndex, false);
    }
    String realmGet$userName = ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$userName();
    if (realmGet$userName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userNameIndex, rowIndex, false);
    }
    // int and boolean fields are always written, so the row ends up with the source's value even
    // when it equals the type's default, such as false or 0.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.restrictIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$restrict(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.returnVisitTypeIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$returnVisitType(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.serviceTypeIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$serviceType(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$quantity(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.surplusQuantityIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$surplusQuantity(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$duration(), false);
    return rowIndex;
  }

  /**
   * Looks up the table, native pointer, ColumnInfo and key column once and reuses them for every
   * item. An item already in cache is skipped, so an object repeated in the iterator is written
   * once. Managed objects from the same file are recorded with their own row index and not
   * written.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(QueryReturnVisitBaseInfoResBean.class);
    long tableNativePtr = table.getNativePtr();
    QueryReturnVisitBaseInfoResBeanColumnInfo columnInfo = (QueryReturnVisitBaseInfoResBeanColumnInfo) realm.schema.getColumnInfo(QueryReturnVisitBaseInfoResBean.class);
    long pkColumnIndex = table.getPrimaryKey();
    QueryReturnVisitBaseInfoResBean object = null;
    while (objects.hasNext()) {
      // Each item is cast to this bean type, so an item of another model class throws
      // ClassCastException, after earlier items have already been written.
      object = (QueryReturnVisitBaseInfoResBean) objects.next();
      if (!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        // From here the body for each item matches insertOrUpdate: find or create the row by key,
        // record it in cache, then write all 12 other fields, nulls included.
        long rowIndex = -1L;
        String primaryKeyValue = ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) object).realmGet$imRoomId();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
        }
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$serviceNo = ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$serviceNo();
        if (realmGet$serviceNo != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.serviceNoIndex, rowIndex, realmGet$serviceNo, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.serviceNoIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceStatusIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$serviceStatus(), false);
        String realmGet$doctorCode = ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$doctorCode();
        if (realmGet$doctorCode != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.doctorCodeIndex, rowIndex, realmGet$doctorCode, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.doctorCodeIndex, rowIndex, false);
        }
        String realmGet$doctorName = ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$doctorName();
        if (realmGet$doctorName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.doctorNameIndex, rowIndex, realmGet$doctorName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.doctorNameIndex, rowIndex, false);
        }
        String realmGet$userCode = ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$userCode();
        if (realmGet$userCode != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.userCodeIndex, rowIndex, realmGet$userCode, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.userCodeIndex, rowIndex, false);
        }
        String realmGet$userName = ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$userName();
        if (realmGet$userName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.userNameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.restrictIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$restrict(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.returnVisitTypeIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$returnVisitType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceTypeIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$serviceType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$quantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.surplusQuantityIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$surplusQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$duration(), false);
      }
    }
  }

  /**
   * Creates a new row and fails on an existing key. Inserting two distinct unmanaged objects both
   * keyed "r1" succeeds for the first and throws for the second. A managed object from the same
   * file is only answered with its row index.
   */
  public static long insert(Realm realm, QueryReturnVisitBaseInfoResBean object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(QueryReturnVisitBaseInfoResBean.class);
    long tableNativePtr = table.getNativePtr();
    QueryReturnVisitBaseInfoResBeanColumnInfo columnInfo = (QueryReturnVisitBaseInfoResBeanColumnInfo) realm.schema.getColumnInfo(QueryReturnVisitBaseInfoResBean.class);
    long pkColumnIndex = table.getPrimaryKey();
    long rowIndex = -1L;
    String primaryKeyValue = ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) object).realmGet$imRoomId();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
    } else {
      // a row with this primary key already exists
      Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
      throw null;
    }
    cache.put(object, Long.valueOf(rowIndex));
    // A null String is skipped instead of written as null, since the row is new. The column keeps
    // the value the row was created with.
    String realmGet$serviceNo = ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$serviceNo();
    if (realmGet$serviceNo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.serviceNoIndex, rowIndex, realmGet$serviceNo, false);
    }
    // int and boolean fields are written unconditionally, just as in insertOrUpdate.
    Table.nativeSetLong(tableNativePtr, columnInfo.serviceStatusIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$serviceStatus(), false);
    String realmGet$doctorCode = ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$doctorCode();
    if (realmGet$doctorCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.doctorCodeIndex, rowIndex, realmGet$doctorCode, false);
    }
    String realmGet$doctorName = ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$doctorName();
    if (realmGet$doctorName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.doctorNameIndex, rowIndex, realmGet$doctorName, false);
    }
    String realmGet$userCode = ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$userCode();
    if (realmGet$userCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userCodeIndex, rowIndex, realmGet$userCode, false);
    }
    String realmGet$userName = ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$userName();
    if (realmGet$userName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.restrictIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$restrict(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.returnVisitTypeIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$returnVisitType(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.serviceTypeIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$serviceType(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$quantity(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.surplusQuantityIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$surplusQuantity(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$duration(), false);
    return rowIndex;
  }

  /**
   * Works like insertOrUpdateList, except that an existing key throws through
   * throwDuplicatePrimaryKeyException and null Strings are not written. Items before the duplicate
   * have already been written and cached when it throws.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(QueryReturnVisitBaseInfoResBean.class);
    long tableNativePtr = table.getNativePtr();
    QueryReturnVisitBaseInfoResBeanColumnInfo columnInfo = (QueryReturnVisitBaseInfoResBeanColumnInfo) realm.schema.getColumnInfo(QueryReturnVisitBaseInfoResBean.class);
    long pkColumnIndex = table.getPrimaryKey();
    QueryReturnVisitBaseInfoResBean object = null;
    while (objects.hasNext()) {
      object = (QueryReturnVisitBaseInfoResBean) objects.next();
      // cache is checked first, so the same object appearing twice is written once and does not
      // trigger the duplicate-key check. Two distinct objects sharing one key do trigger it.
      if (!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = -1L;
        String primaryKeyValue = ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) object).realmGet$imRoomId();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
        } else {
          // a row with this primary key already exists
          Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
          throw null;
        }
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$serviceNo = ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$serviceNo();
        if (realmGet$serviceNo != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.serviceNoIndex, rowIndex, realmGet$serviceNo, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceStatusIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$serviceStatus(), false);
        String realmGet$doctorCode = ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$doctorCode();
        if (realmGet$doctorCode != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.doctorCodeIndex, rowIndex, realmGet$doctorCode, false);
        }
        String realmGet$doctorName = ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$doctorName();
        if (realmGet$doctorName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.doctorNameIndex, rowIndex, realmGet$doctorName, false);
        }
        String realmGet$userCode = ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$userCode();
        if (realmGet$userCode != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.userCodeIndex, rowIndex, realmGet$userCode, false);
        }
        String realmGet$userName = ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$userName();
        if (realmGet$userName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.restrictIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$restrict(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.returnVisitTypeIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$returnVisitType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceTypeIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$serviceType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$quantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.surplusQuantityIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$surplusQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((QueryReturnVisitBaseInfoResBeanRealmProxyInterface)object).realmGet$duration(), false);
      }
    }
  }

  /**
   * Copies a managed row into a plain bean. It returns null beyond maxDepth: currentDepth 0 with
   * maxDepth 0 copies, while currentDepth 1 with maxDepth 0 gives null. A null realmObject also
   * gives null.
   */
  public static QueryReturnVisitBaseInfoResBean createDetachedCopy(QueryReturnVisitBaseInfoResBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    QueryReturnVisitBaseInfoResBean unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new QueryReturnVisitBaseInfoResBean();
      // A new entry records the depth it was first reached at. A later visit compares against that
      // depth to decide between reusing the object and refilling it.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (QueryReturnVisitBaseInfoResBean) cachedObject.object;
      } else {
        unmanagedObject = (QueryReturnVisitBaseInfoResBean) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    // These setters belong to the plain bean, not to this proxy, so setting imRoomId here is not
    // subject to the primary-key rule.
    unmanagedObject.realmSet$imRoomId(((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) realmObject).realmGet$imRoomId());
    unmanagedObject.realmSet$serviceNo(((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) realmObject).realmGet$serviceNo());
    unmanagedObject.realmSet$serviceStatus(((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) realmObject).realmGet$serviceStatus());
    unmanagedObject.realmSet$doctorCode(((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) realmObject).realmGet$doctorCode());
    unmanagedObject.realmSet$doctorName(((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) realmObject).realmGet$doctorName());
    unmanagedObject.realmSet$userCode(((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) realmObject).realmGet$userCode());
    unmanagedObject.realmSet$userName(((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) realmObject).realmGet$userName());
    unmanagedObject.realmSet$restrict(((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) realmObject).realmGet$restrict());
    unmanagedObject.realmSet$returnVisitType(((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) realmObject).realmGet$returnVisitType());
    unmanagedObject.realmSet$serviceType(((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) realmObject).realmGet$serviceType());
    unmanagedObject.realmSet$quantity(((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) realmObject).realmGet$quantity());
    unmanagedObject.realmSet$surplusQuantity(((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) realmObject).realmGet$surplusQuantity());
    unmanagedObject.realmSet$duration(((QueryReturnVisitBaseInfoResBeanRealmProxyInterface) realmObject).realmGet$duration());
    return unmanagedObject;
  }

  /**
   * Overwrites every field except imRoomId on the managed target with the source's values. The key
   * is left alone because the target was found by that same key and its setter would throw. A null
   * String on the source clears the target's field.
   */
  public static QueryReturnVisitBaseInfoResBean update(Realm realm, QueryReturnVisitBaseInfoResBean realmObject, QueryReturnVisitBaseInfoResBean newObject, Map<RealmModel, RealmObjectProxy> cache) {
    QueryReturnVisitBaseInfoResBeanRealmProxyInterface realmObjectTarget = (QueryReturnVisitBaseInfoResBeanRealmProxyInterface) realmObject;
    QueryReturnVisitBaseInfoResBeanRealmProxyInterface realmObjectSource = (QueryReturnVisitBaseInfoResBeanRealmProxyInterface) newObject;
    realmObjectTarget.realmSet$serviceNo(realmObjectSource.realmGet$serviceNo());
    realmObjectTarget.realmSet$serviceStatus(realmObjectSource.realmGet$serviceStatus());
    realmObjectTarget.realmSet$doctorCode(realmObjectSource.realmGet$doctorCode());
    realmObjectTarget.realmSet$doctorName(realmObjectSource.realmGet$doctorName());
    realmObjectTarget.realmSet$userCode(realmObjectSource.realmGet$userCode());
    realmObjectTarget.realmSet$userName(realmObjectSource.realmGet$userName());
    realmObjectTarget.realmSet$restrict(realmObjectSource.realmGet$restrict());
    realmObjectTarget.realmSet$returnVisitType(realmObjectSource.realmGet$returnVisitType());
    realmObjectTarget.realmSet$serviceType(realmObjectSource.realmGet$serviceType());
    realmObjectTarget.realmSet$quantity(realmObjectSource.realmGet$quantity());
    realmObjectTarget.realmSet$surplusQuantity(realmObjectSource.realmGet$surplusQuantity());
    realmObjectTarget.realmSet$duration(realmObjectSource.realmGet$duration());
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object is never read, so no getter runs against a row or Realm that checkIfValid
    // would reject.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // The output looks like QueryReturnVisitBaseInfoResBean =
    // proxy[{imRoomId:r1},{serviceNo:null},...,{duration:30}]. Fields appear in declaration order,
    // separated by commas, and null Strings print as the text null.
    StringBuilder stringBuilder = new StringBuilder("QueryReturnVisitBaseInfoResBean = proxy[");
    stringBuilder.append("{imRoomId:");
    // Each String getter is called twice, once for the null test and once for the value. Both
    // calls run checkIfValid and read the same cell.
    stringBuilder.append(realmGet$imRoomId() != null ? realmGet$imRoomId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{serviceNo:");
    stringBuilder.append(realmGet$serviceNo() != null ? realmGet$serviceNo() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{serviceStatus:");
    stringBuilder.append(realmGet$serviceStatus());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{doctorCode:");
    stringBuilder.append(realmGet$doctorCode() != null ? realmGet$doctorCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{doctorName:");
    stringBuilder.append(realmGet$doctorName() != null ? realmGet$doctorName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userCode:");
    stringBuilder.append(realmGet$userCode() != null ? realmGet$userCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userName:");
    stringBuilder.append(realmGet$userName() != null ? realmGet$userName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{restrict:");
    stringBuilder.append(realmGet$restrict());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{returnVisitType:");
    stringBuilder.append(realmGet$returnVisitType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{serviceType:");
    stringBuilder.append(realmGet$serviceType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{quantity:");
    stringBuilder.append(realmGet$quantity());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{surplusQuantity:");
    stringBuilder.append(realmGet$surplusQuantity());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{duration:");
    stringBuilder.append(realmGet$duration());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Identity is the row, not the field values: getPath() of the Realm, the table name and the row
   * index. Two proxies on the same row hash alike even when read at different times.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    // The usual 17 and 31 combination. A null path or table name contributes 0 instead of
    // throwing.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits. An index of 5 gives 5, while 4294967297 (2^32 + 1)
    // gives 0, because the high and low words cancel.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires exactly this proxy class, so a plain bean with identical field values is never
    // equal to a proxy.
    if (o == null || QueryReturnVisitBaseInfoResBeanRealmProxy.class != o.getClass()) return false;

    QueryReturnVisitBaseInfoResBeanRealmProxy aQueryReturnVisitBaseInfoResBean = (QueryReturnVisitBaseInfoResBeanRealmProxy)o;

    // The same three values as hashCode, compared in the same order, so objects that are equal
    // always hash alike.
    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aQueryReturnVisitBaseInfoResBean.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aQueryReturnVisitBaseInfoResBean.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two proxies in the same file and table are equal only when they point at the same row index,
    // whatever their field values.
    if (proxyState.getRow$realm().getIndex() != aQueryReturnVisitBaseInfoResBean.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}
