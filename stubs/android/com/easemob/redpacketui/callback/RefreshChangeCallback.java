// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// asked to load the change balance again after a recharge or withdraw.
package com.easemob.redpacketui.callback;

public interface RefreshChangeCallback {
    void refreshBalance();
}
