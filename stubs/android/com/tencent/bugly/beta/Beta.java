// Stand-in for Bugly's upgrade and hot-fix entry point: the upgrade service can't be reached here, so
// a check records the request and finds no newer version.
package com.tencent.bugly.beta;

import com.tencent.bugly.beta.interfaces.BetaPatchListener;

public class Beta {
    public static String strNotificationDownloading = "正在下载";
    public static BetaPatchListener betaPatchListener;
    /** Upgrade checks asked for since start. */
    public static int upgradeChecks;
    private static UpgradeInfo upgradeInfo;

    public static void checkUpgrade() {
        upgradeChecks++;
    }

    /**
     * Nothing sets upgradeInfo here, so this always returns null.
     */
    public static UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }
}
