// Stand-in for JPush's BasicPushNotificationBuilder (cn.jiguang.sdk:jpush), which is not served: how
// pushed notifications look (icon, default sound/vibration flags).
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
