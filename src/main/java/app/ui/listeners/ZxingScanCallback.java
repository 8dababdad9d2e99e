/*
 * Network callback for the QR code screen. On success it parses the body as JSON and stores the
 * urlDate string both on the activity and as the user's common QR code URL. It shows the nickname
 * and real-name labels only when patientUserData has realNameStatus 2. It then refreshes the
 * patient info, or shows an empty-QR toast. Errors only dismiss the loading HUD.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.ui.ZxingActivity;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.net.NetworkCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ZxingScanCallback implements NetworkCallback {
    public final ZxingActivity activity;
    public ZxingScanCallback(ZxingActivity activity) { this.activity = activity; }

    @Override public void onError(Exception e) { LoadingUtils.dismissLoadingHud(); }

    @Override
    public void onSuccess(String data) {
        try {
            LoadingUtils.dismissLoadingHud();
            Logger.logWarn("infoBean", data.toString());
            JSONObject jsonObject = new JSONObject(data);
            ZxingActivity.setQrContent(activity, jsonObject.optString("urlDate"));
            JKUser.getInstance().setCommonQrCodeUrl(ZxingActivity.getQrContent(activity));
            // getJSONObject throws when patientUserData is missing; the labels and patient info
            // then stay unchanged, and the exception is only printed.
            JSONObject infoBean = jsonObject.getJSONObject("patientUserData");
            if (infoBean.optInt("realNameStatus") == 2) {
                ZxingActivity.getNickNameText(activity).setVisibility(View.VISIBLE);
                ZxingActivity.getRealNameText(activity).setVisibility(View.VISIBLE);
            } else {
                ZxingActivity.getNickNameText(activity).setVisibility(View.GONE);
                ZxingActivity.getRealNameText(activity).setVisibility(View.GONE);
            }
            // A missing urlDate gives an empty string from optString, so the toast is shown
            // instead of refreshing the patient info.
            if (!TextUtils.isEmpty(ZxingActivity.getQrContent(activity))) {
                ZxingActivity.refreshPatientInfo(activity, infoBean);
            } else {
                ToastUtil.showToast((CharSequence) "二维码信息为空");
            }
        } catch (JSONException e) { e.printStackTrace(); }
    }
}
