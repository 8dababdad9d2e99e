// Stand-in for Realm Java 3.x io.realm.internal.RealmProxyMediator: names the core table of a model
// class ("class_" + simple class name, as the generated proxies' getTableName() do).
package io.realm.internal;

import io.realm.RealmModel;

public class RealmProxyMediator {

    public String getTableName(Class<? extends RealmModel> clazz) {
        // This derives a name for any class. Realm's generated mediators throw a RealmException
        // for classes outside their modules.
        return Table.getTableNameForClass(Util.getOriginalModelClass(clazz).getSimpleName());
    }
}
