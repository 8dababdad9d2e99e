// Stand-in for Realm Java 3.x io.realm.RealmModel (the native Realm library cannot load on the JVM):
// marker interface of the classes the in-memory store (RealmCache) keeps.
package io.realm;

public interface RealmModel {
}
