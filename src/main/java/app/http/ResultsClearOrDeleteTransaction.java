package app.http;

import app.realm.W;

import io.realm.Realm;

/**
 * Runs one of two operations on results, chosen by clearResults. results must be queried on the
 * Realm that runs this transaction.
 */
public class ResultsClearOrDeleteTransaction implements Realm.Transaction {
    public final RealmHelper helper;
    public final W results;
    public final boolean clearResults;

    public ResultsClearOrDeleteTransaction(RealmHelper helper, boolean clearResults, W results) {
        this.helper = helper;
        this.clearResults = clearResults;
        this.results = results;
    }

    @Override
    public void execute(Realm realm) {
        if (clearResults) {
            results.u();
        } else {
            results.f();
        }
    }
}
