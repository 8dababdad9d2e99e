// Stand-in for Realm Java 3.x io.realm.RealmSchema: the class list of a Realm file, as the app's
// copy of the core-backed schema (app.realm.RealmSchemaImpl) and the generated proxies use it. The
// in-memory store (RealmCache) needs no schema: it reads the model classes' fields directly.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class RealmSchema {
    /** Column indices of each model class, filled when the schema is read from a core file. */
    protected final Map<Class<? extends RealmModel>, ColumnInfo> columnIndices = new HashMap<Class<? extends RealmModel>, ColumnInfo>();

    protected RealmSchema() {
    }

    public abstract RealmObjectSchema get(String className);

    public abstract Set<RealmObjectSchema> getAll();

    public abstract RealmObjectSchema create(String className);

    public abstract void remove(String className);

    public abstract RealmObjectSchema rename(String oldClassName, String newClassName);

    public abstract boolean contains(String className);

    public abstract Table getTable(Class<? extends RealmModel> clazz);

    public abstract Table getTable(String className);

    public abstract RealmObjectSchema getSchemaForClass(Class<? extends RealmModel> clazz);

    public abstract RealmObjectSchema getSchemaForClass(String className);

    public abstract void close();

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return columnIndices.get(clazz);
    }

    /** True when testee is a generated proxy class of modelClass rather than the class itself. */
    protected static boolean isProxyClass(Class<? extends RealmModel> modelClass, Class<? extends RealmModel> testee) {
        return modelClass != testee;
    }
}
