// Stand-in for Realm Java 3.x io.realm.internal.Table: a table of the native Realm core, as the
// generated proxies call it. The core is not loaded here (the in-memory store io.realm.RealmCache
// holds the data instead), so the members that reach into the core stay native; only the pure-Java
// name helpers have bodies.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

public class Table {
    public static final long NO_MATCH = -1;
    public static final String TABLE_PREFIX = "class_";

    private final long nativePtr;

    Table(long nativePtr) {
        this.nativePtr = nativePtr;
    }

    public long getNativePtr() {
        return nativePtr;
    }

    /**
     * Every native member throws UnsatisfiedLinkError when called unless a library defining it was
     * loaded. Only the static name helpers and the duplicate-key throw run without one.
     */
    public native String getName();

    public native long addColumn(RealmFieldType type, String name, boolean isNullable);

    public native long addColumnLink(RealmFieldType type, String name, Table table);

    public native void addSearchIndex(long columnIndex);

    public native long getColumnCount();

    public native String getColumnName(long columnIndex);

    public native long getColumnIndex(String columnName);

    public native RealmFieldType getColumnType(long columnIndex);

    public native boolean isColumnNullable(long columnIndex);

    public native boolean hasSearchIndex(long columnIndex);

    public native boolean hasPrimaryKey();

    public native long getPrimaryKey();

    public native void setPrimaryKey(String columnName);

    public native Table getLinkTarget(long columnIndex);

    public native boolean hasSameSchema(Table table);

    public native long findFirstLong(long columnIndex, long value);

    public native long findFirstString(long columnIndex, String value);

    public native long findFirstNull(long columnIndex);

    public native UncheckedRow getUncheckedRow(long index);

    public native UncheckedRow getCheckedRow(long index);

    public native void setLong(long columnIndex, long rowIndex, long value, boolean isDefault);

    public native void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault);

    public native void setDouble(long columnIndex, long rowIndex, double value, boolean isDefault);

    public native void setString(long columnIndex, long rowIndex, String value, boolean isDefault);

    public native void setNull(long columnIndex, long rowIndex, boolean isDefault);

    public static native long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value);

    public static native long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value);

    public static native long nativeFindFirstNull(long nativeTablePtr, long columnIndex);

    public static native long nativeGetLinkView(long nativeTablePtr, long columnIndex, long rowIndex);

    public static native void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault);

    public static native void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault);

    public static native void nativeSetDouble(long nativeTablePtr, long columnIndex, long rowIndex, double value, boolean isDefault);

    public static native void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault);

    public static native void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault);

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }

    public static String getTableNameForClass(String name) {
        if (name == null) {
            return null;
        }
        return name.startsWith(TABLE_PREFIX) ? name : TABLE_PREFIX + name;
    }

    public static boolean isModelTable(String tableName) {
        return tableName.startsWith(TABLE_PREFIX);
    }
}
