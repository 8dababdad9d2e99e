/*
 * Retry listener for the disconnect view that reloads the doctor list of
 * MyFirstTreatDoctorListActivity through its static reloadDoctorList helper.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.MyFirstTreatDoctorListActivity;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;

public class MyFirstTreatRetryListener implements DisConnectLargeView.DisConnectListener {

         public final MyFirstTreatDoctorListActivity activity;

         public MyFirstTreatRetryListener(MyFirstTreatDoctorListActivity activity) { this.activity = activity; }

         @Override
         public void onRetry() {
             // This listener holds no state besides the activity, so every retry goes through the
             // same reload path.
             MyFirstTreatDoctorListActivity.reloadDoctorList(activity);
         }
     }
