/*
 * Posts the search field's current text on the default EventBus as a SearchResultBean, then closes
 * the search screen.
 */
package app.patient.main.core.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.SearchResultBean;
import com.alsanix.skymonkey.patient.ui.HospitalHotSearchActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Back icon of {@link HospitalHotSearchActivity}: hands the current text on as the search result
 * and closes the screen with the fade pair.
 */
public class KeywordClickListener implements View.OnClickListener {
    public final HospitalHotSearchActivity activity;

    public KeywordClickListener(HospitalHotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The prefix "" + turns the Editable into a plain String for the event.
        EventBus.getDefault().post(new SearchResultBean("" + HospitalHotSearchActivity.getSearchEditText(activity).getText()));
        // The event is posted before finish, so subscribers receive it while the screen still
        // exists.
        activity.finish();
        // overridePendingTransition takes effect only when called right after finish, which is why
        // it comes last.
        activity.overridePendingTransition(R.anim.hot_fade_in, R.anim.hot_fade_out);
    }
}
