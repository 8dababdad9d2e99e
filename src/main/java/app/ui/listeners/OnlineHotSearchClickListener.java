/*
 * Handles the click on the hot-search screen. It posts a SearchResultBean carrying the current
 * search box text on the default EventBus, then closes the screen with fade animations.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.SearchResultBean;
import com.alsanix.skymonkey.patient.ui.OnlineHotSearchActivity;

import org.greenrobot.eventbus.EventBus;

public class OnlineHotSearchClickListener implements View.OnClickListener {
    public final OnlineHotSearchActivity activity;

    public OnlineHotSearchClickListener(OnlineHotSearchActivity activity) { this.activity = activity; }

    @Override public void onClick(View view) {
        // Adding "" turns the Editable into a String, so an empty box posts an empty search term.
        EventBus.getDefault().post(new SearchResultBean(OnlineHotSearchActivity.getSearchEditText(activity).getText() + ""));
        activity.finish();
        // Called right after finish so these fades replace the default exit animation.
        activity.overridePendingTransition(R.anim.hot_fade_in, R.anim.hot_fade_out);
    }
}
