package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.KProgressHUD;

/**
 * Wraps the HUD's dismiss() call so it can be posted to a view or handler.
 */
public class HudDismissTask implements Runnable {
    public final KProgressHUD hud;

    public HudDismissTask(KProgressHUD hud) {
        this.hud = hud;
    }

    @Override
    public void run() {
        hud.dismiss();
    }
}
