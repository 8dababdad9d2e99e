package app.net.http;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.MainActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * Both dialog choices reset the login-conflict flag on httpUtil.
 */
public class LoginDialogCallback implements DialogHelp.ConfirmListener {
    public final HttpUtil httpUtil;
    public LoginDialogCallback(HttpUtil httpUtil) {
        this.httpUtil = httpUtil;
    }
    @Override
    public void onPositive() {
        HttpUtil.setConflictFlag(httpUtil,false);
    }

    @Override
    public void onNegative() {
        HttpUtil.setConflictFlag(httpUtil,false);
        // The stack is cleared before currentActivity() is read, so the lookup sees the stack
        // after clearing.
        MyApp.stackInstance().clearAll();
        MainActivity mainActivity = MyApp.stackInstance().currentActivity();
        // When currentActivity() returns null, no tab is selected.
        if (mainActivity!=null){
            mainActivity.tabLayout.selectTab(1);
        }
    }
}
