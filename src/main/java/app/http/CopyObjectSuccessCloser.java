/*
 * Success callback for RealmHelper.insertObjectAsync; it closes the Realm instance opened for the
 * background copy once the transaction has committed.
 */
package app.http;

import io.realm.Realm;

public class CopyObjectSuccessCloser implements Realm.Transaction.OnSuccess {
    public final RealmHelper helper;
    public final Realm realm;

    public CopyObjectSuccessCloser(RealmHelper helper, Realm realm) {
        this.helper = helper;
        this.realm = realm;
    }

    @Override
    public void onSuccess() {
        realm.close();
    }
}
