/*
 * Supplies Sonic with page connections for the rule introduction page. getConnection builds a
 * RuleIntroductionPageActivity.OfflinePkgSessionConnection from the session and intent, bound to
 * the activity given at construction.
 */
package agency.recruit.callbacks;

import android.content.Intent;

import com.alsanix.skymonkey.patient.microagent.RuleIntroductionPageActivity;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConnection;
import com.tencent.sonic.sdk.SonicSessionConnectionInterceptor;

/**
 * 缓存
 */
public class RuleIntroSonicConnectionFactory extends SonicSessionConnectionInterceptor {
    public final RuleIntroductionPageActivity activity;

    public RuleIntroSonicConnectionFactory(RuleIntroductionPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public SonicSessionConnection getConnection(SonicSession session, Intent intent) {
        // A new connection object is created on every call; none is reused between sessions.
        return new RuleIntroductionPageActivity.OfflinePkgSessionConnection(activity, session, intent);
    }
}
