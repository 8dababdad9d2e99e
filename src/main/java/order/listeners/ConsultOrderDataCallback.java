/*
 * Receives the order detail response and passes the raw JSON string to the activity, which parses
 * and displays it. A failure while loading is caught and logged; a network error is ignored.
 */
package order.listeners;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.order.ConsultOrderListDetailActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

public class ConsultOrderDataCallback implements NetworkCallback {
    public final ConsultOrderListDetailActivity activity;
    public ConsultOrderDataCallback(ConsultOrderListDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(String result) {
        try {
            // The JSON string is passed on unparsed; parsing and binding happen inside
            // startLoadOrderDetail.
            ConsultOrderListDetailActivity.startLoadOrderDetail(activity, result);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logInfo("order_moudle_tag", "ConsultOrderListDetailActivity —— getDataFromServer() —— setDataInfo Exception");
        }
    }
    @Override
    public void onError(Exception e) {
    }
}
