// Stand-in for JPush's NotificationMessage (cn.jiguang.sdk:jpush), which is not served: a notification
// that arrived, as JPushMessageReceiver hands it on.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{title=" + notificationTitle + ", content=" + notificationContent
                + ", extras=" + notificationExtras + "}";
    }
}
