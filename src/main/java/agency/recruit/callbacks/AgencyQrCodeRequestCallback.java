/*
 * Handles the reply to the exclusive QR code request. It reads the QR target URL from the JSON,
 * stores it on the shared user singleton, and encodes it with ZXing into a bitmap shown in the
 * activity's QR image view.
 */
package agency.recruit.callbacks;

import android.graphics.Bitmap;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.microagent.AgencyRecruitPeopleQRCodeActivity;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.xys.libzxing.zxing.encoding.EncodingUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.NetworkCallback;

/**
 * 代理中心-专属二维码 回调
 *
 */
public class AgencyQrCodeRequestCallback implements NetworkCallback {
    /**
     * Activity whose QR image view receives the generated bitmap.
     */
    public final AgencyRecruitPeopleQRCodeActivity activity;

    public AgencyQrCodeRequestCallback(AgencyRecruitPeopleQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        // On an error only the loading indicator is dismissed; the QR image is left as it was.
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String result) {
        try {
            LoadingUtils.dismissLoadingHud();
            JSONObject object = new JSONObject(result);
            // optString returns a default instead of throwing when the key is missing, so a reply
            // without this key still reaches the encoding step.
            String qrCodeUrl = object.optString("urlDate");
            // Kept on the JKUser singleton so other code can read the URL after this call.
            JKUser.getInstance().setCommonQrCodeUrl(qrCodeUrl);
            // 获取当前等级
            String recruitGradeId = object.optString("gradeId");
            // 获取当前等级名字
            String recruitGradeName = object.optString("gradeName");
            // 大海报
            String recruitPosterUrl = object.optString("recruitPosterAndroidUrl");
            // Encoded at 116 dp square, which is 4 dp smaller than the 120 dp QR container that
            // AgencyQrCodeBitmapTarget sets.
            Bitmap logoBitmap = EncodingUtils.createQRCode(qrCodeUrl, UiUtils.dpToPx(116), UiUtils.dpToPx(116));
            AgencyRecruitPeopleQRCodeActivity.getQrCodeImage(activity).setImageBitmap(logoBitmap);
        } catch (JSONException e) {
            // A malformed reply is only printed, and no image is set.
            e.printStackTrace();
        }
    }

}
