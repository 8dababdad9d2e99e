// Stand-in for Realm Java 3.x io.realm.OrderedRealmCollection: the sortable view of query results.
package io.realm;

import java.util.List;

/**
 * Only the two sort methods are declared here; Realm's interface also declares first, last and the
 * delete methods.
 */
public interface OrderedRealmCollection<E extends RealmModel> extends List<E> {
    RealmResults<E> sort(String fieldName);

    RealmResults<E> sort(String fieldName, Sort sortOrder);
}
