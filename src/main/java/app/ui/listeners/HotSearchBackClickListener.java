package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.HotSearchActivity;

/**
 * Back button handler: any click simply finishes the hot search activity.
 */
public class HotSearchBackClickListener implements View.OnClickListener {
    public final HotSearchActivity activity;

    public HotSearchBackClickListener(HotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
