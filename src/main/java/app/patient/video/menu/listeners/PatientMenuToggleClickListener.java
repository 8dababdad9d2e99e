/*
 * Click handler that flips the root's menuShown flag and then calls refreshState. Consecutive
 * clicks alternate the flag between true and false.
 */
package app.patient.video.menu.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.video.PatientRemoteVideoMenuRoot;

public class PatientMenuToggleClickListener implements View.OnClickListener {

    public final PatientRemoteVideoMenuRoot menuRoot;

    public PatientMenuToggleClickListener(PatientRemoteVideoMenuRoot menuRoot){
        this.menuRoot = menuRoot;
    }

    @Override
    public void onClick(View v) {
        menuRoot.menuShown = !menuRoot.menuShown;
        PatientRemoteVideoMenuRoot.refreshState(menuRoot);
    }
}
