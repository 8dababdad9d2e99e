/*
 * Back-key handler for a progress HUD. While the HUD is showing, it marks the HUD hidden,
 * dismisses it and cancels OkGo requests tagged with its context. If that context is an Activity
 * other than MainActivity, it finishes it.
 */
package app.pay.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.alsanix.skymonkey.patient.ui.MainActivity;
import com.alsanix.skymonkey.patient.ui.view.KProgressHUD;
import com.lzy.okgo.OkGo;

/**
 * Hud返回
 */
public class HudBackKeyListener implements DialogInterface.OnKeyListener {
    public final KProgressHUD hud;

    public HudBackKeyListener(KProgressHUD hud) {
        this.hud = hud;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {  // 假如监听到返回 按键
            // Back arrives as both key-down and key-up; the showing flag cleared below turns the
            // second call into a no-op.
            if (KProgressHUD.isShowing(hud)) {
                KProgressHUD.setShowing(hud, false); // 则主动 销毁dialog。
                hud.dismiss();
                // Only requests tagged with this same context are cancelled.
                OkGo.getInstance().cancelTag(KProgressHUD.getContext(hud));

                if (KProgressHUD.getContext(hud) instanceof Activity && !(KProgressHUD.getContext(hud) instanceof MainActivity)) {
                    ((Activity) KProgressHUD.getContext(hud)).finish();
                }
            }
        }
        // Returns false in every case, so the dialog's own key handling still runs.
        return false;
    }
}
