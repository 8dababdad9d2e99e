/*
 * Posts the search field's text as a SearchResultBean on the default EventBus, then closes the
 * activity with the hot fade animations.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.SearchResultBean;
import com.alsanix.skymonkey.patient.ui.FadeHotSearchActivity;

import org.greenrobot.eventbus.EventBus;

public class HotSearchSubmitListener implements View.OnClickListener {
    public final FadeHotSearchActivity activity;

    public HotSearchSubmitListener(FadeHotSearchActivity fadeHotSearchActivity) {
        this.activity = fadeHotSearchActivity;
    }

    @Override
    public void onClick(View v) {
        // Concatenating with "" turns the Editable into a String snapshot before the activity
        // finishes.
        EventBus.getDefault().post(new SearchResultBean("" + FadeHotSearchActivity.getSearchEdit(activity).getText()));
        activity.finish();
        // Called right after finish so these animations replace the default exit transition.
        activity.overridePendingTransition(R.anim.hot_fade_in, R.anim.hot_fade_out);
    }
}
