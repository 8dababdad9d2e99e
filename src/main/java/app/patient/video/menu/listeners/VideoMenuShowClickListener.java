/*
 * Click handler that makes the VideoMenuRoot main menu visible through its static setter and then
 * calls refreshStateOf on the root.
 */
package app.patient.video.menu.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.video.VideoMenuRoot;

public class VideoMenuShowClickListener implements View.OnClickListener {

    public final VideoMenuRoot root;

    public VideoMenuShowClickListener(VideoMenuRoot root){
        this.root = root;
    }

    @Override
    public void onClick(View v) {
        VideoMenuRoot.setMainMenuVisible(root,true);
        VideoMenuRoot.refreshStateOf(root);
    }
}
