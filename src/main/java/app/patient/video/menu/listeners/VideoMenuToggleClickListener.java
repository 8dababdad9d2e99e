/*
 * Click handler that inverts the VideoMenuRoot main menu flag, reading it with mainMenuVisibleOf
 * and writing it with setMainMenuVisible, then calls refreshStateOf on the root.
 */
package app.patient.video.menu.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.video.VideoMenuRoot;

public class VideoMenuToggleClickListener implements View.OnClickListener {

    public final VideoMenuRoot root;

    public VideoMenuToggleClickListener(VideoMenuRoot root){
        this.root = root;
    }

    @Override
    public void onClick(View v) {
        VideoMenuRoot.setMainMenuVisible(root,!VideoMenuRoot.mainMenuVisibleOf(root));
        VideoMenuRoot.refreshStateOf(root);
    }
}
