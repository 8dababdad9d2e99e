/*
 * Handles the response to the bank-card binding request made from HtmlUnionpayActivity. On success
 * it parses the body into BindBankCardResponseBean and shows a toast for bind status 0, 1 or 2.
 * Every outcome, including a network error or a parse failure, ends by calling
 * finishActivitiesFromTop(2, true) on the app's activity stack.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.BindBankCardResponseBean;
import com.alsanix.skymonkey.patient.ui.HtmlUnionpayActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.net.NetworkCallback;

public class UnionpayBindCallback implements NetworkCallback {
    private final HtmlUnionpayActivity activity;

    public UnionpayBindCallback(HtmlUnionpayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        // String.valueOf keeps a null exception message from reaching the logger and logs the text
        // "null" instead.
        Logger.logWarn("Error", String.valueOf(e.getMessage()));
        UiUtils.showToast("网络错误，请稍候重试");
        if (HtmlUnionpayActivity.getFromWhere(activity) != 3) {
            MyApp.stackInstance().finishActivitiesFromTop(2, true);
        } else {
            MyApp.stackInstance().finishActivitiesFromTop(2, true);
        }
    }

    @Override
    public void onSuccess(String s) {
        try {
            // If parsing throws, or yields null so that getBindStatus throws, the catch below
            // still reaches the same stack call.
            BindBankCardResponseBean bean = GsonUtil.fromJson2(s, BindBankCardResponseBean.class);
            int bindStatus = bean.getBindStatus();
            // Any status other than 0, 1 or 2 shows no toast but still continues to the stack
            // call.
            switch (bindStatus) {
                case 0:
                    UiUtils.showToast("绑定处理中，请稍候刷新");
                    break;
                case 1:
                    UiUtils.showToast("绑定成功");
                    break;
                case 2:
                    UiUtils.showToast("绑定失败");
                    break;
            }
            Logger.logWarn("success", "success");
            if (HtmlUnionpayActivity.getFromWhere(activity) != 3) {
                MyApp.stackInstance().finishActivitiesFromTop(2, true);
            } else {
                MyApp.stackInstance().finishActivitiesFromTop(2, true);
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (HtmlUnionpayActivity.getFromWhere(activity) != 3) {
                MyApp.stackInstance().finishActivitiesFromTop(2, true);
            } else {
                MyApp.stackInstance().finishActivitiesFromTop(2, true);
            }
        }
    }
}
