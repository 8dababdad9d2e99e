// Stand-in for Realm Java 3.x io.realm.internal.SharedRealm: the native Realm core's handle on a
// Realm file. The core is not loaded here (the in-memory store io.realm.RealmCache holds the data),
// so no SharedRealm is opened and its members stay native.
package io.realm.internal;

public final class SharedRealm {

    /** Told when another instance changed the schema of the file. */
    public interface SchemaVersionListener {
        void onSchemaVersionChanged(long currentVersion);
    }

    private final long nativePtr;

    private SharedRealm(long nativePtr) {
        this.nativePtr = nativePtr;
    }

    /**
     * Each native member throws UnsatisfiedLinkError when called unless a library defining it was
     * loaded.
     */
    public native String getPath();

    public native boolean hasTable(String name);

    public native Table getTable(String name);

    public native void removeTable(String name);

    public native void renameTable(String oldName, String newName);

    public native String getTableName(int index);

    public native long size();

    public native void stopWaitForChange();

    public native boolean isClosed();
}
