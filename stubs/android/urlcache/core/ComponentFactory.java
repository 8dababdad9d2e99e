// Stand-in for the AllowUrl URL-cache library's factory (unknown library, not served): the app gives
// the store and the network layer AllowUrl works with.
package urlcache.core;

import netframework.core.NetFramework;

public interface ComponentFactory {
    UrlStore createUrlStore();

    NetFramework createFramework();
}
