/*
 * Sonic cache interceptor for the rule introduction page that wraps the interceptor it is given
 * and supplies no cached page: getCacheData returns null for every session.
 */
package agency.recruit.callbacks;

import com.alsanix.skymonkey.patient.microagent.RuleIntroductionPageActivity;
import com.tencent.sonic.sdk.SonicCacheInterceptor;
import com.tencent.sonic.sdk.SonicSession;

/**
 * 缓存
 */
public class RuleIntroSonicCache extends SonicCacheInterceptor {
    public final RuleIntroductionPageActivity activity;

    public RuleIntroSonicCache(RuleIntroductionPageActivity activity, SonicCacheInterceptor sonicCacheInterceptor) {
        super(sonicCacheInterceptor);
        this.activity = activity;
    }

    @Override
    public String getCacheData(SonicSession session) {
        return null;
    }
}
