/*
 * Hides the main screen's intro layout on click. It uses GONE, so the layout also stops taking
 * space, and nothing in this listener shows it again.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.MainActivity;

/**
 * Listener for hiding intro layout
 *
 */
public class MainActivityHideListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityHideListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.getIntroLayout(activity).setVisibility(View.GONE);
    }
}
