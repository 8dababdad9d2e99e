/*
 * Applies the same five-character truncation as the patient variant, but writes the result through
 * VideoMenuRoot.messageBubbleOf.
 */
package app.patient.video.menu.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.ui.view.video.VideoMenuRoot;

public class VideoMenuTextTruncator implements TextWatcher {

    public final VideoMenuRoot root;

    public VideoMenuTextTruncator(VideoMenuRoot root){
        this.root = root;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Eight-character text ending in "..." is left alone, so a rewrite cannot retrigger itself
        // if this watcher watches the bubble. Example: "abcdefg" becomes "abcde...".
        if(s.length() > 5 && !(s.length() == 8 && s.toString().endsWith("..."))){
            //如果文本长度大于5
            VideoMenuRoot.messageBubbleOf(root).setText(s.subSequence(0, 5) + "...");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
