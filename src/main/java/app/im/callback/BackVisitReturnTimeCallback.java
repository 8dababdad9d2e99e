/*
 * Turns the server's end-time response into countdown state for the follow-up chat: remaining
 * seconds, an hour-based status code and the end flag. It starts the countdown only when more than
 * an hour is left, then refreshes room status. Errors and finishing activities are ignored.
 */
package app.im.callback;

import com.alsanix.skymonkey.patient.instantmessage.BackVisitImActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.NetworkCallback;

/**
 * Network callback for received return-visit service finish time.
 */
public class BackVisitReturnTimeCallback implements NetworkCallback {
    public final BackVisitImActivity activity;

    public BackVisitReturnTimeCallback(BackVisitImActivity activity) {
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
            JSONObject jsonObject = new JSONObject(result);
            long endTime = 0;
            long haveTime = 0;
            long systemTime = 0;
            // Keys are read in the order endTime, systemTime, imDuration. A missing key leaves
            // that value and every value read after it at 0.
            try {
                endTime = jsonObject.getLong("endTime");
                systemTime = jsonObject.getLong("systemTime");
                haveTime = jsonObject.getLong("imDuration");
            } catch (JSONException e) {
            }
            // imDuration is scaled by 1000 before it is added to the millisecond end time.
            // Example: endTime 10,000,000, imDuration 3,600 and systemTime 9,000,000 give endTime
            // 13,600,000 and leftTime 4,600,000. That yields status 1 and 4,600 seconds left, and
            // because this is above one hour a countdown is started.
            endTime = endTime + haveTime * 1000L;
            long leftTime = endTime - systemTime;

            int status = (int) (leftTime / 1000 / 60 / 60);
            BackVisitImActivity.setStatusCode(activity, status);
            BackVisitImActivity.setRemainingSeconds(activity, leftTime / 1000);
            if (systemTime - endTime >= 0) {//当前时间大于结束时间，已经结束了
                BackVisitImActivity.setEndStatus(activity, false);
            } else {
                // With one hour or less left, the end flag is still set to true, but no countdown
                // is started here.
                if (leftTime > 60 * 60 * 1000) {
                    BackVisitImActivity.setEndStatus(activity, true);
                    BackVisitImActivity.triggerCountdown(activity);
                } else {
                    BackVisitImActivity.setEndStatus(activity, true);
                }
            }
            BackVisitImActivity.triggerRefreshRoomStatus(activity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
