/*
 * A background thread that cuts the notifier's sound short. It sleeps three seconds on its own
 * thread, then stops the shared player only if it is still playing.
 */
package chat.message;

import com.alsanix.easeui.model.EaseNotifier;

public class NotifierStopThread extends Thread {
    public final EaseNotifier notifier;

    public NotifierStopThread(EaseNotifier notifier) {
        this.notifier = notifier;
    }

    // Stops the notification sound after three seconds.
    @Override
    public void run() {
        // Any exception, including an interrupted sleep or a failing player call, is caught and
        // leaves the sound as it is.
        try {
            Thread.sleep(3000);
            if (notifier.player.isPlaying())
                notifier.player.stop();
        } catch (Exception e) {
        }
    }
}
