package app.realm;

import io.realm.BaseRealm;
import io.realm.RealmSchema;
import io.realm.internal.Table;
import io.realm.internal.Util;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Caches tables and object schemas by internal table name and by model class, so repeated lookups
 * reuse one instance.
 */
public class RealmSchemaImpl extends RealmSchema{

    public static final String NULL_OR_EMPTY_CLASS_NAME_MESSAGE = "Null or empty class names are not allowed";

    public final BaseRealm realm;

    public final Map<String, Table> tablesByName = new HashMap<String, Table>();
    public final Map<Class<? extends RealmModel>, Table> tablesByClass = new HashMap<Class<? extends RealmModel>, Table>();
    public final Map<Class<? extends RealmModel>, RealmObjectSchemaImpl> schemasByClass = new HashMap<Class<? extends RealmModel>, RealmObjectSchemaImpl>();
    public final Map<String, RealmObjectSchemaImpl> schemasByName = new HashMap<String, RealmObjectSchemaImpl>();

    public RealmSchemaImpl(BaseRealm realm) {
        this.realm = realm;
    }

    @Override
    public RealmObjectSchema c(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException(NULL_OR_EMPTY_CLASS_NAME_MESSAGE);
        }
        // Lookups use the name after Table.c conversion. This method returns null for a missing
        // class, while ʼ and ʻ throw.
        className = Table.c(className);
        if (!realm.ʽʽ().c(className)) {
            return null;
        }
        Table table = realm.ʽʽ().u(className);
        return new RealmObjectSchemaImpl(realm, this, table);
    }

    @Override
    public boolean f(String className) {
        className = Table.c(className);
        return realm.ʽʽ().c(className);
    }

    @Override
    public Table ʼ(String className) {
        String internalTableName = Table.c(className);
        // The cache key is the converted name, so the caller's name and the stored key can differ.
        Table table = tablesByName.get(internalTableName);
        if (table != null) {
            return table;
        }

        if (!realm.ʽʽ().c(internalTableName)) {
            throw new IllegalArgumentException("The class " + className + " doesn't exist in this Realm.");
        }
        table = realm.ʽʽ().u(internalTableName);
        tablesByName.put(internalTableName, table);
        return table;
    }

    @Override
    public void ʽ(String className) {
        realm.ﹳ();
        requireNonEmpty(className, NULL_OR_EMPTY_CLASS_NAME_MESSAGE);
        String internalTableName = Table.c(className);
        requireClassExists(className, "Cannot remove class because it is not in this Realm: " + className);

        // Remove any primary key first
        Table table = ʼ(className);
        if (table.ˆ()) {
            table.ʻ(null);
        }

        realm.ʽʽ().k(internalTableName);
    }

    @Override
    public RealmObjectSchema f(String oldClassName, String newClassName) {
        realm.ﹳ();
        requireNonEmpty(oldClassName, "Class names cannot be empty or null");
        requireNonEmpty(newClassName, "Class names cannot be empty or null");
        String internalOldTableName = Table.c(oldClassName);
        String internalNewTableName = Table.c(newClassName);

        requireClassExists(oldClassName, "Cannot rename class because it doesn't exist in this Realm: " + oldClassName);
        // Checked before anything changes, so a clash leaves the old table and its primary key as
        // they were.
        if (realm.ʽʽ().c(internalNewTableName)) {
            throw new IllegalArgumentException(oldClassName + " cannot be renamed because the new class already exists: " + newClassName);
        }

        // Remove any primary key first, it is restored on the renamed table
        Table table = ʼ(oldClassName);
        String primaryKeyFieldName = null;
        if (table.ˆ()) {
            // The column name is kept because the key must be set again by name on the renamed
            // table.
            primaryKeyFieldName = table.ʾ(table.ʽ());
            table.ʻ(null);
        }

        // Update the Table
        realm.ʽʽ().f(internalOldTableName, internalNewTableName);
        Table renamedTable = realm.ʽʽ().u(internalNewTableName);
        if (primaryKeyFieldName != null) {
            renamedTable.ʻ(primaryKeyFieldName);
        }
        return new RealmObjectSchemaImpl(realm, this, renamedTable);
    }

    @Override
    public Set<RealmObjectSchema> u() {
        long classCount = realm.ʽʽ().size();
        // The capacity is the total table count, but only tables for which Table.k holds are
        // added. The set keeps the realm's table order.
        Set<RealmObjectSchema> realmObjectSchemas = new LinkedHashSet<RealmObjectSchema>((int) classCount);
        for (int i = 0; i < classCount; i++) {
            String className = realm.ʽʽ().k(i);
            if (Table.k(className)) {
                realmObjectSchemas.add(new RealmObjectSchemaImpl(realm, this, realm.ʽʽ().u(className)));
            }
        }
        return realmObjectSchemas;
    }

    @Override
    public RealmObjectSchemaImpl ʻ(String className) {
        String internalTableName = Table.c(className);
        // The first lookup of a name builds and caches the schema, and later calls return that
        // same instance.
        RealmObjectSchemaImpl dynamicSchema = schemasByName.get(internalTableName);
        if (dynamicSchema == null) {
            if (!realm.ʽʽ().c(internalTableName)) {
                throw new IllegalArgumentException("The class " + className + " doesn't exist in this Realm.");
            }
            dynamicSchema = new RealmObjectSchemaImpl(realm, this, realm.ʽʽ().u(internalTableName));
            schemasByName.put(internalTableName, dynamicSchema);
        }
        return dynamicSchema;
    }

    @Override
    public void f() {
    }

    @Override
    public RealmObjectSchema u(String className) {
        requireNonEmpty(className, NULL_OR_EMPTY_CLASS_NAME_MESSAGE);
        String internalTableName = Table.c(className);
        // The 56-character limit applies to the converted name, not to the name as given.
        if (internalTableName.length() > 56) {
            throw new IllegalArgumentException("Class name is too long. Limit is 56 characters: " + className.length());
        }
        if (realm.ʽʽ().c(internalTableName)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }

        // Create the Table
        Table table = realm.ʽʽ().u(internalTableName);
        return new RealmObjectSchemaImpl(realm, this, table);
    }

    private void requireClassExists(String className, String errorMessage) {
        className = Table.c(className);
        if (!realm.ʽʽ().c(className)) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    private void requireNonEmpty(String className, String message) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public RealmObjectSchemaImpl u(Class<? extends RealmModel> clazz) {
        // A hit on the given class returns at once and skips the Util.f mapping.
        RealmObjectSchemaImpl schema = schemasByClass.get(clazz);
        if (schema != null) {
            return schema;
        }
        Class<? extends RealmModel> originalClass = clazz;
        clazz = Util.f(clazz);
        // When f(clazz, originalClass) holds, the schema may already be cached under the mapped
        // class.
        if (f(clazz, originalClass)) {
            schema = schemasByClass.get(clazz);
        }

        if (schema == null) {
            // Passes originalClass because c() does its own Util.f mapping and caching.
            Table table = c(originalClass);
            schema = new RealmObjectSchemaImpl(realm, this, table, f(clazz));
            schemasByClass.put(clazz, schema);
        }
        // Also caches under the given class, so the next call for it returns early.
        if (f(clazz, originalClass)){
            schemasByClass.put(originalClass, schema);
        }
        return schema;
    }

    @Override
    public Table c(Class<? extends RealmModel> originalClass) {
        // Same two-key caching as u(Class): first the given class, then the Util.f-mapped class.
        Table table = tablesByClass.get(originalClass);
        if (table != null) {
            return table;
        }
        Class<? extends RealmModel> clazz = Util.f(originalClass);
        if(f(clazz, originalClass)){
            table = tablesByClass.get(clazz);
        }

        if (table == null) {
            // The table name comes from the class mapped by Util.f, not from the class as given.
            String tableName = realm.ᐧᐧ().ˉ().k(clazz);
            table = realm.ʽʽ().u(tableName);
            tablesByClass.put(clazz, table);
        }
        if(f(clazz, originalClass)) {
            tablesByClass.put(originalClass, table);
        }
        return table;
    }
}
