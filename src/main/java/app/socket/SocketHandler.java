/*
 * Handler that turns each MSG_COUNTDOWN message into one decrement of the helper's countdown,
 * followed by a tick callback.
 */
package app.socket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alsanix.skymonkey.patient.socket.SocketHelper;

/**
 * The helper's handler, on the main looper: runs the posted socket tasks and counts the reconnect
 * countdown down by one second per MSG_COUNTDOWN.
 */
public class SocketHandler extends Handler {
    public final SocketHelper helper;

    public SocketHandler(SocketHelper socketHelper) {
        // Binding to the main looper means countdown is only ever changed on the main thread,
        // whatever thread sends the message.
        super(Looper.getMainLooper());
        helper = socketHelper;
    }

    @Override
    public void handleMessage(Message msg) {
        // Other what codes are ignored here; Runnables posted to this handler never reach
        // handleMessage.
        if (msg.what == SocketHelper.MSG_COUNTDOWN) {
            helper.countdown--;
            helper.onCountdownTick();
        }
    }
}
