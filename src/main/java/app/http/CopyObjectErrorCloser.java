/*
 * Error callback for RealmHelper.insertObjectAsync: when the background copy fails, it logs the
 * failure and then closes the Realm instance that insertObjectAsync opened for that write.
 */
package app.http;

import com.alsanix.skymonkey.patient.utils.Logger;

import io.realm.Realm;

public class CopyObjectErrorCloser implements Realm.Transaction.OnError {
    public final RealmHelper helper;
    public final Realm realm;

    public CopyObjectErrorCloser(RealmHelper helper, Realm realm) {
        this.helper = helper;
        this.realm = realm;
    }

    @Override
    public void onError(Throwable error) {
        Logger.logInfo("RealmHelper", "InsertRealmObject Failure ,Transaction.OnError");
        realm.close();
    }
}
