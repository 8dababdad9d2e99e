/*
 * Adds columns to the Realm table of one class schema. Plain fields go through the five-argument
 * add, and links to another class's table go through the three-argument add. Both return this, so
 * calls can be chained while a schema is built.
 */
package app.realm;

import io.realm.BaseRealm;
import io.realm.RealmFieldType;
import io.realm.RealmObjectSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

/**
 * Schema of one class, backed by its table in the Realm file. Created and cached by
 * RealmSchemaImpl; the column info is given when the schema belongs to a model class.
 */
public class RealmObjectSchemaImpl extends RealmObjectSchema {

    public final BaseRealm realm;
    public final RealmSchemaImpl schema;
    public final Table table;
    public final ColumnInfo columnInfo;

    public RealmObjectSchemaImpl(BaseRealm realm, RealmSchemaImpl schema, Table table) {
        this(realm, schema, table, null);
    }

    public RealmObjectSchemaImpl(BaseRealm realm, RealmSchemaImpl schema, Table table, ColumnInfo columnInfo) {
        this.realm = realm;
        this.schema = schema;
        this.table = table;
        this.columnInfo = columnInfo;
    }

    @Override
    public RealmObjectSchema add(String name, RealmFieldType type, boolean primary, boolean indexed, boolean required) {
        // A required field gets a column that does not accept null.
        long columnIndex = table.addColumn(type, name, !required);
        // The search index is added after the column because it needs the column index that
        // addColumn returned.
        if (indexed) {
            table.addSearchIndex(columnIndex);
        }
        // setPrimaryKey finds the column by name, so the column must already exist; that is why
        // this step comes last.
        if (primary) {
            table.setPrimaryKey(name);
        }
        return this;
    }

    @Override
    public RealmObjectSchema add(String name, RealmFieldType type, RealmObjectSchema linkedTo) {
        // linkedTo must be a RealmObjectSchemaImpl, or the cast throws ClassCastException; the
        // link column points at that schema's table.
        table.addColumnLink(type, name, ((RealmObjectSchemaImpl) linkedTo).table);
        return this;
    }
}
