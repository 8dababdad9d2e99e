package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.eventbusbean.SendToHot;
import com.alsanix.skymonkey.patient.ui.FadeHotSearchActivity;
import com.alsanix.skymonkey.patient.ui.SearchHosAndDocActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

import org.greenrobot.eventbus.EventBus;

public class SearchHosAndDocClickListener implements View.OnClickListener {
    public final SearchHosAndDocActivity activity;

    public SearchHosAndDocClickListener(SearchHosAndDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SearchHosAndDocActivity.setShowTopAlert(activity, true);
        // Appending an empty string turns the Editable into a String snapshot, so the event
        // carries the text as it was at click time.
        EventBus.getDefault().post(new SendToHot(SearchHosAndDocActivity.getSearchEdit(activity).getText() + ""));
        Intent intent2 = new Intent(activity, FadeHotSearchActivity.class);
        intent2.putExtra("searchstyle", 3);
        intent2.putExtra("tofadehotcontent", SearchHosAndDocActivity.getSearchEdit(activity).getText() + "");
        activity.startActivity(intent2);
        // overridePendingTransition has to follow startActivity so that the fade animations apply
        // to this launch.
        activity.overridePendingTransition(R.anim.hot_fade_in, R.anim.hot_fade_out);
        Logger.logInfo("eventGetKeyWord", "[eventbus]" + SearchHosAndDocActivity.getSearchEdit(activity).getText());
    }
}
