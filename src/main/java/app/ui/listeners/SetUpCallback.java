package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.SettingResponseBean;
import com.alsanix.skymonkey.patient.ui.SetUpActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

/**
 * SetUpActivity 网络回调
 */
public class SetUpCallback implements NetworkCallback {
    public final SetUpActivity activity;

    public SetUpCallback(SetUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        // The HUD is dismissed first on both success and error.
        LoadingUtils.dismissLoadingHud();
        // Settings are applied only when the response parses to a bean; a null result leaves the
        // screen as it is.
        SettingResponseBean settingResponseData = GsonUtil.fromJson2(response, SettingResponseBean.class);
        if (settingResponseData != null) {
            SetUpActivity.updateSettings(activity, settingResponseData);
        }
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }
}
