package app.realm;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.internal.SharedRealm;

/**
 * Relays a change notification for the wrapped realm to the realm's RealmCache.
 */
public class RealmChangeListener implements SharedRealm.SchemaVersionListener {

    public final BaseRealm realm;

    public RealmChangeListener(BaseRealm realm) {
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
