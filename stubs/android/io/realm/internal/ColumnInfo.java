// Stand-in for Realm Java 3.x io.realm.internal.ColumnInfo: column indices of one model class, as
// the generated proxies' <Model>ColumnInfo classes extend it.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {
    private final Map<String, Long> indicesMap;

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        // The mutable flag is ignored here. Realm's ColumnInfo keeps it to refuse later changes to
        // an immutable copy.
        this((src == null) ? 0 : src.indicesMap.size());
        if (src != null) {
            indicesMap.putAll(src.indicesMap);
        }
    }

    protected ColumnInfo(int mapSize) {
        this.indicesMap = new HashMap<String, Long>(mapSize);
    }
    protected final long addColumnDetails(Table table, String columnName, RealmFieldType columnType) {
        long columnIndex = table.getColumnIndex(columnName);
        if (columnIndex >= 0) {
            indicesMap.put(columnName, columnIndex);
        }
        return columnIndex;
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
