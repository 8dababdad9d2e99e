/*
 * One-shot global layout listener: on its first layout pass it removes itself from the tree
 * observer of the fragment's state view and does nothing else.
 */
package app.listeners;

import android.view.ViewTreeObserver;

import com.alsanix.skymonkey.patient.ui.fragment.MainPersonalCenterFragment;

public class PersonalCenterLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainPersonalCenterFragment fragment;

    public PersonalCenterLayoutListener(MainPersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        fragment.stateView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
