/*
 * Runnable that hides the hospital detail activity's top alert view. Because it changes a view, it
 * has to run on the UI thread.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.NewHospitalDetailActivity;

/**
 * 隐藏顶部提示 mAlertTop 的任务
 */
public class HospitalDetailHideTopRunnable implements Runnable {
    public final NewHospitalDetailActivity activity;

    public HospitalDetailHideTopRunnable(NewHospitalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mAlertTop.setVisibility(View.GONE);
    }
}
