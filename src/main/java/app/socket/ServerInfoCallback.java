/*
 * Receives the result of a server-address lookup. On success it saves the host and port in the
 * legacy preferences and starts the socket; on failure it only logs.
 */
package app.socket;

import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.manager.GetKeepServerInfoHelper;
import com.alsanix.skymonkey.patient.socket.SocketHelper;
import com.alsanix.skymonkey.patient.socket.SocketLogger;

public class ServerInfoCallback implements GetKeepServerInfoHelper.KeepServerInfoCallback {
    public final SocketHelper helper;

    public ServerInfoCallback(SocketHelper socketHelper) {
        helper = socketHelper;
    }

    @Override
    public void onSuccess(String ip, int port) {
        // Both values are stored before startSocket is called, and the port is stored as an int.
        SharePreferencesFactory.getLegacyPrefs().put("socket_ip", ip);
        SharePreferencesFactory.getLegacyPrefs().put("socket_port", port);
        SocketLogger.logStart("SocketHelper", String.format("socket info : %s:%d", ip, port));
        helper.startSocket();
    }

    @Override
    public void onFailure(Exception e) {
        // Nothing is retried here; a null exception logs the text onError in place of a message.
        SocketLogger.logStart("SocketHelper", e == null ? "onError" : e.getMessage());
    }
}
