/*
 * Click listener that posts a SendToHot event carrying the current search text on the default
 * EventBus, then returns to the main activity through the activity stack manager.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.eventbusbean.SendToHot;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.SearchHosAndDocActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

import org.greenrobot.eventbus.EventBus;

public class SearchSendClickListener implements View.OnClickListener {
    public final SearchHosAndDocActivity activity;

    public SearchSendClickListener(SearchHosAndDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Logger.logInfo("SearchHosAndDocActivity", "SendToHot" + SearchHosAndDocActivity.getSearchEdit(activity).getText());
        // Appending an empty string turns the Editable into a plain String before it goes into the
        // event.
        EventBus.getDefault().post(new SendToHot(SearchHosAndDocActivity.getSearchEdit(activity).getText() + ""));
        ActivityStackManager.getInstance().backToMainActivity();
    }
}
