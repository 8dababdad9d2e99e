/*
 * Turns a JSON timing response into chat-room state on JKImActivity. It computes the end time and
 * the time remaining, then writes the remaining hours, the remaining seconds and an end status to
 * the activity. When more than an hour is left it also triggers the countdown, and in every parsed
 * case it ends by triggering a room-status refresh. Both callbacks return at once if the activity
 * is finishing.
 */
package app.im.callback;

import com.alsanix.skymonkey.patient.instantmessage.JKImActivity;

import app.net.NetworkCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ImEndTimeCallback implements NetworkCallback {
    public final JKImActivity activity;

    public ImEndTimeCallback(JKImActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        if (activity.isFinishing()) {
            return;
        }
    }

    @Override
    public void onSuccess(String result) {
        if (activity.isFinishing()) {
            return;
        }
        try {
            JSONObject object = new JSONObject(result);
            long startTime = 0;
            long systemTime = 0;
            long imDuration = 0;
            // 某个字段读取失败时，其后的字段都保持为 0
            try {
                startTime = object.getLong("endTime");
                systemTime = object.getLong("systemTime");
                imDuration = object.getLong("imDuration");
            } catch (JSONException e) {
            }
            // startTime comes from the endTime field, and imDuration is added in seconds to
            // millisecond times. For example, endTime 1,000,000 with imDuration 3,600 gives
            // 4,600,000; with systemTime 500,000, remainingMills is 4,100,000.
            long endTime = startTime + imDuration * 1000;
            long remainingMills = endTime - systemTime;
            // Integer division truncates, so 4,100,000 ms gives status code 1 and 4,100 remaining
            // seconds.
            JKImActivity.setStatusCode(activity, (int) (remainingMills / 1000 / 60 / 60));
            JKImActivity.setRemainingSeconds(activity, remainingMills / 1000);
            // If the time left is zero or less, the end status is false. Otherwise it is true, and
            // only more than 3,600,000 ms left starts the countdown.
            if (systemTime - endTime >= 0) {
                JKImActivity.setEndStatus(activity, false);
            } else {
                if (remainingMills > 3600000) {//如果剩余时间>1小时
                    JKImActivity.setEndStatus(activity, true);
                    JKImActivity.triggerCountdown(activity);//开始倒计时
                } else {
                    JKImActivity.setEndStatus(activity, true);
                }
            }
            JKImActivity.triggerRefreshRoomStatus(activity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
