/*
 * Click listener on the hospital and doctor search screen. It clears the search field, logs the
 * resulting text and posts a SearchDocHosBean carrying that text on the default EventBus, so
 * subscribers receive the cleared query.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.SearchDocHosBean;
import com.alsanix.skymonkey.patient.ui.SearchHosAndDocActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

import org.greenrobot.eventbus.EventBus;

public class SearchClearClickListener implements android.view.View.OnClickListener {
    public final SearchHosAndDocActivity activity;
    public SearchClearClickListener(SearchHosAndDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchHosAndDocActivity.getSearchEdit(activity).setText("");
        Logger.logInfo("SearchHosAndDocActivity", "[eventbus]" + SearchHosAndDocActivity.getSearchEdit(activity).getText());
        // The field is read back after clearing, and adding "" turns the Editable into a String.
        // The event therefore carries what the field holds now, which after setText("") is empty.
        EventBus.getDefault().post(new SearchDocHosBean(SearchHosAndDocActivity.getSearchEdit(activity).getText() + ""));
    }
}
