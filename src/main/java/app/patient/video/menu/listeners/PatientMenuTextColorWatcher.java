/*
 * On every text change, resets the renew bubble's text color to the root's messageBubbleColor,
 * whatever the new text is. Only onTextChanged acts; the before and after hooks are empty.
 */
package app.patient.video.menu.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.ui.view.video.PatientRemoteVideoMenuRoot;

public class PatientMenuTextColorWatcher implements TextWatcher {

    public final PatientRemoteVideoMenuRoot menuRoot;

    public PatientMenuTextColorWatcher(PatientRemoteVideoMenuRoot menuRoot){
        this.menuRoot = menuRoot;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //变化时，重置颜色
        menuRoot.renewBubble.setTextColor(menuRoot.messageBubbleColor);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
