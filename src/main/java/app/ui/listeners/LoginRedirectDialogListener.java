/*
 * Dialog listener whose negative button opens the SMS code login screen from the host's activity;
 * the positive button does nothing.
 */
package app.ui.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class LoginRedirectDialogListener implements DialogHelp.ConfirmListener {

         public final SmsLoginHost host;

         public LoginRedirectDialogListener(SmsLoginHost host) { this.host = host; }

         @Override
         public void onPositive() {

         }

         @Override
         public void onNegative() {
             Intent smsIntent = new Intent(host.activity, LoginUseSmsCodeActivity.class);
             // The host's activity is both the Intent context and the caller; it is not finished,
             // so it stays under the login screen.
             host.activity.startActivity(smsIntent);
         }
     }
