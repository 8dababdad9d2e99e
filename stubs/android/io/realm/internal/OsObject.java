// Stand-in for Realm Java 3.x io.realm.internal.OsObject: row creation in the native Realm core,
// which is not loaded here (see UncheckedRow), so these members stay native.
package io.realm.internal;

public final class OsObject {
    private OsObject() {
    }

    /**
     * Both calls throw UnsatisfiedLinkError unless a library defining them was loaded.
     */
    public static native long createRow(SharedRealm sharedRealm, Table table);

    public static native long createRowWithPrimaryKey(SharedRealm sharedRealm, Table table, Object primaryKeyValue);
}
