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
        // The screens above the main one are closed first, then the main screen shows tab 1.
        MyApp.stackInstance().backToMainActivity();
        MainActivity mainActivity = MyApp.stackInstance().getMainActivity();
        // When no main screen is on the stack, no tab is selected.
        if (mainActivity!=null){
            mainActivity.tabLayout.switchTab2(1);
        }
    }
}
