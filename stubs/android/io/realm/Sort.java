// Stand-in for Realm Java 3.x io.realm.Sort: sort order of RealmResults.sort.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
