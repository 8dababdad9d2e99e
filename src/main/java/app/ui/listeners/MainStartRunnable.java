/*
 * Copies the logged-in user's id from JKUser into MainActivity as an int.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.ui.MainActivity;

public class MainStartRunnable implements Runnable {
    public final MainActivity activity;

    public MainStartRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Integer.parseInt throws NumberFormatException if the stored id is null or is not a
        // decimal integer string.
        MainActivity.setUserId(activity,Integer.parseInt(JKUser.getInstance().getUserId()));
        MainActivity.getUserId(activity);
    }
}
