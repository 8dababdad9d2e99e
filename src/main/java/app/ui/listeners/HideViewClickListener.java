/*
 * Click listener that hides the red-package layout of MainActivity by setting it to GONE, which
 * also releases the space it occupied.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.MainActivity;

/**
 * 隐藏视图点击监听器
 */
public class HideViewClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public HideViewClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.getRedPackageLayout(activity).setVisibility(View.GONE);
    }
}
