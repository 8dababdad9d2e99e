/*
 * Runnable built from a receive thread; when run it restarts the socket through that thread's
 * helper, logging that a read timed out.
 */
package app.socket;

import com.alsanix.skymonkey.patient.socket.SocketHelper;

/**
 * 接收消息超时，重启socket任务
 *
 */
public class ReadTimeoutTask implements Runnable {
    public final SocketHelper.ReceiveThread receiver;

    public ReadTimeoutTask(SocketHelper.ReceiveThread receiveThread) {
        receiver = receiveThread;
    }

    @Override
    public void run() {
        receiver.socketHelper.restartSocket("接收消息,Connection timed out");
    }
}
