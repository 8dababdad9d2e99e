/*
 * One-shot global layout callback. On the first layout pass it unregisters itself from
 * mBreatherView8's observer, then builds the blink views and positions them, so both steps run
 * once the view sizes are known.
 */
package app.listeners;

import android.view.ViewTreeObserver;

import com.alsanix.skymonkey.patient.ui.fragment.ExpertFragment;

public class ExpertLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ExpertFragment fragment;

    public ExpertLayoutListener(ExpertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        fragment.mBreatherView8.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ExpertFragment.initBlinkViewsFor(fragment);
        ExpertFragment.layoutViewsFor(fragment);
    }
}
