// Stand-in for Bugly's description of a published upgrade (see Beta).
package com.tencent.bugly.beta;

public class UpgradeInfo {
    public int versionCode;
    public String versionName;
}
