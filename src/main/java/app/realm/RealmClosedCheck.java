package app.realm;

import io.realm.BaseRealm;
import io.realm.RealmCache;

public class RealmClosedCheck implements RealmCache.Callback0 {

    public final BaseRealm realm;

    public RealmClosedCheck(BaseRealm realm) {
        this.realm = realm;
    }

    @Override
    public void onCall() {
        // Fails before stopWaitForChange is called when the shared realm is missing or closed.
        if (realm.sharedRealm == null || realm.sharedRealm.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        realm.sharedRealm.stopWaitForChange();
    }
}
