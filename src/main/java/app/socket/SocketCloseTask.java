/*
 * Runnable that tears down the helper's connection. When a socket exists, it shuts down and closes
 * the socket and its streams. In every case it then clears the socket, streams, receive thread,
 * connected flag and reconnecting flag in the helper, so the next connect attempt starts from
 * nothing.
 */
package app.socket;

import com.alsanix.skymonkey.patient.socket.SocketHelper;
import com.alsanix.skymonkey.patient.socket.SocketLogger;

import java.io.IOException;

/**
 * 关闭socket相关操作
 *
 */
public class SocketCloseTask implements Runnable {
    public final SocketHelper helper;

    public SocketCloseTask(SocketHelper socketHelper) {
        helper = socketHelper;
    }

    @Override
    public void run() {
        if (SocketHelper.getSocket(helper) != null) {
            // Shutting down both directions first lets the peer see end-of-stream. Any IOException
            // skips the remaining stream closes, but the socket is still closed and the fields are
            // nulled below.
            try {
                //先关闭socket，再关闭输出流输入流
                SocketHelper.getSocket(helper).shutdownOutput();
                SocketHelper.getSocket(helper).shutdownInput();
                SocketHelper.getSocket(helper).close();
                SocketHelper.getOutputStream(helper).close();
                SocketHelper.getInputStream(helper).close();
                SocketLogger.logClose("SocketHelper", "关闭：成功");
            } catch (IOException e) {
                SocketLogger.logClose("SocketHelper", "关闭：关闭异常" + e.getMessage());
                // This check only adds a log line saying the server may have closed the socket;
                // the handling is the same either way.
                if (e.getMessage().contains("Transport endpoint is not connected")) {
                    SocketLogger.logClose("SocketHelper", "服务器可能关闭过socket");
                }
            } finally {
                try {
                    // This runs even when a shutdown call threw, so the socket is still closed;
                    // calling close on an already closed socket has no further effect.
                    SocketHelper.getSocket(helper).close();
                } catch (IOException ignored) {
                }
            }
            SocketHelper.setSocket(helper, null);
            SocketHelper.setConnected(helper, false);
        } else {
            SocketHelper.setConnected(helper, false);
            SocketLogger.logClose("SocketHelper", "关闭：未开启，无需关闭");
        }
        // These resets run after both branches, so even with no socket the streams, receive thread
        // and reconnecting flag end up cleared.
        SocketHelper.setOutputStream(helper, null);
        SocketHelper.setSocket(helper, null);
        SocketHelper.setInputStream(helper, null);
        SocketHelper.setReceiveThread(helper, null);
        SocketHelper.setReconnecting(helper, false);
    }
}
