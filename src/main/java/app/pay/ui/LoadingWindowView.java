/*
 * Shows a looping three-dot loading animation in a RelativeLayout inflated from
 * R.layout.window_loadding. start() makes it visible and schedules the fade steps on the layout's
 * own message queue. The final step, LoadingRevealTask, calls start() again after 3 seconds while
 * the layout still has a parent. stop() hides and detaches the layout and cancels the dot
 * animations, and the detaching is what ends the loop.
 */
package app.pay.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.Logger;

public class LoadingWindowView {
    public static final String TAG = "WindowLoaddingView";

    public RelativeLayout layout;

    public boolean loading;
    public View childView;

    public Activity activity;

    public LoadingWindowView(@NonNull Context context, Activity activity) {
        this.activity = activity;
        initView(context);
    }

    public static View childViewOf(LoadingWindowView view) {
        return view.childView;
    }

    public static RelativeLayout layoutOf(LoadingWindowView view) {
        return view.layout;
    }

    public static Activity activityOf(LoadingWindowView view) {
        return view.activity;
    }

    private void initView(Context context) {
        // Inflated with a null parent, so the layout begins detached and GONE; something must add
        // getLayout() to a view tree before the cycle can repeat.
        layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.window_loadding, null).findViewById(R.id.rl_video_loadding);
        layout.setVisibility(View.GONE);
        // Dot 0 starts fully opaque and dots 1 and 2 start at half opacity.
        layout.getChildAt(0).setAlpha(1);
        layout.getChildAt(1).setAlpha(0.5f);
        layout.getChildAt(2).setAlpha(0.5f);
    }

    public LoadingWindowView setView(View view) {
        childView = view;
        return this;
    }

    public void start() {
        loading = true;
        Logger.logWarn(TAG, "startLoadding");
        if (layout == null) return;
        layout.setVisibility(View.VISIBLE);

        // Dot 0 fades to 0.5 over 500 ms after a 500 ms delay, so it finishes at 1000 ms, when the
        // first posted task runs.
        layout.getChildAt(0).animate().alpha(0.5f).setDuration(500).setStartDelay(500);

        // Fades the three dots in turn; the last task restarts the cycle
        layout.postDelayed(new FadeChildOneTask(this), 1000);
        layout.postDelayed(new FadeChildTwoTask(this), 2000);
        layout.postDelayed(new LoadingRevealTask(this), 3000);

    }

    public void stop() {
        loading = false;
        Logger.logWarn(TAG, "stopLoadding");
        if (layout == null) return;
        layout.setVisibility(View.GONE);
        // Already-posted tasks stay queued after stop(); detaching here makes the pending
        // LoadingRevealTask return early instead of restarting.
        if (layout.getParent() != null)
            ((ViewGroup) layout.getParent()).removeView(layout);

        layout.getChildAt(0).animate().cancel();
        layout.getChildAt(1).animate().cancel();
        layout.getChildAt(2).animate().cancel();
    }

    public void startLoaddingDelayed() {
        if (layout != null) {
            layout.postDelayed(new PositionSurfaceTask(this), 50L);
        }
    }

    public RelativeLayout getLayout() {
        return layout;
    }

}
