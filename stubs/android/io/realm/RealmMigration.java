// Stand-in for Realm Java 3.x io.realm.RealmMigration: migration step run on a DynamicRealm.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
