/*
 * On each global layout pass, centers a floating anchor view horizontally over the menu button
 * stored in its tag. It also pins the anchor's bottom margin to the root's MENU_MARGIN_PX. Nothing
 * is measured or moved while the root is GONE.
 */
package app.patient.video.menu.listeners;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.alsanix.skymonkey.patient.ui.view.video.PatientRemoteVideoMenuRoot;
import com.alsanix.skymonkey.patient.ui.view.video.VideoMenuButton;

public class PatientMenuAnchorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final PatientRemoteVideoMenuRoot root;
    public final View anchorView;

    public PatientMenuAnchorLayoutListener(PatientRemoteVideoMenuRoot root,View anchorView){
        this.root = root;
        this.anchorView = anchorView;
    }

    @Override
    public void onGlobalLayout() {
        if(root.getVisibility() == View.GONE){
            //View已经隐藏，直接返回
            return;
        }
        // The tag must hold a VideoMenuButton and the layout params must be RelativeLayout params,
        // or these casts throw.
        VideoMenuButton messageButton = (VideoMenuButton) anchorView.getTag();
        int left = messageButton.getLeft();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) anchorView.getLayoutParams();
        int width = anchorView.getWidth();
        // Example: a button left of 100, a button width of 80 and an anchor width of 60 give 100 +
        // 40 - 30 = 110, so both centers sit at 140. Halving truncates odd widths.
        lp.leftMargin = left + (messageButton.getWidth() / 2) - (width / 2);
        lp.bottomMargin = PatientRemoteVideoMenuRoot.MENU_MARGIN_PX;
        anchorView.setLayoutParams(lp);
    }

}
