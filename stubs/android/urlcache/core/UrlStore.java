// Stand-in for the AllowUrl URL-cache library's store (unknown library, not served): keeps URLs by
// request key.
package urlcache.core;

import urlcache.request.UrlRequest;

public interface UrlStore {
    void saveUrl(UrlRequest task, String url);

    String getUrl(UrlRequest task);
}
