/*
 * Runnable built from a receive thread; when run it asks that thread's socket helper to restart
 * the socket, logging that the input stream was null.
 */
package app.socket;

import com.alsanix.skymonkey.patient.socket.SocketHelper;

/**
 * 接收消息时输入流为null，重启socket任务
 *
 */
public class NullInputTask implements Runnable {
    public final SocketHelper.ReceiveThread receiver;

    public NullInputTask(SocketHelper.ReceiveThread receiveThread) {
        receiver = receiveThread;
    }

    @Override
    public void run() {
        receiver.socketHelper.restartSocket("接收消息,输入流in为null");
    }
}
