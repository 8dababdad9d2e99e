/*
 * Runs inside a write transaction to cut a model class down to limit rows. It sorts the rows
 * ascending by an age field and deletes from the front, so the highest ages remain.
 */
package app.http;

import android.util.Log;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmResults;

public class TrimRealmTransaction implements Realm.Transaction {
    public final RealmHelper helper;
    public final int limit;
    public final Class modelClass;

    public TrimRealmTransaction(RealmHelper helper, Class modelClass, int limit) {
        this.helper = helper;
        this.modelClass = modelClass;
        this.limit = limit;
    }

    @Override
    public void execute(Realm realm) {

        RealmResults realmObject = ((OrderedRealmCollection) realm.where(modelClass).findAll()).sort("age");
        int size = realmObject.size();
        for (int i = 0; i <= size; i++) {
            // The live results shrink after each delete, so size is read again on every pass; for
            // 20 rows and a limit of 16, four rows are deleted and the remaining passes do
            // nothing.
            if (realmObject.size() > limit) {
                realmObject.deleteFirstFromRealm();
                Log.e("ReallmHelper", "realmObject.size():" + realmObject.size());
            }
        }
    }
}
