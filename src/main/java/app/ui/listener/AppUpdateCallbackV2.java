/*
 * Processes the version-check reply for the UpdateDialogConfirm path. The data is parsed into
 * AppUpdateStatusEntity, a null parse goes to onError, and otherwise the wrapped callback gets
 * onSuccess(null) before any dialog. Only when error is 0 and must_update is true is a message
 * dialog shown, whose UpdateDialogConfirm listener reads downloadUtilsV2 from this object to start
 * the download. Exceptions during handling are printed and dropped.
 */
package app.ui.listener;

import com.alsanix.skymonkey.patient.bean.AppUpdateStatusEntity;
import com.alsanix.skymonkey.patient.utils.AppDownLoadUtils;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

public class AppUpdateCallbackV2 implements NetworkCallback {
    /**
     * Read by UpdateDialogConfirm when its onNegative starts the download.
     */
    public final AppDownLoadUtils downloadUtilsV2;
    public final NetworkCallback callback;

    public AppUpdateCallbackV2(AppDownLoadUtils v, NetworkCallback callback) {
        this.downloadUtilsV2 = v;
        this.callback = callback;
    }

    @Override
    public void onError(Exception e) {
        // The wrapped callback is given null, so it learns of failure but not its cause.
        callback.onError(null);
        Logger.logWarn(this, "获取版本信息失败" + e.getMessage());
    }

    @Override
    public void onSuccess(String data) {
        try {
            Logger.logInfo(this, "版本信息" + data);
            AppUpdateStatusEntity info = GsonUtil.fromJson2(data, AppUpdateStatusEntity.class);
            if (info == null) {
                onError(null);
                return;
            }
            Logger.logInfo(this, info.getDown_load_url() + "======" + String.format("jkgj_patient_%s.apk", info.getVersion()));
            callback.onSuccess(null);
            boolean isTipUpdate = info.isTip_update();
            // Responses with a nonzero error or must_update false show nothing further.
            if (info.getError() == 0 && info.isMust_update()) {
                // The cancel label is present only for tip_update true; null is passed otherwise.
                DialogHelp.showMessageDialog(info.getInfo(), isTipUpdate ? "取消" : null, "立即更新", new UpdateDialogConfirm(this, info));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
