// Stand-in for Tencent VasSonic (com.tencent.sonic:sdk), which is not served. Engine settings;
// the app uses the defaults.
package com.tencent.sonic.sdk;

public class SonicConfig {
    private SonicConfig() {
    }

    public static class Builder {
        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
