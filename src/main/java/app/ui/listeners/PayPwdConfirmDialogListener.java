/*
 * Dialog listener for the new-pay-password confirm screen. The negative button opens
 * SetUpOfGetBackPayPwdOfInputNewPwdActivity and finishes the confirm screen; the positive button
 * does nothing.
 */
package app.ui.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdInputNewConfirmActivity;
import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdOfInputNewPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class PayPwdConfirmDialogListener implements DialogHelp.ConfirmListener {

     public final SetUpOfGetBackPayPwdInputNewConfirmActivity activity;

     public PayPwdConfirmDialogListener(SetUpOfGetBackPayPwdInputNewConfirmActivity activity) {
         this.activity = activity;
     }

     @Override
     public void onPositive() {

     }

     @Override
     public void onNegative() {
         Intent intent = new Intent(activity,
                 SetUpOfGetBackPayPwdOfInputNewPwdActivity.class);
         activity.startActivity(intent);
         // Finishing after startActivity takes the confirm screen off the back stack, so going
         // back from the new-password screen does not return to it.
         activity.finish();
     }
 }
