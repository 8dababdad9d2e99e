/*
 * Starts the hot-search activity from the home fragment, with the int extra searchstyle always set
 * to 3 for this entry point.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.HotSearchActivity;
import com.alsanix.skymonkey.patient.ui.fragment.HomeMainFragment;

public class HomeHotSearchClickListener implements View.OnClickListener {
    public final HomeMainFragment fragment;

    public HomeHotSearchClickListener(HomeMainFragment homeMainFragment) {
        fragment = homeMainFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), HotSearchActivity.class);
        intent.putExtra("searchstyle", 3);
        fragment.startActivity(intent);
    }
}
