/*
 * Runnable holding a connect thread; when run it restarts that thread's helper socket with a
 * start-socket reason.
 */
package app.socket;

/**
 * 开启socket任务
 *
 */
public class SocketOpenTask implements Runnable {
    public final SocketConnectThread connectThread;

    public SocketOpenTask(SocketConnectThread connectThread) {
        this.connectThread = connectThread;
    }

    @Override
    public void run() {
        connectThread.helper.restartSocket("开启Socket");
    }
}
