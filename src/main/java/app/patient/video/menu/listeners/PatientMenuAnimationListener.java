/*
 * Ties the message bubble of a PatientRemoteVideoMenuRoot to an animation. The bubble becomes
 * visible when the animation starts and GONE when it ends. After that, the message button is
 * marked selected.
 */
package app.patient.video.menu.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.alsanix.skymonkey.patient.ui.view.video.PatientRemoteVideoMenuRoot;

public class PatientMenuAnimationListener implements Animation.AnimationListener {

    public final PatientRemoteVideoMenuRoot menuRoot;

    public PatientMenuAnimationListener(PatientRemoteVideoMenuRoot menuRoot){
        this.menuRoot = menuRoot;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        menuRoot.messageBubble.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        //消息消失后，隐藏气泡
        menuRoot.messageBubble.setVisibility(View.GONE);
        // If the whole menu was hidden while the animation ran, the button's selection is left
        // untouched.
        if(menuRoot.getVisibility() == View.VISIBLE){
            //显示消息按钮处于选中状态
            menuRoot.messageMenuButton.setSelected(true);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
