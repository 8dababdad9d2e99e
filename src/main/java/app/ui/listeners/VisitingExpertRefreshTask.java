/*
 * Reloads the visiting expert list starting at page 1 each time it runs, so it can be posted or
 * scheduled as a Runnable.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.VisitingExpertListActivity;

/**
 * 刷新数据的任务
 */
public class VisitingExpertRefreshTask implements Runnable {

    public final VisitingExpertListActivity activity;

    public VisitingExpertRefreshTask(VisitingExpertListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        VisitingExpertListActivity.loadPage(activity,1);
    }
}
