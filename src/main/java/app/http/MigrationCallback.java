package app.http;

import app.realm.P;

import io.realm.DynamicRealm;

/**
 * Migration callback, created with its owning MessageRealmHelper.
 */
public class MigrationCallback implements P {
    public final MessageRealmHelper owner;

    public MigrationCallback(MessageRealmHelper owner) {
        this.owner = owner;
    }

    @Override
    public void f(DynamicRealm realm, long oldVersion, long newVersion) {
        realm.ʻʻ();
        int foo = oldVersion < newVersion ? -1 : (oldVersion == newVersion ? 0 : 1);
    }
}
