/*
 * When the SMS code view reports that entry is finished, this listener stores the finished code on
 * the password-recovery activity and submits it at once.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdOfSmsCodeActivity;
import com.alsanix.skymonkey.patient.ui.view.SmsCodeViewCopy;

/**
 * Listener for {@link com.alsanix.skymonkey.patient.ui.GetBackLoginPwdOfSmsCodeActivity}
 *
 */
public class GetBackLoginPwdSmsCodeListener implements SmsCodeViewCopy.OnFinishListener {
    public final GetBackLoginPwdOfSmsCodeActivity activity;

    public GetBackLoginPwdSmsCodeListener(GetBackLoginPwdOfSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeFinished(String code) {
        GetBackLoginPwdOfSmsCodeActivity.setSmsCode(activity, code);
        // setSmsCode runs first. submitSmsLogin takes no code argument, so any code it sends must
        // come from state already set on the activity.
        GetBackLoginPwdOfSmsCodeActivity.submitSmsLogin(activity);
    }
}
