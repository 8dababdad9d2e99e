/*
 * Drives the expert-page animation. On each countdown tick it picks a random index from 0 to 7,
 * stores it on the fragment and highlights the matching blink view. It then swaps in the top and
 * bottom images paired with that index and cross-fades them. The fade direction alternates on
 * every tick through a flag stored on the fragment, so consecutive ticks fade in opposite
 * directions.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.fragment.ExpertFragment;

public class ExpertImageTimer extends CountDownTimer {
    public final ExpertFragment fragment;

    public ExpertImageTimer(ExpertFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long l) {
        // pick a random index, rolling once more if it repeats the current one
        int ix = (int) (float) (Math.random() * 8);
        // The second roll is independent and can land on the same index again, so a repeat becomes
        // less likely but is still possible.
        if (ExpertFragment.getBlinkIndex(fragment) == ix) {
            ix = (int) (float) (Math.random() * 8);
        }
        ExpertFragment.setBlinkIndex(fragment, ix % 8);
        // The raw ix is used for the list lookup, so blinkViews must hold at least eight entries
        // before the first tick.
        ExpertFragment.updateBlinkViewsFor(fragment, fragment.blinkViews.get(ix));
        // Indices pair up: 0 and 1 show the first image pair, 2 and 3 show the second, and 4
        // through 7 show the third.
        switch (ix % 8) {
            case 0:
                ExpertFragment.getTopExpertImage(fragment).setImageResource(R.drawable.beijingxiehe);
                ExpertFragment.getBottomExpertImage(fragment).setImageResource(R.drawable.beijingtongren);
                break;
            case 1:
                ExpertFragment.getTopExpertImage(fragment).setImageResource(R.drawable.beijingxiehe);
                ExpertFragment.getBottomExpertImage(fragment).setImageResource(R.drawable.beijingtongren);
                break;
            case 2:
                ExpertFragment.getTopExpertImage(fragment).setImageResource(R.drawable.beijingfriend);
                ExpertFragment.getBottomExpertImage(fragment).setImageResource(R.drawable.jishuitan);
                break;
            case 3:
                ExpertFragment.getTopExpertImage(fragment).setImageResource(R.drawable.beijingfriend);
                ExpertFragment.getBottomExpertImage(fragment).setImageResource(R.drawable.jishuitan);
                break;
            case 4:
                ExpertFragment.getTopExpertImage(fragment).setImageResource(R.drawable.chinajapan);
                ExpertFragment.getBottomExpertImage(fragment).setImageResource(R.drawable.hospital301);
                break;
            case 5:
                ExpertFragment.getTopExpertImage(fragment).setImageResource(R.drawable.chinajapan);
                ExpertFragment.getBottomExpertImage(fragment).setImageResource(R.drawable.hospital301);
                break;
            default:
                ExpertFragment.getTopExpertImage(fragment).setImageResource(R.drawable.chinajapan);
                ExpertFragment.getBottomExpertImage(fragment).setImageResource(R.drawable.hospital301);
                break;
        }

        // The expertSwitched flag sets the fade direction. When it is set, the top image fades in
        // and the bottom fades out; otherwise the reverse happens.
        if (ExpertFragment.isExpertSwitched(fragment)) {
            ExpertFragment.getTopExpertImage(fragment).clearAnimation();
            ExpertFragment.getTopExpertImage(fragment).setAnimation(ExpertFragment.getFadeInAnimation(fragment));
            ExpertFragment.getBottomExpertImage(fragment).clearAnimation();
            ExpertFragment.getBottomExpertImage(fragment).setAnimation(ExpertFragment.getFadeOutAnimation(fragment));
        } else {
            ExpertFragment.getTopExpertImage(fragment).clearAnimation();
            ExpertFragment.getTopExpertImage(fragment).setAnimation(ExpertFragment.getFadeOutAnimation(fragment));
            ExpertFragment.getBottomExpertImage(fragment).clearAnimation();
            ExpertFragment.getBottomExpertImage(fragment).setAnimation(ExpertFragment.getFadeInAnimation(fragment));
        }
        // Flipping the flag after the animations are set makes the next tick take the opposite
        // branch.
        ExpertFragment.setExpertSwitched(fragment, !ExpertFragment.isExpertSwitched(fragment));
    }

    /**
     * Nothing happens when the countdown ends, so image cycling simply stops once millisInFuture
     * has elapsed.
     */
    @Override
    public void onFinish() {

    }
}
