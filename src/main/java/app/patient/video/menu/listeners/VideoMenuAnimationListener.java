/*
 * Shows the VideoMenuRoot message bubble for the length of the animation and hides it at the end,
 * reaching both the bubble and the button through the root's static accessors. The message button
 * is selected afterwards only if the root is still visible.
 */
package app.patient.video.menu.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.alsanix.skymonkey.patient.ui.view.video.VideoMenuRoot;

public class VideoMenuAnimationListener implements Animation.AnimationListener {

    public final VideoMenuRoot root;

    public VideoMenuAnimationListener(VideoMenuRoot root){
        this.root = root;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        VideoMenuRoot.messageBubbleOf(root).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        //消息消失后，隐藏气泡
        VideoMenuRoot.messageBubbleOf(root).setVisibility(View.GONE);
        // A root that became hidden during the animation leaves the button's selection as it was.
        if(root.getVisibility() == View.VISIBLE){
            //显示消息按钮处于选中状态
            VideoMenuRoot.messageButtonOf(root).setSelected(true);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
