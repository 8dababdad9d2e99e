/*
 * Looks up and changes the tables and RealmObjectSchemaImpl objects of one BaseRealm, reaching the
 * data through realm.getSharedRealm(). String lookups first convert the class name with
 * Table.getTableNameForClass and then ask the shared realm. getTable(String) and
 * getSchemaForClass(String) cache their results by converted name, while get, getAll, create and
 * rename build a new schema object on each call. The Class-based lookups cache under both the
 * class passed in and the class returned by Util.getOriginalModelClass. remove and rename start
 * with realm.checkNotInSync and clear any primary key before they touch a table.
 */
package app.realm;

import io.realm.BaseRealm;
import io.realm.RealmModel;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.internal.Table;
import io.realm.internal.Util;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class RealmSchemaImpl extends RealmSchema{

    public static final String NULL_OR_EMPTY_CLASS_NAME_MESSAGE = "Null or empty class names are not allowed";

    public final BaseRealm realm;

    /**
     * Keyed by converted table name, and filled only by getTable(String).
     */
    public final Map<String, Table> tablesByName = new HashMap<String, Table>();
    /**
     * Keyed by model class; getTable(Class) stores under the mapped class and also under the given
     * class when isProxyClass holds for the pair.
     */
    public final Map<Class<? extends RealmModel>, Table> tablesByClass = new HashMap<Class<? extends RealmModel>, Table>();
    /**
     * Filled by getSchemaForClass(Class) under the same two keys as tablesByClass.
     */
    public final Map<Class<? extends RealmModel>, RealmObjectSchemaImpl> schemasByClass = new HashMap<Class<? extends RealmModel>, RealmObjectSchemaImpl>();
    /**
     * Keyed by converted table name, and filled only by getSchemaForClass(String).
     */
    public final Map<String, RealmObjectSchemaImpl> schemasByName = new HashMap<String, RealmObjectSchemaImpl>();

    public RealmSchemaImpl(BaseRealm realm) {
        this.realm = realm;
    }

    @Override
    public RealmObjectSchema get(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException(NULL_OR_EMPTY_CLASS_NAME_MESSAGE);
        }
        // Lookups use the name after Table.getTableNameForClass conversion. This method returns null
        // for a missing class, while getTable and getSchemaForClass throw.
        className = Table.getTableNameForClass(className);
        // The existence check comes first because the shared realm's getTable creates a table that
        // is missing, which create relies on; without the check, get would add a table instead of
        // returning null.
        if (!realm.getSharedRealm().hasTable(className)) {
            return null;
        }
        Table table = realm.getSharedRealm().getTable(className);
        return new RealmObjectSchemaImpl(realm, this, table);
    }

    @Override
    public boolean contains(String className) {
        // Unlike get, this makes no null or empty check before converting the name.
        className = Table.getTableNameForClass(className);
        return realm.getSharedRealm().hasTable(className);
    }

    @Override
    public Table getTable(String className) {
        String internalTableName = Table.getTableNameForClass(className);
        Table table = tablesByName.get(internalTableName);
        // A cache hit returns at once, without asking the shared realm again whether the table
        // still exists.
        if (table != null) {
            return table;
        }

        if (!realm.getSharedRealm().hasTable(internalTableName)) {
            throw new IllegalArgumentException("The class " + className + " doesn't exist in this Realm.");
        }
        table = realm.getSharedRealm().getTable(internalTableName);
        tablesByName.put(internalTableName, table);
        return table;
    }

    @Override
    public void remove(String className) {
        realm.checkNotInSync();
        requireNonEmpty(className, NULL_OR_EMPTY_CLASS_NAME_MESSAGE);
        String internalTableName = Table.getTableNameForClass(className);
        // requireClassExists does its own name conversion, so the name is passed as given.
        requireClassExists(className, "Cannot remove class because it is not in this Realm: " + className);

        // Remove any primary key first
        Table table = getTable(className);
        if (table.hasPrimaryKey()) {
            table.setPrimaryKey(null);
        }

        realm.getSharedRealm().removeTable(internalTableName);
    }

    @Override
    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        realm.checkNotInSync();
        requireNonEmpty(oldClassName, "Class names cannot be empty or null");
        requireNonEmpty(newClassName, "Class names cannot be empty or null");
        String internalOldTableName = Table.getTableNameForClass(oldClassName);
        String internalNewTableName = Table.getTableNameForClass(newClassName);

        requireClassExists(oldClassName, "Cannot rename class because it doesn't exist in this Realm: " + oldClassName);
        // Renaming onto a name that already exists throws, so an existing table is never replaced.
        if (realm.getSharedRealm().hasTable(internalNewTableName)) {
            throw new IllegalArgumentException(oldClassName + " cannot be renamed because the new class already exists: " + newClassName);
        }

        // Remove any primary key first, it is restored on the renamed table
        Table table = getTable(oldClassName);
        // The key is kept by column name so it can be set again on the renamed table. For example,
        // with a key on column "id", the key is cleared, the table is renamed, and
        // setPrimaryKey("id") runs on the table fetched under the new name.
        String primaryKeyFieldName = null;
        if (table.hasPrimaryKey()) {
            primaryKeyFieldName = table.getColumnName(table.getPrimaryKey());
            table.setPrimaryKey(null);
        }

        // Update the Table
        realm.getSharedRealm().renameTable(internalOldTableName, internalNewTableName);
        Table renamedTable = realm.getSharedRealm().getTable(internalNewTableName);
        if (primaryKeyFieldName != null) {
            renamedTable.setPrimaryKey(primaryKeyFieldName);
        }
        return new RealmObjectSchemaImpl(realm, this, renamedTable);
    }

    @Override
    public Set<RealmObjectSchema> getAll() {
        // The long table count is cast to int for both the set's capacity and the loop bound.
        long classCount = realm.getSharedRealm().size();
        // The capacity is the total table count, but only tables for which Table.isModelTable holds are
        // added. The set keeps the realm's table order.
        Set<RealmObjectSchema> realmObjectSchemas = new LinkedHashSet<RealmObjectSchema>((int) classCount);
        for (int i = 0; i < classCount; i++) {
            String className = realm.getSharedRealm().getTableName(i);
            if (Table.isModelTable(className)) {
                // Each call builds new schema objects and does not fill schemasByName.
                realmObjectSchemas.add(new RealmObjectSchemaImpl(realm, this, realm.getSharedRealm().getTable(className)));
            }
        }
        return realmObjectSchemas;
    }

    @Override
    public RealmObjectSchemaImpl getSchemaForClass(String className) {
        String internalTableName = Table.getTableNameForClass(className);
        RealmObjectSchemaImpl dynamicSchema = schemasByName.get(internalTableName);
        // On a miss, a missing table throws rather than returning null as get does; otherwise the
        // new schema is cached under the converted name.
        if (dynamicSchema == null) {
            if (!realm.getSharedRealm().hasTable(internalTableName)) {
                throw new IllegalArgumentException("The class " + className + " doesn't exist in this Realm.");
            }
            dynamicSchema = new RealmObjectSchemaImpl(realm, this, realm.getSharedRealm().getTable(internalTableName));
            schemasByName.put(internalTableName, dynamicSchema);
        }
        return dynamicSchema;
    }

    /**
     * Holds nothing of its own to release, and leaves every cache as it is.
     */
    @Override
    public void close() {
    }

    @Override
    public RealmObjectSchema create(String className) {
        requireNonEmpty(className, NULL_OR_EMPTY_CLASS_NAME_MESSAGE);
        String internalTableName = Table.getTableNameForClass(className);
        // The 56-character limit is tested on the converted table name.
        if (internalTableName.length() > 56) {
            throw new IllegalArgumentException("Class name is too long. Limit is 56 characters: " + className.length());
        }
        // A class that already exists throws, so create never hands back a schema for an existing
        // table.
        if (realm.getSharedRealm().hasTable(internalTableName)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }

        // Create the Table
        Table table = realm.getSharedRealm().getTable(internalTableName);
        return new RealmObjectSchemaImpl(realm, this, table);
    }

    /**
     * Converts the name itself, so callers pass the class name as given and keep it for their
     * error message.
     */
    private void requireClassExists(String className, String errorMessage) {
        className = Table.getTableNameForClass(className);
        if (!realm.getSharedRealm().hasTable(className)) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Throws with the caller's message when the name is null or empty.
     */
    private void requireNonEmpty(String className, String message) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public RealmObjectSchemaImpl getSchemaForClass(Class<? extends RealmModel> clazz) {
        // A hit on the given class returns at once and skips the Util.getOriginalModelClass mapping.
        RealmObjectSchemaImpl schema = schemasByClass.get(clazz);
        if (schema != null) {
            return schema;
        }
        Class<? extends RealmModel> originalClass = clazz;
        clazz = Util.getOriginalModelClass(clazz);
        // When isProxyClass(clazz, originalClass) holds, the schema may already be cached under the mapped
        // class.
        if (isProxyClass(clazz, originalClass)) {
            schema = schemasByClass.get(clazz);
        }

        if (schema == null) {
            // Passes originalClass because getTable(Class) does its own mapping and caching.
            Table table = getTable(originalClass);
            schema = new RealmObjectSchemaImpl(realm, this, table, getColumnInfo(clazz));
            schemasByClass.put(clazz, schema);
        }
        if (isProxyClass(clazz, originalClass)){
            // Storing under the given class as well lets the next lookup with it return before
            // Util.getOriginalModelClass is called again.
            schemasByClass.put(originalClass, schema);
        }
        return schema;
    }

    @Override
    public Table getTable(Class<? extends RealmModel> originalClass) {
        // Same two-key caching as getSchemaForClass(Class): first the given class, then the mapped
        // model class.
        Table table = tablesByClass.get(originalClass);
        if (table != null) {
            return table;
        }
        Class<? extends RealmModel> clazz = Util.getOriginalModelClass(originalClass);
        if(isProxyClass(clazz, originalClass)){
            table = tablesByClass.get(clazz);
        }

        if (table == null) {
            // The table name comes from the class mapped by Util.getOriginalModelClass, not from the class as given.
            String tableName = realm.getConfiguration().getSchemaMediator().getTableName(clazz);
            table = realm.getSharedRealm().getTable(tableName);
            // The table is cached under the mapped class, so a later lookup through any class that
            // maps to it can find it once isProxyClass holds.
            tablesByClass.put(clazz, table);
        }
        if(isProxyClass(clazz, originalClass)) {
            // Also cached under the given class, so the next call with that class returns at the
            // first lookup.
            tablesByClass.put(originalClass, table);
        }
        return table;
    }
}
