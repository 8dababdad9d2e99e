/*
 * Loads the red-packet settings with one GET and returns them as a String array to the
 * SettingsListener attached to the presenter. SettingsCallback forwards both success and error to
 * mView, and drops both when isViewDetached() is true.
 */
package com.easemob.redpacketsdk.api;

import com.easemob.redpacketsdk.RPValueCallback;
import com.easemob.redpacketsdk.presenter.BasePresenter;
import com.easemob.redpacketsdk.helper.RPSettingHelper;
import com.easemob.redpacketsdk.request.JsonObjectCallback;

public class SettingsApi extends BasePresenter<SettingsApi.SettingsListener> {

    /**
     * 加载红包配置，结果通过回调返回；
     */
    public void loadSettings() {
        // Uses the same request class and endpoint as RedPacketApi.refreshSettings, but here a
        // SettingsCallback is attached so the String[] result is delivered.
        JsonObjectCallback<String[]> settingsRequest = new RPSettingHelper();
        settingsRequest.setCallback(new SettingsCallback());
        settingsRequest.sendGet("https://rpv2.redpacket.example/api/hongbao/settings");
    }

    public interface SettingsListener {
        void onSettingSuccess(String[] responseInfo);

        void onSettingError(String error_code, String error_msg);
    }

    public class SettingsCallback implements RPValueCallback<String[]> {

        public void notifySettingsSuccess(String [] settingInfo) {
            // A settings reply arriving after the view detached is discarded here, before mView is
            // touched.
            if (isViewDetached()) {
                return;
            }
            mView.onSettingSuccess(settingInfo);
        }

        @Override
        public void onSuccess(String[] settingInfo) {
            notifySettingsSuccess(settingInfo);
        }

        @Override
        public void onError(String err_code, String err_msg) {
            if (isViewDetached()) {
                return;
            }
            mView.onSettingError(err_code, err_msg);
        }
    }


}
