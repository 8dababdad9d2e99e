/*
 * Click handler that sets the map status to show only one item and posts the clicked view's tag on
 * EventBus. The tag must therefore hold the object that subscribers expect.
 */
package app.click;

import android.view.View;

import com.alsanix.skymonkey.patient.adapter.SearchResultAdapter;
import com.alsanix.skymonkey.patient.manager.MapStatusManager;

import org.greenrobot.eventbus.EventBus;

public class SearchResultClickListener implements View.OnClickListener{
    public final SearchResultAdapter adapter ;


    public SearchResultClickListener(SearchResultAdapter adapter){
        this.adapter = adapter ;
    }
    @Override
    public void onClick(View v) {
        MapStatusManager.getInstance().setShowOnlyItem(true);
        EventBus.getDefault().post(v.getTag());
    }
}
