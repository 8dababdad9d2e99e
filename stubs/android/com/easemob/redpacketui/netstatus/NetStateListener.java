// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// told by NetStateReceiver when the network comes or goes.
package com.easemob.redpacketui.netstatus;

public interface NetStateListener {
    void onNetConnected(NetStatusListener.Callback type);

    void onNetDisconnected();
}
