/*
 * Runnable that shows the HUD's dialog if it exists and has not been dismissed, then starts the
 * HUD animation when the HUD is cancelable.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.KProgressHUD;

public class ShowHudTask implements Runnable {
    public final KProgressHUD hud;

    public ShowHudTask(KProgressHUD hud) {
        this.hud = hud;
    }

    @Override
    public void run() {
        // The dismissed check keeps a posted show from reopening a HUD closed before this runs.
        if (KProgressHUD.getDialog(hud) != null && !KProgressHUD.isDismissed(hud)) {
            KProgressHUD.getDialog(hud).show();
        }
        if ((KProgressHUD.isCancelable(hud) && KProgressHUD.isCancelable(hud))) {
            hud.startAnimation();
        }
    }
}
