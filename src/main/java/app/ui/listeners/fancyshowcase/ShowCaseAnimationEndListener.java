/*
 * View-animation counterpart of the animator end listener: when an Animation ends it calls the
 * show-case view's onAnimationComplete.
 */
package app.ui.listeners.fancyshowcase;

import android.view.animation.Animation;

import com.alsanix.skymonkey.patient.ui.view.fancyshowcase.FancyShowCaseView;

public class ShowCaseAnimationEndListener implements Animation.AnimationListener {
    public final FancyShowCaseView view;

    public ShowCaseAnimationEndListener(FancyShowCaseView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.onAnimationComplete();
    }

    /**
     * Start and repeat events need no handling, so these bodies are empty.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
