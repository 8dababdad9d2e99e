/*
 * Saves the discover list by first re-sorting the helper's items, then writing each item's last
 * message timestamp under its group key, and finally storing the whole list as a JSON array under
 * "data" in the same preferences edit.
 */
package app.cache2;

import android.content.SharedPreferences;

import com.alsanix.skymonkey.patient.bean.DiscoverListEntity;
import com.alsanix.skymonkey.patient.cache.DiscoverListDataHelper;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

public class DiscoverListSaveTask implements Runnable {
    public final DiscoverListDataHelper helper;

    public DiscoverListSaveTask(DiscoverListDataHelper helper) {
        this.helper = helper;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Sorting first makes the saved JSON array follow the helper's current order.
        DiscoverListDataHelper.resort(this.helper);
        SharedPreferences.Editor editor = DiscoverListDataHelper.getPrefs(this.helper).edit();
        for (DiscoverListEntity.Item item : DiscoverListDataHelper.getItems(this.helper)) {
            String key = DiscoverListDataHelper.getGroupKey(this.helper, item);
            Long lastMsgTimestamp = item.getLastMsgTimestamp();
            // A failure here is swallowed, so that item's timestamp key is skipped while the rest
            // of the items and the list are still saved.
            try {
                editor.putLong(key, lastMsgTimestamp.longValue());
            } catch (Exception e) {
            }
        }
        editor.putString("data", GsonUtil.toJsonArrayString(DiscoverListDataHelper.getItems(this.helper)));
        // apply queues the write in the background, so run returns before the data reaches disk.
        editor.apply();
    }
}
