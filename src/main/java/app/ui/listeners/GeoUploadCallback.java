/*
 * Handles the result of the geo upload for MainActivity. A failure clears the location list and
 * cancels the pending mShowAlbumListRunnable. A success logs list entries 0 and 1 and stores the
 * current user id. It then reposts the runnable one hour later, or cancels it when the id is -1.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.ui.MainActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

public class GeoUploadCallback implements NetworkCallback {
    private final MainActivity activity;

    public GeoUploadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        try {
            MainActivity.getLocationList(activity).clear();
            activity.mHandler.removeCallbacks(activity.mShowAlbumListRunnable);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String s) {
        try {
            Logger.logInfo(
                    "UploadGeoInfoInterface-Patient",
                    "     经度：" + MainActivity.getLocationList(activity).get(0)
                            + " ; 纬度：" + MainActivity.getLocationList(activity).get(1));
            // parseInt throws on a non-numeric user id, and the catch below then skips both
            // rescheduling and cancelling.
            MainActivity.setUserId(activity,Integer.parseInt(JKUser.getInstance().getUserId()));
            if (MainActivity.getUserId(activity) != -1) {
                // 3600 * 1000 milliseconds is one hour.
                activity.mHandler.postDelayed(activity.mShowAlbumListRunnable,
                        3600 * 1000);
            } else {
                activity.mHandler.removeCallbacks(activity.mShowAlbumListRunnable);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
