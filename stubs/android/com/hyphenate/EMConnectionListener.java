// Stand-in for the Hyphenate IM SDK's com.hyphenate.EMConnectionListener (not served). The local
// stand-in reports onConnected after a login and onDisconnected after a logout.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
