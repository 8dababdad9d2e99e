/*
 * Background thread that opens the TCP connection for a helper. It returns at once if the helper
 * is already connected or another attempt holds the writing flag; otherwise it takes that flag,
 * opens the socket and wraps its streams. An IOException asks for the server address again and an
 * ErrnoException posts a restart. Success starts the receive thread, then a send thread for the
 * pending message or a new ready message, and finally releases the flag.
 */
package app.socket;

import android.os.SystemClock;
import android.system.ErrnoException;

import app.socket.message.ReadyMessage;
import com.alsanix.skymonkey.patient.socket.SocketHelper;
import com.alsanix.skymonkey.patient.socket.SocketLogger;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

public class SocketConnectThread extends Thread {
    public final String host;
    public final int port;
    public final SocketHelper helper;

    public SocketConnectThread(SocketHelper socketHelper, String host, int port) {
        helper = socketHelper;
        this.host = host;
        this.port = port;
    }

    @Override
    public void run() {
        try {
            if (helper.isConnected()) {
                //本次连接未完成，但上次链接已经建立成功了
                SocketLogger.logStart("SocketHelper", "建立连接：失败,已经开启");
                return;
            }
            // The writing flag keeps two connect threads from opening sockets at once; each catch
            // below and the final step release it.
            if (SocketHelper.isWriting(helper)) {
                return;
            }
            SocketHelper.setWriting(helper, true);
            SocketLogger.logStart("SocketHelper", "建立连接：开始连接");
            SocketHelper.setSocket(helper, new Socket(host, port));
            SocketHelper.setKeepAliveOptions(SocketHelper.getSocket(helper), 6000, 6000, 5);
            // Integer.MAX_VALUE ms is about 24.8 days, so a read can block for that long.
            SocketHelper.getSocket(helper).setSoTimeout(Integer.MAX_VALUE);
            SocketHelper.getSocket(helper).setTcpNoDelay(true);
            SocketHelper.setInputStream(helper, new DataInputStream(SocketHelper.getSocket(helper).getInputStream()));
            SocketHelper.setOutputStream(helper, new DataOutputStream(SocketHelper.getSocket(helper).getOutputStream()));
        } catch (IOException e) {
            SocketHelper.setWriting(helper, false);
            e.printStackTrace();
            SocketLogger.logStart("SocketHelper", "建立连接：开启连接失败");
            SocketHelper.setConnected(helper, false);
            //联系报错的话就去尝试获取服务器地址
            SocketHelper.requestServerInfo(helper);
            return;
        } catch (Exception e) {
            SocketHelper.setWriting(helper, false);
            // ErrnoException is not an IOException, so it lands here; the restart is posted to the
            // helper's handler instead of running on this thread.
            if (e instanceof ErrnoException) {
                helper.handler.post(new SocketOpenTask(SocketConnectThread.this));
                return;
            }
            e.printStackTrace();
            SocketLogger.logStart("SocketHelper", "建立连接：开启连接失败");
            // Other failures only log and mark the helper disconnected; nothing here schedules
            // another attempt.
            SocketHelper.setConnected(helper, false);
            return;
        }
        // Connected: cancel the queued message 201 and start the receive thread, marked connected
        // first, as its loop checks that on entry. The first send waits 50 ms after that.
        helper.handler.removeMessages(201);
        SocketLogger.logStart("SocketHelper", "建立连接：连接成功");
        SocketHelper.setConnected(helper, true);
        SocketHelper.setReceiveStopped(helper,false);
        SocketHelper.setReceiveThread(helper,(helper.new ReceiveThread()));
        SocketHelper.getReceiveThread(helper).start();
        // A new connection starts with no outstanding acknowledgement and with sequence number 0.
        SocketHelper.setWaitingAck(helper,false);
        SocketHelper.setPendingSeqNo(helper,0);
        SystemClock.sleep(50);
            // A message left pending from earlier is sent first; a ready message is created only
            // when none is pending.
            if (SocketHelper.getPendingMsg(helper) == null) {
                SocketHelper.setPendingMsg(helper,new ReadyMessage("开启Socket"));
            }
        SocketHelper.printCache(helper);
        SocketHelper.sendInProgress = false;
        (helper. new SendThread(SocketHelper.getPendingMsg(helper))).start();
        SocketHelper.setWriting(helper, false);
    }
}
