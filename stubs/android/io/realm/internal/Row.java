// Stand-in for Realm Java 3.x io.realm.internal.Row: one row of a core table, as the generated
// proxies read and write it.
package io.realm.internal;

public interface Row {
    Table getTable();

    long getIndex();

    long getLong(long columnIndex);

    boolean getBoolean(long columnIndex);

    double getDouble(long columnIndex);

    String getString(long columnIndex);

    LinkView getLinkList(long columnIndex);

    boolean isNull(long columnIndex);

    void setLong(long columnIndex, long value);

    void setBoolean(long columnIndex, boolean value);

    void setDouble(long columnIndex, double value);

    void setString(long columnIndex, String value);

    void setNull(long columnIndex);
}
