/*
 * Limits the patient menu's message bubble to five characters plus "..." by rewriting the bubble
 * whenever the watched text grows past five characters.
 */
package app.patient.video.menu.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.ui.view.video.PatientRemoteVideoMenuRoot;

public class PatientMenuTextTruncator implements TextWatcher {

    public final PatientRemoteVideoMenuRoot menuRoot;

    public PatientMenuTextTruncator(PatientRemoteVideoMenuRoot menuRoot){
        this.menuRoot = menuRoot;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text of exactly 8 characters ending in "..." is skipped, so if this watcher is on the
        // bubble itself, the rewrite below does not trigger again. Example: "HelloWorld" becomes
        // "Hello...", which then passes unchanged.
        if(s.length() > 5 && !(s.length() == 8 && s.toString().endsWith("..."))){
            //如果文本长度大于5
            menuRoot.messageBubble.setText(s.subSequence(0, 5) + "...");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
