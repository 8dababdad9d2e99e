// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// told when the red-packet token and then the settings are ready.
package com.easemob.redpacketsdk;

public interface RPTokenCallback {
    void onTokenSuccess();

    void onSettingSuccess();

    void onError(String code, String message);
}
