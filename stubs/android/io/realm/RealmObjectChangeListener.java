// Stand-in for Realm Java 3.x io.realm.RealmObjectChangeListener: called on the registering thread's
// Looper when a managed object is loaded or changed by a committed transaction.
package io.realm;

public interface RealmObjectChangeListener<T extends RealmModel> {
    void onChange(T object, ObjectChangeSet changeSet);
}
