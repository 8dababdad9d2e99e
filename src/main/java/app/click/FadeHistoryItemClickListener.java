/*
 * Sends a tapped history entry to subscribers. It wraps the entry at a fixed position in an
 * AdapterToHotBean and posts it on the default EventBus.
 */
package app.click;

import android.view.View;

import com.alsanix.skymonkey.patient.adapter.FadeHistorySearchAdapter;
import com.alsanix.skymonkey.patient.bean.eventbusbean.AdapterToHotBean;
import com.alsanix.skymonkey.patient.utils.Logger;

import org.greenrobot.eventbus.EventBus;

public class FadeHistoryItemClickListener implements View.OnClickListener {
    public final FadeHistorySearchAdapter adapter;
    /**
     * The index is captured when the listener is built, but the entry is looked up in the
     * adapter's data on each click, so the lookup reflects the list as it stands at click time.
     */
    public final int position;

    public FadeHistoryItemClickListener(FadeHistorySearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Logger.logInfo("name=", FadeHistorySearchAdapter.getData(adapter).get(position));
        EventBus.getDefault().post(new AdapterToHotBean(FadeHistorySearchAdapter.getData(adapter).get(position)));
    }
}
