// Stand-in for Realm Java 3.x io.realm.internal.RealmObjectProxy: the interface the generated
// proxies (src/main/java/io/realm/*RealmProxy) implement. The in-memory store keeps plain model
// instances, so no proxy is created at run time; this type lets the generated code compile.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {

    void realm$injectObjectContext();

    ProxyState realmGet$proxyState();

    /** An unmanaged copy made by createDetachedCopy and the smallest depth it was met at. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
