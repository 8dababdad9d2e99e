// Stand-in for Realm Java 3.x io.realm.internal.UncheckedRow: a row of the native Realm core. The
// core is Android-only native code that is not loaded here (the in-memory store in
// io.realm.RealmCache holds the data instead), so the row accessors stay native and are not reached.
package io.realm.internal;

public class UncheckedRow implements Row {
    private final Table parent;
    private final long nativePtr;

    UncheckedRow(Table parent, long nativePtr) {
        this.parent = parent;
        this.nativePtr = nativePtr;
    }

    @Override
    public Table getTable() {
        return parent;
    }

    @Override
    public native long getIndex();

    @Override
    public native long getLong(long columnIndex);

    @Override
    public native boolean getBoolean(long columnIndex);

    @Override
    public native double getDouble(long columnIndex);

    @Override
    public native String getString(long columnIndex);

    @Override
    public native LinkView getLinkList(long columnIndex);

    @Override
    public native boolean isNull(long columnIndex);

    @Override
    public native void setLong(long columnIndex, long value);

    @Override
    public native void setBoolean(long columnIndex, boolean value);

    @Override
    public native void setDouble(long columnIndex, double value);

    @Override
    public native void setString(long columnIndex, String value);

    @Override
    public native void setNull(long columnIndex);
}
