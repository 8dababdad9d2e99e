/*
 * Calls the FancyShowCaseView's onAnimationComplete when the animator ends; other animator
 * callbacks keep the adapter's empty defaults.
 */
package app.ui.listeners.fancyshowcase;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.alsanix.skymonkey.patient.ui.view.fancyshowcase.FancyShowCaseView;

public class RevealEndListener extends AnimatorListenerAdapter {
    public final FancyShowCaseView view;

    public RevealEndListener(FancyShowCaseView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.view.onAnimationComplete();
    }
}
