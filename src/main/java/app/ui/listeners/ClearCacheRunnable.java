/*
 * Runnable that finishes a cache clear on the settings screen. It hides the loading indicator,
 * deletes everything under the activity's cache path and resets the size label to 0MB. It then
 * shows a message dialog that reports the space freed.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetUpActivity;
import com.alsanix.skymonkey.patient.utils.DataCacheCleanManager;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

public class ClearCacheRunnable implements Runnable {
    public final SetUpActivity activity;
    public ClearCacheRunnable(SetUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LoadingUtils.dismissLoadingHud();
        DataCacheCleanManager.clearAllCache(SetUpActivity.getCachePath(activity), true);
        SetUpActivity.getClearCacheText(activity).setText("0MB");
        // The freed amount is read from SetUpActivity.getCacheSize, not from the label just set to
        // 0MB. The dialog's listener takes no action on either button.
        DialogHelp.showMessageDialog("已成功清理" + SetUpActivity.getCacheSize(activity) + "的空间", "", "确定", new ConfirmDialogListener2(this));
    }
}
