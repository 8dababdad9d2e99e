/*
 * Error callback for RealmHelper.insertListAsync; it closes the Realm opened for the background
 * list write and does not log the throwable.
 */
package app.http;

import io.realm.Realm;

public class InsertListErrorCloser implements Realm.Transaction.OnError {
    public final RealmHelper helper;
    public final Realm realm;

    public InsertListErrorCloser(RealmHelper helper, Realm realm) {
        this.helper = helper;
        this.realm = realm;
    }

    @Override
    public void onError(Throwable error) {
        realm.close();
    }
}
