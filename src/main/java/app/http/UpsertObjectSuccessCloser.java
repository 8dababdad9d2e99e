/*
 * Success callback for RealmHelper.upsertObjectAsync; it closes the Realm opened for the
 * background upsert once the commit has finished.
 */
package app.http;

import io.realm.Realm;

public class UpsertObjectSuccessCloser implements Realm.Transaction.OnSuccess {
    public final RealmHelper helper;
    public final Realm realm;

    public UpsertObjectSuccessCloser(RealmHelper helper, Realm realm) {
        this.helper = helper;
        this.realm = realm;
    }

    @Override
    public void onSuccess() {
        realm.close();
    }
}
