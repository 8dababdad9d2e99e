/*
 * Deletes rows from the held RealmResults: all of them when clearResults is true, only the first
 * when it is false. execute must run inside an open write transaction on the Realm that produced
 * the results.
 */
package app.http;

import io.realm.Realm;
import io.realm.RealmResults;

public class ResultsClearOrDeleteTransaction implements Realm.Transaction {
    public final RealmHelper helper;
    public final RealmResults results;
    public final boolean clearResults;

    public ResultsClearOrDeleteTransaction(RealmHelper helper, boolean clearResults, RealmResults results) {
        this.helper = helper;
        this.clearResults = clearResults;
        this.results = results;
    }

    @Override
    public void execute(Realm realm) {
        if (clearResults) {
            results.deleteAllFromRealm();
        } else {
            results.deleteFirstFromRealm();
        }
    }
}
