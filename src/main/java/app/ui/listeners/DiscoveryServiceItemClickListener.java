/*
 * Handles taps on the system message rows by writing a log line with the row's position and its
 * message type.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.DiscoverySystemServiceInfoList;
import com.alsanix.skymonkey.patient.utils.Logger;

/**
 * Row taps of the system message list. A message carries only its type, title, content and
 * time, so a tap opens nothing; it is logged.
 */
public class DiscoveryServiceItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final DiscoverySystemServiceInfoCallback holder;

    public DiscoveryServiceItemClickListener(DiscoverySystemServiceInfoCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the list screen's adapter through the holder, so position must
        // index that adapter's current data.
        Logger.logInfo("DiscoverySystemServiceInfoList", "item " + position + " type "
                + DiscoverySystemServiceInfoList.getAdapter(holder.list).getData().get(position).getType());
    }
}
