/*
 * Click handler for one search history term. It logs the term and posts it on the default EventBus
 * as an AdapterToHotBean. It then opens the hospital and doctor search screen with that term as
 * its search content.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.alsanix.skymonkey.patient.adapter.MyHistorySearchAdapter;
import com.alsanix.skymonkey.patient.bean.eventbusbean.AdapterToHotBean;
import com.alsanix.skymonkey.patient.ui.SearchHosAndDocActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

import org.greenrobot.eventbus.EventBus;

public class SearchHistoryItemClickListener implements  View.OnClickListener {
    public final MyHistorySearchAdapter adapter ;
    /**
     * Index into the adapter's search history. The list is read three times per click, so it must
     * still hold this index when the row is tapped.
     */
    public final int position ;
    public SearchHistoryItemClickListener(MyHistorySearchAdapter adapter,int position){
        this.adapter = adapter ;
        this.position = position ;
    }

    @Override
    public void onClick(View v) {
        Logger.logInfo("name=", MyHistorySearchAdapter.getSearchHistory(this.adapter).get(position));
        EventBus.getDefault().post(new AdapterToHotBean(
                MyHistorySearchAdapter.getSearchHistory(this.adapter).get(position)));
        Intent intent = new Intent(Utils.getApp(), SearchHosAndDocActivity.class);
        // Both boolean extras are false for searches started from the history list.
        intent.putExtra("isdoctor", false);
        intent.putExtra("searchcontent", MyHistorySearchAdapter.getSearchHistory(this.adapter).get(position));
        intent.putExtra("isfromehospital", false);
        // Needed because the screen is started from the application context, not from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }
}
