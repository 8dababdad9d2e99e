// Stand-in for OkGo 2.x's cache.CacheManager (com.lzy.net:okgo, not served): the store of cached
// responses by cache key. Requests here use OkGo's default mode (no caching), so the store stays empty.
package com.lzy.okgo.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum CacheManager {
    INSTANCE;

    private final Map<String, String> cache = new ConcurrentHashMap<>();

    public boolean clear() {
        cache.clear();
        return true;
    }
}
