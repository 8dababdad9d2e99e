/*
 * Runnable that retries the visiting expert list by calling the activity's callRequestExpertList
 * again with argument 1.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.VisitingExpertListActivityBack;

public class VisitingExpertRetryRunnable implements Runnable {

    public final VisitingExpertListActivityBack back;

    public VisitingExpertRetryRunnable(VisitingExpertListActivityBack back) {
        this.back = back;
    }

    @Override
    public void run() {
        VisitingExpertListActivityBack.callRequestExpertList(back, 1);
    }
}
