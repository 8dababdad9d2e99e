// Stand-in for Realm Java 3.x io.realm.DynamicRealm: the Realm a migration works on. It shares the
// in-memory store (RealmCache) of its configuration's file with the typed Realm.
package io.realm;

public class DynamicRealm extends BaseRealm {

    DynamicRealm(RealmConfiguration configuration, RealmCache realmCache) {
        super(configuration, realmCache);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        // Every call gives a new instance; Realm reuses one instance per thread and configuration.
        return new DynamicRealm(configuration, RealmCache.open(configuration));
    }
}
