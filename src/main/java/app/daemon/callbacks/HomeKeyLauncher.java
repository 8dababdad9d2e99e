/*
 * Builds a MAIN intent in the HOME category and starts it from the given activity. This brings the
 * launcher to the front and leaves the app's task in the background without finishing it.
 */
package app.daemon.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.alsanix.skymonkey.patient.ui.MainActivity;

/**
 * Sends the app to the home screen by starting the launcher's home activity from the given
 * activity.
 */
public class HomeKeyLauncher {

    public static void onHomePressed(MainActivity activity) {
        new HomeKeyLauncher().launch(activity);
    }

    public void launch(Activity activity) {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        // NEW_TASK lets the launcher come up in its own task instead of the caller's.
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(home);
    }
}
