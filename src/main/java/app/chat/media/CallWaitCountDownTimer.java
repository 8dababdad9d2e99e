/*
 * Shares one countdown through the static instance; it ticks once a second and posts itself on
 * EventBus on each tick and at the end. getOrCreate builds a new timer only when isIdle is set,
 * the time is positive and no instance exists. The constructor clears isIdle, and onFinish or
 * destroy set it back and drop the instance. Creating the timer does not begin counting, so
 * callers still need start().
 */
package app.chat.media;

import android.os.CountDownTimer;

import com.alsanix.skymonkey.patient.bean.eventbusbean.CallWaitCountDownTimerDestroyBean;
import com.alsanix.skymonkey.patient.utils.Logger;

import org.greenrobot.eventbus.EventBus;

public class CallWaitCountDownTimer extends CountDownTimer {

    public static CallWaitCountDownTimer instance;
    public static boolean isIdle = true;
    public long remainingSeconds = -1;
    public TimerListener listener;

    public CallWaitCountDownTimer(long millisInFuture) {
        super(millisInFuture, 1000);
        isIdle = false;
        // Integer division, so 2500 ms gives 2 seconds.
        remainingSeconds = millisInFuture / 1000;
    }

    public static CallWaitCountDownTimer getInstance() {
        return instance;
    }

    public void destroy() {
        Logger.logDebug("video_log_tag", "CallWaitCountDownTimer —— onDestroy()");
        remainingSeconds = 0;
        if (instance != null) {
            // Subscribers get a separate destroy bean here instead of the timer itself, which lets
            // them tell cancellation from a normal finish.
            EventBus.getDefault().post(new CallWaitCountDownTimerDestroyBean());
        }
        isIdle = true;
        cancel();
        instance = null;
    }

    public long getRemainingSeconds() {
        return remainingSeconds;
    }

    @Override
    public void onFinish() {
        remainingSeconds = 0;
        if (instance != null) {
            EventBus.getDefault().post(instance);
        }
        isIdle = true;
        instance = null;

    }

    @Override
    public void onTick(long millisUntilFinished) {
        remainingSeconds = millisUntilFinished / 1000;
        if (instance != null) {
            EventBus.getDefault().post(instance);
        }
    }


    public static synchronized CallWaitCountDownTimer getOrCreate(long millisInFuture) {
        if (isIdle && millisInFuture > 0 && instance == null) {
            instance = new CallWaitCountDownTimer(millisInFuture);
        }
        return instance;
    }

    public void setListener(TimerListener listener) {
        this.listener = listener;
    }

    public interface TimerListener {
        void onTimeout();
    }
}
