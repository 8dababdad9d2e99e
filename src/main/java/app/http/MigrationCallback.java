/*
 * Migration hook that MessageRealmHelper attaches to its schema-version-2 configurations; Realm
 * calls migrate with the file's stored version and the new version.
 */
package app.http;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class MigrationCallback implements RealmMigration {
    public final MessageRealmHelper owner;

    public MigrationCallback(MessageRealmHelper owner) {
        this.owner = owner;
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        realm.getSchema();
        int foo = oldVersion < newVersion ? -1 : (oldVersion == newVersion ? 0 : 1);
    }
}
