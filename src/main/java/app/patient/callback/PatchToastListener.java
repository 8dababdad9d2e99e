/*
 * Shows a short toast on TinkerManager's application for each hot-fix patch event: received,
 * download progress, download success or failure, and apply success or failure. Rollback shows
 * nothing. All messages are fixed, except that the received toast appends the given string and the
 * progress toast uses the library's downloading label.
 */
package app.patient.callback;

import android.widget.Toast;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.util.Locale;

/**
 * callback that toasts a message for each hotfix patch event
 */
public class PatchToastListener implements BetaPatchListener {

    public final MyApp mApp;

    public PatchToastListener(MyApp MyApp) {
        mApp = MyApp;
    }

    @Override
    public void onPatchReceived(String s) {
        Toast.makeText(TinkerManager.getApplication(), "补丁下载地址" + s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDownloadReceived(long l, long l1) {
        // The percent is l * 100 / l1 in long arithmetic, truncated, and a zero l1 gives 0 instead
        // of dividing. Example: l 300, l1 1200 gives 25, shown after the label as 25%.
        Toast.makeText(TinkerManager.getApplication(),
                String.format(Locale.getDefault(), "%s %d%%",
                        Beta.strNotificationDownloading,
                        (int) (l1 == 0 ? 0 : l * 100 / l1)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDownloadSuccess(String s) {
        Toast.makeText(TinkerManager.getApplication(), "补丁下载成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDownloadFailure(String s) {
        Toast.makeText(TinkerManager.getApplication(), "补丁下载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onApplySuccess(String s) {
        Toast.makeText(TinkerManager.getApplication(), "补丁应用成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onApplyFailure(String s) {
        Toast.makeText(TinkerManager.getApplication(), "补丁应用失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPatchRollback() {
    }
}
