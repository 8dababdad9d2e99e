/*
 * When run, inflates a dialog layout, attaches one listener per option to its first three
 * children, and passes the layout with the caller's callback to DialogHelp.showViewDialog.
 */
package app.config.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public final class ConfigDialogTask implements Runnable{

    // 目标宿主
    public final Activity activity;
    // 接口回调
    public final DialogHelp.ConfirmListener callback;

    public ConfigDialogTask(Activity activity, DialogHelp.ConfirmListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        // 拿到视图
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_set_config, null);
        // The cast needs the layout's root to be a ViewGroup with at least three direct children,
        // because getChildAt returns null past the last child, and setOnClickListener would then
        // throw.
        ViewGroup dialogBox = (ViewGroup) rootView;

        // Child order fixes the saved value: index 0 saves 0, index 1 saves 1, and index 2 saves
        // 2, so reordering the layout changes what each item saves.
        View itemPreview = dialogBox.getChildAt(0);
        View itemBefore = dialogBox.getChildAt(1);
        View itemLive = dialogBox.getChildAt(2);

        // 处理选项点击
        itemPreview.setOnClickListener(new ConfigOption0Listener(this));
        itemBefore.setOnClickListener(new ConfigOption1Listener(this));
        itemLive.setOnClickListener(new ConfigOption2Listener(this));

        DialogHelp.showViewDialog(dialogBox,"","CANCEL",callback);
    }
}
