/*
 * Reports whether a bind token counts as bound, which is any value other than the text "-1", and
 * logs the outcome before returning it.
 */
package app.cache2;

import app.callbacks.BindTokenStatus;

import com.alsanix.skymonkey.patient.cache.DiscoverListDataHelper;
import com.alsanix.skymonkey.patient.utils.Logger;

public class DiscoverBindStatusChecker implements BindTokenStatus {
    public final DiscoverListDataHelper helper;
    public final String bindToken;

    public DiscoverBindStatusChecker(DiscoverListDataHelper helper, String bindToken) {
        this.helper = helper;
        this.bindToken = bindToken;
    }

    @Override
    public boolean getBindTokenStatu() {
        // Calling equals on the literal means a null token counts as bound rather than throwing.
        if (!"-1".equals(bindToken)) {
            Logger.logInfo("DiscoverListDataHelper", "true");
        } else {
            Logger.logInfo("DiscoverListDataHelper", "false");
        }
        return !"-1".equals(bindToken);
    }
}
