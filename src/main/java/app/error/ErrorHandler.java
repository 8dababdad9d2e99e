/*
 * Turns an exception whose message holds a JSON error body into user feedback, chosen first by the
 * calling screen's name and then by the parsed error code. handleError logs the raw message,
 * parses it and shows a toast either when parsing fails or for the one screen and code pair that
 * has a message.
 */
package app.error;

import android.content.Context;

import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

public class ErrorHandler {

    public static ErrorHandler instance;

    public Context context;

    public ErrorHandler(Context c) {
        this.context = c;
    }
    /**
     * Creates the shared instance lazily; the Context from the first call is kept and contexts
     * passed later are not used.
     */
    public static ErrorHandler getInstance(Context c) {
        if (instance == null) {
            instance = new ErrorHandler(c);
        }
        return instance;
    }

    public void handleError(String current, Exception e) {

        String eMsg = e.getMessage();
        Logger.logWarn(this, "[Exception msg]" + eMsg);

        // If the message cannot be parsed into an HttpErrorBean, only a generic toast is shown.
        HttpErrorBean errorBean = GsonUtil.fromJson2(eMsg, HttpErrorBean.class);
        if (errorBean == null) {
            ToastUtil.showToast("异常为空！");
            return;
        }

        String errCode = errorBean.getErrCode();
        // For example, screen "AppointFormListActivity" with errCode "200102" shows the
        // order-not-found toast; any other screen or code produces nothing visible here.
        switch(current){
            case "AppointFormListActivity":
                switch(errCode){
                    case "200137":
                        break;
                    case "200102":
                        ToastUtil.showToast("订单不存在");
                        break;
                }
                break;
            case "AppointFormPayV231":
                switch(errCode){
                    case "200102":
                        break;
                    case "200106":
                        break;
                    case "200121":
                        break;
                }
                break;
        }
    }
}
