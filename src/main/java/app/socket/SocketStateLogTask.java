/*
 * Runnable that only writes one check-log line when run; the helper given to the constructor is
 * kept in a field.
 */
package app.socket;

import com.alsanix.skymonkey.patient.socket.SocketHelper;
import com.alsanix.skymonkey.patient.socket.SocketLogger;

public class SocketStateLogTask implements Runnable {
    public final SocketHelper helper;

    public SocketStateLogTask(SocketHelper socketHelper) {
        helper = socketHelper;
    }

    @Override
    public void run() {
        SocketLogger.logCheck("SocketHelper", " close 关闭检测socket状态线程 flag_end_write");
    }
}
