package app.realm;

import io.realm.BaseRealm;
import io.realm.RealmCache;

public class RealmClosedCheck implements RealmCache.a_2 {

    public final BaseRealm realm;

    public RealmClosedCheck(BaseRealm realm) {
        this.realm = realm;
    }

    @Override
    public void f() {
        // Fails before ʾʾ is called when the shared realm is missing or closed.
        if (realm.ˊ == null || realm.ˊ.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        realm.ˊ.ʾʾ();
    }
}
