// Stand-in for Realm Java 3.x io.realm.exceptions.RealmMigrationNeededException.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        // The path argument is dropped here, while Realm's exception keeps it for getPath().
        super(detailMessage);
    }
}
