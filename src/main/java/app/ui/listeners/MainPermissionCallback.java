/*
 * Permission callback for the splash flow. A grant opens MainActivity with a tab position extra of
 * 1 and closes the current screen. A denial asks the host's activity to show its permission
 * dialog.
 */
package app.ui.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.MainActivity;

public class MainPermissionCallback implements PermissionUtil.PermissionCallback {

    public final MainPermissionHost host;

    public MainPermissionCallback(MainPermissionHost host) {this.host = host;
    }

    @Override
    public void onGranted(String[] permission) {
        Intent intent = new Intent(host.activity, MainActivity.class);
        // MainActivity receives save_current_tab_position as 1.
        intent.putExtra("save_current_tab_position", 1);
        host.activity.startActivity(intent);
        host.activity.finish();
        // Enter animation 0 means none, and the leaving screen plays R.anim.splash_out; this call
        // follows finish.
        host.activity.overridePendingTransition(0, R.anim.splash_out);
    }

    /**
     * Denial shows the splash's 退出/设置 permission dialog.
     */
    @Override
    public void onDenied(String[] permission) { host.activity.showPermissionDialog();
    }
}
