/*
 * Turns a network response into a QR code for the agency certification screen. onSuccess parses
 * the JSON and reads the "urlDate" field. It renders that text as a 220dp-square QR bitmap in the
 * activity's QR view, then stores the same URL on the JKUser singleton. JSON parse failures are
 * only printed, and onError leaves the screen unchanged.
 */
package agency.recruit.callbacks;

import android.graphics.Bitmap;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.microagent.AgencyCertificationActivity;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.xys.libzxing.zxing.encoding.EncodingUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.NetworkCallback;

public class AgencyCertQrCallback implements NetworkCallback {
    public final AgencyCertificationActivity activity;

    public AgencyCertQrCallback(AgencyCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {

            // optString does not throw when "urlDate" is absent, so only malformed JSON reaches
            // the catch below.
            JSONObject object = new JSONObject(result);
            //获得二维码地址
            String url = object.optString("urlDate");

            //生成二维码
            Bitmap bitmap = EncodingUtils.createQRCode(url, UiUtils.dpToPx(220), UiUtils.dpToPx(220));
            AgencyCertificationActivity.getQrCodeView(activity).setImageBitmap(bitmap);
            // The URL is saved on the user only after the bitmap has been set on the view.
            JKUser.getInstance().setCommonQrCodeUrl(url);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        // do nothing
    }
}
