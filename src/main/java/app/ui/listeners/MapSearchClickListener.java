package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.MapSearchActivity;

/**
 * Click listener in {@link MapSearchActivity} with an empty body.
 */
public class MapSearchClickListener implements View.OnClickListener {

    public final MapSearchActivity activity;

    public MapSearchClickListener(MapSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Having a listener makes the view clickable, yet a click does nothing.
     */
    @Override
    public void onClick(View v) {
        // no-op
    }
}
