/*
 * Tracks whether the soft keyboard is shown in one activity and notifies registered listeners when
 * that changes. The constructor attaches a KeyboardLayoutListener2 to the activity's decor view,
 * and that listener reads and writes this object's state through the static accessors below. The
 * layout listener stays attached until unregisterListener is called. Listeners are kept in
 * insertion order and called in that order.
 */
package app.ui.listener;

import android.app.Activity;
import android.os.Build;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public class KeyboardVisibilityWatcher {
    public Activity activity;
    public interface KeyboardListener {
        void onKeyboardChanged(boolean isKeyboardShowing, int heightDifference);
    }

    public ArrayList<KeyboardListener> listeners;
    /**
     * Last state computed by KeyboardLayoutListener2; false until the first change is detected.
     */
    public boolean keyboardShowing;
    /**
     * Kept so unregisterListener can remove the exact instance that was added.
     */
    public ViewTreeObserver.OnGlobalLayoutListener listener;

    public KeyboardVisibilityWatcher(Activity activity) {
        this.activity = activity;
        registerListener();
    }

    private void registerListener() {
        keyboardShowing = false;
        listeners = new ArrayList<>();
        listener = new KeyboardLayoutListener2(this);

        // From here on every global layout of the decor view runs the keyboard check.
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public void unregisterListener() {
        // removeOnGlobalLayoutListener exists from API 16, JELLY_BEAN; older devices need the
        // deprecated removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        } else {
            //noinspection deprecation
            activity.getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        }
    }

    /**
     * Null is ignored; the same listener added twice is kept twice and notified twice per change.
     */
    public void addListener(KeyboardListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * ArrayList.remove drops only the first matching entry, so a listener added twice needs two
     * calls.
     */
    public void removeListener(KeyboardListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Returns the live list, not a copy, so changes through it affect later notifications.
     */
    public static ArrayList getListeners(KeyboardVisibilityWatcher watcher) {
        return watcher.listeners;
    }

    public static Activity getActivity(KeyboardVisibilityWatcher watcher) {
        return watcher.activity;
    }

    /**
     * Returns the value just stored.
     */
    public static boolean setKeyboardShowing(KeyboardVisibilityWatcher watcher, boolean showing) {
        watcher.keyboardShowing = showing;
        return watcher.keyboardShowing;
    }

    public static boolean isKeyboardShowing(KeyboardVisibilityWatcher watcher) {
        return watcher.keyboardShowing;
    }
}
