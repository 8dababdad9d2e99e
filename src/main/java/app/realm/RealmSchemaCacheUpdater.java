/*
 * Listener that the shared realm calls when the schema version changes. It asks the realm's cache
 * to rebuild its schema data for that realm. The version number passed in is not used.
 */
package app.realm;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.internal.SharedRealm;

/**
 * Relays a schema version change of the wrapped realm to the realm's RealmCache.
 */
public class RealmSchemaCacheUpdater implements SharedRealm.SchemaVersionListener {

    public final BaseRealm realm;

    public RealmSchemaCacheUpdater(BaseRealm realm) {
        this.realm = realm;
    }

    @Override
    public void onSchemaVersionChanged(long version) {
        // Nothing is notified when there is no handler; otherwise the realm must be a Realm or the
        // cast fails.
        if (realm.realmCache != null) {
            realm.realmCache.updateSchemaCache((Realm) realm);
        }
    }
}
