/*
 * Sorts the changed text into timing or not timing and colors the renew bubble with the primary or
 * secondary color to match. Text counts as timing when it splits on ":" into exactly two parts and
 * the second part has two characters. When clientOf(root) is 1, it also sets the renew button's
 * selection, enabled state and label.
 */
package app.patient.video.menu.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.ui.view.video.VideoMenuRoot;

public class VideoMenuCountdownWatcher implements TextWatcher {

    public final VideoMenuRoot root;

    public VideoMenuCountdownWatcher(VideoMenuRoot root){
        this.root = root;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        String[] strings = text.split(":");
        // Example: "05:30" gives "05" and "30" and counts as timing. "5:3", "1:02:03" and text
        // with no colon all take this branch instead.
        if(strings == null || strings.length != 2 || strings[1].length() != 2){
            VideoMenuRoot.renewBubbleOf(root).setTextColor(VideoMenuRoot.secondaryColorOf(root));
            // Within this branch, text containing neither status phrase changes only the bubble
            // color and leaves the button as it was.
            if(VideoMenuRoot.clientOf(root) == 1){
                //处于非计时状态
                if(s.toString().contains("点击续约")){
                    //将续约按钮置为可用并选中
                    VideoMenuRoot.renewButtonOf(root).setSelected(true);
                    VideoMenuRoot.renewButtonOf(root).setEnabled(true);//一定可用
                    VideoMenuRoot.renewButtonOf(root).setMenuText("倒计时");

                } else if(s.toString().contains("续约确认中")){
                    VideoMenuRoot.renewButtonOf(root).setSelected(false);
                    VideoMenuRoot.renewButtonOf(root).setEnabled(false);//一定不可用
                    VideoMenuRoot.renewButtonOf(root).setMenuText("倒计时");
                }
            }


        } else {
            //文本为 mm:ss 形式，处于计时状态
            VideoMenuRoot.renewBubbleOf(root).setTextColor(VideoMenuRoot.primaryColorOf(root));
            if(VideoMenuRoot.clientOf(root) == 1){
                VideoMenuRoot.renewButtonOf(root).setSelected(false);
                // While timing, the button is enabled only when addedOf(root) is false.
                VideoMenuRoot.renewButtonOf(root).setEnabled(!VideoMenuRoot.addedOf(root));
                VideoMenuRoot.renewButtonOf(root).setMenuText("计时");
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
