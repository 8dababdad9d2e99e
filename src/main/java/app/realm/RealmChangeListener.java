package app.realm;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.internal.SharedRealm;

/**
 * Relays a change notification for the wrapped realm to the handler from BaseRealm.f.
 */
public class RealmChangeListener implements SharedRealm.a_2 {

    public final BaseRealm realm;

    public RealmChangeListener(BaseRealm realm) {
        this.realm = realm;
    }

    @Override
    public void f(long version) {
        // Nothing is notified when there is no handler; otherwise the realm must be a Realm or the
        // cast fails.
        if (BaseRealm.f(realm) != null) {
            BaseRealm.f(realm).f((Realm) realm);
        }
    }
}
