/*
 * Parses a badge response, stores its non-empty entries through the BadgeViewControl's Realm
 * helper, and then refreshes the red point cache for the tag given at construction. Any exception
 * while parsing or storing is caught and printed, including one from a null parsed bean, so a
 * failure stops processing without reaching the caller.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.bean.BadgeResponseBean;
import com.alsanix.skymonkey.patient.bean.BadgesRealmDataBean;
import com.alsanix.skymonkey.patient.ui.view.BadgeViewControl;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import java.util.List;

import app.net.NetworkCallback;

public class BadgesResponseCallback implements NetworkCallback {

    public final BadgeViewControl badgeControl;

    public final String tag;

    public BadgesResponseCallback(BadgeViewControl badgeControl, String tag) {
        this.badgeControl = badgeControl;
        this.tag = tag;
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess(String response) {
        try {
            BadgeResponseBean badgeResponseBean = GsonUtil.fromJson2(response, BadgeResponseBean.class);
            List<BadgeResponseBean.BadgesBean> badgesBeans = badgeResponseBean.getBadges();
            // A missing or empty list returns early, so neither the insert nor the cache update
            // runs.
            if (badgesBeans == null || badgesBeans.size() == 0) {
                return;
            }

            for (int i = 0; i < badgesBeans.size(); i++) {
                // Only entries with both a non-zero count and a non-zero timestamp are kept; for
                // example, count 2 with timestamp 0 is skipped.
                if (badgesBeans.get(i).getCount() != 0 && badgesBeans.get(i).getTimestamp() != 0) {
                    BadgesRealmDataBean badgesRealmDataBean = new BadgesRealmDataBean();
                    BadgeResponseBean.BadgesBean badgesBean = badgesBeans.get(i);
                    badgesRealmDataBean.setType(badgesBean.getType());
                    badgesRealmDataBean.setTimestamp(badgesBean.getTimestamp());
                    badgesRealmDataBean.setCount(badgesBean.getCount());
                    // The list is held by the BadgeViewControl and is only appended to here.
                    BadgeViewControl.getRealmBeans(badgeControl).add(badgesRealmDataBean);
                }
            }
            // The whole shared list is inserted asynchronously, and the cache update follows as
            // soon as the insert is started.
            BadgeViewControl.getRealmHelper(badgeControl).insertListAsync(BadgeViewControl.getRealmBeans(badgeControl));
            badgeControl.updateRedPointCache(tag);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
