/*
 * Runnable that logs the given reason, calls startSocket on the helper, and then clears the
 * helper's restarting flag.
 */
package app.socket;

import com.alsanix.skymonkey.patient.socket.SocketHelper;
import com.alsanix.skymonkey.patient.socket.SocketLogger;

/**
 * 重启socket任务
 *
 */
public class SocketRestartTask implements Runnable {
    public final SocketHelper helper;
    public final String reason;

    public SocketRestartTask(SocketHelper socketHelper, String event_flag) {
        helper = socketHelper;
        this.reason = event_flag;
    }

    @Override
    public void run() {
        SocketLogger.logError("SocketHelper", String.format(" [socketStart] %s时100ms重启socket", reason));
        helper.startSocket();
        // The flag is cleared only after startSocket returns, so it stays set for the whole start
        // call.
        SocketHelper.setRestarting(helper,false);
    }
}
