/*
 * Click handler bound to the dialog layout's first child; every click calls
 * GlobalConfig.saveConfigValue(0), and onClick does nothing else.
 */
package app.config.dialog;

import android.view.View;

import com.alsanix.skymonkey.patient.global.GlobalConfig;

public class ConfigOption0Listener implements View.OnClickListener{
    // 所属的对话框任务
    public final ConfigDialogTask dialogTask;

    public ConfigOption0Listener(final ConfigDialogTask aDialogTask) {
        this.dialogTask = aDialogTask;
    }

    @Override
    public void onClick(View view) {
        GlobalConfig.saveConfigValue(0);
    }
}
