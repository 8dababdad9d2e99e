/*
 * Click handler that forces the patient video menu open. It sets the root's menuShown flag to
 * true, so repeated clicks do not toggle it, and then calls refreshState on the root.
 */
package app.patient.video.menu.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.video.PatientRemoteVideoMenuRoot;

public class PatientMenuShowClickListener implements View.OnClickListener {

    public final PatientRemoteVideoMenuRoot menuRoot;
    public PatientMenuShowClickListener(PatientRemoteVideoMenuRoot menuRoot){
        this.menuRoot = menuRoot;
    }

    @Override
    public void onClick(View v) {
        menuRoot.menuShown = true;
        PatientRemoteVideoMenuRoot.refreshState(menuRoot);
    }
}
