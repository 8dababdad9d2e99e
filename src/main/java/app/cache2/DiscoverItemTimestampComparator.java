/*
 * Orders discover items for sorting by comparing their last message timestamps directly, and never
 * reads the helper it stores.
 */
package app.cache2;

import com.alsanix.skymonkey.patient.bean.DiscoverListEntity;
import com.alsanix.skymonkey.patient.cache.DiscoverListDataHelper;

import java.util.Comparator;

/**
 * Sorts items by last message time, newest first.
 */
public class DiscoverItemTimestampComparator implements Comparator<DiscoverListEntity.Item> {
    public final DiscoverListDataHelper helper;

    public DiscoverItemTimestampComparator(DiscoverListDataHelper helper) {
        this.helper = helper;
    }

    @Override
    public int compare(DiscoverListEntity.Item o1, DiscoverListEntity.Item o2) {
        long timestamp1 = o1.getLastMsgTimestamp();
        long timestamp2 = o2.getLastMsgTimestamp();
        if (timestamp1 == timestamp2) {
            return 0;
        }
        // Comparing instead of subtracting avoids long overflow; for o1 at 200 and o2 at 100 this
        // returns -1, so o1 sorts first.
        return timestamp2 > timestamp1 ? 1 : -1;
    }
}
