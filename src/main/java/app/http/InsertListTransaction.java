/*
 * Transaction body for insertListAsync: it copies every element of the held list into the Realm,
 * and replaces any row that shares an element's primary key.
 */
package app.http;

import io.realm.Realm;

import java.util.List;

public class InsertListTransaction implements Realm.Transaction {
    public final RealmHelper helper;
    public final List list;

    public InsertListTransaction(RealmHelper helper, List list) {
        this.helper = helper;
        this.list = list;
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(list);
    }
}
