/*
 * Pre-draw hook that starts a circular reveal of a FancyShowCaseView once it is laid out and its
 * size is known.
 */
package app.ui.listeners.fancyshowcase;

import android.animation.Animator;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;

import com.alsanix.skymonkey.patient.ui.view.fancyshowcase.FancyShowCaseView;

public class RevealAnimationStarter implements ViewTreeObserver.OnPreDrawListener {
    public final FancyShowCaseView view;

    public RevealAnimationStarter(FancyShowCaseView view) {
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        // Removing itself first means the reveal starts only once, on the first pre-draw pass.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        // The view's diagonal reaches every corner from any center inside it.
        int finalRadius = (int) Math.hypot((double) this.view.getWidth(), (double) this.view.getHeight());
        int initialRadius = 0;
        // The reveal grows from half the focus view's width, or from 0; with an offset or padding
        // the center is recomputed instead.
        if (FancyShowCaseView.getFocusView(this.view) != null) {
            initialRadius = FancyShowCaseView.getFocusView(this.view).getWidth() / 2;
        } else if (FancyShowCaseView.getFocusOffsetX(this.view) > 0 || FancyShowCaseView.getFocusOffsetY(this.view) > 0 || FancyShowCaseView.getFocusPadding(this.view) > 0) {
            FancyShowCaseView.setRevealCenterX(this.view, FancyShowCaseView.computeRevealX(this.view));
            FancyShowCaseView.setRevealCenterY(this.view, FancyShowCaseView.computeRevealY(this.view));
        }
        FancyShowCaseView fancyShowCaseView = this.view;
        Animator animator = ViewAnimationUtils.createCircularReveal(fancyShowCaseView, FancyShowCaseView.getRevealCenterX(fancyShowCaseView), FancyShowCaseView.getRevealCenterY(this.view), (float) initialRadius, (float) finalRadius);
        animator.setDuration(FancyShowCaseView.getRevealDuration(this.view));
        animator.setInterpolator(AnimationUtils.loadInterpolator(FancyShowCaseView.getViewContext(this.view), android.R.interpolator.accelerate_cubic));
        animator.start();
        // False cancels this drawing pass; drawing resumes on the next one.
        return false;
    }
}
