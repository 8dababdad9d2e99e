/*
 * Background body for upsertObjectAsync: insertOrUpdate writes the held object and replaces any
 * row with the same primary key instead of failing on it.
 */
package app.http;

import io.realm.Realm;
import io.realm.RealmObject;

public class UpsertObjectTransaction implements Realm.Transaction {
    public final RealmHelper helper;
    public final RealmObject object;

    public UpsertObjectTransaction(RealmHelper helper, RealmObject object) {
        this.helper = helper;
        this.object = object;
    }

    @Override
    public void execute(Realm realm) {
        realm.insertOrUpdate(object);
    }
}
