package app.http;

import android.util.Log;

import app.realm.W;
import app.realm.x;

import io.realm.Realm;

/**
 * Transaction run by RealmHelper.trimToSize. Each pass re-reads the size against limit, over at
 * most size + 1 passes.
 */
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

        W realmObject = ((x) realm.k(modelClass).k()).f("age");
        int size = realmObject.size();
        for (int i = 0; i <= size; i++) {
            if (realmObject.size() > limit) {
                realmObject.f();
                Log.e("ReallmHelper", "realmObject.size():" + realmObject.size());
            }
        }
    }
}
