/*
 * Parses the raw reply with org.json rather than with a bean, and an error reply is ignored
 * entirely.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.ui.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.NetworkCallback;

/** Opens the appointment detail for the first order in the response, if there is one. */
public class AppointmentDetailCallback implements NetworkCallback {
    public final MainActivity activity;

    public AppointmentDetailCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject object = new JSONObject(response);
            JSONArray arr = object.getJSONArray("data");
            // Only index 0 is read. An empty or missing data array makes org.json throw
            // JSONException, which the catch below prints and swallows, so nothing opens.
            JSONObject firstData = arr.getJSONObject(0);
            // optString returns an empty string when orderNo is absent, and the isEmpty check then
            // treats the reply as having no order.
            String ordernum = firstData.optString("orderNo");
            if (!TextUtils.isEmpty(ordernum)) {
                //有订单
                AppointmentDetailActivity.launchWithPayStatus(activity, ordernum, null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {}
}
