// Stand-in for Tencent VasSonic (com.tencent.sonic:sdk), which is not served. Session settings:
// local-server mode and the app's cache and connection interceptors. The stand-in keeps them; its
// plain loads don't consult them.
package com.tencent.sonic.sdk;

public class SonicSessionConfig {
    public boolean supportLocalServer;
    public SonicCacheInterceptor cacheInterceptor;
    public SonicSessionConnectionInterceptor connectionInterceptor;

    private SonicSessionConfig() {
    }

    public static class Builder {
        private final SonicSessionConfig config = new SonicSessionConfig();

        public Builder setSupportLocalServer(boolean support) {
            config.supportLocalServer = support;
            return this;
        }

        public Builder setCacheInterceptor(SonicCacheInterceptor interceptor) {
            config.cacheInterceptor = interceptor;
            return this;
        }

        public Builder setConnectionInterceptor(SonicSessionConnectionInterceptor interceptor) {
            config.connectionInterceptor = interceptor;
            return this;
        }

        public SonicSessionConfig build() {
            return config;
        }
    }
}
