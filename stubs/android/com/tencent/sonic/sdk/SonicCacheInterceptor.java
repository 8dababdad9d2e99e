// Stand-in for Tencent VasSonic (com.tencent.sonic:sdk), which is not served. A cache
// interceptor gives a session's cached page data; interceptors chain to the next one given.
package com.tencent.sonic.sdk;

public abstract class SonicCacheInterceptor {
    private final SonicCacheInterceptor nextInterceptor;

    public SonicCacheInterceptor(SonicCacheInterceptor next) {
        this.nextInterceptor = next;
    }

    public SonicCacheInterceptor next() {
        return nextInterceptor;
    }

    public abstract String getCacheData(SonicSession session);
}
