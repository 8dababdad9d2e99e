/*
 * Handles the pay-validation reply for an order chosen in AppointFormListActivity and decides how
 * payment goes on. The activity and orderSn are public fields so the dialog listeners created here
 * can reach them. On error the loading indicator is dismissed and the exception goes to the
 * activity's error dialog.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointFormListActivity;
import com.alsanix.skymonkey.patient.appointment.AppointFormPayV231;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.NetworkCallback;

public class AppointFormValidateCallback implements NetworkCallback {
    public final AppointFormListActivity activity;
    public final String orderSn;

    public AppointFormValidateCallback(final AppointFormListActivity activity, final String orderSn) {
        this.activity = activity;
        this.orderSn = orderSn;
    }

    @Override
    public void onError(final Exception e) {
        LoadingUtils.dismissLoadingHud();
        AppointFormListActivity.callShowErrorDialog(activity, e);
    }

    @Override
    public void onSuccess(final String jsonString) {
        LoadingUtils.dismissLoadingHud();
        JSONObject json;
        String validate, message;
        try {
            json = new JSONObject(jsonString);
            message = json.getString("message");
            validate = json.getString("payValidate");
            // "0" and any unlisted value open the payment screen at once. "1" shows the server's
            // message with PayConfirmListener. "2" shows it with DoctorCodeDialogListener.
            switch (validate) {
                case "0":
                    AppointFormPayV231.start(activity, orderSn);
                    break;
                case "1":
                    DialogHelp.showMessageDialog(message, "取消", "确定", new PayConfirmListener(this));
                    break;
                case "2":
                    DialogHelp.showMessageDialog(message, "取消", "确定", new DoctorCodeDialogListener(this));
                    break;
                default:
                    AppointFormPayV231.start(activity, orderSn);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
