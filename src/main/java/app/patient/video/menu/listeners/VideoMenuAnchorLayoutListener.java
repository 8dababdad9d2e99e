/*
 * Does the same centering as the patient variant, but for VideoMenuRoot. On each global layout it
 * places the anchor over the button in its tag and sets the bottom margin to MARGIN_PX. It does
 * nothing while the root is GONE.
 */
package app.patient.video.menu.listeners;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.alsanix.skymonkey.patient.ui.view.video.VideoMenuButton;
import com.alsanix.skymonkey.patient.ui.view.video.VideoMenuRoot;

public class VideoMenuAnchorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final VideoMenuRoot root;
    public final View anchorView;

    public VideoMenuAnchorLayoutListener(VideoMenuRoot root, View anchorView){
        this.root = root;
        this.anchorView = anchorView;
    }

    @Override
    public void onGlobalLayout() {
        if(root.getVisibility() == View.GONE){
            //View已经隐藏，直接返回
            return;
        }
        // The cast throws unless the tag is a VideoMenuButton, and the next cast throws unless the
        // params are RelativeLayout params.
        VideoMenuButton renewButton = (VideoMenuButton) anchorView.getTag();
        int left = renewButton.getLeft();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) anchorView.getLayoutParams();
        int width = anchorView.getWidth();
        // Example: a button at left 20 with width 100 and an anchor width of 50 give 20 + 50 - 25
        // = 45.
        lp.leftMargin = left + (renewButton.getWidth() / 2) - (width / 2);
        lp.bottomMargin = VideoMenuRoot.MARGIN_PX;
        anchorView.setLayoutParams(lp);
    }

}
