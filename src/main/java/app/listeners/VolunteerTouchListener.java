/*
 * Touch listener that hides the fragment's filter panel on every touch event, including down, move
 * and up. It returns false so the view still handles the touch.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.fragment.VolunteerTabFragment;

public class VolunteerTouchListener implements View.OnTouchListener {
    public final VolunteerTabFragment fragment;

    public VolunteerTouchListener(VolunteerTabFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        //收起筛选面板
        VolunteerTabFragment.callHideFilterPanel(fragment);

        //事件没有被拦截
        return false;
    }
}
