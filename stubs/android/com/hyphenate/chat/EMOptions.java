// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMOptions (not served): the options given to
// EMClient.init. The local stand-in uses the app key (to name its folders) and auto-login (whether the
// logged-in user is remembered across starts).
package com.hyphenate.chat;

public class EMOptions {
    private String appKey = "";
    private boolean autoLogin = true;

    public void setAppKey(String appKey) {
        this.appKey = appKey == null ? "" : appKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean getAutoLogin() {
        return autoLogin;
    }
}
